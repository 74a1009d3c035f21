/*
 * Feeds a RecyclerView list of review records and shows one placeholder row when the list is
 * empty. Item count and view type depend only on whether items is empty, so the adapter shows
 * either a single empty row or one item row per record. Binding styles each row from the record's
 * date, its highlight range and the shared query. Taps go through click listeners that call back
 * into the optional listener.
 */
package app.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as RecentInputRes
import net.dravonix.ssmarket.R as SharedUiRes
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.ui.compose.setSSMContent

class RecentInputAdapter(
    private val context: Context, 
    internal var listener: RecentInputListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Dates render as month and day; for example, the fifth of March becomes 03. 05.
     */
    private val dateFormat = SimpleDateFormat("MM. dd", Locale.KOREA)

    /**
     * When this is non-empty, every item name uses g80 and the empty placeholder is hidden.
     */
    internal var query: String = ""

    private val EMPTY_TYPE = 0
    private val ITEM_TYPE = 1

    class ItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val clickArea: ConstraintLayout
        val constraintSet: ConstraintSet
        val icon: ImageView
        val nameText: TextView
        val dateText: TextView
        val deleteArea: FrameLayout
        val divider: ImageView

        init {
            clickArea = itemView.findViewById(RecentInputRes.id.clRecentItemClickArea)
            icon = itemView.findViewById(RecentInputRes.id.ivIcon)
            nameText = itemView.findViewById(RecentInputRes.id.tvRecentItemName)
            dateText = itemView.findViewById(RecentInputRes.id.tvRecentItemDate)
            deleteArea = itemView.findViewById(RecentInputRes.id.flDelete)
            divider = itemView.findViewById(RecentInputRes.id.ivDivider)
            constraintSet = ConstraintSet()
            // Snapshots the row root's constraints at creation; the row layout must have a
            // ConstraintLayout as its root, or this cast throws.
            constraintSet.clone(view as ConstraintLayout)
        }

        companion object {
            @JvmStatic
            fun dispatchItemClick(adapter: RecentInputAdapter, review: ReviewRecord) {
                adapter.listener?.onItemClick(review)
            }

            @JvmStatic
            fun dispatchDeleteClick(adapter: RecentInputAdapter, review: ReviewRecord) {
                adapter.listener?.onDeleteClick(review)
            }
        }
    }

    class EmptyViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val composeView = itemView.findViewById<ComposeView>(RecentInputRes.id.cvContent)
    }

    interface RecentInputListener {
        fun onItemClick(review: ReviewRecord)
        fun onDeleteClick(review: ReviewRecord)
    }

    /**
     * Dated records get the time icon, a date and possibly a delete area; undated ones get only
     * the search icon.
     */
    internal var items: MutableList<ReviewRecord> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than EMPTY_TYPE inflates an item row.
        if (viewType == EMPTY_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(RecentInputRes.layout.recent_input_item_empty, parent, false)
            return EmptyViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(RecentInputRes.layout.recent_input_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {

        // Reporting one row for an empty list is what makes the placeholder appear.
        if (items.isEmpty()) {
            return 1
        }

        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type ignores position, so a non-empty list never produces an empty row.
        return if (items.isNotEmpty()) {
            ITEM_TYPE
        } else {
            EMPTY_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        if (holder is ItemViewHolder) {
            // Item holders are created only while items is non-empty, so position maps straight
            // onto items.
            val item = items[position]

            // A divider separates the last dated entry from the undated ones after it
            val hasDivider: Boolean = if (position + 1 < items.size) {
                val nextItem = items[position + 1]
                // With dates [set, set, null], only position 1 gets a divider, and the final
                // position never has one.
                item.date != null && nextItem.date == null
            } else {
                false
            }


            holder.icon.setImageResource(if (item.date != null) R.drawable.ic_time else R.drawable.ic_search)

            // g100 is used only for dated records while the query is empty; every other case uses
            // g80.
            if (item.date != null && query.isEmpty()) {
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.g100))
            } else {
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.g80))
            }

            // Splits the text around the highlight range; for example, "apple" with startIndex 1
            // and length 3 gives "a", "ppl" and "e" for the HTML template. startIndex plus length
            // must not exceed the text length, or substring throws.
            if (item.length > 0) {
                val highlightedText =
                    getString(SharedUiRes.string.highlighted_recommend, 
                        item.text.substring(0, item.startIndex),
                        item.text.substring(item.startIndex, item.startIndex + item.length),
                        item.text.substring(item.startIndex + item.length, item.text.length),
                    )
                holder.nameText.text = CommonUtil.fromHtml(highlightedText)
            } else {
                holder.nameText.text = item.text
            }

            if (item.date != null) {
                holder.dateText.text = dateFormat.format(item.date!!)
                holder.dateText.visibility = View.VISIBLE
                holder.deleteArea.visibility = View.VISIBLE

                // A dated record with a highlight range keeps its date but hides the delete area.
                if (item.length > 0) {
                    holder.deleteArea.visibility = View.GONE
                }
            } else {
                holder.dateText.visibility = View.GONE
                holder.deleteArea.visibility = View.GONE
            }

            if (hasDivider) {
                holder.divider.visibility = View.VISIBLE
            } else {
                holder.divider.visibility = View.GONE
            }

            // The listeners are rebuilt on every bind, so a recycled row reports the record it now
            // shows.
            holder.clickArea.setOnClickListener(ReviewPopupActionClickListener(this, item))
            holder.deleteArea.setOnClickListener(ReviewPopupDataClickListener(this, item))

            // Reapplies the constraints cloned from the row root onto the click area.
            holder.constraintSet.applyTo(holder.clickArea)
        }

        if (holder is EmptyViewHolder) {
            // The placeholder is visible only while no query is set.
            if (query.isEmpty()) {
                holder.composeView.visibility = View.VISIBLE
            } else {
                holder.composeView.visibility = View.GONE
            }
            // The content is set again on every bind, even while the view is hidden.
            holder.composeView.setSSMContent(RecentInputSingletons.emptyContent())
        }
    }
}
