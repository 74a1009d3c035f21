/*
 * Binds one order-list row to its views: product image, order date and id, a status badge coloured
 * by a numeric status, an optional country badge, an optional separate-pack label, store, goods
 * and price. Everything happens in setDataOnView, which also reads the previous row to decide
 * whether to show a date header, so same-day orders appear grouped under one date. The companion's
 * decodeString builds the receive-type text that is compared against the item, and it calls
 * decodeName and reflectively loaded methods to do so.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import app.network.CountryCode as Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding
import x.ComposeContents
import app.network.DecodeState as IndexState
import x.RecyclerItem as ListItem
import app.network.OrderList5 as OrderListResponse
import x.ReflectionLookup
import net.dravonix.ssmarket.R as ResourceIds

/**
 * Uses the binding supplied by ViewHolderGeneralAbstract. All state lives in the bound views, so
 * every branch below sets visibility explicitly; a recycled holder keeps nothing from its last
 * row.
 */
class DomeOrderListSSDItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(rows: java.util.ArrayList<ListItem>, item: ListItem, position: Int) {
        // Precondition: item.obj must be an OrderItem, otherwise this cast throws
        // ClassCastException before any view is touched.
        val item_ = item.obj as OrderListResponse.OrderItem

        // True when the item's receiveType equals the decoded text; it controls both the
        // visibility and the text of tvGrayStatus further down.
        val isSamePack =
            item_.receiveType == decodeString(
                false,
                TextUtils.lastIndexOf("", '0', 0, 0) + 226,
                7 - Color.green(0),
                charArrayOf(),
                Color.argb(0, 0, 0, 0) + 7
            ).intern()


        binding.ivImage.clip(8)
        // Requests the 200x200 resized URL and overrides the target to a 70dp square, so the
        // decoded bitmap matches the view size.
        glideManager
            .load(item_.imageUrl.toResizedImageUrl200x200())

            .apply(GlideOption.getRectImageOverrideStyle(70.dpToPx, 70.dpToPx))
            .into(binding.ivImage)

        binding.tvOrderDateAndOrderNo.text = "${TimeFormatUtil.toTimeString(item_.regDate, "", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}${item_.ossId}"

        binding.tvRedStatus.text = item_.typeStatus

        // Korea and a blank code map to empty text. Each listed code has its own label, and any
        // other code falls back to the generic abroad label.
        binding.tvGlobalCountry.text = when (item_.country) {
            Country.KOREA.countryCode, "" -> ""
            Country.JAPAN.countryCode -> getString(ResourceIds.string.common_japan)
            Country.CHINA.countryCode -> getString(ResourceIds.string.loc_text_2655)
            Country.HONG_KONG.countryCode -> getString(ResourceIds.string.common_hongKong)
            Country.TAIWAN.countryCode -> getString(ResourceIds.string.common_taiwan)
            Country.MACAU.countryCode -> getString(ResourceIds.string.common_macau)
            else -> getString(ResourceIds.string.common_abroad)
        }
        // Visibility follows the text just set, so the badge container hides only for the Korea or
        // blank cases.
        binding.clGlobalCountry.visibility = if (binding.tvGlobalCountry.text.isNotEmpty()) View.VISIBLE else View.GONE

        // Codes 1 and 3 get blue and gray styles. Code 2 and every unlisted code share the same
        // pink background and primary text colour.
        when (item_.typeStatusNew) {
            1L -> {
                binding.tvRedStatus.background = ContextCompat.getDrawable(binding.tvRedStatus.context, ResourceIds.drawable.bg_blue10_radius_4dp)
                binding.tvRedStatus.setTextColor(ContextCompat.getColor(binding.tvRedStatus.context, ResourceIds.color.blue60))
            }

            2L -> {
                binding.tvRedStatus.background = ContextCompat.getDrawable(binding.tvRedStatus.context, ResourceIds.drawable.bg_pink10_radius_4dp)
                binding.tvRedStatus.setTextColor(ContextCompat.getColor(binding.tvRedStatus.context, ResourceIds.color.primary01))
            }

            3L -> {
                binding.tvRedStatus.background = ContextCompat.getDrawable(binding.tvRedStatus.context, ResourceIds.drawable.bg_gray20_radius_4dp)
                binding.tvRedStatus.setTextColor(ContextCompat.getColor(binding.tvRedStatus.context, ResourceIds.color.g80))
            }

            else -> {
                binding.tvRedStatus.background = ContextCompat.getDrawable(binding.tvRedStatus.context, ResourceIds.drawable.bg_pink10_radius_4dp)
                binding.tvRedStatus.setTextColor(ContextCompat.getColor(binding.tvRedStatus.context, ResourceIds.color.primary01))
            }
        }

