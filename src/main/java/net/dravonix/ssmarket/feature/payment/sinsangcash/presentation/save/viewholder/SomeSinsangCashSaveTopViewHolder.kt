/*
 * Fills the header of the save screen from a SavePointSummary, choosing the subtitle, total label,
 * info text and cash-use visibility by the summary's type. Both branches set the same views, which
 * keeps a recycled holder from showing the other branch's state.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveTopBinding
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import x.RecyclerItem
import app.network.SavePointSummary
import net.dravonix.ssmarket.core.utils.essential.common.getString

class SomeSinsangCashSaveTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Throws ClassCastException if the item is not a SavePointSummary.
        val data = itemForRecycler.obj as SavePointSummary

        // Context.getText keeps any styling in the resource, unlike the getString calls below.
        binding.tvTitle.setText(context.getText(R.string.loc_text_2598))
        // Only the exact string FORECAST takes this branch, and any other type, null included,
        // falls to the else branch.
        if (data.type == "FORECAST") {
            binding.tvSubTitle.setText(getString(R.string.loc_text_2781))
            binding.tvCashTotal.setText(getString(R.string.loc_text_2619))

            binding.tvAmount.setText(data.content.totalSavePoint.getCommaNumber())
            // Visibility must be set in both branches, or a holder reused after a FORECAST bind
            // would keep tvCashUse visible.
            binding.tvCashUse.setVisibility(View.VISIBLE)
            binding.tvInfo.setText(getString(R.string.loc_text_2417))
        } else {
            binding.tvSubTitle.setText(getString(R.string.loc_text_2780))
            binding.tvCashTotal.setText(getString(R.string.loc_text_2418))

            binding.tvAmount.setText(data.content.totalSavePoint.getCommaNumber())
            binding.tvCashUse.setVisibility(View.GONE)
            binding.tvInfo.setText(getString(R.string.loc_text_2419))
        }

        binding.ivIcon.setImageBitmap(ViewUtils.getBitmapFromVectorOrBitmapDrawable(context, R.drawable.ic_cash_24_gray90_ver01))
    }
}
