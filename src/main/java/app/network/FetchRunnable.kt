/*
 * Calls fetch on the adapter's fragment for the order; throws NullPointerException when no such
 * fragment is listed.
 */
package app.network

class FetchRunnable(private val adapter: OrderDetailPagerAdapter, private val ordernum: Long) : Runnable {
    override fun run() {
        adapter.findFragment(ordernum)!!.fetch()
    }
}
