/*
 * Holds the four views of one charging-option row, found once when the holder is built so each
 * later bind reuses them without searching the layout again.
 */
package app.network

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class ChargerOptionViewHolder(view: View) : RecyclerView.ViewHolder(
  view
) {
  val connectorName: TextView
  val maxChargeRate: TextView
  /**
   * The adapter hides this card when a port reports no availability count.
   */
  val availableCard: CardView
  val availableCount: TextView

  init {
    connectorName = view.findViewById(ResourceIds.Id.connector_name)
    maxChargeRate = view.findViewById(ResourceIds.Id.max_charge_rate)
    availableCard = view.findViewById(ResourceIds.Id.chargers_available_card)
    availableCount = view.findViewById(ResourceIds.Id.chargers_available)
  }
}
