/*
 * Handles the keyed events that the recent-order container receives. Each KeyedRequest goes from
 * invoke to handleEvent, which matches the request key against a fixed set of keys and calls the
 * matching activity method: show recent goods, log an alert event or show the alarm setting guide.
 * Counters in the companion are stepped modulo 128 on each call, and their parity picks the path
 * taken. One key is not a literal: decode builds it at run time from a character table by mapping,
 * slicing, rotating, reversing and shifting characters. decodeKeyString builds name strings that
 * are used when resolving the methods decode needs.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ClickLogger
import app.network.IndexHolder2
import app.network.KeyedRequest
import app.network.ReflectionCache
import app.network.StoreItem3
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import java.lang.reflect.Method

/**
 * A suspend function object that receives each event and calls the activity it holds; it keeps no
 * events itself.
 */
internal class EventDispatchLambda(private val activity: SomeRecentOrderContainerActivity) : suspend (KeyedRequest) -> Unit {

    /**
     * While evenCounter is even, runStep is odd, so the second path runs: handleEvent followed by
     * counter updates. Worked example: from evenCounter 0, runStep is 57, doneStep is 71 and sets
     * oddCounter to 71, and returnStep is 160, so 160 % 128 = 32 becomes the next evenCounter,
     * which is still even.
     */
    override suspend fun invoke(event: KeyedRequest) {
        val invokeStep = evenCounter + 81
        oddCounter = invokeStep % 128
        val runStep = evenCounter + 57
        oddCounter = runStep % 128
        val createStep = evenCounter + 13
        oddCounter = createStep % 128
        if (runStep % 2 == 0) {
            handleEvent(event)
            throw NullPointerException()
        }
        handleEvent(event)
        val doneStep = evenCounter + 71
        oddCounter = doneStep % 128
        val returnStep = oddCounter + 89
        evenCounter = returnStep % 128
    }

