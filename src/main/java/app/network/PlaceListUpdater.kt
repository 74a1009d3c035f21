/*
 * Stores a new place list on the presenter's adapter. It then rebinds every row with the
 * "place-image" payload, which skips the full text bind.
 */
package app.network

import kotlin.Unit

class PlaceListUpdater(private val presenter: PlaceSearchPresenter) : (List<Place>?) -> Unit {
    override fun invoke(result: List<Place>?) {
        // Without an adapter, the result is dropped.
        presenter.adapter?.let { adapter ->
            adapter.updatedPlaces = result!!
            for (i in 0..<adapter.itemCount) {
                with(adapter) { notifyItemChanged(i, "place-image") }
            }
        }
    }
}
