/*
 * For each selection-enabled value, tints the selection background with primary04 when true or
 * clears it when false. It then posts a notify that marks every adapter item as changed.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.core.content.ContextCompat

import kotlinx.coroutines.flow.FlowCollector

import net.dravonix.designsystem.R

/** 선택 배경 컬렉터 */
class SelectionBackgroundCollector internal constructor(private val activity: SomeZzimListActivity) :
    FlowCollector<Boolean> {

    companion object {
        fun notifyItemsChanged(activity: SomeZzimListActivity) {
            // Covers positions 0 to itemCount - 1, so every current item is rebound. With zero
            // items, nothing is notified.
            activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
        }
    }

    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.binding.selectionBackground.setBackgroundColor(
                ContextCompat.getColor(
                    activity.requireActivity(),
                    R.color.primary04,
                ),
            )
        } else {
            activity.binding.selectionBackground.background = null
        }

        // Posting defers the notify to a later pass of the view's message queue. The itemCount is
        // read when the posted action runs, not when the value arrived.
        activity.binding.contentView.post {
            notifyItemsChanged(activity)
        }

    }
}
