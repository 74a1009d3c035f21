/*
 * Binds a list of preformatted strings into rows inflated from the expanded open hours layout and
 * held by OpenHoursViewHolder.
 */
package app.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler view adapter that shows the expanded open hours, one line per item.
 */
class PlaceReviewsAdapter(private val mItems: List<String>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout: LayoutInflater = LayoutInflater.from(parent.context)
    val itemView: View = layout.inflate(ResourceIds.Layout.expanded_open_hours_item, parent, false)
    return OpenHoursViewHolder(itemView)
  }

  /**
   * The cast holds because onCreateViewHolder only creates OpenHoursViewHolder. The string at each
   * position is shown exactly as given, with no further formatting.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val openHoursHolder: OpenHoursViewHolder = holder as OpenHoursViewHolder
    openHoursHolder.dayOfWeekTimings.text = mItems[position]
  }

  /**
   * An empty list shows no rows.
   */
  override fun getItemCount(): Int {
    return mItems.size
  }
}
