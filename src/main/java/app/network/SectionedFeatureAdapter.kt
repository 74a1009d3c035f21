/*
 * Renders one flat list that mixes section headers and feature entries. View type 0 marks a
 * SectionItem and type 1 a FeatureItem, so each gets its own layout and holder.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedFeatureAdapter(private val items: List<ListItem>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemViewType(position: Int): Int {
    // The when has no else branch, so ListItem can have only these two subtypes. A new subtype
    // must be added here and in both methods below.
    return when (items[position]) {
      is SectionItem -> 0
      is FeatureItem -> 1
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> {
        val view = inflater.inflate(ResourceIds.Layout.about_tab_section_title, parent, false)
        SectionTitleViewHolder(view)
      }

      1 -> {
        val view = inflater.inflate(ResourceIds.Layout.about_tab_feature, parent, false)
        FeatureViewHolder(view)
      }

      else -> throw IllegalArgumentException("Invalid view type")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // itemViewType matches the type chosen for this position, so the holder cast and the item cast
    // always agree.
    when (holder.itemViewType) {
      0 -> {
        val sectionTitleViewHolder = holder as SectionTitleViewHolder
        sectionTitleViewHolder.title.text = (items[position] as SectionItem).title
      }

      1 -> {
        val featureViewHolder = holder as FeatureViewHolder
        featureViewHolder.featureName.text = (items[position] as FeatureItem).text
      }
    }
  }

  /**
   * Returns true only when a next item exists and is a section header. For items [Section,
   * Feature, Section], position 1 gives true, 2 gives false and -1 gives false.
   */
  fun isFollowedBySection(position: Int): Boolean {
    return position >= 0 && position < items.size - 1 && items[position + 1] is SectionItem
  }

  override fun getItemCount() = items.size
}
