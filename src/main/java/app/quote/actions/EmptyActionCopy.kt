package app.quote.actions

/** Empty action (duplicate) */
object EmptyActionCopy : () -> Unit {
    /**
     * Invoking does nothing; usable wherever a () -> Unit is required.
     */
    override fun invoke() {
        // no action
    }
}
