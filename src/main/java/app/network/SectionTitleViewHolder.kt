/*
 * Keeps the title text view of one section header row in the feature list.
 */
package app.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class SectionTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val title: TextView = view.findViewById(ResourceIds.Id.section_title)
}
