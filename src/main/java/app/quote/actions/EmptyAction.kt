package app.quote.actions

/** No-op action */
object EmptyAction : () -> Unit {
    /**
     * Invoking does nothing; usable wherever a () -> Unit is required.
     */
    override fun invoke() {
        // no action
    }
}
