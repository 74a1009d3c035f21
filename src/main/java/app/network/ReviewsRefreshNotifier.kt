/*
 * Emits Unit on reviewsRefreshSignal; postValue sends it through the main thread.
 */
package app.network

internal class ReviewsRefreshNotifier(private val fragment: PlaceReviewsFragment) : Runnable {
  override fun run() {
    fragment.viewModel.reviewsRefreshSignal.postValue(Unit)
  }

}
