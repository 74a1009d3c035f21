/*
 * Backs the reorderable rank-setting list. The categories setter puts a header at row 0 and one
 * row per RankCategory after it. During a drag, onStartDrag must run before onItemMove so the
 * first source position is recorded. Each move swaps two rows and remembers the latest target.
 * onEndDrag then rebinds the span that moved and clears the drag state.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation.adapter

import android.content.Context
import java.util.Collections
import kotlin.math.abs
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.viewholder.SomeRankSettingCategoryItemViewHolder
import net.dravonix.ssmarket.R
import app.network.RankCategory
import x.RecyclerItem as TypedValue2

class SomeRankSettingRecyclerAdapter(
    context: Context,
    private val itemOnStartDragListener: OnStartDragListener,
) : MyRecyclerAdapter(context, null, null), ItemTouchHelperAdapter {

    init {
        // 106: header view type
        manager.addType(
            106,
            R.layout.viewholder_some_rank_setting_header,
            ViewHolderVoid::class.java,
        )
        // 105: category item view type
        manager.addType(
            105,
            R.layout.viewholder_some_rank_setting_category_item,
            SomeRankSettingCategoryItemViewHolder::class.java,
        )
    }

    /**
     * Runs before each bind. Only category rows receive the drag listener, so pressing a row's
     * handle can hand that row to the item-touch machinery.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeRankSettingCategoryItemViewHolder) {
            viewHolder.onStartDragListener = itemOnStartDragListener
        }
    }

    /**
     * Reading skips the header at index 0 and casts each remaining item back to RankCategory,
     * giving an empty list when only the header exists. Writing rebuilds the rows as the header
     * plus one row per category, in the given order.
     */
    var categories: List<RankCategory>
        get() = dataOfItems.slice(1..dataOfItems.lastIndex).map { it.obj as RankCategory }
        set(categories) {
            val prevSize = itemCount
            dataOfItems.clear()
            dataOfItems.add(
                TypedValue2(
                    106,
                    null,
                ),
            )
            categories.forEach { category ->
                dataOfItems.add(TypedValue2(105, category))
            }
            notifyItemRangeChanged(0, prevSize)
        }

    private var isStartDrag = false
    private var _startDragPosition = NOT_SET_VALUE
    private var _endDragPosition = NOT_SET_VALUE

    override fun onItemDismiss(position: Int) {}

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(dataOfItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // Only the first move after onStartDrag records its source. Dragging from 2 to 4 through
        // the moves 2→3 and 3→4 keeps start at 2 and leaves end at 4.
        if (_startDragPosition == NOT_SET_VALUE && isStartDrag) {
            _startDragPosition = fromPosition
        }
        _endDragPosition = toPosition
        return true
    }

    override fun onStartDrag() {
        isStartDrag = true
    }

    /**
     * With start 2 and end 4, this rebinds three rows from position 2, so every order number
     * shifted by the drag is refreshed.
     */
    override fun onEndDrag() {
        notifyItemRangeChanged(
            minOf(_startDragPosition, _endDragPosition),
            abs(_startDragPosition - _endDragPosition) + 1,
        )

        resetDragInfos()
    }

    private fun resetDragInfos() {
        isStartDrag = false
        _startDragPosition = NOT_SET_VALUE
        _endDragPosition = NOT_SET_VALUE
    }
    companion object {
        private const val NOT_SET_VALUE = -1
    }}
