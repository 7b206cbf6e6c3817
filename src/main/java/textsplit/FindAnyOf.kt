/*
 * Finds the first position at or after startIndex where any delimiter matches. It returns that
 * position paired with the matched delimiter's length, or null when nothing matches.
 */
package textsplit

internal class FindAnyOf(
    private val delimiters: List<String>,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(
        sequence: CharSequence,
        startIndex: Int
    ): Pair<Int, Int>? {
        // A single case-sensitive delimiter takes the fast indexOf path.
        if (!ignoreCase && delimiters.size == 1) {
            val delimiter = delimiters[0]
            val index = sequence.indexOf(string = delimiter, startIndex = startIndex, ignoreCase = false)
            return if (index < 0) null else index to delimiter.length
        }

        // The scan runs up to length inclusive, so an empty delimiter can still match at the very
        // end.
        val indices: IntRange = startIndex.coerceAtLeast(0)..sequence.length

        for (index in indices) {
            // At each position the first delimiter in list order wins, so with ["a", "ab"], "a" is
            // chosen even where "ab" also matches.
            val fittingDelimiter = delimiters.firstOrNull { delimiter ->
                sequence.regionMatches(
                    thisOffset = index,
                    other = delimiter,
                    otherOffset = 0,
                    length = delimiter.length,
                    ignoreCase = ignoreCase
                )
            }
            if (fittingDelimiter != null)
                return index to fittingDelimiter.length
        }

        return null
    }
}
