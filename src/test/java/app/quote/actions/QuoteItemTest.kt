/*
 * Checks QuoteItem's four-argument constructor, whose last argument is a bit mask choosing which
 * of id, text and viewType take their defaults of 0, empty text and 2.
 */
package app.quote.actions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class QuoteItemTest {
    private fun QuoteItem.fields() = Triple(id, quoteText, viewType)

    @Test
    fun maskBitsOneTwoAndSixteenDefaultIdTextAndViewType() {
        assertEquals(Triple(5, "a", 1), QuoteItem(5, "a", 1, 0).fields())
        assertEquals(Triple(0, "", 1), QuoteItem(5, null, 1, 3).fields())
        // QuotesLoader's mask 60: only bit 16 acts.
        assertEquals(Triple(5, "a", 2), QuoteItem(5, "a", 1, 60).fields())
        assertEquals(Triple(0, "", 2), QuoteItem().fields())
        // With only bit 1 set, the null text is not replaced and is rejected.
        assertThrows(NullPointerException::class.java) { QuoteItem(5, null, 1, 1) }
    }
}
