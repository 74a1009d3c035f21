/*
 * Posts a layout update signal to the fragment's view model when run.
 */
package app.network

internal class ViewLayoutRunnable(private val fragment: PlaceOverviewFragment) : Runnable {
  override fun run() {
    fragment.viewModel.layoutUpdates.postValue(Unit)
  }
}
