/*
 * Holds the single text view that shows one line of opening hours.
 */
package app.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OpenHoursViewHolder(view: View) : RecyclerView.ViewHolder(
  view
) {
  val dayOfWeekTimings: TextView = view.findViewById(ResourceIds.Id.day_of_week_timings)
}
