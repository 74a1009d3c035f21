/*
 * Finishes a refresh as a suspend callback on a TradeRequestResult: it clears the view model's
 * refreshing flags, shows a snackbar, runs the supplied callback, then logs an event and a timing
 * triple. The event name, key and label are built at runtime by decodeString, which pushes char
 * pairs through sixteen mixing rounds whose steps are methods fetched from ReflectionCache.
 * decodeString and buildString read and advance counters in the companion object, so that state is
 * shared by every instance and carries over between calls.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.TradeRequestResult
import java.lang.reflect.Method

/**
 * Finishes a refresh: clears the refreshing state, shows a snackbar, runs the callback
 * and logs the result together with the start time.
 */
internal class RefreshTask(
    private val model: SomeHomePageTotalViewModel,
    private val function: () -> Unit,
    private val startTime: Long
) : suspend (TradeRequestResult) -> Unit {

    /**
     * Companion state shared by all instances; stateCounterA and stateCounterB are advanced by
     * each decodeString call, and the key chars together with MIX_MASK feed its mixing rounds.
     */
    companion object {
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var checkCounter: Int = 0
        private var checkSeed: Int = 1
        private val encodedBytes: ByteArray = ByteArray(0)
        private val seed: Int = 42
        private var secondMixKey: Char = '\ue42e'
        private var secondRoundKey: Char = '\uc345'
        private var firstMixKey: Char = '\ua12a'
        private var firstRoundKey: Char = '\uadab'
        private val MIX_MASK: Long = 0xaa02804bc172a5feuL.toLong()
    }

    override suspend fun invoke(result: TradeRequestResult) {
        // The flags are cleared before function runs, so anything it triggers already sees the
        // refresh as finished.
        model.setRefreshing(false)
        model.refreshInProgress = false
        model.emitSnackBar(ResourceIds2.string.loc_text_340)
        function()

        val eventName = arrayOfNulls<Any?>(1)
        decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56, eventName)
        LifecycleFlowRegistry.logEvent((eventName[0] as String).intern())

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val keyHolder = arrayOfNulls<Any?>(1)
        // elapsedRealtime counts up from boot and is positive, so compareTo(0L) gives 1 and the
        // requested length is 33.
        decodeString(charArrayOf(), 34 - elapsedRealtime.compareTo(0L), keyHolder)
        val key = (keyHolder[0] as String).intern()
        val start = startTime
        val end = result.data().time()
        val labelHolder = arrayOfNulls<Any?>(1)
        // MeasureSpec.getMode(0) is 0, so the requested length is 7.
        decodeString(charArrayOf(), 7 - View.MeasureSpec.getMode(0), labelHolder)
        val label = (labelHolder[0] as String).intern()

        // Logs the construction-time start, the end time reported by the result, and the decoded
        // label under the decoded key.
        LifecycleFlowRegistry.logEventWithValues(key, Triple(start, end, label))

        val check = checkSeed + 77
        checkCounter = check % 128
        if (check % 2 != 0) {
            val crash = 65 / 0
        }
    }

    /** Decodes an encoded string table entry of the given length into resultArray[0]. */
    private fun decodeString(keyChars: CharArray, length: Int, resultArray: Array<Any?>) {
        val decoded = DecodeState()
        val output = CharArray(keyChars.size)
        decoded.index = 0
        val block = CharArray(2)
        // decoded.index is changed only by the reflective call at the end of each pass. On an even
        // round only block[0] is loaded, so block[1] keeps the previous pass's value, which starts
        // as the zero char.
        while (decoded.index < keyChars.size) {
            val round = stateCounterA + 37
            stateCounterB = round % 128
            // sum starts at 58224 and drops by 40503 after each round, for example to 17721 after
            // the first.
            var sum = 58224
            if (round % 2 == 0) {
                block[0] = keyChars[decoded.index]
                block[0] = keyChars[decoded.index]
            } else {
                block[0] = keyChars[decoded.index]
                block[1] = keyChars[decoded.index + 1]
            }
            // 16 mixing rounds; each half is produced by a reflectively resolved helper
            for (iter in 0 until 16) {
                val inner = stateCounterA + 125
                stateCounterB = inner % 128

                val high = block[1]
                val low = block[0]
                // Each round updates block[1] using a mix of block[0], then block[0] using a mix
                // of the new block[1], through the same cached four-int method.
                val firstMix = (low.code + sum) xor
                    ((low.code shl 4) + (firstMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                val firstShift = low.code ushr 5
                val firstKey = firstRoundKey
                val newHigh = try {
                    // The method is looked up by a fixed id and resolved only when the cache has
                    // none; both halves use the same id.
                    var method: Any? = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (View.MeasureSpec.getSize(0) + 7540).toChar(),
                            67 - View.getDefaultSize(0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 5, -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, high.code, firstMix, firstShift, firstKey.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates.
                    throw e.cause ?: e
                }
                block[1] = newHigh

                val current = block[0]
                val secondMix = (newHigh.code + sum) xor
                    ((newHigh.code shl 4) + (secondMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                val secondShift = newHigh.code ushr 5
                val secondKey = secondRoundKey
                val newLow = try {
                    var method: Any? = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7540).toChar(),
                            67 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16), -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, current.code, secondMix, secondShift, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLow
                sum -= 40503
            }
            output[decoded.index] = block[0]
            output[decoded.index + 1] = block[1]
            try {
                // Called with decoded for both arguments; its effect on decoded.index decides how
                // far the loop advances.
                var method: Any? = ReflectionCache.lookup(-895938823)
                if (method == null) {
                    val nameChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 245
                    val nameLength = 5 - Color.green(0)
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = ReflectionCache.resolve(
                        nameChar, nameOffset, nameLength, -107815920, false,
                        buildString(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, decoded, decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed the size of output, which equals keyChars.size.
        val finalStr = String(output, 0, length)
        val tail = stateCounterB + 55
        stateCounterA = tail % 128
        resultArray[0] = finalStr
    }

    private fun buildString(s: Short, b1: Byte, b2: Byte): String {
        // Builds s * 3 + 1 bytes: the first is b2 * 2 + 120, and each later one adds
        // encodedBytes[index], with index starting at b1 + 4 and raised before each read. With s =
        // 0 the loop returns after one byte without reading the table.
        var index = b1 + 4
        val decodedLen = s * 3 + 1
        var cur = b2 * 2 + 120
        val bytes = encodedBytes
        val buf = ByteArray(decodedLen)
        var pos: Int
        if (bytes == null) {
            cur = index + decodedLen
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            val next = pos + 1
            index++
            buf[pos] = cur.toByte()
            if (next == decodedLen) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char.
                return java.lang.String(buf, 0).toString()
            }
            cur += bytes[index]
            pos = next
        }
    }

}
