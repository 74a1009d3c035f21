/*
 * Caches the fuel type and fuel price text views of one fuel row, found once when the holder is
 * built.
 */
package app.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FuelOptionViewHolder(view: View) : RecyclerView.ViewHolder(
  view
) {
  val fuelType: TextView
  val fuelPrice: TextView

  init {
    fuelType = view.findViewById(ResourceIds.Id.fuel_type)
    fuelPrice = view.findViewById(ResourceIds.Id.fuel_price)
  }
}
