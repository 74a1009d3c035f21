package app.network

/** Polls until the fragment for the order has a view, then fetches it on the UI thread. */
class ViewWaitThread(private val adapter: OrderDetailPagerAdapter, private val ordernum: Long) : Thread() {
    override fun run() {
        super.run()
         // Loops until the page exists and its view is created, checking every 300 ms; if that
         // never happens, the thread never ends.
         while (true) {
            if (adapter.findFragment(ordernum)?.view == null) {
                try {
                    // If the sleep is interrupted, the loop keeps polling and does not stop.
                    sleep(300L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                // The fetch has to happen on the UI thread because it touches the fragment.
                adapter.activity.runOnUiThread(FetchRunnable(adapter, ordernum))
                return
            }
        }
    }
}
