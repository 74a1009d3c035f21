package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveTopBinding
import app.network.DesignResources
import app.network.LocaleResources
import x.RecyclerItem
import app.network.SavePointSummary
import app.network.formatAmount
import net.dravonix.ssmarket.core.utils.essential.common.getString
import app.network.loadBitmap

/**
 * Binds the summary header; only type "FORECAST" shows the forecast layout, any other type hides
 * it.
 */
class SomeSinsangCashSaveTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val data = itemForRecycler.obj as SavePointSummary

        binding.textTitle.setText(context.getText(LocaleResources.StringIds.loc_text_2598))
        // The comparison is case-sensitive, so a differently cased type falls into the else
        // branch.
        if (data.type == "FORECAST") {
            binding.textSummaryLabel.setText(getString(LocaleResources.StringIds.loc_text_2781))
            binding.textAmountLabel.setText(getString(LocaleResources.StringIds.loc_text_2619))

            // Both branches format the same balance amount; only the labels, notice text and
            // forecast visibility differ.
            binding.textAmount.setText(formatAmount(data.balance().amount()))
            binding.layoutForecast.setVisibility(View.VISIBLE)
            binding.textNotice.setText(getString(LocaleResources.StringIds.loc_text_2417))
        } else {
            binding.textSummaryLabel.setText(getString(LocaleResources.StringIds.loc_text_2780))
            binding.textAmountLabel.setText(getString(LocaleResources.StringIds.loc_text_2418))

            binding.textAmount.setText(formatAmount(data.balance().amount()))
            // GONE rather than INVISIBLE so the recycled header does not keep the forecast block's
            // space.
            binding.layoutForecast.setVisibility(View.GONE)
            binding.textNotice.setText(getString(LocaleResources.StringIds.loc_text_2419))
        }

        binding.imageCash.setImageBitmap(loadBitmap(context, DesignResources.DrawableIds.ic_cash_24_gray90_ver01))
    }
}
