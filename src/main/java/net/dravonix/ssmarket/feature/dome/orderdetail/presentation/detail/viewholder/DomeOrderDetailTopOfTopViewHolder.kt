/*
 * Fills the order detail's top row from the view model's current order state. It shows a bulleted
 * notice for agency orders, labels the order by country, and makes the fourth step copy the order
 * number when tapped. Everything is read from the live order detail at bind time, so vm must be
 * set before the adapter binds this holder. The row item and position are not used.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import androidx.core.view.isVisible
import app.network.AppUtils
import resources.AppResources as CommonRes
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil as CommonUtils
import app.network.CountryCode
import resources.AppResources as LocalizedRes
import app.network.OrderDetailState
import app.network.ToastUtil
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailTopOfTopBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailTopOfTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderDetailTopOfTopBinding>(itemView) {
    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // This is what makes binding.viewModel non-null below; if vm is null, the !! on the next
        // read throws.
        binding.setViewModel(vm)

        (AppUtils.getLiveValue(binding.viewModel!!.orderDetail) as OrderDetailState).orderItem.apply {
            if (agencyNo != 0L) { // 사입 대행 주문 안내 표시
                with(binding.flStepMarker) {
                    visibility = View.VISIBLE
                }
                with(binding.tvDeliveryMessage) {
                    text = SpannableStringBuilder().apply {
                        // The fixed notice is wrapped in its own SpannableString so that the
                        // bullet span covers exactly its length.
                        append(SpannableString("\uc774 \uc8fc\ubb38\uc740 \uc0ac\uc785 \ub300\ud589 \uc5d0\uc774\uc804\uc2dc\ub97c \ud1b5\ud55c \uc8fc\ubb38\uc73c\ub85c \ub3d9\uc77c\ud55c \uc5d0\uc774\uc804\uc2dc\uc758 \uc8fc\ubb38\uc774\ub77c\ub3c4 \uc8fc\ubb38\ud55c \uc18c\ub9e4 \ub9e4\uc7a5\uba85\uc774 \ub2e4\ub978 \uacbd\uc6b0 \uac1c\ubcc4 \ud3ec\uc7a5\ud574\uc8fc\uc138\uc694.").apply {
                            // The bullet gap is 6 dp converted to pixels, and spanning 0 to length
                            // puts a single bullet on the whole paragraph.
                            setSpan(BulletSpan(AppUtils.dpToPx(6)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        })
                    }
                }
            }

            // Declared without an initializer, so the compiler requires every when branch to
            // assign it exactly once; a new branch must assign it too.
            val countryString: String?
            when(countryCode){
                "ko" -> {
                    // Korean orders get an empty label, which hides clContainer below.
                    countryString = ""
                }
                CountryCode.KOREA.countryCode -> {
                    countryString = ""
                }
                CountryCode.JAPAN.countryCode -> {
                    // Foreign labels join a country string and the order string with one space, so
                    // a Japan code yields the Japan text, a space, then the order text.
                    countryString = "${AppUtils.getString(CommonRes.StringIds.common_japan)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
                CountryCode.CHINA.countryCode -> {
                    countryString = "${AppUtils.getString(LocalizedRes.StringIds.loc_text_2655)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
                CountryCode.HONG_KONG.countryCode -> {
                    countryString = "${AppUtils.getString(CommonRes.StringIds.common_hongKong)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
                CountryCode.TAIWAN.countryCode -> {
                    countryString = "${AppUtils.getString(CommonRes.StringIds.common_taiwan)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
                CountryCode.MACAU.countryCode -> {
                    countryString = "${AppUtils.getString(CommonRes.StringIds.common_macau)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
                else -> {
                    // Any code not matched above gets the abroad label.
                    countryString = "${AppUtils.getString(CommonRes.StringIds.common_abroad)} ${AppUtils.getString(CommonRes.StringIds.order_detail_order)}"
                }
            }
            binding.tvDeliveryStatus.text = countryString
            // Visibility follows the label, so only the empty Korean labels hide the container.
            binding.clContainer.isVisible = binding.tvDeliveryStatus.text.isNotEmpty()

            binding.tvFourthStep.apply {
                // OR-ing keeps the existing paint flags and adds an underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // The order state is read again at click time, so the number copied is the
                    // current one rather than the one seen at bind.
                    val string = (AppUtils.getLiveValue(binding.viewModel!!.orderDetail) as OrderDetailState).orderItem.orderNum.toString()
                    CommonUtils.clipboardCopy(this@DomeOrderDetailTopOfTopViewHolder.context, string)
                    // The copied number is formatted into the toast text, so the user sees what
                    // was copied.
                    ToastUtil.show(AppUtils.getString(LocalizedRes.StringIds.loc_text_2901, string), true)
                }
            }
        }
    }
}
