/*
 * Accepts a StaffListItem and does nothing with it.
 */
package app.network

private class NoOpItemHandler : (StaffListItem) -> Unit {
    override fun invoke(item: StaffListItem) {
        // No operation
    }
}
