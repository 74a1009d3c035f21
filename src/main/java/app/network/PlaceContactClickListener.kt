/*
 * Toggles the fragment's weekly hours view between shown and hidden. It sets the toggle's
 * accessibility description to name the next action, then flips the expanded flag and posts a
 * layout update.
 */
package app.network

import android.view.View

internal class PlaceContactClickListener(private val fragment: PlaceOverviewFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    if (fragment.weeklyHoursExpanded) {
      fragment.weeklyHoursToggle.contentDescription =
        fragment.requireContext().getString(ResourceIds.Strings.show_weekly_hours_content_description)
      fragment.weeklyHoursView.visibility = View.GONE
    } else {
      fragment.weeklyHoursToggle.contentDescription =
        fragment.requireContext().getString(ResourceIds.Strings.hide_weekly_hours_content_description)
      fragment.weeklyHoursView.visibility = View.VISIBLE
    }
    fragment.weeklyHoursExpanded = !fragment.weeklyHoursExpanded
    // Tells the view model's layoutUpdates that the layout has changed size.
    fragment.viewModel.layoutUpdates.postValue(Unit)
  }
}
