/*
 * Lazily yields the index ranges of the text between delimiter matches that getNextMatch reports,
 * starting at startIndex clamped into the input. The iterator works out one item ahead, on either
 * hasNext or next, and keeps it in nextItem until next hands it out. The last range always runs to
 * the end of the input.
 */
package textsplit

internal class DelimitedSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit > 0, once limit - 1 ranges have been made, the rest becomes the last
                // one. For limit 2 on "a,b,c", the first call gives 0..0 and the second call gives
                // 2..4, "b,c".
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)

                    if (match == null) {
                        // When the text ends in a delimiter, currentStartIndex equals the length,
                        // so this range is empty and stands for a trailing empty piece.
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (foundIndex, foundLength) = match
                        val startIndex = currentStartIndex
                        val endIndex = foundIndex

                        nextItem = startIndex until endIndex
                        // The next range starts right after the delimiter
                        currentStartIndex = foundIndex + foundLength
                        // An empty delimiter still has to move the search forward
                        nextSearchIndex = currentStartIndex + if (foundLength == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            // Thrown only after the final range has been handed out.
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem
            // Clearing the state makes the next call work out a fresh item.
            nextItem = null
            nextState = -1
            return result as IntRange
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
