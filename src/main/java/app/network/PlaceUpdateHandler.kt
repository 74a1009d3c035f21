/*
 * Reacts to each place update by binding the header and, when there is review data, replacing the
 * list adapter and posting a refresh signal.
 */
package app.network

import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.Place

internal class PlaceUpdateHandler(private val fragment: PlaceReviewsFragment) : (Place) -> Unit {
 override fun invoke(p1: Place) {
   fragment.placeHeaderController.bind(p1)
 
   // A null result leaves the current adapter in place, so earlier reviews stay on screen.
   p1.accessensureViewModelStore()?.let { photos ->
     fragment.reviewsList.adapter = ReviewsAdapter(
       photos,
       fragment.viewModel.openingHoursState()?.imageLoader(),
       fragment.lifecycleScope,
       fragment.themeResId,
       ReviewsRefreshAction(fragment)
     )
     // Queued on the list's message queue, so the signal fires after the adapter swap rather than
     // during it.
     fragment.reviewsList.post(ReviewsRefreshNotifier(fragment))
   }
 }

}