    /**
     * The dispatch branch is taken only when step is odd, which holds whenever evenCounter is even
     * (0 + 41 = 41). A key that matches no case falls through to the return, so unknown events are
     * ignored.
     */
    private fun handleEvent(event: KeyedRequest) {
        val step = evenCounter + 41
        oddCounter = step % 128
        var entry: ClickLogger.Entry? = null
        if (step % 2 != 0) {
            val key = event.key
            // The hash selects one candidate case and the equality check inside it confirms the
            // match, so a different key that shares a hash is still ignored.
            when (key.hashCode()) {
                -2042414516 -> if (key == "EVENT_SHOW_SCHOICE_ADD_TO_CART_BOTTOM_SHEET") {
                    // Both casts throw if data is not a StoreItem3 or extra is not a List; the
                    // element type of the list is not checked here.
                    val goods = event.data as StoreItem3
                    val list = event.extra as List<*>
                    // The last argument is true here and false in the decoded-key case, which is
                    // the only difference between those two cases.
                    activity.showRecentGoods(goods, list, true)
                }
                -1447355049 -> if (key == "EVENT_LOG_ALERT_EVENT") {
                    // alertStep is odd while evenCounter is even, so the normal path continues.
                    val alertStep = evenCounter + 15
                    oddCounter = alertStep % 128
                    if (alertStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    val data = event.data
                    // Unlike the other cases, a wrong type here causes no cast error: a missing
                    // KSGoodsActionItem or ClickLogger.Entry ends the call without logging.
                    val item: KSGoodsActionItem?
                    if (data !is KSGoodsActionItem) {
                        item = null
                    } else {
                        val itemStep = oddCounter + 33
                        evenCounter = itemStep % 128
                        item = data
                    }
                    if (item == null) {
                        return
                    }
                    val extra = event.extra
                    if (extra is ClickLogger.Entry) {
                        val entryStep = oddCounter + 113
                        evenCounter = entryStep % 128
                        entry = extra
                    }
                    // exitStep is oddCounter plus 101, which is even while oddCounter stays odd,
                    // so this branch returns without logging.
                    if (entry == null) {
                        val missingStep = evenCounter + 113
                        oddCounter = missingStep % 128
                        val exitStep = oddCounter + 101
                        evenCounter = exitStep % 128
                        if (exitStep % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return
                    }
                    activity.logAlertEvent(item, entry)
                }
                -264951519 -> {
                    // The key for this case is built by decode into decoded[0] each time this hash
                    // matches; intern returns the pooled instance of that string before the
                    // comparison.
                    val decoded = arrayOfNulls<Any>(1)
                    decode(byteArrayOf(), intArrayOf(), true, decoded)
                    if (key == (decoded[0] as String).intern()) {
                        val goods = event.data as StoreItem3
                        val list = event.extra as List<*>
                        activity.showRecentGoods(goods, list, false)
                    }
                }
                130698500 -> if (key == "EVENT_SHOW_RECENT_ORDER_ALARM_SETTING_GUIDE_ALERT") {
                    // alarmStep is odd while evenCounter is even, so the guide is shown through
                    // the second path.
                    val alarmStep = evenCounter + 101
                    oddCounter = alarmStep % 128
                    if (alarmStep % 2 == 0) {
                        activity.showAlarmSettingGuide()
                        throw NullPointerException()
                    }
                    activity.showAlarmSettingGuide()
                }
            }
            return
        }
        event.key.hashCode()
        throw NullPointerException()
    }

    /**
     * Every EventDispatchLambda instance shares the companion's state, so the counters advance
     * across all instances and decode reads one shared table.
     */
    private companion object {
        const val KEY_SEED = 213
        /**
         * Byte deltas read by decodeKeyString, one for each output byte after the first.
         */
        val keyBytes = byteArrayOf()

        // Branch counters: the even ones stay even and the odd ones stay odd.
        var decodeEvenCounter = 0
        var decodeOddCounter = 1
        var evenCounter = 0
        var oddCounter = 1

        /**
         * Source table for decode; when it is null, the per-character mapping step is skipped.
         */
        var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the packed character table into out[0].
        fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // holder.index is the loop position in the flag pass, the reverse pass and the shift
            // pass.
            val holder = IndexHolder2()
            // params holds, in order, the slice offset, the slice length, the character shift and
            // the rotation, so it needs at least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableStep = decodeEvenCounter + 117
                decodeOddCounter = tableStep % 128
                val size: Int
                val decodedTable: CharArray
                var tablePosition: Int
                // tablePosition starts at 0 or 1 depending on the parity of tableStep; a skipped
                // slot stays the zero char.
                if (tableStep % 2 == 0) {
                    size = table.size
                    decodedTable = CharArray(size)
                    tablePosition = 1
                } else {
                    size = table.size
                    decodedTable = CharArray(size)
                    tablePosition = 0
                }
                while (tablePosition < size) {
                    val source = table[tablePosition]
                    decodedTable[tablePosition] = try {
                        val args = arrayOf<Any?>(source.code)
                        // The method is first looked up by a fixed id. Only on a cache miss is it
                        // resolved, with arguments built from framework calls and decodeKeyString,
                        // as a method taking one int parameter.
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val tag = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                            val start = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 193
                            val count = TextUtils.indexOf("", "", 0) + 5
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.resolve(
                                tag, start, count, 686616040, false,
                                decodeKeyString(zero.toShort(), zeroCopy.toInt(), zeroCopy.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error; any other failure is rethrown as it is.
                        throw e.cause ?: e
                    }
                    tablePosition++
                }
                // From here on, table is the mapped copy; encodedChars itself is left unchanged.
                table = decodedTable
            }
            var chars = CharArray(length)
            // Throws if offset or length is negative, or if offset plus length exceeds the table
            // size.
            System.arraycopy(table, offset, chars, 0, length)
            // In the flag pass each char is combined with the previous output char, so the result
            // depends on order. A flag byte of 1 selects one method and any other value selects
            // the other, which means flags must hold at least length bytes.
            if (flags != null) {
                val result = CharArray(length)
                holder.index = 0
                val loopStep = decodeOddCounter + 115
                decodeEvenCounter = loopStep % 128
                var previous = '\u0000'
                while (holder.index < length) {
                    val flagStep = decodeOddCounter + 45
                    decodeEvenCounter = flagStep % 128
                    if (flags[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = chars[holder.index]
                        result[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val tag = KeyEvent.keyCodeFromString("").toChar()
                                val start = 225 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val complex = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolve(
                                    tag, start,
                                    5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        result[index] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val tag = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val start = ExpandableListView.getPackedPositionChild(0L) + 78
                                val count = 5 - TextUtils.getCapsMode("", 0, 0)
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                method = ReflectionCache.resolve(
                                    tag, start, count, -600809404, false,
                                    decodeKeyString(zero.toShort(), zeroCopy.toInt(), zeroCopy + 1),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is the zero char for the first position and the last output char
                    // after that.
                    previous = result[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop moves forward
                    // only if this call, which receives holder, advances it.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val tag = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                            val start = 25 - View.MeasureSpec.getSize(0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                tag, start,
                                6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            var position = 0
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab: the
            // first two chars move to index 3 and the rest move to index 0. A rotation larger than
            // length gives a negative split, and the copy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with reverse set, abcde rotated by 2 ends up as
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = position
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    position = holder.index + 1
                }
                val reverseStep = decodeOddCounter + 91
                decodeEvenCounter = reverseStep % 128
                chars = reversed
            }
            // The shift runs last and lowers each char code by params[2], so a shift of 1 turns b
            // into a; a code below the shift wraps around within the 16-bit char range.
            if (shift > 0) {
                var shiftPosition = 0
                while (true) {
                    holder.index = shiftPosition
                    if (holder.index >= length) {
                        break
                    }
                    val shiftStep = decodeOddCounter + 111
                    decodeEvenCounter = shiftStep % 128
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    shiftPosition = holder.index + 1
                }
            }
            // The result is returned only through out[0], so the caller must pass an array with at
            // least one slot.
            out[0] = String(chars)
        }

        /**
         * Builds count*4+1 bytes. The first byte is 110 - seed*3, and each later byte is the
         * previous value minus the next keyBytes entry, reading from index 4 - offset*2 onward.
         * Each byte becomes a char from 0 to 255. With count 0 the loop ends after the first byte,
         * which gives a one-character string.
         */
        fun decodeKeyString(count: Short, offset: Int, seed: Int): String {
            val last = count * 4
            var index = 4 - offset * 2
            val source: ByteArray? = keyBytes
            var value = 110 - seed * 3
            val result = ByteArray(last + 1)
            var position: Int
            // When keyBytes is null, the start index moves up by one and the start value becomes
            // last minus value.
            if (source == null) {
                index++
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                val next = source!![index]
                index++
                value = -next + value
            }
        }
    }
}
