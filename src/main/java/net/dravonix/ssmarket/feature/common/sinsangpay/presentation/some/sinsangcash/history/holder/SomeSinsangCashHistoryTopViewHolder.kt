/*
 * Shows the cash balance header. The balance string in a Status item fills the text view, and
 * under a global locale it is also parsed into a number for a won-price view. A rotation animation
 * plays only once per Status object, gated by a flag stored on that object rather than on the
 * holder.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.holder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangcashHistoryTopBinding
import x.ItemForRecycler
import x.LocaleConfig
import net.dravonix.ssmarket.R
class SomeSinsangCashHistoryTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<ItemForRecycler>, itemForRecycler: ItemForRecycler, position: Int) {
        val status = itemForRecycler.data

        // Any data that is not a Status binds nothing, so the views keep whatever the previous
        // bind set.
        if (status is Status) {
            binding.apply {
                tvCash.text = status.obj as String? ?: "-"
                // Commas are stripped before parsing, so "12,345" becomes "12345" and then 12345.
                val price =
                    (status.obj as String? ?: "").replace(",", "")
                        .parseSafeLong()

                if (LocaleConfig.isGlobalLocale()) {
                    priceView.apply {
                        visibility = View.VISIBLE
                        setWonPrice(price.toString())
                    }
                }

                ivCash.setImageBitmap(
                    ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                        context,
                        R.drawable.ic_cash_24_gray90_ver01
                    )
                )

                // Spin only the first time the balance is shown
                if (!status.isViewHolderSuccessDone) {

                    // Any animation still on the view is cleared first. The spin is four full
                    // turns (1440°) about the Y axis over 1.5 s, slowing toward the end.
                    rotateView.clearAnimation()

                    val animator = ObjectAnimator.ofFloat(rotateView, "rotationY", 0f, 1440f).apply {
                        duration = 1500
                        interpolator = DecelerateInterpolator()
                    }

                    animator.start()
                }
                // The flag is set even when the spin is skipped. Rebinding the same Status never
                // spins again, while a fresh Status object spins once.
                status.isViewHolderSuccessDone = true
            }
        }
    }
}
