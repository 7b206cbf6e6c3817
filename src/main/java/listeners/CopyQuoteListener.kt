package listeners

import com.lanrinix.thumb.quote.HSQuotes
import com.lanrinix.thumb.quote.QuoteAdapter

/** Marks the adapter's rows as copyable; QuoteAdapter does the copy through [activity]. */
public class CopyQuoteListener(public val activity: HSQuotes) : QuoteAdapter.QuoteClickListener
