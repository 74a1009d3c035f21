package app.network

/**
 * Stands in wherever a String callback is required but no reaction is wanted.
 */
class IgnoreString : Function1<String, Unit> {
    override fun invoke(input: String) {
        // The input is intentionally ignored.
    }
}
