/*
 * Binds the cash-type filter row of the history list from a FilterState. It restores the
 * horizontal scroll offset, marks the chip matching cashType as selected and routes chip clicks to
 * onViewClick by index. Scroll changes are pushed into scrollXFlow, and one coroutine per bind
 * collects that flow, debounced, into IntValueCollector.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder

import android.view.View
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashHistoryCashtypeBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import app.network.TypedValue2

class SomeSinsangCashHistoryCashTypeViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashHistoryCashtypeBinding>(itemView) {

    /**
     * Holds the collector coroutine from the latest bind, so a rebind can cancel it and keep only
     * one collector running per holder.
     */
    private var job: Job? = null
    /**
     * It has no replay or buffer, so emit waits for active collectors and drops values when none
     * are collecting.
     */
    internal val scrollXFlow = MutableSharedFlow<Int>()

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val data = itemForRecycler.obj as SomeSinsangCashHistoryActivity.FilterState

        with(binding.menuBinding) {
            optionsScroll.scrollX = data.scrollX

            // Each scroll event launches its own emit in lifecycleScope. When lifecycleOwner is
            // null, nothing is launched and the offset is not forwarded.
            optionsScroll.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                lifecycleOwner?.lifecycleScope?.launch {
                    scrollXFlow.emit(scrollX)
                }
            }

            // Matching is exact string equality, so a cashType matching none of these seven leaves
            // every chip unselected.
            tvAll.isSelected = data.cashType == "ALL"
            tvSave.isSelected = data.cashType == "SAVE"
            tvDischarge.isSelected = data.cashType == "DISCHARGE"
            tvCharge.isSelected = data.cashType == "CHARGE"
            tvWithdraw.isSelected = data.cashType == "WITHDRAW"
            tvRefund.isSelected = data.cashType == "REFUND"
            tvExpire.isSelected = data.cashType == "EXPIRE"

            // Indices 0 to 6 follow the chip order above, which is the same order as the cashType
            // checks.
            tvAll.setOnClickListener { onViewClick(0) }
            tvSave.setOnClickListener { onViewClick(1) }
            tvDischarge.setOnClickListener { onViewClick(2) }
            tvCharge.setOnClickListener { onViewClick(3) }
            tvWithdraw.setOnClickListener { onViewClick(4) }
            tvRefund.setOnClickListener { onViewClick(5) }
            tvExpire.setOnClickListener { onViewClick(6) }
        }

        job?.cancel()
        job = lifecycleOwner?.lifecycleScope?.launch {
            // debounce(100) forwards only a scrollX that stays unchanged for 100 ms, e.g. rapid
            // scrolling to 10, 40, 80 delivers just 80.
            scrollXFlow.debounce(100).collect(IntValueCollector)
        }
    }
}
