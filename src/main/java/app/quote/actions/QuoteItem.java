/*
 * Mutable value object for one quote, with an id, text, category, favorite value, view type and
 * copy flag. equals, hashCode and toString all cover these six fields, and toString labels the
 * object as Quotes.
 */
package app.quote.actions;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteItem {
    public int id;

    public String quoteText;

    public int categoryId;

    public int favorite;

    public int viewType;

    public boolean isCopy;

    public QuoteItem() {
        // Mask 63 sets bits 1, 2 and 16 among others, which gives id 0, empty text and viewType 2;
        // the 0 and null passed here are ignored.
        this(0, null, 0, 63);
    }

    // Bits of mask select default values for the corresponding arguments.
    public QuoteItem(int id, String str, int viewType, int mask) {
        if ((mask & 1) != 0) {
            id = 0;
        }
        if ((mask & 2) != 0) {
            str = "";
        }
        // Runs after the defaults are applied, so null text is rejected only when bit 2 is clear.
        // Bits 4, 8 and 32 change nothing, because categoryId, favorite and isCopy always start at
        // 0 or false.
        Intrinsics.checkNotNullParameter(str, "quoteText");
        // With mask 60, as QuotesLoader passes, the caller's id and text are kept and viewType
        // becomes 2.
        int resolvedViewType = (mask & 16) != 0 ? 2 : viewType;
        this.id = id;
        this.quoteText = str;
        this.categoryId = 0;
        this.favorite = 0;
        this.viewType = resolvedViewType;
        this.isCopy = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteItem)) {
            return false;
        }
        QuoteItem quoteItem = (QuoteItem) obj;
        if (this.id != quoteItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteText, quoteItem.quoteText)) {
            return false;
        }
        if (this.categoryId != quoteItem.categoryId) {
            return false;
        }
        if (this.favorite != quoteItem.favorite) {
            return false;
        }
        if (this.viewType != quoteItem.viewType) {
            return false;
        }
        return this.isCopy == quoteItem.isCopy;
    }

    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31. It calls quoteText.hashCode(),
        // which relies on the non-null text the constructor enforces.
        return (((((((this.id * 31 + this.quoteText.hashCode()) * 31 + this.categoryId) * 31) + this.favorite) * 31) + this.viewType) * 31) + (this.isCopy ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Quotes(id=");
        sb.append(this.id);
        sb.append(", quoteText=");
        sb.append(this.quoteText);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", viewType=");
        sb.append(this.viewType);
        sb.append(", isCopy=");
        sb.append(this.isCopy);
        sb.append(')');
        return sb.toString();
    }
}
