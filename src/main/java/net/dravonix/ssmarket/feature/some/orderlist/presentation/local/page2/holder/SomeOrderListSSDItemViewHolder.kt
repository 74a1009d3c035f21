/*
 * Binds one order entry of a recycler list to its row layout: thumbnail, date-and-count text,
 * product name, option and price texts, a badge, the status chip colors, the refund and review
 * buttons and a date divider line. setDataOnView does all the binding. It compares the order's
 * status code with strings built at run time by the companion's decodeString, and those
 * comparisons decide which buttons appear and which click code, 0 to 3, reaches onViewClick.
 * decodeString builds each string from the shared charTable, using methods fetched through
 * ReflectionCache whose names come from decodeName. The divider depends on the previous list
 * entry, so binding reads the whole items list, not only the current entry.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.AppResources2
import composeRuntime.ColorResolver
import composeRuntime.DecodeState2
import composeRuntime.FeatureFlags
import composeRuntime.OrderListModels.OrderModel
import app.network.ReflectionCache
import x.RecyclerItem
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
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

class SomeOrderListSSDItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(itemView) {

    /**
     * Holds the tables and decoding helpers shared by every holder instance; the tables live here,
     * so all holders read the same data.
     */
    companion object {

        // Character table consumed by decodeString
        private var charTable: CharArray? = null

        // Byte table consumed by decodeName
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is first loaded, so charTable is already set when decodeString
         * is first called.
         */
        init {
            initCharTable()
        }

        @JvmStatic
        internal fun initCharTable() {
            // Replaces charTable with a new array; decodeString reads the field again on each
            // call, so later calls see the replacement.
            charTable = charArrayOf()
        }

        /**
         * Decodes an obfuscated string and stores it in [callerClass] at index 0.
         */
        @JvmStatic
        private fun decodeString(
            coastRank: IntArray,
            reverse: Boolean,
            methodName: ByteArray?,
            callerClass: Array<Any?>
        ) {
            // The DecodeState2 object carries the loop index; it is passed to the reflected
            // advance step, so that step and the loops here share one counter.
            val context = DecodeState2()

            // coastRank must hold at least four ints: the start offset in the table, the output
            // length, an amount subtracted from every char, and a rotation count. A shorter array
            // throws ArrayIndexOutOfBoundsException here.
            val sourcePosition = coastRank[0]
            val decodedStringLength = coastRank[1]
            val reLoginMessage = coastRank[2]
            val rotation = coastRank[3]

            // Each table char is passed through a reflected one-int method and written into a new
            // array, so charTable itself stays unchanged; the copy below needs a non-null table.
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(current.code)
                        // A cached method is looked up by key first; only when that yields null is
                        // ReflectionCache.resolve called, with the parameter types that the invoke
                        // below passes.
                        var method: Any? = ReflectionCache.lookup(-593250449)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 1436).toChar(),
                                KeyEvent.normalizeMetaState(0) + 201,
                                5 - Gravity.getAbsoluteGravity(0, 0),
                                57827394,
                                false,
                                decodeName(zero.toInt(), (zero.toInt() or 7).toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the called method, so the cause is
                        // rethrown when there is one; callers then see the method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }

            var methodName1 = CharArray(decodedStringLength)
            // Takes decodedStringLength chars starting at sourcePosition, so sourcePosition plus
            // length must not exceed the table size; for example, start 10 and length 4 copy
            // entries 10 to 13.
            System.arraycopy(table, sourcePosition, methodName1, 0, decodedStringLength)

            // With a flag array, each char is transformed together with the char produced just
            // before it. Flag byte 1 selects one reflected two-int method and any other value
            // selects another, so methodName must be at least decodedStringLength long.
            if (methodName != null) {
                val decoded = CharArray(decodedStringLength)
                context.index = 0
                var previous = '\u0000'

                while (context.index < decodedStringLength) {
                    if (methodName[context.index] == 1.toByte()) {
                        val target = context.index
                        val current = methodName1[context.index]
                        decoded[target] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.lookup(-873457669)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = ReflectionCache.resolve(
                                    (36907 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    504 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    337756374,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = context.index
                        val current = methodName1[context.index]
                        decoded[target] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.lookup(825723685)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                method = ReflectionCache.resolve(
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    111 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    Color.alpha(0) + 5,
                                    -286893048,
                                    false,
                                    decodeName(zero.toInt(), three.toShort(), three - 3),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Feeding the output char forward chains the results, so each position depends
                    // on every earlier one.
                    previous = decoded[context.index]

                    // Advances context.index
                    try {
                        // No other statement in this loop changes context.index, so the loop only
                        // ends if this call moves the shared index forward.
                        val args = arrayOf<Any?>(context, context)
                        var method: Any? = ReflectionCache.lookup(635981808)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val first = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val second = 162 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val third = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                first,
                                second,
                                third,
                                -96888611,
                                false,
                                decodeName(zero.toInt(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                methodName1 = decoded
            }

            // Rotates left by rotation places. For length 5 "abcde" with rotation 2, "ab" moves to
            // positions 3 and 4 and "cde" to positions 0 to 2, which gives "cdeab". A rotation
            // larger than the length makes the copy length negative and throws.
            if (rotation > 0) {
                val copy = CharArray(decodedStringLength)
                System.arraycopy(methodName1, 0, copy, 0, decodedStringLength)
                val reLoginString = decodedStringLength - rotation
                System.arraycopy(copy, 0, methodName1, reLoginString, rotation)
                System.arraycopy(copy, rotation, methodName1, 0, reLoginString)
            }

            // Reverses the order of the chars, so "cdeab" becomes "baedc". This step runs after
            // the rotation, and the order of the two steps changes the result.
            if (reverse) {
                val decodedString = CharArray(decodedStringLength)
                context.index = 0

                while (context.index < decodedStringLength) {
                    decodedString[context.index] = methodName1[decodedStringLength - context.index - 1]
                    context.index++
                }

                methodName1 = decodedString
            }

            // Subtracts the third coastRank value from every char code; with 3, code 100 becomes
            // 97. This is the last transformation, after mapping, chaining, rotation and reversal.
            if (reLoginMessage > 0) {
                context.index = 0

                while (context.index < decodedStringLength) {
                    methodName1[context.index] = methodName1[context.index] - coastRank[2]
                    context.index++
                }
            }

            // The result is handed back through slot 0 of callerClass, which the callers then cast
            // to String.
            callerClass[0] = String(methodName1)
        }

        /**
         * Builds a byte string of length 1 - 2*start. The first byte is 106 - offset, and each
         * later byte is the previous byte minus the next nameTable byte, read from index count*2+4
         * onward. With start 0 the array has one byte and last is 0, so the loop returns at once
         * without reading nameTable; offset 7 then gives the single byte 99.
         */
        @JvmStatic
        private fun decodeName(start: Int, offset: Short, count: Int): String {
            var tableIndex = count * 2 + 4
            val doubledStart = start * 2
            var value = 106 - offset
            val source: ByteArray? = nameTable
            val out = ByteArray(1 - doubledStart)
            val last = 0 - doubledStart
            var position: Int
            if (source == null) {
                tableIndex++
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val next = source!![tableIndex]
                tableIndex++
                value = -next + value
            }
        }
    }

    /**
     * Suppresses the lint warning about building displayed text by concatenation, as the
     * date-and-count line does below.
     */
    @SuppressLint("SetTextI18n")
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The item's obj must be an OrderModel, otherwise the cast throws ClassCastException.
        val item = itemForRecycler.obj as OrderModel
        // The Boolean result is used only in the first status branch, where true keeps the refund
        // button hidden; the current time is passed truncated to Int.
        val isSystemAppMessengerSupportedResult = FeatureFlags.evaluate(
            arrayOfNulls<Any>(0),
            -336680063,
            336680064,
            System.currentTimeMillis().toInt()
        ) as Boolean

        binding.run {

            // 공통 꾸미기
            ivThumbnail.clip(8)
            // The 200x200 resized image URL is loaded into a 70dp square override and shown in the
            // thumbnail, which is clipped to 8.
            glideManager
                .load(toResizedImageUrl200x200(item.imageUrl()))
                .apply(GlideOption.getRectImageOverrideStyle(getDpToPx(70), getDpToPx(70)))
                .into(ivThumbnail)

            // The date is formatted in the Seoul time zone and then loses its spaces and dots, so
            // "yyyy. MM. dd" becomes eight digits. The count follows with no separator, so a count
            // of 12 yields ten digits.
            tvDateAndNum.text = "${
                TimeFormatUtil.toTimeString(
                    item.orderDateMillis(),
                    "yyyy. MM. dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                ).replace(" ", "").replace(".", "")}" + "${item.count()}"

            tvBtnStatus.text = item.productName()
            // Both buttons are hidden first so a recycled row does not keep the previous order's
            // buttons; the branches below show only what applies.
            tvBtnGetRefund.visibility = View.GONE
            tvBtnWriteReview.visibility = View.GONE

            val stateRefundStart = item.statusCode()
            val coastRank = intArrayOf()
            val methodName = byteArrayOf()
            val callerClass = arrayOfNulls<Any>(1)

            // Kotlin's != on strings compares their content, so the intern() call does not change
            // which branch runs.
            decodeString(coastRank, true, methodName, callerClass)

            // When the status is not the first decoded value, a second decoded value shows the
            // refund-style button (click code 2). Otherwise a review button (code 1) appears only
            // if hasReview() is true, and with neither both buttons stay hidden.
            if (stateRefundStart != (callerClass[0] as String).intern()) {
                val coastRank4 = intArrayOf()
                val methodName3 = byteArrayOf()
                val callerClass3 = arrayOfNulls<Any>(1)

                decodeString(
                    coastRank4,
                    true,
                    methodName3,
                    callerClass3
                )

                if (stateRefundStart == (callerClass3[0] as String).intern()) {
                    tvBtnGetRefund.run {
                        visibility = View.VISIBLE
                        text = getString(AppResources2.string.loc_text_2624)
                        setOnClickListener {
                            onViewClick(2)
                        }
                    }
                } else if (item.hasReview()) {
                    tvBtnWriteReview.run {
                        visibility = View.VISIBLE
                        text = getString(AppResources2.string.loc_text_1047)
                        setOnClickListener {
                            onViewClick(1)
                        }
                    }
                }
            } else {
                // For the first status value, the refund button (code 3) shows only when the flag
                // is false and refundMillis is non-zero, while the review slot always shows with
                // code 2.
                tvBtnGetRefund.run {
                    visibility = if (!isSystemAppMessengerSupportedResult && item.refundMillis() != 0L) View.VISIBLE else View.GONE
                    text = getString(AppResources2.string.loc_text_442)
                    setOnClickListener {
                        onViewClick(3)
                    }
                }

                tvBtnWriteReview.run {
                    visibility = View.VISIBLE
                    text = getString(AppResources2.string.loc_text_2624)
                    setOnClickListener {
                        onViewClick(2)
                    }
                }
            }

            tvOptionInfo.text = item.optionText()
            tvPrice.text = item.priceText()

            // KRW <-> JPY 구분
            val paymentPriceText = if (item.deliveryText().contains("")) {
                symbolFormattedText(item.price(), Currency.JPY)
            } else symbolFormattedText(item.price(), Currency.KRW)

            tvPaymentPrice.text = paymentPriceText

            // The badge text is set only when the badge is visible; a hidden badge keeps whatever
            // text it had.
            ivBadgeSatisfactionActivation.visibility = if (item.isVisibleBadge()) View.VISIBLE else View.GONE
            if (item.isVisibleBadge())
                ivBadgeSatisfactionActivation.text = getString(AppResources2.string.loc_text_647)

            val currentStatus = item.statusCode()
            val coastRank2 = intArrayOf()
            // All twelve flag bytes are 1, so every position uses the same reflected method, and
            // the decoded length must not exceed 12.
            val methodName2 = byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
            val callerClass2 = arrayOfNulls<Any>(1)

            decodeString(
                coastRank2,
                true,
                methodName2,
                callerClass2
            )

            // A match gives the status chip a gray background with g80 text; every other status
            // gets pink with primary01 text.
            if (currentStatus == (callerClass2[0] as String).intern()) {
                tvBtnStatus.background = ColorResolver.getDrawable(tvBtnStatus.context, AppResources2.drawable.bg_gray20_radius_4dp)
                tvBtnStatus.setTextColor(ColorResolver.getColor(tvBtnStatus.context, AppResources2.color.g80))
            } else {
                tvBtnStatus.background = ColorResolver.getDrawable(tvBtnStatus.context, AppResources2.drawable.bg_pink10_radius_4dp)
                tvBtnStatus.setTextColor(ColorResolver.getColor(tvBtnStatus.context, AppResources2.color.primary01))
            }

            tvDate.text = TimeFormatUtil.toTimeString(
                item.orderDateMillis(),
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )

            // previous is set only when the preceding entry holds an OrderModel. Any exception
            // while reading it is logged and previous stays null.
            var previous: OrderModel? = null
            if (position != 0) {
                try {
                    if (items[position - 1].obj is OrderModel) {
                        previous = items[position - 1].obj as OrderModel
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.toString(), e)
                }
            }

            if (position != 0) {
                val current = TimeFormatUtil.toTimeString(
                    item.orderDateMillis(),
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )

                val pre = if (previous != null) {
                    TimeFormatUtil.toTimeString(
                        previous.orderDateMillis(),
                        "yyyy.MM.dd",
                        Locale.US,
                        TimeZone.getTimeZone("Asia/Seoul")
                    )
                } else ""

                // The divider is hidden (8 is GONE) when both orders fall on the same Seoul
                // calendar day, and shown otherwise (0 is VISIBLE). With no previous order, pre is
                // "", which never equals a formatted date, so the line shows; the first row always
                // shows it.
                if (current == pre) {
                    viewLine.visibility = 8
                } else {
                    viewLine.visibility = 0
                }
            } else {
                viewLine.visibility = View.VISIBLE
            }

            // A tap anywhere on the row reports click code 0, separate from the button codes 1 to
            // 3.
            layoutRoot.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
