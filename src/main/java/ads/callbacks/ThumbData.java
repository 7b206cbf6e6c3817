/*
 * Quote row model. id, text, imgUrl and category are read and written by the DAO and its adapters,
 * while isCopy and viewType live only in memory. equals, hashCode and toString cover all six
 * fields.
 */
package ads.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbData {
    public int id;

    public String text;

    public String imgUrl;

    public int category;

    /**
     * Starts false in every constructor and is never written by the insert or update adapters.
     */
    public boolean isCopy;

    /**
     * Not part of any query or statement, so it keeps its in-memory value only.
     */
    public int viewType;

    public ThumbData() {
        // Mask 63 has every default bit set (1, 2, 4, 8 and 0x20), so all the arguments are
        // replaced: id 0, empty text and imgUrl, category 0 and viewType 2.
        this(0, null, null, 0, 0, 63);
    }

    // Bits of mask select the defaults: 1 id, 2 text, 4 imgUrl, 8 category, 0x20 viewType.
    public ThumbData(int id, String text, String imgUrl, int category, int viewType, int mask) {
        if ((mask & 1) != 0) {
            id = 0;
        }

        if ((mask & 2) != 0) {
            text = "";
        }
        if ((mask & 4) != 0) {
            imgUrl = "";
        }
        if ((mask & 8) != 0) {
            category = 0;
        }
        // Bit 0x10 has no matching parameter and changes nothing.
        if ((mask & 0x20) != 0) {
            viewType = 2;
        }

        // Throws when text or imgUrl is null and its default bit is clear. For example, mask 0
        // with a null text throws.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.id = id;
        this.text = text;
        this.imgUrl = imgUrl;
        this.category = category;
        isCopy = false;
        this.viewType = viewType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThumbData)) {
            return false;
        } else {
            ThumbData that = (ThumbData) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imgUrl, that.imgUrl)) {
                return false;
            } else if (this.category != that.category) {
                return false;
            } else if (this.isCopy != that.isCopy) {
                return false;
            } else {
                return this.viewType == that.viewType;
            }
        }
    }

    public int hashCode() {
        // text and imgUrl are public and can later be set to null. hashCode would then throw
        // NullPointerException, while equals handles null through areEqual.
        int result = this.id * 31 + this.text.hashCode();
        result = ((result * 31 + this.imgUrl.hashCode()) * 31 + this.category) * 31;
        // isCopy adds 1 or 0. The following if leaves that value unchanged.
        int copyHash = this.isCopy ? 1 : 0;
        if (copyHash != 0) {
            copyHash = 1;
        }

        // The fields are folded with multiplier 31. For the defaults (id 0, empty strings hashing
        // to 0, category 0, isCopy false, viewType 2), the result is 2.
        return (result + copyHash) * 31 + this.viewType;
    }

    public String toString() {
        return "ThumbData(id=" + this.id + ", text=" + this.text + ", imgUrl=" + this.imgUrl + ", category=" + this.category + ", isCopy=" + this.isCopy + ", viewType=" + this.viewType + ')';
    }
}
