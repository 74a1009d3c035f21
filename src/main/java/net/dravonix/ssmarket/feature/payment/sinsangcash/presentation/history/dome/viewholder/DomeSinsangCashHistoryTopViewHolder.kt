/*
 * Binds the balance row at the top of the history list. It shows three amounts from the payload,
 * each as a dash when formatting yields nothing, and spins a coin icon the first time a bind
 * succeeds.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.viewholder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import java.util.ArrayList

import app.network.AppUtils
import app.network.ContentData
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderDomeSinsangcashHistoryTopBinding

class DomeSinsangCashHistoryTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSinsangcashHistoryTopBinding>(itemView) {
     override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int) {
         val viewBinding=binding
            val objData=itemForRecycler.obj
             // Anything other than a Status payload leaves the views untouched.
             if (objData is Status) {
                val packStatus=objData as Status
                val pointInfo=objData.obj as ContentData
                 viewBinding.tvTotalPoint
                    .setText(AppUtils.formatNumber(pointInfo.nowCash).ifEmpty {
                        "-"
                    })
                 viewBinding.tvRefundablePoint
                    .setText(AppUtils.formatNumber(pointInfo.refundableCash).ifEmpty {
                        "-"
                    })
                 viewBinding.tvNoneRefundablePoint
                    .setText(AppUtils.formatNumber(pointInfo.noneRefundableCash).ifEmpty {
                        "-"
                    })

                 // spin the icon only on the first successful bind
                 if (!packStatus.isViewHolderSuccessDone) {
                    viewBinding.ivCoin.clearAnimation()
                    // A rotationY from 0 to 1440 degrees is four full turns about the vertical
                    // axis over 1500 ms, slowing toward the end.
                    val rotateAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                        viewBinding.ivCoin, "rotationY", 0.0f, 1440.0f
                    )
                    rotateAnimation.duration = 1500
                    rotateAnimation.interpolator = DecelerateInterpolator()
                    rotateAnimation.start()
                }

                // This is set after every bind, not only the animated one. Because the adapter
                // reuses one Status for this row, later rebinds on refresh update the amounts
                // without spinning again.
                packStatus.isViewHolderSuccessDone = true
            }
        }
}
