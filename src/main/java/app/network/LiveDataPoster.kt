/*
 * Runnable that posts Unit to the holder's refreshEvent; postValue accepts the call from any
 * thread.
 */
package app.network

import kotlin.Unit

internal class LiveDataPoster(private val holder: DetailsViewModelHolder) : Runnable {

    override fun run() {
        holder.viewModel.refreshEvent.postValue(Unit)
    }
}
