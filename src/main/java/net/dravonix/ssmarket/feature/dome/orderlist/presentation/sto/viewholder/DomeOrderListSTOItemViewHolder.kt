/*
 * Binds one order row in a RecyclerView list. The order item is read from the list entry, and its
 * fields fill the date, country badge, status chip, store, goods, price, image and unread chat
 * count. The bind then decides whether the check box, the right-hand action text and the bottom
 * spacer are visible. Every status comparison first rebuilds the comparison string through
 * decryptString into a one-element array, then checks it for equality. Click listeners on the chat
 * area, check box, row and right-hand text call onViewClick with an integer code chosen from edit
 * mode, tab type and status.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.viewholder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBinding
import app.network.DecodeState
import app.network.OrderResponse as OrderListState
import x.ComposeContents
import x.RecyclerItem as ListItem
import net.dravonix.ssmarket.R
import x.ReflectionLookup

/**
 * Each bind overwrites every view and listener it touches, so the views carry no state from one
 * bind to the next except where a branch leaves a view untouched. It relies on binding,
 * glideManager and onViewClick, none of which are declared in this class.
 */
class DomeOrderListSTOItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderListItemBinding>(itemView) {
    /**
     * All fields here live in the companion, so every holder instance shares one copy. The init
     * block runs once, when the class is first used, before any decryptString call.
     */
    companion object {
        /**
         * keyLong, keyChar and keyInt are combined into every character decryptString outputs.
         * initKeys reassigns all three from init.
         */
        private var keyLong = 1996917847365422792L
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0

        /**
         * decodeBytes reads from this array, stepping forward from offset + 5.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedLength = 244
        /**
         * These counters are mutable companion state. Binds and click handlers on every instance
         * update them modulo 128.
         */
        private var seqIndex = 0
        private var seqIndexNext = 1
        private var seqA = 0
        private var seqB = 1
        init {
            initKeys()
            seqA = (seqB + 27) % 128
        }

        /**
         * Sets the three key fields to fixed values. It is called from init, so the values are in
         * place before any instance decodes a status string.
         */
        private fun initKeys() {
            keyLong = 1996917847365422792L
            keyInt = 2059514382
            keyChar = '\uB20E'
        }

        /**
         * Builds a string of length * 3 + 1 bytes. The first byte is mask * 3 + 114, and each
         * following byte subtracts the next source byte from the running value. Decoding as
         * ISO_8859_1 maps each byte to exactly one character. With length 0, last is 0, so one
         * byte is written and the method returns before it reads source at all.
         */
        private fun decodeBytes(
            offset: Int,
            length: Int,
            mask: Short,
        ): String {
            // The index starts at offset + 4 and is incremented before each read, so the first
            // byte read is at offset + 5.
            var bIdx = offset + 4
            val last = length * 3
            var r = mask * 3 + 114
            val source = encodedBytes
            val result = ByteArray(last + 1)
            var oIdx = -1
            if (source == null) {
                r = bIdx + -last
            }
            while (true) {
                oIdx++
                result[oIdx] = r.toByte()
                if (oIdx == last) {
                    // Returns as soon as index last is written, so the result always holds last +
                    // 1 bytes.
                    return String(result, Charsets.ISO_8859_1)
                }
                bIdx++
                r += -source!![bIdx]
            }
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decryptString(
            table: CharArray,
            key: CharArray,
            keyMask: Char,
            input: CharArray,
            shift: Int,
            result: Array<Any?>,
        ) {
            // The key and table arrays are copied so the caller's arrays are never changed. The
            // table needs at least three entries for the tableCopy[2] shift. Once the input
            // reaches four characters, the key needs four entries, because keyCopy is read at
            // state.index % 4.
            val state = DecodeState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)

            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)

            // Only the first key character is XORed with keyMask, and only table entry 2 is
            // shifted. These two arguments are all that separate one call site's result from
            // another when the arrays are equal.
            keyCopy[0] = keyCopy[0].code.xor(keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)

            // state carries the loop index and a value between the reflective calls. Those calls
            // read and write it, so they must run in this order within each pass.
            state.index = 0
            while (state.index < inputLength) {
                val first = try {
                    // Each helper is looked up by integer id through
                    // ReflectionLookup.cachedMethod. When that returns null, it is obtained from
                    // resolveMethod with a character, two ints, an id, a flag, a name string and
                    // the parameter types that the later invoke call matches.
                    var method = ReflectionLookup.cachedMethod(-781917535)
                    if (method == null) {
                        method = ReflectionLookup.resolveMethod(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 9657).toChar(),
                            5 - Drawable.resolveOpacity(0, 0),
                            -16777156 - Color.rgb(0, 0, 0),
                            -1325701941,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing the cause surfaces the original
                    // exception, and when there is no cause the caught throwable is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionLookup.cachedMethod(-827996903)
                    if (method == null) {
                        val offsetChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val elapsedSign = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
                        // low is -1 and high is 0, so decodeBytes gets offset -1, length 0 and
                        // mask 0, and returns a one-character string without reading encodedBytes.
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = ReflectionLookup.resolveMethod(
                            offsetChar,
                            elapsedSign + 4,
                            166 - Color.blue(0),
                            -1355136141,
                            false,
                            decodeBytes(low.toInt(), high.toInt(), high.toShort()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Mixes the key character at index % 4 with a fixed multiplier and passes it,
                // together with the table character at the first index, into the state-updating
                // call below.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionLookup.cachedMethod(-983559579)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionLookup.resolveMethod(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 41206).toChar(),
                            6 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                            503 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            -1526754289,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key character at the second index, multiplied the same way, goes with the
                // table character at the first index into the call that returns the replacement
                // table character.
                val keyMixed = keyCopy[second].code * 32718
                val swapChar = tableCopy[first]
                val replacement = try {
                    var method = ReflectionLookup.cachedMethod(-205911930)
                    if (method == null) {
                        val markChar = (51791 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionLookup.resolveMethod(
                            markChar,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6,
                            20 - TextUtils.indexOf("", "", 0),
                            -1843032340,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, keyMixed, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back to both the table and the key at the second index makes each output
                // character depend on every earlier pass. Reordering or skipping a pass changes
                // all later characters.
                tableCopy[second] = replacement
                keyCopy[second] = state.value.toChar()
                // The position is captured before state.index is incremented, so output[i] always
                // pairs with input[i].
                val position = state.index
                val inputChar = input[state.index]
                // The output character is the updated key character XOR the input character XOR
                // the three key-field terms. Each term is XORed with the same 64-bit constant. The
                // keyInt and keyChar terms are narrowed to 32 bits, the keyChar term further to 16
                // bits, and the whole result to a 16-bit char.
                output[position] =
                    (
                        (keyCopy[second].code xor inputChar.code).toLong() xor
                            (keyLong xor 0x7bb5746b7ac1b20eL) xor
                            (keyInt.toLong() xor 0x7bb5746b7ac1b20eL).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0x7bb5746b7ac1b20eL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index++
                seqIndexNext = (seqIndex + 39) % 128
            }
            val xyz = String(output)
            val step = seqIndexNext + 87
            seqIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }

            // The result is written only at the very end. If any step above throws, result[0]
            // stays null.
            result[0] = xyz
        }

    }

    /**
     * item.obj must be an OrderResponse.OrderItem, or the cast throws ClassCastException. list and
     * position are used only further down, to find the previous row for the spacer decision.
     */
    override fun setDataOnView(list: ArrayList<ListItem>, item: ListItem, position: Int) {
        val data = item.obj as OrderListState.OrderItem
        // The order date is formatted in the Asia/Seoul time zone with a US locale, so the shown
        // day does not depend on the device's zone or language.
        binding.tvDate.text = TimeFormatUtil.toTimeString(
            data.orderDate,
            "yyyy.MM.dd",
            Locale.US,
            TimeZone.getTimeZone("Asia/Seoul")
        )

        // The prepay label is hidden on every bind, whatever the order data.
        binding.tvPrepayReceive.visibility = View.GONE


        // An empty country or Korea gives empty text, and that empty text is what hides the badge
        // below. Japan, China, Hong Kong, Taiwan and Macau each map to their own string resource.
        // Any other value, including an unrecognised one, falls to the generic abroad string.
        binding.tvGlobalCountry.text =
            if (data.country == "" || data.country == Country.KOREA.simpleName) {
                ""
            } else if (data.country == Country.JAPAN.simpleName) {
                getString(R.string.common_japan)
            } else if (data.country == Country.CHINA.simpleName) {
                seqA = (seqB + 21) % 128; getString(R.string.loc_text_2655)
            } else if (data.country == Country.HONG_KONG.simpleName) {
                getString(R.string.common_hongKong)
            } else if (data.country == Country.TAIWAN.simpleName) {
                seqA = (seqB + 31) % 128; getString(R.string.common_taiwan)
            } else if (data.country == Country.MACAU.simpleName) {
                getString(R.string.common_macau)
            } else {
                getString(R.string.common_abroad)
            }

        // Both the icon and its container read the badge text back from the TextView, so they must
        // run after the text is assigned. For example, a Japan order gets non-empty text and both
        // become VISIBLE.
        binding.ivGlobalCountry.visibility =
            if (binding.tvGlobalCountry.text.isNotEmpty()) {
                seqA = (seqB + 117) % 128
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.clGlobalCountry.visibility =
            if (binding.tvGlobalCountry.text.isNotEmpty()) {
                seqB = (seqA + 47) % 128
                View.VISIBLE
            } else {
                View.GONE
            }

        // The raw status string is shown as-is. Only the chip background and text color depend on
        // which known status it is.
        binding.tvStatus.text = data.status
        val status = data.status
        // The branch is picked by hash code, then confirmed by full string equality against the
        // rebuilt string, because different strings can share a hash. A status matching no branch
        // leaves the background and color from this holder's previous bind untouched.
        when (status.hashCode()) {
            1361881648 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    (TextUtils.indexOf("", '0') + 19472).toChar(),
                    charArrayOf(),
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    decoded,
                )
                if (status == (decoded[0] as String).intern()) {
                    seqB = (seqA + 11) % 128
                    with(binding.tvStatus) {
                        // Gray background with g80 text. The other branches differ only in the
                        // background drawable and the color resource.
                        background = ContextCompat.getDrawable(context, R.drawable.bg_gray20_radius_4dp)
                        setTextColor(ContextCompat.getColor(context, R.color.g80))
                    }
                    binding.tvRight.text =
                        if (data.review.text.isEmpty()) {
                            seqA = (seqB + 93) % 128
                            ""
                        } else ""
                }
            }
            1530628536 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    (Color.blue(0) + 9756).toChar(),
                    charArrayOf(),
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    decoded,
                )
                if (status == (decoded[0] as String).intern()) {
                    with(binding.tvStatus) {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_blue10_radius_4dp)
                        setTextColor(ContextCompat.getColor(context, R.color.blue60))
                    }
                }
            }
            1556756617 -> {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                    charArrayOf(),
                    -1706126600 - TextUtils.indexOf("", "", 0, 0),
                    decoded,
                )
                if (status == (decoded[0] as String).intern()) {
                    with(binding.tvStatus) {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_pink10_radius_4dp)
                        setTextColor(ContextCompat.getColor(context, R.color.primary01))
                    }
                    binding.tvRight.text =
                        if (data.review.text.isEmpty()) {
                            seqA = (seqB + 69) % 128
                            ""
                        } else ""
                }
            }
            1580617343 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    (Color.argb(0, 0, 0, 0) + 2121).toChar(),
                    charArrayOf(),
                    View.MeasureSpec.getSize(0),
                    decoded,
                )
                if (status == (decoded[0] as String).intern()) {
                    val step = seqA + 53
                    seqB = step % 128
                    with(binding.tvStatus) {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_pink10_radius_4dp)
                        setTextColor(ContextCompat.getColor(context, R.color.primary01))
                    }
                    // A hard-coded label literal rather than a string resource. The text is kept,
                    // but its visibility is reset below and then decided by the block further
                    // down.
                    binding.tvRight.text = "포장완료 상태로 변경하기"
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
            }
            1666957825 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionChild(0L) + 54373).toChar(),
                    charArrayOf(),
                    Color.red(0),
                    decoded,
                )
                if (status == (decoded[0] as String).intern()) {
                    seqA = (seqB + 119) % 128
                    with(binding.tvStatus) {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.bg_orange10_radius_4dp)
                        setTextColor(ContextCompat.getColor(context, R.color.secondary05))
                    }
                    // Like the branch above, this sets only the text. Whether tvRight is shown is
                    // decided after the reset further down.
                    binding.tvRight.text = "거래완료 상태로 변경하기"
                }
            }
        }

        // Both gray labels are always shown, holding the carrying method and the payment method as
        // received.
        binding.tvGrayStatus.visibility = View.VISIBLE
        binding.tvGrayStatus.text = data.carryingMethod
        binding.tvSecondGrayStatus.visibility = View.VISIBLE
        binding.tvSecondGrayStatus.text = data.payMethod

        // The compose content is attached through a helper that disposes it when the view detaches
        // or the holder is released from the recycled pool.
        binding.cvSeeOrder.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ComposeContents()
        }
        (binding.cvSeeOrder.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            18.dpToPx,
            16.dpToPx,
            0
        )

        // The image is clipped with 8 and loaded from the 200x200 resized URL, overridden to a
        // 70dp square.
        binding.ivImage.clip(8)
        glideManager.load(
            data.imageUrl.toResizedImageUrl200x200()
        ).apply(GlideOption.getRectImageOverrideStyle(70.dpToPx, 70.dpToPx)).into(binding.ivImage)

        // For example, district A and store name B give "[A] B".
        binding.tvStoreName.text = "[${data.storeDistrict}] ${data.storeName}"
        // The plus icon shows only when sinsangPlusActive is true.
        binding.ivPlus.visibility =
            if (data.sinsangPlusActive) View.VISIBLE else View.GONE
        binding.tvGood.text = data.goodsName
        binding.tvPrice.text = data.price.symbolFormattedText()

        // The chat group is hidden in edit mode, so its click listener cannot be reached while the
        // user is selecting rows.
        binding.vSinsangTalkGroup.visibility = if (data.isEditMode) View.GONE else View.VISIBLE

        // The count is capped for display: 150 unread shows "99+", and 99 shows "99".
        if (data.chatRoomUnreadCount > 99) {
            binding.tvSinsangTalkCount.text = "99+"
        } else {
            binding.tvSinsangTalkCount.text = data.chatRoomUnreadCount.toString()
        }

        // A tap on the chat area reports action code 7 to the base class.
        binding.vSinsangTalk.setOnClickListener {
            seqB = (seqA + 11) % 128
            seqA = (seqB + 41) % 128
            onViewClick(7)
            val clicked = seqA + 89
            seqB = clicked % 128
            if (clicked % 2 == 0) {
                throw NullPointerException()
            }
            val done = seqA + 35
            seqB = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Both views are reset before the branching below. The divider stays GONE on every bind,
        // and tvRight is made visible again only by the final else branch.
        binding.tvRight.visibility = View.GONE
        binding.vDivider.visibility = View.GONE

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val confirmed = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            charArrayOf(),
            (9756 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
            charArrayOf(),
            Color.argb(0, 0, 0, 0),
            confirmed,
        )
        // The first matching case wins. A status equal to the first rebuilt string hides the check
        // and action even in edit mode. In edit mode, the check shows only when the status equals
        // the string for the current tab. Otherwise the check hides and the action text is shown.
        when {
            data.status == (confirmed[0] as String).intern() -> {
                binding.ivCheck.isSelected = false
                binding.ivCheck.visibility = View.GONE
                binding.tvRight.visibility = View.GONE
            }
            data.isEditMode -> {
                // A tabType other than ORDER or PACKED_COMPLETE matches neither case. ivCheck then
                // keeps its visibility and selection from the previous bind, while tvRight is
                // already GONE from the reset above.
                when {
                    data.tabType == OrderListState.OrderFilter.ORDER -> {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val orderStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (2121 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            charArrayOf(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            orderStatus,
                        )
                        if (data.status == (orderStatus[0] as String).intern()) {
                            // The selection state comes from the item's isSelected, so a recycled
                            // holder shows the right checked state for this order.
                            binding.ivCheck.isSelected = data.isSelected
                            binding.ivCheck.visibility = View.VISIBLE
                            binding.tvRight.visibility = View.GONE
                        } else {
                            binding.ivCheck.isSelected = false
                            binding.ivCheck.visibility = View.GONE
                            binding.tvRight.visibility = View.GONE
                        }
                    }
                    data.tabType == OrderListState.OrderFilter.PACKED_COMPLETE -> {
                        val uptime = SystemClock.uptimeMillis()
                        val packedStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (TextUtils.indexOf("", "", 0, 0) + 54372).toChar(),
                            charArrayOf(),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1,
                            packedStatus,
                        )
                        if (data.status == (packedStatus[0] as String).intern()) {
                            binding.ivCheck.isSelected = data.isSelected
                            binding.ivCheck.visibility = View.VISIBLE
                            binding.tvRight.visibility = View.GONE
                        } else {
                            binding.ivCheck.isSelected = false
                            binding.ivCheck.visibility = View.GONE
                            binding.tvRight.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                binding.ivCheck.visibility = View.GONE
                // After a trade-complete status (either of the two string resources), the action
                // text shows only when a review is available. Every other status shows it
                // unconditionally.
                if (binding.tvStatus.text == getString(R.string.trade_complete) ||
                    binding.tvStatus.text == getString(R.string.loc_text_317)
                ) {
                    binding.tvRight.visibility =
                        if (data.reviewAvailable) View.VISIBLE else View.GONE
                } else {
                    binding.tvRight.visibility = View.VISIBLE
                }
            }
        }
        // prevItem is null for the first row, and also when the previous entry holds something
        // other than an order item, such as a header.
        val prevItem = if (position == 0) {
            null
        } else {
            list[position - 1].let {
                if (it.obj is OrderListState.OrderItem) {
                    it.obj as OrderListState.OrderItem
                } else {
                    null
                }
            }
        }

        // The spacer is hidden only when the previous order falls on the same Seoul calendar day.
        // For example, two orders placed hours apart on one Seoul day put no gap between them,
        // while the first row always shows one.
        if (position != 0) {
            val step = seqA + 37
            seqB = step % 128
            val now = TimeFormatUtil.toTimeString(
                data.orderDate,
                "yyyy. MM. dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val prev = if (prevItem != null) {
                TimeFormatUtil.toTimeString(
                    prevItem.orderDate,
                    "yyyy. MM. dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            } else {
                ""
            }
            // A null prevItem makes prev the empty string, but the explicit null check still
            // forces VISIBLE, so a non-order previous entry always keeps the spacer.
            if (prevItem != null && now == prev) {
                binding.vBottom.visibility = View.GONE
            } else {
                binding.vBottom.visibility = View.VISIBLE
            }
        } else {
            binding.vBottom.visibility = View.VISIBLE
        }

        // The listener captures this bind's data. Because it is replaced on every bind, a recycled
        // holder never acts on an older order.
        binding.ivCheck.setOnClickListener {
            seqA = (seqB + 13) % 128
            val entry = seqB + 37
            seqA = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            // Outside edit mode, the check click reports nothing. In edit mode, code 3 (selection)
            // is sent only when the status matches the string for the current tab, the same rule
            // that decided the check's visibility at bind time.
            if (data.isEditMode) {
                val editStep = seqB + 105
                seqA = editStep % 128
                if (editStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                when {
                    data.tabType == OrderListState.OrderFilter.ORDER -> {
                        val orderStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 2121).toChar(),
                            charArrayOf(),
                            ExpandableListView.getPackedPositionType(0L),
                            orderStatus,
                        )
                        if (data.status == (orderStatus[0] as String).intern()) {
                            onViewClick(3)
                            val clicked = seqB + 97
                            seqA = clicked % 128
                            if (clicked % 2 != 0) {
                                throw NullPointerException()
                            }
                        }
                    }
                    data.tabType == OrderListState.OrderFilter.PACKED_COMPLETE -> {
                        val packedStep = seqA + 27
                        seqB = packedStep % 128
                        val packedStatus = arrayOfNulls<Any>(1)
                        if (packedStep % 2 == 0) {
                            decryptString(
                                charArrayOf(),
                                charArrayOf(),
                                (54372 shl View.MeasureSpec.getMode(1)).toChar(),
                                charArrayOf(),
                                ViewConfiguration.getFadingEdgeLength() * 98,
                                packedStatus,
                            )
                        } else {
                            decryptString(
                                charArrayOf(),
                                charArrayOf(),
                                (54372 - View.MeasureSpec.getMode(0)).toChar(),
                                charArrayOf(),
                                ViewConfiguration.getFadingEdgeLength() shr 16,
                                packedStatus,
                            )
                        }
                        if (data.status == (packedStatus[0] as String).intern()) {
                            seqA = (seqB + 113) % 128
                            onViewClick(3)
                            seqA = (seqB + 33) % 128
                        }
                    }
                }
            }
            val done = seqA + 39
            seqB = done % 128
            if (done % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // In edit mode, a row tap acts like the check box, sending code 3 only for a matching
        // status on the ORDER or PACKED_COMPLETE tab. Outside edit mode, it sends code 0.
        binding.vItem.setOnClickListener {
            seqB = (seqA + 31) % 128
            if (data.isEditMode) {
                val editStep = seqB + 95
                seqA = editStep % 128
                if (editStep % 2 != 0) {
                    throw NullPointerException()
                }
                when {
                    data.tabType == OrderListState.OrderFilter.ORDER -> {
                        val orderStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (Color.red(0) + 2121).toChar(),
                            charArrayOf(),
                            View.resolveSizeAndState(0, 0, 0),
                            orderStatus,
                        )
                        if (data.status == (orderStatus[0] as String).intern()) {
                            onViewClick(3)
                        }
                    }
                    data.tabType == OrderListState.OrderFilter.PACKED_COMPLETE -> {
                        seqA = (seqB + 19) % 128
                        val packedStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (ImageFormat.getBitsPerPixel(0) + 54373).toChar(),
                            charArrayOf(),
                            ViewConfiguration.getScrollBarSize() shr 8,
                            packedStatus,
                        )
                        if (data.status == (packedStatus[0] as String).intern()) {
                            onViewClick(3)
                            seqA = (seqB + 27) % 128
                        }
                    }
                }
            } else {
                onViewClick(0)
            }
            val done = seqA + 7
            seqB = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The action code depends on status. The first rebuilt string sends 1 and is compared
        // case-sensitively. The second sends 2 and ignores case. Either of the last two, also
        // ignoring case, sends 8. Any other status sends nothing.
        binding.tvRight.setOnClickListener {
            seqB = (seqA + 41) % 128
            seqA = (seqB + 115) % 128
            val changeStatus = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(),
                charArrayOf(),
                (2121 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                charArrayOf(),
                Color.red(0),
                changeStatus,
            )
            if (data.status == (changeStatus[0] as String).intern()) {
                seqB = (seqA + 5) % 128
                onViewClick(1)
            } else {
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                val maxVolume = AudioTrack.getMaxVolume()
                val completeStatus = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(),
                    charArrayOf(),
                    ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 54371).toChar(),
                    charArrayOf(),
                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    completeStatus,
                )
                // Only the first comparison respects case. From here on, equals is called with
                // ignoreCase true, so a status differing only in letter case still matches.
                if (data.status.equals((completeStatus[0] as String).intern(), true)) {
                    seqB = (seqA + 9) % 128
                    onViewClick(2)
                } else {
                    val firstStatus = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        charArrayOf(),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        charArrayOf(),
                        (android.os.Process.myTid() shr 22) - 1706126600,
                        firstStatus,
                    )
                    // The second string is rebuilt and compared only when the first does not
                    // match. Both lead to the same code 8.
                    var matched = data.status.equals((firstStatus[0] as String).intern(), true)
                    if (!matched) {
                        val secondStatus = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            (TextUtils.lastIndexOf("", '0', 0) + 19472).toChar(),
                            charArrayOf(),
                            ImageFormat.getBitsPerPixel(0) + 1,
                            secondStatus,
                        )
                        matched = data.status.equals((secondStatus[0] as String).intern(), true)
                    }
                    if (matched) {
                        onViewClick(8)
                        seqB = (seqA + 67) % 128
                    }
                }
            }
            val done = seqA + 47
            seqB = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

}
