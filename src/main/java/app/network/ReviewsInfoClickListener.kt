package app.network

import android.view.View

/**
 * Opens a dialog with more information about reviews when the about-reviews icon is clicked.
 */
internal class ReviewsInfoClickListener(private val fragment: PlaceReviewsFragment) :
  View.OnClickListener {
  /**
   * The dialog uses the fragment's theme so it matches the themed reviews screen.
   */
  override fun onClick(v: View) {
    LegalDisclosuresDialog(fragment.requireContext(),
      fragment.themeResId,
      listOf(ReviewOption.REVIEWS_ARENT_VERIFIED, ReviewOption.REVIEW_ORDERING)
    )
      .show()
  }
}
