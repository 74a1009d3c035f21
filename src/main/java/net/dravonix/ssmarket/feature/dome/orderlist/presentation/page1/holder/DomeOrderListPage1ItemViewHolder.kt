/*
 * Binds one order entry from a shared item list onto a recycled row, then wires the row's click
 * listeners. Top-section status styling, the bottom-button and checkbox rules and the click
 * routing all compare the order status against strings that the companion's decodeString writes
 * into a one-slot array. decodeString reads table state that the companion's init block sets, so
 * that state is ready before any binding runs. Counters kept in the companion are shared by every
 * instance of this holder.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1.holder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding

import composeRuntime.ColorResolver
import composeRuntime.DecryptState
import app.network.ReflectionCache
import x.RecyclerItem
import composeRuntime.ResourceIds3
import composeRuntime.OrderListModels

/**
 * Row holder for the order list, built on ViewHolderGeneralAbstract, which provides the typed
 * binding, glideManager and onViewClick used below.
 */
class DomeOrderListPage1ItemViewHolder(
        itemView: View,
) : ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    /**
     * Fills every view from the entry at position, and reads items[position - 1] only to decide
     * whether the date divider shows. Views are hidden or reset before the status rules show them
     * again, so a recycled row does not keep state from its last item.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The entry's obj must be an OrderItem; any other type makes this cast throw
        // ClassCastException.
        val data = itemForRecycler.obj as OrderListModels.OrderItem
        binding.run {
            /**
             * 상단 정보
             */
            // date
            TimeFormatUtil.toTimeString(data.orderDate(), "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")).let {
                // The date is formatted in the Asia/Seoul zone with US locale, so the shown day
                // does not depend on the device zone or language.
                tvOrderDate.text = it
            }

            // 금액 변경 표시
            tvPriceChanged.run {
                // This holder never shows the price-changed badge; it is hidden on every bind.
                visibility = View.GONE
            }

            // 해외직구 국가
            val countryCode = data.countryCode()
            // An empty code and the Korea code both give an empty label. Each other known code
            // maps to its own string resource, and any unknown code falls back to the generic
            // abroad string. Example: the Japan code yields the common_japan text, while an
            // unlisted code yields common_abroad.
            val countryString = when (countryCode) {
                "", Country.KOREA.getCountryCode() -> ""
                else -> {
                    val countryGuard = flagB + 79
                    flagA = countryGuard % 128
                    when (countryCode) {
                        Country.JAPAN.getCountryCode() -> getString(ResourceIds3.string.common_japan)
                        Country.CHINA.getCountryCode() -> getString(ResourceIds3.string.loc_text_2655)
                        Country.HONG_KONG.getCountryCode() -> getString(ResourceIds3.string.common_hongKong)
                        Country.TAIWAN.getCountryCode() -> getString(ResourceIds3.string.common_taiwan)
                        Country.MACAU.getCountryCode() -> {
                            val macauGuard = flagB + 5
                            flagA = macauGuard % 128
                            if (macauGuard % 2 != 0) {
                                getString(ResourceIds3.string.common_macau)
                                throw NullPointerException()
                            }
                            getString(ResourceIds3.string.common_macau)
                        }
                        else -> getString(ResourceIds3.string.common_abroad)
                    }
                }
            }
            // The label text is what decides the visibility of both country layouts below, so it
            // must be set first.
            tvCountry.text = countryString

            // An empty label (domestic or blank code) hides both layouts together; any mapped
            // country shows both.
            layoutCountry.visibility =
                    if (tvCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

            layoutCountryInfo.visibility =
                    if (tvCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

            // 거래상태
            tvStatus.text = data.status()
            // The status text is shown as-is in tvStatus above; its value also picks the badge
            // colours and the bottom-button label.
            val status = data.status()
            // The hash picks a candidate branch only. Each branch then decodes its expected text
            // and checks it with equals, so a different status that shares the hash leaves the
            // badge untouched.
            when (status.hashCode()) {
                1361881648 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                            -77 - SystemClock.uptimeMillis().compareTo(0L),
                            (-108 - Drawable.resolveOpacity(0, 0)).toByte(),
                            -40088495 - View.combineMeasuredStates(0, 0),
                            -181608350 - Drawable.resolveOpacity(0, 0),
                            (View.combineMeasuredStates(0, 0) + 68).toShort(),
                            decoded
                    )
                    // Kotlin == compares content, so this match is exact and case-sensitive;
                    // intern() does not change the result.
                    if (status == (decoded[0] as String).intern()) {
                        // Gray background with g80 text for this status.
                        tvStatus.background =
                                ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_gray20_radius_4dp)
                        tvStatus.setTextColor(
                                ColorResolver.getColor(
                                        tvStatus.context,
                                        ResourceIds3.color.g80
                                )
                        )

                        // The bottom-button label is cleared for this status whether or not the
                        // status detail message is empty.
                        tvBottomButton.text =
                                if (data.statusDetail().message().isEmpty()) {
                                    val emptyGuard = flagA + 45
                                    flagB = emptyGuard % 128
                                    if (emptyGuard % 2 == 0) {
                                        throw NullPointerException()
                                    }
                                    ""
                                } else {
                                    ""
                                }
                    }
                }
                1530628536 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                            TextUtils.indexOf("", '0', 0, 0) - 77,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 128).toByte(),
                            -40088491 - View.combineMeasuredStates(0, 0),
                            ExpandableListView.getPackedPositionChild(0L) - 181602605,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 102).toShort(),
                            decoded
                    )
                    // Blue background with blue60 text for this status; the bottom-button label is
                    // left as it was.
                    if (status == (decoded[0] as String).intern()) {
                        tvStatus.background =
                                ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_blue10_radius_4dp)
                        tvStatus.setTextColor(
                                ColorResolver.getColor(tvStatus.context, ResourceIds3.color.blue60)
                        )
                    }
                }
                1556756617 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                            -78 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            (-40 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                            -40088501 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            -181608350 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (AudioTrack.getMinVolume().compareTo(0.0f) + 67).toShort(),
                            decoded
                    )
                    // Pink background with primary01 text, and the bottom-button label is cleared.
                    if (status == (decoded[0] as String).intern()) {
                        tvStatus.background =
                                ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_pink10_radius_4dp)
                        tvStatus.setTextColor(
                                ColorResolver.getColor(tvStatus.context, ResourceIds3.color.primary01)
                        )

                        tvBottomButton.text =
                                if (data.statusDetail().message().isEmpty()) {
                                    val emptyGuard = flagA + 49
                                    flagB = emptyGuard % 128
                                    ""
                                } else {
                                    ""
                                }
                    }
                }
                1580617343 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                            AndroidCharacter.getMirror('0').code - 126,
                            (-99 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                            TextUtils.lastIndexOf("", '0') - 40088509,
                            -181601042 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (-120 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                            decoded
                    )
                    // Same pink styling as the branch above, but this status also gets a fixed
                    // button label.
                    if (status == (decoded[0] as String).intern()) {
                        val matchGuard = flagB + 59
                        flagA = matchGuard % 128
                        tvStatus.background =
                                ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_pink10_radius_4dp)
                        tvStatus.setTextColor(
                                ColorResolver.getColor(tvStatus.context, ResourceIds3.color.primary01)
                        )
                        tvBottomButton.text = "포장완료 상태로 변경하기"
                    }
                }
                1666957825 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                            -78 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 68).toByte(),
                            -40088505 - SystemClock.elapsedRealtime().compareTo(0L),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 181598242,
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 18).toShort(),
                            decoded
                    )
                    // Orange background with secondary05 text and a fixed button label for this
                    // status.
                    if (status == (decoded[0] as String).intern()) {
                        val matchGuard = flagB + 65
                        flagA = matchGuard % 128
                        if (matchGuard % 2 != 0) {
                            tvStatus.background =
                                    ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_orange10_radius_4dp)
                            tvStatus.setTextColor(
                                    ColorResolver.getColor(tvStatus.context, ResourceIds3.color.secondary05)
                            )
                            tvBottomButton.text = "거래완료 상태로 변경하기"
                            68 / 0
                        } else {
                            tvStatus.background =
                                    ColorResolver.getDrawable(tvStatus.context, ResourceIds3.drawable.bg_orange10_radius_4dp)
                            tvStatus.setTextColor(
                                    ColorResolver.getColor(tvStatus.context, ResourceIds3.color.secondary05)
                            )
                            tvBottomButton.text = "거래완료 상태로 변경하기"
                        }
                    }
                }
                else -> {}
            }

            /**
             * 상품 정보
             */
            // 상품판매자
            tvSeller.run {
                // Seller and brand rows are forced visible on each bind, so a recycled row that
                // hid them is restored.
                visibility = View.VISIBLE
                text = data.sellerName()
            }

            // 브랜드명
            tvBrand.run {
                visibility = View.VISIBLE
                text = data.brandName()
            }

            // 상품 썸네일 지정
            ivThumbnail.clip(8)
            // The image URL is first turned into its 200x200 variant, then loaded by Glide into a
            // 70dp by 70dp target.
            data.imageUrl().toResizedImageUrl200x200().let { url ->
                glideManager
                        .load(url)
                        .apply(GlideOption.getRectImageOverrideStyle(getDpToPx(70), getDpToPx(70)))
                        .into(ivThumbnail)
            }

            // 상품명
            tvProductName.text =
                    "[${data.productLabel()}] ${data.productName()}"

            // 구성 2개 이상
            ivMultipleOptions.visibility = if (data.hasMultipleOptions()) View.VISIBLE else View.GONE

            // 선택 수량
            tvQuantity.text = data.quantity()

            // 최종금액
            tvPrice.text = data.finalPrice().symbolFormattedText()

            // 편집모드
            layoutCart.visibility = if (data.isEditMode) {
                val editGuard = flagB + 93
                flagA = editGuard % 128
                View.GONE
            } else {
                // The cart area shows only outside edit mode; in edit mode it is hidden.
                View.VISIBLE
            }

            // 장바구니 상품 개수
            tvCartCount.text = when (data.cartCount() > 99) {
                // Counts above 99 are capped. Example: a count of 120 shows "99+", while 42 shows
                // "42".
                true -> "99+"
                else -> data.cartCount().toString()
            }

            // 장바구니 뷰 클릭
            btnCart.setOnClickListener {
                val clickGuard = flagB + 95
                flagA = clickGuard % 128
                // The cart button passes code 7 to onViewClick.
                onViewClick(7)
                val doneGuard = flagA + 9
                flagB = doneGuard % 128
            }

            /**
             * 하단 버튼
             */
            for (view in listOf(
                    tvBottomButton,
                    tvSecondaryButton,
            )) {
                // Both bottom buttons start hidden; only the status rules below may show
                // tvBottomButton again, and tvSecondaryButton stays hidden in this holder.
                view.visibility = View.GONE
            }
            // 하단 버튼 띄우기
            val bottomStatus = data.status()
            val bottomDecoded = arrayOfNulls<Any>(1)
            // decodeString writes its result into bottomDecoded[0]; the when below compares the
            // status to that text.
            decodeString(
                    KeyEvent.getDeadChar(0, 0) - 78,
                    (View.resolveSizeAndState(0, 0, 0) - 127).toByte(),
                    TextUtils.indexOf("", '0') - 40088490,
                    TextUtils.lastIndexOf("", '0', 0, 0) - 181602605,
                    (-103 - ImageFormat.getBitsPerPixel(0)).toShort(),
                    bottomDecoded
            )
            // Kotlin matches a when subject with equals, so this branch needs an exact match
            // against the decoded text.
            when (bottomStatus) {
                (bottomDecoded[0] as String).intern() -> {
                    // For this status the checkbox is cleared and hidden, and the bottom button
                    // stays hidden in every mode.
                    ivCheck.isSelected = false
                    ivCheck.visibility = View.GONE
                    tvBottomButton.visibility = View.GONE
                }
                else -> {
                    // In edit mode the bottom button always stays hidden; only the checkbox can
                    // appear, and only for the ORDER and PACKED_COMPLETE tabs.
                    if (data.isEditMode) {
                        // On the ORDER tab the checkbox shows, carrying the item's selection, only
                        // when the status equals the decoded value. Any other status keeps it
                        // hidden and unselected.
                        if (data.tabType == OrderListModels.TabType.ORDER) {
                            // 주문내역 선택한 경우
                            val orderStatus = data.status()
                            val orderDecoded = arrayOfNulls<Any>(1)
                            decodeString(
                                    (Process.myPid() shr 22) - 78,
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) - 99).toByte(),
                                    TypedValue.complexToFloat(0).compareTo(0.0f) - 40088510,
                                    MotionEvent.axisFromString("") - 181601041,
                                    (-118 - SystemClock.uptimeMillis().compareTo(0L)).toShort(),
                                    orderDecoded
                            )
                            when (orderStatus) {
                                (orderDecoded[0] as String).intern() -> {
                                    ivCheck.isSelected = data.isSelected
                                    ivCheck.visibility = View.VISIBLE
                                    tvBottomButton.visibility = View.GONE
                                }
                                else -> {
                                    ivCheck.isSelected = false
                                    ivCheck.visibility = View.GONE
                                    tvBottomButton.visibility = View.GONE
                                }
                            }
                        } else if (data.tabType == OrderListModels.TabType.PACKED_COMPLETE) {
                            // 포장완료 선택한 경우
                            val packedGuard = flagA + 91
                            flagB = packedGuard % 128
                            // The PACKED_COMPLETE tab follows the same rule as ORDER, with its own
                            // decoded comparison value.
                            val packedStatus = data.status()
                            val packedDecoded = arrayOfNulls<Any>(1)
                            decodeString(
                                    TextUtils.indexOf("", "", 0) - 78,
                                    (68 - TextUtils.getOffsetBefore("", 0)).toByte(),
                                    AudioTrack.getMinVolume().compareTo(0.0f) - 40088506,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 181598242,
                                    ((Process.myPid() shr 22) - 17).toShort(),
                                    packedDecoded
                            )
                            when (packedStatus) {
                                (packedDecoded[0] as String).intern() -> {
                                    ivCheck.isSelected = data.isSelected
                                    ivCheck.visibility = View.VISIBLE
                                    tvBottomButton.visibility = View.GONE
                                }
                                else -> {
                                    ivCheck.isSelected = false
                                    ivCheck.visibility = View.GONE
                                    tvBottomButton.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        // Outside edit mode the checkbox is always hidden.
                        ivCheck.visibility = View.GONE
                        // tvStatus holds the raw status set above, so this compares the server
                        // status to the two localized strings. Only those two statuses let
                        // showsBottomButton decide; every other status shows the button.
                        if (tvStatus.text == getString(ResourceIds3.string.trade_complete) || tvStatus.text == getString(
                                        ResourceIds3.string.loc_text_317
                                )
                        ) {
                            tvBottomButton.visibility =
                                    if (data.showsBottomButton()) View.VISIBLE else View.GONE
                        } else {
                            tvBottomButton.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // 날짜별 주문 리스트 아이템 가로선 관리
            val previousItem: OrderListModels.OrderItem? =
                    if (position != 0 && items[position - 1].obj is OrderListModels.OrderItem) {
                        val previousGuard = flagA + 3
                        flagB = previousGuard % 128
                        if (previousGuard % 2 == 0) {
                            throw NullPointerException()
                        }
                        // The previous entry is used only when it exists and is also an OrderItem;
                        // a header or other item type in that slot gives null.
                        items[position - 1].obj as OrderListModels.OrderItem
                    } else {
                        null
                    }

            // The first row always shows the divider. A later row hides it only when the previous
            // order falls on the same Seoul calendar day. Example: two orders that format to the
            // same day string hide the divider on the second; a different day, or a non-order item
            // before it, shows the divider.
            if (position != 0) {
                val dividerGuard = flagB + 101
                flagA = dividerGuard % 128
                if (dividerGuard % 2 != 0) {
                    TimeFormatUtil.toTimeString(data.orderDate(), "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                    throw NullPointerException()
                }
                // Both dates use the same pattern and zone, so comparing the two strings compares
                // calendar days.
                val representTime = TimeFormatUtil.toTimeString(
                        data.orderDate(), "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                )
                var encloseTimeString = ""
                if (previousItem != null) {
                    encloseTimeString = TimeFormatUtil.toTimeString(
                            previousItem.orderDate(), "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")
                    )
                }
                // An empty string never equals a formatted date, but the null check keeps that
                // case explicit.
                if (previousItem != null && representTime == encloseTimeString) {
                    dividerDate.visibility = View.GONE
                } else {
                    dividerDate.visibility = View.VISIBLE
                }
            } else {
                dividerDate.visibility = View.VISIBLE
            }

            /**
             * 버튼 클릭 리스너 연결
             */
            // 체크 선택 버튼
            ivCheck.setOnClickListener {
                // Checkbox taps do nothing outside edit mode. In edit mode they report a click
                // only when the tab and status pass the same decoded checks the bind step used to
                // show the checkbox.
                if (data.isEditMode) {
                    val editGuard = flagA + 111
                    flagB = editGuard % 128
                    // 주문내역 케이스
                    if (data.tabType == OrderListModels.TabType.ORDER) {
                        val orderGuard = flagA + 39
                        flagB = orderGuard % 128
                        val orderStatus = data.status()
                        val orderDecoded = arrayOfNulls<Any>(1)
                        decodeString(
                                -78 - TextUtils.getOffsetBefore("", 0),
                                (-99 - Color.red(0)).toByte(),
                                -40088511 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getTouchSlop() shr 8) - 181601042,
                                (-119 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
                                orderDecoded
                        )
                        // With a matching status, the click reports code 3 or 4, chosen by the
                        // parity of the shared counter, and then stops.
                        if (orderStatus == (orderDecoded[0] as String).intern()) {
                            val clickGuard = flagA + 43
                            flagB = clickGuard % 128
                            if (clickGuard % 2 == 0) {
                                onViewClick(4)
                            } else {
                                onViewClick(3)
                            }
                            return@setOnClickListener
                        }
                    }
                    // 포장완료 케이스
                    else if (data.tabType == OrderListModels.TabType.PACKED_COMPLETE) {
                        val packedStatus = data.status()
                        val packedDecoded = arrayOfNulls<Any>(1)
                        decodeString(
                                -78 - AudioTrack.getMinVolume().compareTo(0.0f),
                                (MotionEvent.axisFromString("") + 69).toByte(),
                                ExpandableListView.getPackedPositionType(0L) - 40088506,
                                -181598242 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (Color.green(0) - 17).toShort(),
                                packedDecoded
                        )
                        // On the PACKED_COMPLETE tab a matching status reports code 3.
                        if (packedStatus == (packedDecoded[0] as String).intern()) {
                            onViewClick(3)
                        }
                    }
                }
            }

            // 우측 화살표 버튼
            btnArrow.setOnClickListener {
                val arrowGuard = flagB + 49
                flagA = arrowGuard % 128
                if (arrowGuard % 2 != 0) {
                    data.isEditMode
                    throw NullPointerException()
                }
                // In edit mode the arrow acts like the checkbox: a matching status on either tab
                // reports code 3, and any other case does nothing. Outside edit mode it reports
                // code 0.
                if (data.isEditMode) {
                    if (data.tabType == OrderListModels.TabType.ORDER) {
                        val orderStatus = data.status()
                        val orderDecoded = arrayOfNulls<Any>(1)
                        decodeString(
                                -79 - TextUtils.indexOf("", '0', 0, 0),
                                (-99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                                -40088509 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                                MotionEvent.axisFromString("") - 181601041,
                                (View.MeasureSpec.getSize(0) - 119).toShort(),
                                orderDecoded
                        )
                        if (orderStatus == (orderDecoded[0] as String).intern()) {
                            val clickGuard = flagA + 87
                            flagB = clickGuard % 128
                            // The return skips the rest of the listener once the ORDER match has
                            // been reported.
                            onViewClick(3)
                            return@setOnClickListener
                        }
                    } else if (data.tabType == OrderListModels.TabType.PACKED_COMPLETE) {
                        val packedStatus = data.status()
                        val packedDecoded = arrayOfNulls<Any>(1)
                        decodeString(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 78,
                                (Color.rgb(0, 0, 0) + 16777284).toByte(),
                                -40088506 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 181598243,
                                ((Process.myPid() shr 22) - 17).toShort(),
                                packedDecoded
                        )
                        if (packedStatus == (packedDecoded[0] as String).intern()) {
                            // The PACKED_COMPLETE match also reports code 3; the counter update
                            // after it does not change the code sent.
                            onViewClick(3)
                            val clickGuard = flagA + 61
                            flagB = clickGuard % 128
                        }
                    }
                } else {
                    // level 0 : 리스트 아이템 그 자체 클릭
                    onViewClick(0)
                }
            }

            // 하단 버튼 클릭
            tvBottomButton.setOnClickListener {
                val clickGuard = flagB + 69
                flagA = clickGuard % 128
                // The bottom button checks the status against up to four decoded values, in order,
                // and reports the first rule that matches.
                val firstStatus = data.status()
                val firstDecoded = arrayOfNulls<Any>(1)
                decodeString(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 78,
                        (Drawable.resolveOpacity(0, 0) - 99).toByte(),
                        (KeyEvent.getMaxKeyCode() shr 16) - 40088510,
                        -181601042 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (-119 - Color.argb(0, 0, 0, 0)).toShort(),
                        firstDecoded
                )
                // An exact match reports code 1, or code 0 depending on the parity of the shared
                // counter, and ends the listener.
                if (firstStatus == (firstDecoded[0] as String).intern()) {
                    val firstGuard = flagB + 89
                    flagA = firstGuard % 128
                    if (firstGuard % 2 != 0) {
                        onViewClick(0)
                        return@setOnClickListener
                    }
                    onViewClick(1)
                    return@setOnClickListener
                }
                val secondStatus = data.status()
                val secondDecoded = arrayOfNulls<Any>(1)
                decodeString(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 78,
                        (116 - AndroidCharacter.getMirror('0').code).toByte(),
                        SystemClock.elapsedRealtime().compareTo(0L) - 40088507,
                        -181598242 - Color.alpha(0),
                        (-17 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                        secondDecoded
                )
                // The second value is compared ignoring case; a match reports code 2.
                if (secondStatus.equals((secondDecoded[0] as String).intern(), ignoreCase = true)) {
                    val secondGuard = flagB + 87
                    flagA = secondGuard % 128
                    onViewClick(2)
                    return@setOnClickListener
                }
                val thirdStatus = data.status()
                val thirdDecoded = arrayOfNulls<Any>(1)
                decodeString(
                        -78 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (-40 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                        TextUtils.getOffsetAfter("", 0) - 40088502,
                        -181608350 - TextUtils.getCapsMode("", 0, 0),
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 66).toShort(),
                        thirdDecoded
                )
                // The third and fourth values are compared ignoring case. A match with either
                // falls through to code 8, and a status matching neither returns with no click
                // reported.
                if (!thirdStatus.equals((thirdDecoded[0] as String).intern(), ignoreCase = true)) {
                    val fourthStatus = data.status()
                    val fourthDecoded = arrayOfNulls<Any>(1)
                    decodeString(
                            Process.getElapsedCpuTime().compareTo(0L) - 79,
                            (-108 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                            -40088495 - (Process.myTid() shr 22),
                            -181608350 - KeyEvent.keyCodeFromString(""),
                            (68 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                            fourthDecoded
                    )
                    if (!fourthStatus.equals((fourthDecoded[0] as String).intern(), ignoreCase = true)) {
                        val skipGuard = flagB + 25
                        flagA = skipGuard % 128
                        // No rule matched, so the tap is ignored.
                        return@setOnClickListener
                    }
                }
                // 배송조회
                onViewClick(8)
            }
        }
    }

    /**
     * Everything here lives in the companion, so the tables, seeds and counters are shared by all
     * instances and all binds.
     */
    companion object {
        /**
         * Byte table for decodeString. It is nullable; when null, decodeString reads shortTable
         * instead.
         */
        private var decodeBytes: ByteArray? = null
        private var seedC = 0
        /**
         * Short table that decodeString falls back to when decodeBytes is null.
         */
        private var shortTable: ShortArray = ShortArray(0)
        private var seedA = 0
        private var seedB = 0

        /**
         * Byte source read by decodeLiteral; it starts empty.
         */
        @JvmStatic
        private val literalBytes: ByteArray = byteArrayOf()
        private const val literalSeed = 154
        /**
         * Counters that decodeString updates modulo 128 while it runs.
         */
        private var switchIndexA = 0
        private var switchIndexB = 1
        /**
         * Counters updated modulo 128 by setDataOnView and the click listeners. They are shared by
         * every row, so their parity at any moment depends on all earlier binds and clicks.
         */
        private var flagA = 0
        private var flagB = 1

        init {
            // The property initializers above run before this block, so the seeds and table set by
            // initTables are not overwritten. decodeString reads seedA, seedB and seedC, so they
            // must be set before the first bind.
            initTables()
            val initGuard = flagA + 75
            flagB = initGuard % 128
            if (initGuard % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three seeds and resets shortTable; it is called only from the init block.
         */
        private fun initTables() {
            seedA = -53604321
            seedB = -22174740
            seedC = -193040465
            shortTable = shortArrayOf()
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(
                lengthKey: Int,
                xorKey: Byte,
                tableOffset: Int,
                firstCharKey: Int,
                addKey: Short,
                out: Array<Any?>,
        ) {
            // state carries the read index, step count and current and previous characters between
            // the reflective call and the loop below. builder collects the characters.
            val state = DecryptState()
            val builder = StringBuilder()
            val seedBLocal = seedB
            var error: Throwable? = null
            run l1@{
                var length: Int
                val found: Int
                try {
                    // The method is looked up in ReflectionCache by id; when the cache yields
                    // null, it is resolved with two Int parameters instead.
                    var method = ReflectionCache.cachedMethod(562735153)
                    if (method == null) {
                        method = ReflectionCache.resolveMethod(
                                (32431 - Color.alpha(0)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 212,
                                5 - TextUtils.indexOf("", "", 0),
                                -27558116,
                                false,
                                decodeLiteral(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The resolved method turns lengthKey and seedB into the output length; a
                    // result of -1 means the length must be read from a table instead.
                    length = (method as Method).invoke(null, lengthKey, seedBLocal) as Int
                    // found is 1 when a length came back and 0 for -1, so missing below is 1
                    // exactly when the table lookup is needed.
                    found = if (length == -1) 0 else 1
                } catch (e: Throwable) {
                    error = e
                    return@l1
                }
                // When the length was not found, it is read from decodeBytes if present, otherwise
                // from shortTable at tableOffset shifted by the seedA-derived value.
                val missing = found xor 1
                if (missing != 0) {
                    // Each byte is passed through a second reflective method. The mapped copy only
                    // decides which branch follows; the length lookup still reads decodeBytes
                    // itself.
                    var bytes = decodeBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val mapped = ByteArray(size)
                        for (index in 0 until size) {
                            val source = bytes[index]
                            val byteValue: Byte
                            try {
                                var method = ReflectionCache.cachedMethod(1897127022)
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod(
                                            (40862 - View.combineMeasuredStates(0, 0)).toChar(),
                                            36 - SystemClock.elapsedRealtime().compareTo(0L),
                                            6 - Process.getElapsedCpuTime().compareTo(0L),
                                            -1363014845,
                                            false,
                                            "",
                                            arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                // Any failure of the reflective call is stored and ends the block,
                                // to be rethrown after it.
                                byteValue = (method as Method).invoke(null, source.toInt()) as Byte
                            } catch (e: Throwable) {
                                error = e
                                return@l1
                            }
                            mapped[index] = byteValue
                        }
                        bytes = mapped
                    }
                    if (bytes != null) {
                        val table = decodeBytes
                        val seed = seedA
                        val tableIndex: Int
                        try {
                            var method = ReflectionCache.cachedMethod(562735153)
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                        (32432 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                                        Color.green(0) + 211,
                                        ExpandableListView.getPackedPositionType(0L) + 5,
                                        -27558116,
                                        false,
                                        decodeLiteral(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            // The table index comes from a reflective call with tableOffset and
                            // seedA; the byte at that index, combined with seedB, gives the
                            // length, narrowed to a byte.
                            tableIndex = (method as Method).invoke(null, tableOffset, seed) as Int
                        } catch (e: Throwable) {
                            error = e
                            return@l1
                        }
                        length = ((table!![tableIndex].toLong() xor -0x5C1CFEC101525C5FL).toInt().toByte() +
                                (seedB.toLong() xor -0x5C1CFEC101525C5FL).toInt()).toByte().toInt()
                    } else {
                        // shortTable path: the entry is combined with seedB and narrowed to a
                        // short, so the length keeps a wider range than in the byte path.
                        length = ((shortTable[tableOffset + (seedA.toLong() xor -0x5C1CFEC101525C5FL).toInt()].toLong()
                                xor -0x5C1CFEC101525C5FL).toInt().toShort() +
                                (seedB.toLong() xor -0x5C1CFEC101525C5FL).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts near the end of the span, because the loop below walks the
                    // index downward.
                    val start = tableOffset + length - 2 + (seedA.toLong() xor -0x5C1CFEC101525C5FL).toInt()
                    val adjust: Int
                    // A table-derived length moves the starting index one slot further than a
                    // reflective length does.
                    if (missing != 0) {
                        adjust = 1
                    } else {
                        val adjustGuard = switchIndexB + 117
                        switchIndexA = adjustGuard % 128
                        adjust = 0
                    }
                    state.index = start + adjust
                    val seed = seedC
                    val result: Any?
                    try {
                        var method = ReflectionCache.cachedMethod(2071823181)
                        if (method == null) {
                            method = ReflectionCache.resolveMethod(
                                    (Color.argb(0, 0, 0, 0) + 19403).toChar(),
                                    58 - AndroidCharacter.getMirror('0').code,
                                    5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    -1532210080,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                            )
                        }
                        // The reflective call fills state.current with the first character and
                        // returns the builder, and that character is appended to it.
                        result = (method as Method).invoke(null, state, firstCharKey, seed, builder)
                    } catch (e: Throwable) {
                        error = e
                        return@l1
                    }
                    (result as StringBuilder).append(state.current)
                    // Each later character builds on the previous one, so previous must start as
                    // the first character.
                    state.previous = state.current
                    // This xor-mapped copy only decides useBytes; the loop still reads decodeBytes
                    // directly.
                    var bytes = decodeBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val mapped = ByteArray(size)
                        for (index in 0 until size) {
                            mapped[index] = (bytes[index].toLong() xor -0x5C1CFEC101525C5FL).toInt().toByte()
                        }
                        bytes = mapped
                    }
                    val useBytes: Int
                    if (bytes != null) {
                        val bytesGuard = switchIndexA + 21
                        switchIndexB = bytesGuard % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    // Step 0 was the first character, so the loop adds length - 1 more, giving
                    // exactly length characters.
                    state.step = 1
                    while (state.step < length) {
                        if (useBytes != 0) {
                            // Each character is the previous code plus ((entry + addKey) xor
                            // xorKey), narrowed to a byte. The index is post-decremented, so
                            // entries are read in descending order.
                            val value = (decodeBytes!![state.index--].toLong() xor -0x5C1CFEC101525C5FL).toInt().toByte()
                            state.current = (state.previous.code +
                                    ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            // Same rule as the byte path, but narrowed to a short and reading
                            // shortTable.
                            val value = (shortTable[state.index--].toLong() xor -0x5C1CFEC101525C5FL).toInt().toShort()
                            state.current = (state.previous.code +
                                    ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.step++
                    }
                }
                // The result is written to out[0] only after all characters are built; callers
                // read it from there.
                val text = builder.toString()
                val finishGuard = switchIndexA + 83
                switchIndexB = finishGuard % 128
                if (finishGuard % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
                return
            }
            // The block only ends this way after a failed reflective call, so error is set here.
            val failure = error!!
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception.
            throw failure.cause ?: failure
        }

        /**
         * Builds an ISO-8859-1 string of length * 2 + 1 bytes. The first byte comes from start,
         * and each later byte subtracts the next literalBytes entry, starting at offset * 4 + 4.
         */
        @JvmStatic
        private fun decodeLiteral(length: Short, offset: Int, start: Short): String {
            val bytes: ByteArray? = literalBytes
            var position = offset * 4 + 4
            var value = 122 - start * 4
            // last is the final index. With length 0 the array holds one byte, so the loop returns
            // after the first write and never reads literalBytes; every call in this file passes 0
            // for all three arguments.
            val last = length * 2
            val result = ByteArray(last + 1)
            var index: Int
            // literalBytes is declared non-null, so this branch does not run here; the else branch
            // only sets index to 0.
            if (bytes == null) {
                var next = position
                next++
                index = 0
                value = -position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The check comes right after the write, so the byte at index last is stored
                // before the string is returned.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = bytes!![position]
                // The read position moves forward by one per byte, while each new value is derived
                // from the value before it.
                position++
                value = -b + value
            }
        }
    }
}
