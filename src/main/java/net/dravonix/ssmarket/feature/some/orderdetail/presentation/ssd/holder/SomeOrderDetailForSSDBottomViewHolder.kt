/*
 * Fills the bottom summary of an order: phone, address and a breakdown of amounts, fees and
 * discounts, all read from the order info held by the view model in vm. The caller must assign vm
 * before the row is bound, because setDataOnView dereferences it with !! and reads the order
 * detail through getValueNN. A flag result chooses between two phone and address layouts. The
 * order's country code chooses whether the local amounts are formatted in JPY or KRW, while
 * several amounts stay in KRW in both cases.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.graphics.Paint
import android.view.View
import composeRuntime.FeatureFlags
import x.RecyclerItem
import app.network.TextResources
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderDetailForSSDBottomViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailBottomBinding>(itemView) {
    /**
     * Assigned from outside; binding the row while this is still null throws a
     * NullPointerException.
     */
    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The binding gets vm first, and the order info is then read back through binding.getVm(),
        // so the layout expressions and the code below use the same view model.
        binding.setVm(vm)

        // data is the order info object; every text set below comes from it.
        val data = binding.getVm()!!.getOrderDetail().getValueNN().getOrderInfo()

        // The flag value chooses the phone and address format below; the as Boolean cast throws if
        // dispatch returns anything other than a Boolean.
        val isJpKrStringFormat = FeatureFlags.dispatch(arrayOf(), -336680063, 336680064, System.currentTimeMillis().toInt()) as Boolean

        // With the flag on, code 81 and number 9012345678 give "(81) 9012345678"; with it off,
        // only the number goes through formatPhoneNumber and the country code is not shown.
        binding.tvPhone.text =
            if (isJpKrStringFormat) "(${data.getPhoneCountryCode()}) ${data.getPhoneNumber()}"
            else formatPhoneNumber(data.getPhoneNumber())

        // The flag-on form leaves out the address detail: "(zip) address" instead of "(zip)
        // address detail".
        binding.tvAddress.text =
            if (isJpKrStringFormat) "(${data.getZipCode()}) ${data.getAddress()}"
            else "(${data.getZipCode()}) ${data.getAddress()} ${data.getAddressDetail()}"

        binding.layoutLink.tvLink.apply {
            // OR-ing keeps the existing paint flags and adds underline, so running this again on
            // each bind leaves the same result.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // This amount and the others above the country branch are formatted in KRW whatever the
        // country.
        binding.tvProductAmount.text = data.getProductAmount().symbolFormattedText(Currency.KRW)

        binding.tvDeliveryConditionAmount.text = data.getDeliveryConditionAmount().symbolFormattedText(Currency.KRW)

        // Shipping fee, remote area fee and used point are each wrapped in parentheses, with the
        // loc_text_1132 string placed in front of the amount.
        binding.tvShippingFee.text = "(${getString(TextResources.StringResourceIds.loc_text_1132)} ${data.getShippingFee().symbolFormattedText(Currency.KRW)})"

        binding.tvPartnerDiscount.text = data.getPartnerDiscount().symbolFormattedText(Currency.KRW)

        binding.tvRemoteAreaFee.text = "(${getString(TextResources.StringResourceIds.loc_text_1132)} ${data.getRemoteAreaFee().symbolFormattedText(Currency.KRW)})"

        binding.tvCouponDiscount.text = data.getCouponDiscount().symbolFormattedText(Currency.KRW)

        binding.tvUsedPoint.text = "(${getString(TextResources.StringResourceIds.loc_text_1132)} ${data.getUsedPoint().symbolFormattedText(Currency.KRW)})"

        // A "- " prefix is added only for a positive discount: 3000 shows as "- " plus the
        // formatted 3000, while 0 shows without a sign.
        binding.tvProductDiscount.text = "${(if (data.getProductDiscount() > 0) "- " else "")}${data.getProductDiscount().symbolFormattedText(Currency.KRW)}"

        binding.tvShippingDiscount.text = "${(if (data.getShippingDiscount() > 0) "- " else "")}${data.getShippingDiscount().symbolFormattedText(Currency.KRW)}"

        // contains rather than equality is used, so any country code string that includes JP takes
        // the JPY branch.
        if (data.getCountryCode().contains("JP")) {
            binding.tvLocalProductAmount.text = data.getLocalProductAmount().symbolFormattedText(Currency.JPY)
            // In both branches the exchanged amount is the KRW product amount shown in
            // parentheses.
            binding.tvExchangedProductAmount.text = data.getProductAmount().symbolFormattedText(Currency.KRW).parentheses()
            binding.tvLocalShippingFee.text = data.getLocalShippingFee().symbolFormattedText(Currency.JPY)
            binding.tvTotalDiscount.text = data.getTotalDiscount().symbolFormattedText(Currency.JPY)
            binding.tvCouponAppliedAmount.text = data.getCouponAppliedAmount().symbolFormattedText(Currency.JPY)
            binding.tvLocalProductDiscount.text = "${(if (data.getLocalProductDiscount() > 0) "- " else "")}${data.getLocalProductDiscount().symbolFormattedText(Currency.JPY)}"
            // This field is set only in the JP branch, as a comma-grouped number with no currency
            // symbol.
            binding.tvProductDiscountNumber.text = "${(if (data.getProductDiscount() > 0) "- " else "")}${data.getProductDiscount().getCommaNumber()}"
            binding.tvCoupon.text = data.getCouponAmount().symbolFormattedText(Currency.JPY)
            binding.tvPoint.text = data.getPointAmount().symbolFormattedText(Currency.JPY)
            binding.tvExchangeAmount.text = data.getExchangeAmount().symbolFormattedText(Currency.JPY)
            binding.tvPaymentAmount.text = data.getPaymentAmount().symbolFormattedText(Currency.JPY)
        } else {
            // Sets the same fields as the JP branch, except the product discount number, and
            // formats all of them in KRW.
            binding.tvLocalProductAmount.text = data.getLocalProductAmount().symbolFormattedText(Currency.KRW)
            binding.tvExchangedProductAmount.text = data.getProductAmount().symbolFormattedText(Currency.KRW).parentheses()
            binding.tvLocalShippingFee.text = data.getLocalShippingFee().symbolFormattedText(Currency.KRW)
            binding.tvTotalDiscount.text = data.getTotalDiscount().symbolFormattedText(Currency.KRW)
            binding.tvCouponAppliedAmount.text = data.getCouponAppliedAmount().symbolFormattedText(Currency.KRW)
            binding.tvLocalProductDiscount.text = "${(if (data.getLocalProductDiscount() > 0) "- " else "")}${data.getLocalProductDiscount().symbolFormattedText(Currency.KRW)}"
            binding.tvCoupon.text = data.getCouponAmount().symbolFormattedText(Currency.KRW)
            binding.tvPoint.text = data.getPointAmount().symbolFormattedText(Currency.KRW)
            binding.tvExchangeAmount.text = data.getExchangeAmount().symbolFormattedText(Currency.KRW)
            binding.tvPaymentAmount.text = data.getPaymentAmount().symbolFormattedText(Currency.KRW)
        }

    }

}
