/*
 * UI-thread step that makes the page with this id fetch its data.
 */
package app.network

class FragmentLoadTask(
    private val adapter: DetailPagerAdapter,
    private val id: Long,
) : Runnable {
    override fun run() {
        val domeOrderDetailFragment = adapter.findFragment(id)!!
        domeOrderDetailFragment.fetch()
    }
}
