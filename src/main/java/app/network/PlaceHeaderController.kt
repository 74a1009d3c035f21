package app.network

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Binds the consumer alert header of a place.
 */
class PlaceHeaderController(val context: Context, val index: Int, view: View) {
  private val alertView: View = view.findViewById(ResourceIds.Id.consumer_alert)
  private val overviewView: TextView = view.findViewById(ResourceIds.Id.consumer_alert_overview)
  val detailsView: TextView = view.findViewById(ResourceIds.Id.consumer_alert_details)
  fun bind(place: Place) {
    val consumerAlert: Place2? = place.getConsumerAlert()
    // The header is hidden when there is no alert, so an earlier alert does not stay visible.
    if (consumerAlert == null) {
      alertView.visibility = View.GONE
      return
    }
    // Set the consumer alert header input.
    alertView.visibility = View.VISIBLE
    overviewView.text = consumerAlert.getOverview()
    // This is posted to the view's queue, so it runs after bind returns rather than inline.
    detailsView.post(DrawableResizer(this))
    // Add dialog click on click.
    detailsView.setOnClickListener(DialogClickListener3(this, consumerAlert))
  }
}
