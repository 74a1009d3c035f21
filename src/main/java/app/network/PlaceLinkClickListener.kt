/*
 * Passes a tap on the place link to onPlaceLinkClicked, along with the fragment's context and
 * style resource.
 */
package app.network

import android.view.View

internal class PlaceLinkClickListener(
  private val place: Place,
  private val fragment: PlaceOverviewFragment
) : View.OnClickListener {
  override fun onClick(v: View) {
    val context = fragment.requireContext()
    onPlaceLinkClicked(
      place,
      context,
      fragment.styleRes.toInt()
    )
  }
}
