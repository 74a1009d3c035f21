/*
 * An item callback that ignores the StaffListItem it receives.
 */
package app.network

private class NoOpItemClickHandler2 : (StaffListItem) -> Unit {
    override fun invoke(item: StaffListItem) {
        // No operation
    }
}