        // The text is set only when visible. A hidden label may keep stale text from a recycled
        // row, but it is never seen.
        binding.tvGrayStatus.visibility = if (isSamePack) View.VISIBLE else View.GONE
        if (isSamePack) {
            binding.tvGrayStatus.text = getString(ResourceIds.string.loc_text_647) + "" + getString(ResourceIds.string.separately_pack)
        }
        binding.tvStatus.visibility = if (item_.status.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvStatus.text = item_.status

        // Installs fresh Compose content on every bind. The top and right margins are then forced
        // to 16dp, regardless of what the layout declares.
        binding.cvSeeOrder.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool({ ComposeContents() })
        (binding.cvSeeOrder.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 16.dpToPx, 16.dpToPx, 0)

        // The store, goods and price views all take isRead as their selected state, so any
        // state-based styling on them tracks read status together.
        binding.tvStoreName.isSelected = item_.isRead
        binding.tvStoreName.text = item_.storeName
        binding.ivPlus.visibility = if (item_.sinsangPlusActive) View.VISIBLE else View.GONE
        binding.tvGood.text = item_.goodsName
        binding.tvGood.isSelected = item_.isRead
        binding.tvPrice.text = item_.sumPrice.symbolFormattedText()
        binding.tvPrice.isSelected = item_.isRead

        // Taps on the top info area are reported through onViewClick with index 0.
        binding.clTopInfo.setOnClickListener { onViewClick(0) }

        binding.tvDate.text = TimeFormatUtil.toTimeString(item_.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))

        // Stays null when the previous row holds a different kind of object or cannot be read. In
        // that case the date header below stays visible.
        var preItem: OrderListResponse.OrderItem? = null
        if (position != 0) {
            try {
                if (rows[position - 1].obj is OrderListResponse.OrderItem) {
                    preItem = rows[position - 1].obj as OrderListResponse.OrderItem
                }
            } catch (e: Exception) {
                // A failure here is logged and swallowed, so a bad neighbour row never stops this
                // row from binding.
                Log.e(TAG, e.toString(), e)
            }
        }

        // The header hides only when the previous row is an order on the same yyyy.MM.dd day in
        // Seoul time. For example, the second of two same-day orders hides it, while the first
        // order of the next day shows it.
        if (position != 0) {
            val curDate =
                TimeFormatUtil.toTimeString(item_.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            val preDate =
                preItem?.let { TimeFormatUtil.toTimeString(it.regDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")) } ?: ""
            if (curDate == preDate) binding.clDate.visibility = View.GONE
            else binding.clDate.visibility = View.VISIBLE
        } else binding.clDate.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Passed as the second int argument to the reflected per-character transform in
         * decodeString.
         */
        private const val DECODE_KEY = -1066466884
        /**
         * Source of the increments that decodeName adds up.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * Each output char starts as base plus the matching char from chars. It is then replaced
         * by a reflected transform that takes the char code and DECODE_KEY. Afterwards the result
         * is rotated left by shift when shift is positive, and reversed when reverse is true.
         */
        private fun decodeString(reverse: Boolean, base: Int, length: Int, chars: CharArray, shift: Int): String {
            val state = IndexState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val transformed: Char
                try {
                    var transform: Any? = ReflectionLookup.getCachedMethod(1266237960)
                    if (transform == null) {
                        val zero: Byte = 0
                        transform = ReflectionLookup.loadMethod(
                            (21028 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                            Color.rgb(0, 0, 0) + 16777412,
                            719766626,
                            false,
                            decodeName(zero, zero, zero.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // Invoked statically with a null receiver and two ints, and must return a
                    // Char; any other return type fails the cast.
                    transformed = (transform as Method).invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                result[position] = transformed
                // the reflected step advances state.index
                try {
                    var step: Any? = ReflectionLookup.getCachedMethod(-1285079862)
                    if (step == null) {
                        step = ReflectionLookup.loadMethod(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            55 - ExpandableListView.getPackedPositionGroup(0L),
                            -755451232,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, length 6 with shift 2 turns abcdef into cdefab.
            // A shift equal to length leaves the order unchanged.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes result back to front into a new array. The same reflected step as in the main
            // loop advances state.index here.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step: Any? = ReflectionLookup.getCachedMethod(-1285079862)
                        if (step == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            step = ReflectionLookup.loadMethod(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                5 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.getCapsMode("", 0, 0) + 55,
                                -755451232,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds a byte string as a running sum. out[0] is 109 minus twice first, and each later
         * byte adds the next NAME_BYTES entry, starting at index offset*2+4. The output holds
         * second*2+1 bytes. When second is 0, last is 0, so the loop stores one byte and returns
         * before reading NAME_BYTES at all.
         */
        private fun decodeName(first: Byte, second: Byte, offset: Int): String {
            val last = second * 2
            val bytes = NAME_BYTES
            var value = 109 - first * 2
            var pos = offset * 2 + 4
            val out = ByteArray(last + 1)
            var n = 0
            while (true) {
                out[n] = value.toByte()
                if (n == last) {
                    // each byte maps to the char with the same low byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Signed byte addition. A negative entry lowers the running value, and toByte
                // keeps only its low eight bits.
                val next = bytes[pos]
                n++
                pos++
                value += next
            }
        }
    }
}
