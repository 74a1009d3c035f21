/*
 * Fills the history summary with three point totals and spins the refresh icon when the summary is
 * first shown. It reads the totals from a Status wrapping a CashHistoryResponse.PointInfo, and
 * that same Status holds the flag that decides whether the spin plays. Rows whose data is not a
 * Status are left unbound.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.holder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import java.util.ArrayList

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderDomeSinsangcashHistoryTopBinding

import shared.CashHistoryResponse
import x.RecyclerItem

class DomeSinsangCashHistoryTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeSinsangcashHistoryTopBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = getBinding()

        if (itemForRecycler.data is Status<*>) {
            val status = itemForRecycler.data as Status<*>
            val pointInfo = status.obj as CashHistoryResponse.PointInfo

            // A total is shown as "-" when getCommaNumber returns an empty string.
            binding.firstValueView.text = pointInfo.usablePoint.getCommaNumber().run {
                ifEmpty { "-" }
            }
            binding.secondValueView.text = pointInfo.savedPoint.getCommaNumber().run {
                ifEmpty { "-" }
            }
            binding.thirdValueView.text = pointInfo.expiredPoint.getCommaNumber().run {
                ifEmpty { "-" }
            }

            // The icon spin plays only on the first bind of this status.
            if (!status.isViewHolderSuccessDone) {
                with(binding.refreshIconView) {
                    clearAnimation()
                    // The Y rotation goes from 0 to 1440 degrees, four full turns, over 1500 ms
                    // and slows down toward the end.
                    ObjectAnimator
                        .ofFloat(binding.refreshIconView, "rotationY", 0f, 1440f)
                        .apply {
                            duration = 1500
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                }
            }
            // The flag is set after every bind of a Status, so later re-binds of the same Status
            // object skip the spin.
            status.isViewHolderSuccessDone = true
        }
    }
}
