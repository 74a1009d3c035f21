/*
 * Binds one order row of the second order-list page. It casts the wrapped list item to an order
 * record and fills the image, order id, status badge, country tag, receive-type label, store,
 * goods and price views. It then shows or hides a date header by comparing this row's Seoul-zone
 * date with the previous row's. The receive-type check compares against a string rebuilt on every
 * bind by the companion's decodeString, which gets two static helper methods from ReflectionCache,
 * names them with methodName, and XORs each result with decodeKey. decodeKey is set in the
 * companion's initializer, before any decode can run.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.viewholder

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding

import app.network.DecodeState
import x.DomeOrderListResponse
import x.ListItemWrapper
import app.network.ReflectionCache
import x.ResourceIds

class DomeOrderListPage2ItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ListItemWrapper>, item: ListItemWrapper, position: Int) {
        // Shadows the wrapper parameter. The cast throws ClassCastException if the wrapper holds
        // anything other than an order record.
        val item = item.obj as DomeOrderListResponse.DomeOrderItem
        // The comparison string is rebuilt on every bind because decodeString keeps no cache of
        // its own; only the reflected Method objects are cached.
        val matchesReceiveType = item.receiveType == decodeString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 47737)
        val binding = this.binding

        // 이미지
        binding.ivImage.clip(8)
        // The chain passes the 200x200 resized URL, then a 70dp square override option, then the
        // target view, so every row requests the same small image size.
        glideManager.onTransact(item.imageUrl.toResizedImageUrl200x200())
        .read(GlideOption.getRectImageOverrideStyle(70.getDpToPx(), 70.getDpToPx()))
        .read(binding.ivImage)

        // 등록일 + ossId
        binding.tvOrderId.text = "${
            TimeFormatUtil.toTimeString(
                item.regDate,
                "",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
        }${item.ossId}"

        // 상태
        binding.tvTypeStatus.text = item.typeStatus

        // 국가
        binding.tvCountry.text = when(item.country) {
            Country.KOREA.countryCode, "" -> ""
            Country.JAPAN.countryCode -> {
                getString(ResourceIds.StringRes.common_japan)
            }
            Country.CHINA.countryCode -> {
                getString(ResourceIds.StringRes.loc_text_2655)
            }
            Country.HONG_KONG.countryCode -> {
                getString(ResourceIds.StringRes.common_hongKong)
            }
            Country.TAIWAN.countryCode -> {
                getString(ResourceIds.StringRes.common_taiwan)
            }
            Country.MACAU.countryCode -> {
                getString(ResourceIds.StringRes.common_macau)
            }
            else -> {
                // Any code not listed above, including unknown or malformed ones, falls back to
                // the generic abroad label.
                getString(ResourceIds.StringRes.common_abroad)
            }
        }
        // Visibility is set from the text just assigned, so this must stay after the when block.
        binding.layoutCountry.visibility = if (binding.tvCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

        // 상태별 Background 및 문자색
        when(item.typeStatusNew) {
            // The value 1 gets the blue badge and 3 gets the gray badge. The value 2 and every
            // other value share the pink badge with the primary text color.
            1L -> {
                binding.tvTypeStatus.background = ContextCompat.getDrawable(binding.tvTypeStatus.context, ResourceIds.DrawableRes.bg_blue10_radius_4dp)
                binding.tvTypeStatus.setTextColor(ContextCompat.getColor(binding.tvTypeStatus.context, ResourceIds.ColorRes.blue60))
            }
            2L -> {
                binding.tvTypeStatus.background = ContextCompat.getDrawable(binding.tvTypeStatus.context, ResourceIds.DrawableRes.bg_pink10_radius_4dp)
                binding.tvTypeStatus.setTextColor(ContextCompat.getColor(binding.tvTypeStatus.context, ResourceIds.ColorRes.primary01))
            }
            3L -> {
                binding.tvTypeStatus.background = ContextCompat.getDrawable(binding.tvTypeStatus.context, ResourceIds.DrawableRes.bg_gray20_radius_4dp)
                binding.tvTypeStatus.setTextColor(ContextCompat.getColor(binding.tvTypeStatus.context, ResourceIds.ColorRes.g80))
            }
            else -> {
                binding.tvTypeStatus.background = ContextCompat.getDrawable(binding.tvTypeStatus.context, ResourceIds.DrawableRes.bg_pink10_radius_4dp)
                binding.tvTypeStatus.setTextColor(ContextCompat.getColor(binding.tvTypeStatus.context, ResourceIds.ColorRes.primary01))
            }
        }

        // 수령 방식 표시
        binding.tvReceiveType.visibility = if (matchesReceiveType) View.VISIBLE else View.GONE
        if (matchesReceiveType) {
            // The two labels are joined with nothing between them.
            binding.tvReceiveType.text = getString(ResourceIds.StringRes.loc_text_647) +
                    "" + getString(ResourceIds.StringRes.separately_pack)
        }

        // 상세 상태
        binding.tvStatus.visibility = if (item.status.isNotEmpty()) View.VISIBLE else View.GONE
        // The text is set even when empty, so a recycled view never keeps the previous order's
        // status.
        binding.tvStatus.text = item.status

        // 상점명
        binding.tvStoreName.apply {
            // The selected state of the store, goods and price views carries the order's read
            // flag.
            isSelected = item.isRead
            text = item.storeName
        }

        // 상품명
        binding.ivSinsangPlus.visibility = if (item.sinsangPlusActive) View.VISIBLE else View.GONE
        binding.tvGoodsName.apply {
            text = item.goodsName
            isSelected = item.isRead
        }
        // 상품금액
        binding.tvSumPrice.apply {
            text = item.sumPrice.symbolFormattedText()
            isSelected = item.isRead
        }

        // 아이템 클릭
        binding.layoutItem.setOnClickListener {
            // Every tap on the row passes 0 to the base class click handler, whatever the
            // position.
            onViewClick(0)
        }

        binding.tvRegDate.text = TimeFormatUtil.toTimeString(
            item.regDate,
            "yyyy.MM.dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )
        // This holds the previous row's order, if any. It stays null for the first row or when the
        // previous wrapper holds a different type.
        var preItem : DomeOrderListResponse.DomeOrderItem? = null
        if (position != 0) {
            try {
                // The type check means a non-order row above, such as a different row kind, leaves
                // preItem null instead of throwing.
                if (list[position - 1].obj is DomeOrderListResponse.DomeOrderItem)
                    preItem = list[position - 1].obj as DomeOrderListResponse.DomeOrderItem
            } catch (e: Exception) {
                // Failures such as a list shorter than position are only logged. The header then
                // falls back to visible because preItem stays null.
                Log.e(TAG, e.toString(), e)
            }
        }

        // 이전 아이템과 날짜가 같으면 날짜 헤더를 숨김
        binding.layoutDateHeader.visibility = if (position != 0) {
            // Both dates use the same pattern and zone as tvRegDate, so the comparison matches
            // what the header displays.
            val date = TimeFormatUtil.toTimeString(
                item.regDate,
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
            val preDate = preItem?.let {
                TimeFormatUtil.toTimeString(
                    it.regDate,
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            } ?: ""
            // Consecutive orders from the same Seoul calendar day share one header, and only the
            // first of them shows it. For example, 2024.05.01 followed by 2024.05.01 hides the
            // second header.
            if (date == preDate) View.GONE else View.VISIBLE }
        else View.VISIBLE
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private var decodeKey: Long = 0L

        init {
            // This runs on companion initialization, so decodeKey is set before the first
            // decodeString call.
            initDecodeKey()
        }

        @JvmStatic
        fun initDecodeKey() {
            decodeKey = 3807754351714288112L
        }

        // 리플렉션으로 얻은 헬퍼를 통해 인코딩된 문자열을 복원
        private fun decodeString(chars: CharArray, key: Int): String {
            // DecodeState carries the key and the cursor index between this method and the
            // reflected helpers, which get it as both object arguments.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never increments state.index itself. It ends only because the second
            // reflected helper advances the shared state.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The method is looked up by id first and resolved only on a cache miss. The
                    // resolveMethod arguments are computed at run time from platform calls.
                    var method = ReflectionCache.getCachedMethod(-498615958)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = ReflectionCache.resolveMethod(
                            TextUtils.indexOf("", "") + 216,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            -1930292887,
                            false,
                            methodName(0, 0, 0),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    // The first helper turns the char code and current state into a long, and that
                    // long is then masked.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException from Method.invoke, so callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                // The index is captured before the advance call, so the value lands at the slot
                // for the char that produced it.
                decoded[index] = value xor (decodeKey xor 0x64dce56d70d2302dL)
                try {
                    var method = ReflectionCache.getCachedMethod(1832842953)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.resolveMethod(
                            116 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 27931).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            59465418,
                            false,
                            methodName(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass converts the masked longs to chars and reuses the same advancing
            // helper to step the cursor.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.getCachedMethod(1832842953)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolveMethod(
                            TextUtils.indexOf("", '0') + 117,
                            (27931 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            59465418,
                            false,
                            methodName(0, 0, 1),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An empty input array skips both loops and returns an empty string without any
            // reflective calls.
            return String(result)
        }

        // 리플렉션 조회에 쓰이는 메서드 이름을 생성
        private fun methodName(first: Int, second: Short, third: Short): String {
            // The result has length 1 - first * 3 and starts from the value 114 - third. Each
            // later byte adds the next NAME_BYTES entry to a running sum.
            val source = NAME_BYTES
            val count = first * 3
            var sourceIndex = 4 - second * 3
            var value = 114 - third
            // Every shown call passes first = 0, so the array holds one byte and last is 0. The
            // loop therefore returns on its first pass without reading NAME_BYTES.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name keeps the
                    // computed byte values unchanged.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[sourceIndex]
                index++
                sourceIndex++
                value += next
            }
        }
    }
}
