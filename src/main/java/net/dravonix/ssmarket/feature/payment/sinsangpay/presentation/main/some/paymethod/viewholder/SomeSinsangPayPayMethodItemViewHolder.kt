/*
 * Binds one pay-method row. The method's color becomes the row background, its bank account fills
 * the account label, and glideManager loads its image URL into the bank logo. The row object must
 * be a PayMethod, as the adapter places for its item type.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.network.CommonUtils
import x.PayMethodResponse
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodItemBinding
import app.network.TokenSource as MessageFolderErrorCollector

class SomeSinsangPayPayMethodItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodItemBinding>(
    itemView
) {

    public override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // The cast fails if a row of this type is given any object other than a PayMethod.
        val payMethodItem: PayMethodResponse.PayMethod = itemForRecycler.obj as PayMethodResponse.PayMethod
        // An empty color falls back to black. Any other value gets a "#" prefix, so "1A2B3C"
        // becomes "#1A2B3C".
        val colorCode = if (payMethodItem.color.isEmpty()) "#000000" else "#" + payMethodItem.color
        // 색상 코드로 배경 drawable 을 만든다
        val token1 = MessageFolderErrorCollector.nextToken()
        val token2 = MessageFolderErrorCollector.nextToken()
        val sDrawable: GradientDrawable = CommonUtils.dispatch(arrayOf<Any>(colorCode), -811876624,
            MessageFolderErrorCollector.nextToken(),
            MessageFolderErrorCollector.nextToken(),
            811876627, token1, token2
        ) as GradientDrawable

        // The background is replaced on every bind, so a recycled row does not keep an earlier
        // method's color.
        itemView.background = sDrawable
        binding.tvAccountNumber.text = payMethodItem.bankAccount

        glideManager.load(payMethodItem.imageUrl).into(binding.ivBankLogo)
    }
}
