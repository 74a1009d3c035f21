/*
 * Binds one order row of a recycler list. setDataOnView reads the OrderResponse.Order from the
 * adapter item and fills the image, order number, status, goods and store names, price and express
 * label. It picks which of two action buttons to show by comparing the order status with strings
 * that decodeText rebuilds from the companion's char table on every bind. Clicks on the buttons
 * and on the row go through static companion handlers to onViewClick with a fixed code. A date
 * divider is hidden only when the previous list item is an order from the same Asia/Seoul calendar
 * day.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2.viewholder

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

import x.AdapterItem
import x.AppResources
import x.LocalizedStrings
import x.OrderFlags
import x.OrderResponse
import app.network.DecodeState
import app.network.ReflectionCache

class SomeOrderListSSDItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(itemView) {
    companion object {
        /**
         * Shared source characters for decodeText, set once by initCharTable. While it is null,
         * decodeText skips its per-character mapping pass.
         */
        private var charTable: CharArray? = null

        private val encodedData = byteArrayOf()

        /**
         * Runs once, when the companion is first loaded, so charTable is already set before any
         * bind calls decodeText.
         */
        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Builds a short string from encodedData; each byte becomes one character.
        private fun decodeLiteral(groupBase: Byte, offset: Short, tail: Byte): String {
            // index is incremented before each read, so the first byte read from source is at 4 -
            // groupBase * 4.
            var index = 3 - groupBase * 4
            var data = 71 - offset * 5
            // The output always has tail * 3 + 1 bytes. With tail 0, as in both calls in this
            // file, the loop returns after writing the first byte and never reads encodedData.
            val length = tail * 3 + 1
            val source = encodedData
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = data.toByte()
                if (next == length) {
                    // Masking with 0xff keeps each byte in the range 0 to 255, so negative bytes
                    // do not become large or negative char codes.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                val value = source[index]
                count = next
                // Each following byte is the previous value minus the next source byte, so the
                // output is a running difference.
                data = -value + data
            }
        }

        // Decodes an encrypted string from the char table and stores it in outValue[0].
        private fun decodeText(
            params: IntArray,
            maskValues: ByteArray?,
            reverseOutput: Boolean,
            outValue: Array<Any?>
        ) {
            val state = DecodeState()
            // params needs at least four entries. They are the start offset in the table, the
            // payload length, a per-character shift and a left rotation.
            val startOffset: Int = params[0]
            val payloadLength: Int = params[1]
            val charShift: Int = params[2]
            val rotateAmount: Int = params[3]
            var table: CharArray? = charTable
            if (table != null) {
                val decryptedTable = CharArray(table.size)
                for (index in table.indices) {
                    val current = table[index]
                    decryptedTable[index] = try {
                        // Each table character is mapped through a one-argument method. That
                        // method is fetched from ReflectionCache by key and loaded through
                        // ReflectionCache.load only when the lookup returns null.
                        var method: Any? = ReflectionCache.lookup(837283580)
                        if (method == null) {
                            method = ReflectionCache.load(
                                525 - Color.green(0),
                                5 - Color.alpha(0),
                                (59041 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                638088131,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                }
                table = decryptedTable
            }
            var sortedTable = CharArray(payloadLength)
            // startOffset + payloadLength must lie within the table, or arraycopy throws.
            System.arraycopy(table, startOffset, sortedTable, 0, payloadLength)
            // With a mask, each character is passed to one of two two-argument methods, chosen by
            // whether its mask byte equals 1. Both methods also get the previous output character,
            // so every result depends on the one before it. The mask needs at least payloadLength
            // entries.
            if (maskValues != null) {
                val result = CharArray(payloadLength)
                state.index = 0
                var previousChar = '\u0000'
                while (state.index < payloadLength) {
                    val position = state.index
                    val currentChar = sortedTable[state.index]
                    if (maskValues[state.index].toInt() == 1) {
                        result[position] = try {
                            var method: Any? = ReflectionCache.lookup(881713466)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.load(
                                    171 - (KeyEvent.getMaxKeyCode() shr 16),
                                    4 - MotionEvent.axisFromString(""),
                                    (64038 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                    593656837,
                                    false,
                                    decodeLiteral(0, 1, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, currentChar.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method: Any? = ReflectionCache.lookup(834574518)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                                val second = 5 - Color.blue(0)
                                val threadTime1 = SystemClock.currentThreadTimeMillis()
                                method = ReflectionCache.load(
                                    first,
                                    second,
                                    (32168 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)).toChar(),
                                    642844041,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, currentChar.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain is built from output characters, not input characters.
                    // previousChar starts at code 0 for the first position.
                    previousChar = result[state.index]
                    // advances state.index
                    try {
                        // The while loop ends only if this call moves state.index forward. The
                        // same state object is passed as both arguments.
                        var method: Any? = ReflectionCache.lookup(-1936076086)
                        if (method == null) {
                            method = ReflectionCache.load(
                                87 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.getTrimmedLength("") + 5,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                -1686745099,
                                false,
                                decodeLiteral(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sortedTable = result
            }
            // Rotates the text left by rotateAmount, which must not exceed payloadLength. For
            // example, with length 5 and rotation 2, "abcde" becomes "cde" + "ab" = "cdeab".
            if (rotateAmount > 0) {
                val array = CharArray(payloadLength)
                System.arraycopy(sortedTable, 0, array, 0, payloadLength)
                System.arraycopy(
                    array,
                    0,
                    sortedTable,
                    payloadLength - rotateAmount,
                    rotateAmount
                )
                System.arraycopy(
                    array,
                    rotateAmount,
                    sortedTable,
                    0,
                    payloadLength - rotateAmount
                )
            }
            // Reverses the characters in place of the old buffer. For example, "cdeab" becomes
            // "baedc".
            if (reverseOutput) {
                val reversedTable = CharArray(payloadLength)
                state.index = 0
                while (state.index < payloadLength) {
                    reversedTable[state.index] = sortedTable[payloadLength - state.index - 1]
                    state.index++
                }
                sortedTable = reversedTable
            }
            // Subtracts params[2] from every char code, so a shift of 1 turns 'b' into 'a'. Zero
            // or negative shifts leave the text unchanged.
            if (charShift > 0) {
                state.index = 0
                while (state.index < payloadLength) {
                    sortedTable[state.index] = (sortedTable[state.index].code - params[2]).toChar()
                    state.index = state.index + 1
                }
            }
            // The function returns Unit, so callers pass a one-slot array and read the string back
            // from index 0.
            outValue[0] = String(sortedTable)
        }

        /**
         * Each handler forwards a fixed code to onViewClick. The first button sends 3, the second
         * and third send 2, the fourth sends 1 and the row sends 0.
         */
        @JvmStatic
        private fun onFirstButtonClick(holder: SomeOrderListSSDItemViewHolder, it: View) {
            holder.onViewClick(3)
        }

        @JvmStatic
        private fun onSecondButtonClick(holder: SomeOrderListSSDItemViewHolder, it: View) {
            holder.onViewClick(2)
        }

        @JvmStatic
        private fun onThirdButtonClick(holder: SomeOrderListSSDItemViewHolder, it: View) {
            holder.onViewClick(2)
        }

        @JvmStatic
        private fun onFourthButtonClick(holder: SomeOrderListSSDItemViewHolder, it: View) {
            holder.onViewClick(1)
        }

        @JvmStatic
        private fun onItemClick(holder: SomeOrderListSSDItemViewHolder, it: View) {
            holder.onViewClick(0)
        }
    }

    override fun setDataOnView(dataset: ArrayList<AdapterItem>, data: AdapterItem, position: Int) {
        // Throws ClassCastException if the item does not hold an OrderResponse.Order.
        val orderData = data.obj as OrderResponse.Order
        // Read once per bind. It only affects the first button in the first status case.
        val restricted = OrderFlags.isRestricted()

        /** view settings **/
        binding.goodsImage.clip(8)

        /** imageurl **/
        glideManager.load(orderData.imageUrl.toResizedImageUrl200x200())
            .apply(
                GlideOption.getRectImageOverrideStyle(
                    70.getDpToPx(),
                    70.getDpToPx()
                )
            )
            .into(binding.goodsImage)

        /** order number **/
        binding.orderNumber.text = (TimeFormatUtil.toTimeString(orderData.orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            .replace(" ", "")
            .replace(".", "")) +
                orderData.osId

        /** goods status **/
        binding.orderStatus.text = orderData.orderStatus
        // Holders are recycled, so both buttons are hidden before the branches run. Without this,
        // buttons from a previously bound row would remain visible.
        binding.firstButton.visibility = View.GONE
        binding.secondButton.visibility = View.GONE
        val status = orderData.status
        // One-slot output holder for decodeText.
        val firstStatus = arrayOfNulls<Any>(1)
        decodeText(intArrayOf(), null, true, firstStatus)
        // A match on the first decoded status shows the pay-style first button and always shows
        // the second button.
        if (status == (firstStatus[0] as String).intern()) {
            binding.firstButton.visibility =
                if (!restricted && orderData.prearrangedPayMoney != 0L) View.VISIBLE else View.GONE
            binding.firstButton.text = getString(LocalizedStrings.string.loc_text_442)
            // Listeners are set again on each bind, replacing the ones from the previous row.
            binding.firstButton.setOnClickListener {
                onFirstButtonClick(this@SomeOrderListSSDItemViewHolder, it)
            }
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.text = getString(LocalizedStrings.string.loc_text_2624)
            binding.secondButton.setOnClickListener {
                onSecondButtonClick(this@SomeOrderListSSDItemViewHolder, it)
            }
        } else {
            val secondStatus = arrayOfNulls<Any>(1)
            // This decode passes a mask array, so it goes through the masked branch. A match shows
            // only the first button, labelled loc_text_2624, and sends code 2, the same as the
            // second button in the first case.
            decodeText(intArrayOf(), byteArrayOf(), true, secondStatus)
            if (status == (secondStatus[0] as String).intern()) {
                binding.firstButton.visibility = View.VISIBLE
                binding.firstButton.text = getString(LocalizedStrings.string.loc_text_2624)
                binding.firstButton.setOnClickListener {
                    onThirdButtonClick(this@SomeOrderListSSDItemViewHolder, it)
                }
            } else if (orderData.deliveryButton) {
                binding.secondButton.visibility = View.VISIBLE
                binding.secondButton.text = getString(LocalizedStrings.string.loc_text_1047)
                binding.secondButton.setOnClickListener {
                    onFourthButtonClick(this@SomeOrderListSSDItemViewHolder, it)
                }
            }
        }

        /** goods name **/
        binding.goodsName.text = orderData.goodsName

        /** store name **/
        binding.storeName.text = orderData.storeName

        /** price **/
        if (orderData.newVersion.contains("")) {
            binding.totalPrice.text = orderData.totalPrice.symbolFormattedText(Currency.JPY)
        } else {
            binding.totalPrice.text = orderData.totalPrice.symbolFormattedText(Currency.KRW)
        }

        /** express **/
        binding.expressLabel.visibility = if (orderData.isExpress) View.VISIBLE else View.GONE
        // The label text is set only for express orders. A hidden label keeps whatever text it had
        // before.
        if (orderData.isExpress) {
            binding.expressLabel.text = getString(LocalizedStrings.string.loc_text_647)
        }

        /** status colors **/
        val grayStatus = arrayOfNulls<Any>(1)
        // All twelve mask bytes are 1, so every character, up to twelve, goes through the method
        // keyed 881713466.
        decodeText(intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1), true, grayStatus)
        // A matching status gets the gray background with g80 text. Every other status gets the
        // pink background with primary01 text.
        if (orderData.status == (grayStatus[0] as String).intern()) {
            binding.orderStatus.background = ContextCompat.getDrawable(binding.orderStatus.context, AppResources.drawable.bg_gray20_radius_4dp)
            binding.orderStatus.setTextColor(ContextCompat.getColor(binding.orderStatus.context, R.color.g80))
        } else {
            binding.orderStatus.background = ContextCompat.getDrawable(binding.orderStatus.context, AppResources.drawable.bg_pink10_radius_4dp)
            binding.orderStatus.setTextColor(ContextCompat.getColor(binding.orderStatus.context, R.color.primary01))
        }

        /** divider **/
        binding.orderDate.text = TimeFormatUtil.toTimeString(orderData.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
        // prevData stays null at position 0, when the previous item is not an order, or when
        // reading it throws.
        var prevData : OrderResponse.Order? = null
        if (position != 0) {
            try {
                if (dataset[position - 1].obj is OrderResponse.Order) {
                    prevData = dataset[position - 1].obj as OrderResponse.Order
                }
            } catch (e: Exception) {
                // Any failure reading the previous item is only logged. The divider logic below
                // then treats the row as having no previous order.
                Log.e(TAG, e.toString(), e)
            }
        }

        // The divider is hidden only when both orders format to the same yyyy.MM.dd string in
        // Asia/Seoul time. Two orders minutes apart on either side of Seoul midnight therefore get
        // a divider between them.
        if (position != 0) {
            val today = TimeFormatUtil.toTimeString(orderData.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            var prevDate = ""
            // With no previous order, prevDate is never set from a date, so the comparison below
            // fails and the divider shows.
            if (prevData != null) {
                prevDate = TimeFormatUtil.toTimeString(prevData.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            }
            if (today == prevDate) {
                binding.dateDivider.visibility = View.GONE
            } else {
                binding.dateDivider.visibility = View.VISIBLE
            }
        } else {
            // The first row always shows its date divider.
            binding.dateDivider.visibility = View.VISIBLE
        }

        /** listeners **/
        binding.itemContainer.setOnClickListener {
            // The row click is bound on every bind and sends code 0 through onItemClick.
            onItemClick(this, it)
        }
    }

}
