/*
 * Holds one feature row's view and looks up its feature_name TextView once, when the holder is
 * constructed.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class FeatureViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {

  val featureName: TextView = itemView.findViewById(R.id.feature_name)
}
