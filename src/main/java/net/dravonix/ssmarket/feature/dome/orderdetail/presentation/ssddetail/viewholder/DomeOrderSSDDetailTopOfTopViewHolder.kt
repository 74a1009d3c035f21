/*
 * Binds the top block of an SSD order detail screen. It reads the order's receive info from the
 * view model's ssdData live value, shows a country-based order label, and copies the order number
 * to the clipboard on tap. The caller must set vm before setDataOnView runs, because the binding
 * reads it back with a non-null assertion.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.graphics.Paint
import android.view.View
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil as CommonUtils
import app.network.CountryCode
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.FailResponse
import app.network.ToastUtil
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailTopOfTopBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel

class DomeOrderSSDDetailTopOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailTopOfTopBinding>(itemView) {

    /**
     * This must be assigned before binding. setDataOnView passes it to the binding and then
     * dereferences binding.viewModel!!, so a null here throws.
     */
    var vm: DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        binding.setViewModel(vm)
        // ssdData must already hold a value, since its live value is asserted non-null.
        val orderInfo: FailResponse.ReceiveInfo =
            AppUtils.getLiveValue(binding.viewModel!!.ssdData)!!.info
        // The KOREA code and "ko" map to an empty string. Every other code, including unknown
        // ones, gets a region name plus the order label, and unmatched codes fall back to the
        // abroad label.
        binding.tvGlobalCountry.text = when (orderInfo.countryCode) {
            CountryCode.KOREA.countryCode,
            "ko" -> ""
            CountryCode.JAPAN.countryCode ->
                "${AppUtils.getString(ResourceIds3.StringIds.common_japan)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            CountryCode.CHINA.countryCode ->
                "${AppUtils.getString(ResourceIds2.StringIds.loc_text_2655)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            CountryCode.HONG_KONG.countryCode ->
                "${AppUtils.getString(ResourceIds3.StringIds.common_hongKong)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            CountryCode.TAIWAN.countryCode ->
                "${AppUtils.getString(ResourceIds3.StringIds.common_taiwan)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            CountryCode.MACAU.countryCode ->
                "${AppUtils.getString(ResourceIds3.StringIds.common_macau)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            else -> {
                "${AppUtils.getString(ResourceIds3.StringIds.common_abroad)} ${AppUtils.getString(ResourceIds3.StringIds.order_detail_order)}"
            }
        }
        // Visibility follows the text, so only the Korean case collapses this row.
        binding.clGlobalCountry.visibility =
            if (binding.tvGlobalCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

        // OR-ing adds the underline while keeping existing paint flags, so rebinding leaves it
        // unchanged.
        binding.tvOrderNumber2.paintFlags = (binding.tvOrderNumber2.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.tvOrderNumber2.setOnClickListener {
            // orderInfo is captured at bind time, so a tap copies the number from the latest bind.
            val orderNum = orderInfo.orderNum.toString()
            CommonUtils.clipboardCopy(context, orderNum)
            // The toast message is formatted with the copied number.
            ToastUtil.show(AppUtils.getString(ResourceIds2.StringIds.loc_text_2901, orderNum), true)
        }
    }
}
