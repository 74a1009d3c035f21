/*
 * Binds the summary header of the cash history list. The item's obj is expected to be a Status
 * that wraps the summary. The charged, used and expired totals are shown, with a dash wherever the
 * formatted text is empty. A spin of the sync icon plays once per Status object: its
 * isViewHolderSuccessDone flag records that the spin has played, so rebinding the same Status does
 * not replay it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.holder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import java.util.ArrayList

import x.RecyclerItem
import composeRuntime.SinsangCashSummary

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderDomeSinsangcashHistoryTopBinding

class DomeSinsangCashHistoryTopViewHolder(itemView: View, ) : ViewHolderGeneralAbstract<ViewholderDomeSinsangcashHistoryTopBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            val status = itemForRecycler.obj

            // If obj is not a Status, nothing is bound, and a recycled holder keeps the values it
            // showed before.
            if (status is Status) {
                val item = status.obj as SinsangCashSummary.Item

                chargedText.text = getCommaNumber(item.charged()).ifEmpty { "-" }
                usedText.text = getCommaNumber(item.used()).ifEmpty { "-" }
                expiredText.text = getCommaNumber(item.expired()).ifEmpty { "-" }

                // The rotation runs from 0 to 1440 degrees on the Y axis, which is four full turns
                // over 1.5 seconds, slowing toward the end.
                if (!status.isViewHolderSuccessDone) {
                    syncIcon.clearAnimation()

                    ObjectAnimator.ofFloat(syncIcon, "rotationY", 0.0f, 1080f + 360f).apply {
                        this.duration = 1500
                        this.interpolator = DecelerateInterpolator()
                        this.start()
                    }
                }

                // The flag is set whether or not the spin just ran, so only a new Status object
                // can play it again.
                status.isViewHolderSuccessDone = true
            }
        }
    }
}
