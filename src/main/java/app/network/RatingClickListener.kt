/*
 * On tap, opens the place through ChargerNavigator with the binder's context and style. If the
 * binder has a config, it also logs an event with action type 7.
 */
package app.network

import android.view.View

internal class RatingClickListener(private val place: Place, private val binder: PlaceDetailsBinder) :
    View.OnClickListener {
  override fun onClick(view: View) {
    val context = binder.context
    val config = binder.config
    val place = place
    val styleRes = binder.styleRes
    ChargerNavigator.open(place, context, styleRes)
    if (config != null) {
      val newBuilder = config.newBuilder(context)
      newBuilder.setActionType(7)
      config.logEvent(newBuilder)
    }
  }
}
