/*
 * Maps an inclusive index range to the same characters of the input.
 */
package textsplit

internal class RangeToSubstring(private val input: CharSequence) : (IntRange) -> String {
    override fun invoke(range: IntRange): String = input.substring(range)
}
