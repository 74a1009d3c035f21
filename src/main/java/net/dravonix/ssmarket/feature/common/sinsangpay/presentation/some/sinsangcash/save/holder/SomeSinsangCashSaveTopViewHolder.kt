/*
 * Binds the summary row at the top of the list from the whole SinsangCashSaveResult held by the
 * type-106 row. The result's kind decides which label, subtitle and note strings appear and
 * whether the amount row is visible. The amount text is filled in either way, and the title and
 * icon stay the same for every kind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangcashSaveTopBinding

import x.AppResources
import x.RecyclerItem
import x.SinsangCashSaveResult

class SomeSinsangCashSaveTopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveTopBinding>(itemView) {


    /**
     * 이 부분이 onBindViewHolder를 대체한다.
     * 여기까지 왔으면, 이미 데이터가 존재하며 ViewHolder가 존재 */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Until the first response arrives, this is the SinsangCashSaveResult() created by the
        // adapter, so the first bind shows whatever that object's defaults produce.
        val oj = itemForRecycler.data as SinsangCashSaveResult
        val b = binding

        b.title.text = context.getText(AppResources.string.loc_text_2598)

        // Only the exact string "FORECAST" selects the forecast texts and shows the amount row;
        // any other kind value takes the else branch.
        when (oj.kind) {
            "FORECAST" -> {
                b.label.text       = AppResources.string.loc_text_2781.getString()
                b.subtitle.text    = AppResources.string.loc_text_2619.getString()
                b.amount.text      = oj.summary.amount.getCommaNumber()
                // Each branch sets every view, including this visibility, so a rebind after the
                // kind changes leaves nothing behind from the other branch.
                b.amountRow.visibility = View.VISIBLE
                b.note.text        = AppResources.string.loc_text_2417.getString()
            }
            else -> {
                b.label.text       = AppResources.string.loc_text_2780.getString()
                b.subtitle.text    = AppResources.string.loc_text_2418.getString()
                b.amount.text      = oj.summary.amount.getCommaNumber()
                // The amount text is still set here, but it stays hidden because its row is gone.
                b.amountRow.visibility = View.GONE
                b.note.text        = AppResources.string.loc_text_2419.getString()
            }
        }

        b.icon.setImageBitmap(ViewUtils.getBitmapFromVectorOrBitmapDrawable(context, AppResources.drawable.ic_cash_24_gray90_ver01))
    }


}
