/*
 * Failure callback for a place search. It hides the loading state, shows the localized
 * loading-failed message, and reports status 5 to the status listener if one is set.
 */
package app.network

import net.dravonix.ssmarket.R

import kotlin.Unit

class PlaceSearchErrorHandler(private val presenter: PlaceSearchPresenter) : (Exception?) -> Unit {
    override fun invoke(result: Exception?) {
        presenter.hideLoading()
        presenter.showMessage(null, presenter.context.getString(R.string.place_search_loading_failed))
        if (presenter.errorListener != null) {
            result!!
        }
        presenter.statusListener?.onStatusChanged(5)
    }
}
