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

    private var job: Job? = null
    internal val scrollXFlow = MutableSharedFlow<Int>()

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val data = itemForRecycler.obj as SomeSinsangCashHistoryActivity.FilterState

        with(binding.menu) {
            scrollView.scrollX = data.scrollX

            scrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                lifecycleOwner?.lifecycleScope?.launch {
                    scrollXFlow.emit(scrollX)
                }
            }

            tabAll.isSelected = data.cashType == "ALL"
            tabSave.isSelected = data.cashType == "SAVE"
            tabDischarge.isSelected = data.cashType == "DISCHARGE"
            tabCharge.isSelected = data.cashType == "CHARGE"
            tabWithdraw.isSelected = data.cashType == "WITHDRAW"
            tabRefund.isSelected = data.cashType == "REFUND"
            tabExpire.isSelected = data.cashType == "EXPIRE"

            tabAll.setOnClickListener { onViewClick(0) }
            tabSave.setOnClickListener { onViewClick(1) }
            tabDischarge.setOnClickListener { onViewClick(2) }
            tabCharge.setOnClickListener { onViewClick(3) }
            tabWithdraw.setOnClickListener { onViewClick(4) }
            tabRefund.setOnClickListener { onViewClick(5) }
            tabExpire.setOnClickListener { onViewClick(6) }
        }

        job?.cancel()
        job = lifecycleOwner?.lifecycleScope?.launch {
            scrollXFlow.debounce(100).collect(IntValueCollector)
        }
    }
}
