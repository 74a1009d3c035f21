/*
 * Handles the result of an order delete request on the order-detail screen. On success it stops
 * the refresh indicator of the current item's page, shows a completion toast and posts the order
 * id to LifecycleFlowRegistry under two keys that decodeString builds at run time. It then
 * refreshes the fragment for the order and replaces the current list item with
 * SsdOrderItem.fromOrderItem of itself. On failure it only stops the indicator, and Loading is
 * ignored. decodeString maps a slice of charTable through methods taken from ReflectionCache, then
 * optionally mixes, rotates, reverses and shifts the chars.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.ApiResponse
import app.network.IndexHolder
import app.network.LifecycleFlowRegistry
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.SsdOrderItem
import app.network.ToastUtil
import java.lang.reflect.Method

private val emptyBytes: ByteArray = byteArrayOf()

private val charTable: CharArray = charArrayOf()

/**
 * Builds 1 - base*3 bytes: the first is 110 - seed*3, and each later one adds the next emptyBytes
 * entry, read from index 4 - offset*2 onward. For base 0 the array has one element and the loop
 * returns at index 0 without reading emptyBytes.
 */
private fun unpackString(base: Short, offset: Short, seed: Int): String {
    val count = base * 3
    var position = 4 - offset * 2
    var value = 110 - seed * 3
    val out = ByteArray(1 - count)
    val last = 0 - count
    var index = 0
    while (true) {
        out[index] = value.toByte()
        if (index == last) {
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        index++
        value += emptyBytes[position]
        position++
    }
}

// Failures inside reflective calls are rethrown as their cause when there is one.
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in InvocationTargetException, so unwrapping the
        // cause surfaces the exception the invoked method threw.
        throw e.cause ?: e
    }

/**
 * params holds start, length, shift and rotation in that order. The string is written to out[0]
 * instead of being returned.
 */
private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
    val holder = IndexHolder()
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]

    // Each char of charTable is mapped through a one-int method. The method is first looked up in
    // ReflectionCache by id and is loaded through loadMethod only when that lookup returns null.
    val table = CharArray(charTable.size)
    for (i in charTable.indices) {
        val source = charTable[i]
        table[i] = rethrowingCause {
            var method = ReflectionCache.getMethod(468139777)
            if (method == null) {
                method = ReflectionCache.loadMethod(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    192 - TextUtils.indexOf("", '0', 0, 0),
                    5 - Color.argb(0, 0, 0, 0),
                    686616040,
                    false,
                    unpackString(0, 0, 0),
                    arrayOf(Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, source.code) as Char
        }
    }

    // Only chars start until start + length of the mapped table take part; every later step works
    // on this slice.
    var chars = CharArray(length)
    System.arraycopy(table, start, chars, 0, length)
    if (flags != null) {
        val mixed = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        while (holder.index < length) {
            val position = holder.index
            val current = chars[holder.index]
            if (flags[holder.index].toInt() == 1) {
                mixed[position] = rethrowingCause {
                    var method = ReflectionCache.getMethod(213176364)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 226,
                            5 - Drawable.resolveOpacity(0, 0),
                            1069482693,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                }
            } else {
                mixed[position] = rethrowingCause {
                    var method = ReflectionCache.getMethod(-281300307)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 77,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            -600809404,
                            false,
                            unpackString(0, 0, 1),
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                }
            }
            // The char just produced, not the input char, feeds the next position.
            previous = mixed[holder.index]
            // holder.index is not advanced anywhere else in this loop, so the loop only ends if
            // this call moves it forward.
            rethrowingCause {
                var method = ReflectionCache.getMethod(-2065653792)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = ReflectionCache.loadMethod(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 25,
                        6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        -1209316087,
                        false,
                        "",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            }
        }
        chars = mixed
    }

    // This rotates left by rotation, which must not exceed length. With length 5 and rotation 2,
    // "abcde" becomes "cdeab".
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            reversed[holder.index] = chars[length - holder.index - 1]
            holder.index++
        }
        chars = reversed
    }
    // Subtracts shift from each char code; with a shift of 3, 'd' becomes 'a'.
    if (shift > 0) {
        holder.index = 0
        while (holder.index < length) {
            chars[holder.index] = chars[holder.index] - params[2]
            holder.index++
        }
    }

    out[0] = String(chars)
}

/**
 * Acts as a suspend callback that receives each delete result.
 */
internal class OrderDeleteCoroutine(
    private val activity: DomeOrderDetailActivityForSSD
) : suspend (ResultWrapper<out ApiResponse>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<out ApiResponse>) {
        when (result) {
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                // findLayout may return null, and then no indicator is touched. orderItemIndex
                // must be a valid index into orderItems.
                activity.pagerAdapter.findLayout(
                    activity.viewModel.orderItems[activity.orderItemIndex].itemId
                )?.isRefreshing = false

                ToastUtil.show(activity.getString(R.string.toast_complete_deleteOrder), true)

                // The decoded key is returned through a one-element array. intern makes equal keys
                // share one String instance.
                val firstKey = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), false, firstKey)
                LifecycleFlowRegistry.post((firstKey[0] as String).intern(), activity.orderId)

                val secondKey = arrayOfNulls<Any>(1)
                // Same inputs as the first key but with reverse set, giving a second key for the
                // same order id.
                decodeString(byteArrayOf(), intArrayOf(), true, secondKey)
                LifecycleFlowRegistry.post((secondKey[0] as String).intern(), activity.orderId)

                activity.pagerAdapter.fragmentFor(activity.orderId)?.refresh()

                // Runs after the refresh call and replaces the item in place at the same index.
                activity.viewModel.orderItems[activity.orderItemIndex] =
                    SsdOrderItem.fromOrderItem(activity.viewModel.orderItems[activity.orderItemIndex])
            }

            is ResultWrapper.Failure -> {
                // A failure only ends the refresh indicator; it shows no toast and posts nothing.
                activity.pagerAdapter.findLayout(
                    activity.viewModel.orderItems[activity.orderItemIndex].itemId
                )?.isRefreshing = false
            }
        }
    }
}
