/*
 * Applies a status change for one order to the order list held by the fragment's adapter, and runs
 * as a suspend block. invoke walks the adapter rows to find the OrderItem with the given order
 * number. It then does one of three things: rewrites that row in place and redraws it, calls
 * fragment.onRefresh() to reload the list, or does nothing when no row matches. The status strings
 * it compares against come from decodeString, which builds text from a character table through
 * reflectively resolved methods, slicing, rotation, reversal and a character shift. Counters kept
 * in the companion object advance at every step, steer branches and are shared by all instances.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import x.DecodeCursor
import app.network.OrderResponse as OrderListState

import x.ReflectionLookup

/**
 * Applies a status change (order number to new status) to the matching order of the list,
 * or reloads the whole list when the changed order is not shown in place.
 */
internal class OrderStatusUpdater(
    private val statusChange: Any?,
    private val fragment: DomeOrderListSTOFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Makes at most one change: an in-place edit followed by a redraw, a full reload, or no effect
     * when no OrderItem carries the order number.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each step adds a constant to one counter and stores the sum modulo 128 in the other, so
        // both stay in 0..127; the parity of the sum chooses between the branches here and further
        // down.
        var step = seedA + 89
        seedB = step % 128
        step = seedB + 47
        seedA = step % 128
        step = seedB + 27
        seedA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        // The change must be a Pair with a Number first and a String second; the Number is widened
        // to Long so it can be compared with OrderItem.ordernum.
        val pair = statusChange as Pair<*, *>
        val ordernum = (pair.first as Number).toLong()
        val newStatus = pair.second as String
        val iterator = fragment.adapter.dataOfItems.iterator()
        step = seedA + 23
        seedB = step % 128
        // index is advanced for every skipped row, whether it is an order or not, so on a match it
        // equals the adapter position of that row.
        var index = 0
        var refresh = false
        var update = false
        // Every path leaves this loop by break: a match sets both flags itself, and running out of
        // rows clears them.
        while (true) {
            if (iterator.hasNext()) {
                step = seedA + 9
                seedB = step % 128
                if (step % 2 == 0) {
                    val item = iterator.next()
                    val isOrder = item.obj is OrderListState.OrderItem
                    throw NullPointerException()
                }
                val item = iterator.next()
                if (item.obj !is OrderListState.OrderItem) {
                    index++
                    continue
                }
                step = seedB + 77
                seedA = step % 128
                if (step % 2 != 0) {
                    val pendingOrdernum = (item.obj as OrderListState.OrderItem).ordernum
                    throw NullPointerException()
                }
                val order = item.obj as OrderListState.OrderItem
                if (order.ordernum != ordernum) {
                    index++
                    continue
                }
                // The first status comes from decodeString through a one-slot out array. If the
                // row already has that status, the view model is told first and the row is moved
                // to a second decoded status, so newStatus is not used in this case.
                val expectedStatus = arrayOfNulls<Any>(1)
                decodeString(false, byteArrayOf(0, 0, 0, 0), intArrayOf(), expectedStatus)
                if (order.status == (expectedStatus[0] as String).intern()) {
                    DomeOrderListSTOViewModel.onOrderStatusChanged(fragment.vm)
                    val replacementStatus = arrayOfNulls<Any>(1)
                    decodeString(false, byteArrayOf(), intArrayOf(), replacementStatus)
                    order.status = (replacementStatus[0] as String).intern()
                    refresh = false
                    update = true
                    break
                }
                // Otherwise the incoming status is written in place only while tvAll is selected.
                // reviewAvailable is set to true when the new status matches a third decoded
                // string, and it is never cleared here.
                if (fragment.binding.tvAll.isSelected) {
                    order.status = newStatus
                    val reviewableStatus = arrayOfNulls<Any>(1)
                    decodeString(false, byteArrayOf(0, 0, 0, 1, 1, 0, 0), intArrayOf(), reviewableStatus)
                    if (order.status == (reviewableStatus[0] as String).intern()) {
                        order.reviewAvailable = true
                    }
                    refresh = false
                    update = true
                    break
                }
                // A matching order under any other selection is left unedited; refresh makes the
                // code below reload the whole list, and the copy into update does not matter
                // because refresh is checked first.
                refresh = true
            } else {
                // No row matched, so both flags end up false and nothing is redrawn or reloaded.
                step = seedB + 47
                seedA = step % 128
                refresh = false
            }
            update = refresh
            break
        }

        // A reload takes precedence, so the in-place redraw runs only when refresh is false and
        // update is true.
        if (refresh) {
            step = seedB + 1
            seedA = step % 128
            if (step % 2 != 0) {
                fragment.onRefresh()
                throw NullPointerException()
            }
            fragment.onRefresh()
        } else if (update) {
            // Row 0 is redrawn together with the edited row at index.
            fragment.adapter.updateItem(0)
            fragment.adapter.updateItem(index)
        }

        step = seedA + 97
        seedB = step % 128
        step = seedA + 105
        seedB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The counters and tables live in the companion, so every OrderStatusUpdater and every
     * decodeString call reads and advances the same values.
     */
    private companion object {
        private val keyBytes = byteArrayOf()
        private val keySalt = 178
        private var decodeSeedA = 0
        private var decodeSeedB = 1
        private var seedA = 0
        private var seedB = 1
        /**
         * decodeString maps this table into a new local array on each call and never writes the
         * result back, so the mapping is repeated every time.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Decodes an entry of the encoded character table and stores the result in [out]. */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // cursor.index serves as the loop position for the flag pass, the reversal and the
            // shift.
            val cursor = DecodeCursor()
            // params must hold at least four values: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val step = decodeSeedA + 75
                decodeSeedB = step % 128
                val size: Int
                val mapped: CharArray
                var i: Int
                // The parity of the advanced counter decides whether mapping starts at index 0 or
                // 1.
                if (step % 2 == 0) {
                    size = table.size
                    mapped = CharArray(size)
                    i = 1
                } else {
                    size = table.size
                    mapped = CharArray(size)
                    i = 0
                }
                while (i < size) {
                    val loopStep = decodeSeedA + 15
                    decodeSeedB = loopStep % 128
                    val c = table[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // A resolved Method is cached under a numeric id, so the resolution below
                        // runs only when findCached returns null.
                        var method = ReflectionLookup.findCached(495312691)
                        if (method == null) {
                            // The lookup arguments are computed from platform values (touch slop,
                            // minimum volume, double-tap timeout) combined with fixed offsets.
                            val key = (22850 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val nameLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val nameOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 201
                            val first = (keyBytes[3] + 1).toByte()
                            val second = first
                            method = ReflectionLookup.resolveMethod(
                                key, nameLength, nameOffset, 2082101593, false,
                                buildName(first.toInt(), second.toShort(), second),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and a throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = decoded
                    i++
                }
                table = mapped
            }
            // Copies length chars starting at offset, so offset + length must fit in the table, or
            // arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag byte of 1 picks one two-argument transform, and any other value picks
                    // the other; flags must be at least length long. Both transforms receive the
                    // current char and the previous output char.
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionLookup.findCached(-481663167)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = ReflectionLookup.resolveMethod(
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 5,
                                    5 - (android.os.Process.myTid() shr 22), -2099912405, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                        val loopStep = decodeSeedA + 15
                        decodeSeedB = loopStep % 128
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionLookup.findCached(-936172655)
                            if (method == null) {
                                val key = (32421 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                val nameLength = Gravity.getAbsoluteGravity(0, 0) + 5
                                val minVolume = AudioTrack.getMinVolume()
                                val nameOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 186
                                val base = keyBytes[3]
                                val first = (base + 1).toByte()
                                method = ReflectionLookup.resolveMethod(
                                    key, nameLength, nameOffset, -1448303109, false,
                                    buildName(first.toInt(), first.toShort(), (-base).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = decoded
                    }
                    // previous is taken from the output, so each decoded char depends on the one
                    // decoded before it.
                    previous = result[cursor.index]
                    // This loop never increments cursor.index itself; it ends only through the
                    // invoked method, which receives the cursor twice.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLookup.findCached(-1990323237)
                        if (method == null) {
                            method = ReflectionLookup.resolveMethod(
                                Color.green(0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                                25 - ExpandableListView.getPackedPositionGroup(0L), -389966415, false, "",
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
            // This rotates left by rotation positions; for example, with length 5 and rotation 2,
            // split is 3 and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so the order of the two steps changes the result;
            // for example, "abc" becomes "cba".
            if (reverse) {
                val step = decodeSeedB + 111
                decodeSeedA = step % 128
                val reversed: CharArray
                var i: Int
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    i = 0
                } else {
                    i = 0
                    reversed = CharArray(length)
                }
                while (true) {
                    cursor.index = i
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    i = cursor.index + 1
                }
                chars = reversed
            }
            // Each char is lowered by params[2]; for example, a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.index = i
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    i = cursor.index + 1
                }
            }
            // The result is returned through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        /** Builds a lookup name from [keyBytes]. */
        private fun buildName(first: Int, second: Short, third: Byte): String {
            val source = keyBytes
            // Bytes are written from index 0 up to and including last = -first*4, so the array
            // holds 1 - first*4 bytes; for example, first = -1 gives five bytes at indices 0..4.
            var position = 3 - second * 3
            // The first byte is 121 - third*2, and each later byte subtracts the keyBytes entry
            // that follows position, which starts at 3 - second*3.
            var value = 121 - third * 2
            val scaled = first * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            if (source == null) {
                i = 0
                value += -last
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                // The check comes after the write so the byte at last is included; the result is
                // read as ISO-8859-1, one char per byte.
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                i++
                value += -source[position]
            }
        }
    }
}
