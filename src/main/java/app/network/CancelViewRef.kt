/*
 * Function object that forwards a no-argument call to the fragment's cancelView.
 */
package app.network

internal class CancelViewRef(
    private val fragment: RecentInputFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.cancelView()
    }
}
