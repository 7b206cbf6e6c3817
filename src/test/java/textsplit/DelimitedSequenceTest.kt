/*
 * Unit tests that split text into IntRange pieces with DelimitedSequence and FindAnyOf, then into
 * substrings with RangeToSubstring. They cover empty pieces, limits, an empty delimiter, case and
 * several delimiters.
 */
package textsplit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DelimitedSequenceTest {
    /**
     * Starts at index 0. A limit of 0 is expected to give every piece, as the tests using the
     * default show.
     */
    private fun ranges(text: String, vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0) =
        DelimitedSequence(text, 0, limit, FindAnyOf(delimiters.toList(), ignoreCase))

    private fun split(text: String, vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0) =
        ranges(text, *delimiters, ignoreCase = ignoreCase, limit = limit).map(RangeToSubstring(text)).toList()

    @Test
    fun splitsTextIntoRangesAndStrings() {
        // The empty piece between the commas is the empty range 2 until 2, at the index just after
        // the first comma.
        assertEquals(listOf(0..0, 2 until 2, 3..3), ranges("a,,b", ",").toList())
        assertEquals(listOf("a", "", "b"), split("a,,b", ","))
        assertEquals(listOf("", "a", ""), split(",a,", ","))
        assertEquals(listOf("no comma"), split("no comma", ","))
        val all = ranges("", ",").iterator()
        assertEquals("", RangeToSubstring("")(all.next()))
        assertThrows(NoSuchElementException::class.java) { all.next() }
    }

    @Test
    fun aLimitKeepsTheRestAndAnEmptyDelimiterSplitsEveryCharacter() {
        assertEquals(listOf("a", "b,c"), split("a,b,c", ",", limit = 2))
        assertEquals(listOf("a,b,c"), split("a,b,c", ",", limit = 1))
        assertEquals(listOf("", "a", "b", ""), split("ab", ""))
    }

    @Test
    fun ignoreCaseAndSeveralDelimiters() {
        assertEquals(listOf("1", "2X3"), split("1x2X3", "x"))
        assertEquals(listOf("1", "2", "3"), split("1x2X3", "x", ignoreCase = true))
        assertEquals(listOf("a", "b", "c"), split("a, b;c", ", ", ";"))
        // At index 1 both "ab" and "abc" match. "ab" is taken, which leaves "cy".
        assertEquals(listOf("x", "cy"), split("xabcy", "ab", "abc"))
    }
}
