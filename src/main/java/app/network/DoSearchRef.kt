/*
 * Function object that forwards a no-argument call to the fragment's doSearch.
 */
package app.network

internal class DoSearchRef(
    private val fragment: RecentInputFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.doSearch()
    }
}
