/*
 * Binds one record to a callback, giving a no-argument click action.
 */
package app.network

internal class ItemClickAction(
    private val onClick: (MediaRecord) -> Unit,
    private val record: MediaRecord,
) : () -> Unit {
    override fun invoke() = onClick(record)
}
