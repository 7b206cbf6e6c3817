/*
 * Returns each line unchanged, as a (String) -> String function.
 */
package textsplit

private object LineIdentity : (String) -> String {
    override fun invoke(line: String): String = line
}
