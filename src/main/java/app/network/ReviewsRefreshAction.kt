/*
 * When invoked, queues a ReviewsRefreshNotifier on the reviews list's message queue.
 */
package app.network

internal class ReviewsRefreshAction(private val fragment: PlaceReviewsFragment) : () -> Unit {
  override fun invoke() {
    fragment.reviewsList.post(ReviewsRefreshNotifier(fragment))
  }

}
