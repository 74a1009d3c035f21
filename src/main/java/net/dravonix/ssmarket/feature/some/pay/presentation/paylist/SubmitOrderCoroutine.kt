/*
 * Turns the outcome of an order submission into view-model effects. Loading turns the refresh
 * indicator on. Success turns it off, sends two keyed analytics records and a named order-complete
 * event built from the cart contents, then emits an ORDER_SUCCESS request. Failure turns it off
 * and sends the server message either to the expiry handler or to a snackbar. Log strings come
 * from decodeChars, which transforms char pairs through reflected methods found in ReflectionCache
 * and uses the top-level char fields as per-round operands, while decodeBytes supplies a name for
 * one of those lookups.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.AnalyticsLogger
import app.network.AnalyticsLogger2
import app.network.DecodeState
import app.network.ErrorResponseFactory
import app.network.EventParams
import app.network.KeyedRequest
import app.network.PayListState
import app.network.ReflectionCache
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import java.lang.reflect.Method

/**
 * Mutable top-level operands read by decodeChars: A and C feed the two hash terms, and B and D go
 * as the last argument of the two reflected per-round calls.
 */
private var charKeyA: Char = '孽'
private var charKeyB: Char = '劎'
private var charKeyC: Char = '玬'
private var charKeyD: Char = '\udb1e'

/**
 * Read by decodeBytes only after its first byte, and the single call here returns before reading
 * it.
 */
private val encodedBytes: ByteArray = byteArrayOf()

internal suspend fun SomePayListViewModel.submitOrderCoroutine(
    result: ResultWrapper<ErrorResponseFactory>,
    state: PayListState,
) = when (result) {
    // Loading only turns the refresh indicator on, while Success and Failure both turn it off
    // first.
    ResultWrapper.Loading -> setRefreshing(true)

    is ResultWrapper.Success -> {
        setRefreshing(false)
        val startLogArgs = arrayOf<Any?>(decodeChars(charArrayOf(), 9 - Color.red(0)).intern())
        // Each nextKey call yields a new key, so the order of these calls and of the inline fourth
        // one fixes which key lands in each log slot.
        val startKeyA = BR.nextKey()
        val startKeyB = BR.nextKey()
        val startKeyC = BR.nextKey()
        AnalyticsLogger.log(startLogArgs, startKeyA, BR.nextKey(), 467296454, -467296452, startKeyC, startKeyB)

        // Success is handled only for Contents, and any other state makes this cast throw
        // ClassCastException.
        val contents = state as PayListState.Contents
        val storeCount = contents.stores.size
        // Counts option entries, not quantities: goods holding one and two options give 3,
        // whatever each option's count is.
        val uniqueOptionCount = contents.stores.sumOf { store -> store.goods.sumOf { it.options.size } }
        val totalGoodsCount = contents.stores.sumOf { it.goods.size }
        val totalPrice = contents.totalAmount

        // The length passed to decodeChars is 10 minus the sign of the maximum volume, so it is 9
        // when that volume is positive.
        val maxVolume = AudioTrack.getMaxVolume()
        val summaryLogArgs = arrayOf<Any?>(
            decodeChars(charArrayOf(), 10 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern(),
            totalGoodsCount,
            uniqueOptionCount,
            storeCount,
            totalPrice
        )
        val summaryKeyA = BR.nextKey()
        val summaryKeyB = BR.nextKey()
        val summaryKeyC = BR.nextKey()
        AnalyticsLogger.log(summaryLogArgs, summaryKeyA, BR.nextKey(), -1347759197, 1347759197, summaryKeyC, summaryKeyB)

        // 주문 성공 상세 로깅
        val goodsPrices = contents.stores.flatMap { it.goods }.map { it.price }

        // Sums quantities, unlike uniqueOptionCount: options with counts 2, 1 and 3 give 6.
        val totalCount = contents.stores.flatMap { it.goods }.flatMap { it.options }.sumOf { it.count }

        AnalyticsLogger2.instance.logEvent(
            "storeOrderComplete",
            params = EventParams().apply {
                put("totalPrice", totalPrice.toString())
                put("storeCount", storeCount.toString())
                put("totalOptionCount", totalCount.toString())
                put("uniqueOptionCount", uniqueOptionCount.toString())
                // Prices are joined with a separator decoded from the two chars, and getMode(0) is
                // 0, so its length is 1.
                put("goodsList", goodsPrices.joinToString(decodeChars(charArrayOf('∬', 'Ⲥ'), View.MeasureSpec.getMode(0) + 1).intern()))
            }
        )
        // Emitted only after both log calls and the event, so a throw in logging skips it.
        emitEvent(KeyedRequest("ORDER_SUCCESS"))
    }

    is ResultWrapper.Failure -> {
        setRefreshing(false)
        val error = result.error
        // Code 5001 goes to handleExpired, and every other code shows the message as a snackbar.
        when (error.meta.code) {
            5001L -> handleExpired(error.meta.message)
            else  -> emitSnackBar(error.meta.message)
        }
    }
}

/**
 * Transforms keys two chars at a time, writes each pair back at its own position and returns the
 * first len chars, so each step needs a full pair.
 */
private fun decodeChars(keys: CharArray, len: Int): String {
    val keyCharArray = CharArray(keys.size)
    val state = DecodeState()
    state.pos = 0
    while (state.pos < keys.size) {
        val buffer = CharArray(2)
        buffer[0] = keys[state.pos]
        buffer[1] = keys[state.pos + 1]
        // Each pair runs 16 rounds with key starting at 58224 and dropping by 40503 per round.
        // Each round first replaces buffer[1] using buffer[0], then replaces buffer[0] using the
        // new buffer[1].
        var key = 58224
        var round = 0
        while (round < 16) {
            val nest1 = buffer[1]
            val nest0 = buffer[0]
            val hashLeft = (nest0.code + key) xor
                ((nest0.code shl 4) + (charKeyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val hashPart = nest0.code ushr 5
            try {
                // The method is cached under this id, and lookup builds it only when find returns
                // null.
                var selectedMethod = ReflectionCache.find(-962983028)
                if (selectedMethod == null) {
                    selectedMethod = ReflectionCache.lookup(
                        (Color.blue(0) + 7540).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 67,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                        -174991003,
                        false,
                        "",
                        Array<Class<*>>(4) { Integer.TYPE }
                    )
                }
                buffer[1] = (selectedMethod as Method).invoke(null, nest1.code, hashLeft, hashPart, charKeyD.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the underlying error.
                throw e.cause ?: e
            }

            val nest6 = buffer[0]
            val hashLeft2 = (buffer[1].code + key) xor
                ((buffer[1].code shl 4) + (charKeyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val hashPart2 = buffer[1].code ushr 5
            try {
                var chosenMethod = ReflectionCache.find(-962983028)
                if (chosenMethod == null) {
                    val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                    chosenMethod = ReflectionCache.lookup(
                        (7539 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        68 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                        ImageFormat.getBitsPerPixel(0) + 6,
                        -174991003,
                        false,
                        "",
                        Array<Class<*>>(4) { Integer.TYPE }
                    )
                }
                buffer[0] = (chosenMethod as Method).invoke(null, nest6.code, hashLeft2, hashPart2, charKeyB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            key -= 40503
            round++
        }

        keyCharArray[state.pos] = buffer[0]
        keyCharArray[state.pos + 1] = buffer[1]

        // 리플렉션 호출이 state.pos 를 다음 쌍으로 옮긴다
        try {
            var methodR = ReflectionCache.find(-895938823)
            if (null == methodR) {
                methodR = ReflectionCache.lookup(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    TextUtils.indexOf("", "", 0) + 245,
                    5 - (ViewConfiguration.getTouchSlop() shr 8),
                    -107815920,
                    false,
                    decodeBytes(0, 0, -1),
                    Array<Class<*>>(2) { Any::class.java }
                )
            }
            (methodR as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    return String(keyCharArray, 0, len)
}

/**
 * Builds arrByte*2+1 bytes: the first is 120 - 3*byteArray, and each later one subtracts the next
 * encodedBytes entry, starting at index byteReversed+5. With (0, 0, -1) the length is 1, so it
 * returns after the first byte without reading the table.
 */
private fun decodeBytes(byteArray: Byte, arrByte: Byte, byteReversed: Byte): String {
    var tempByte = 120 - byteArray * 3
    val local0 = encodedBytes
    val length = arrByte * 2 + 1
    var sourceIndex = byteReversed + 4
    val resultBytes = ByteArray(length)
    var index = 0

    while (true) {
        resultBytes[index++] = tempByte.toByte()
        sourceIndex++
        if (index == length) {
            // Uses the high-byte String constructor with high byte 0, so each byte becomes one
            // char.
            return java.lang.String(resultBytes, 0).toString()
        }
        tempByte += -local0[sourceIndex]
    }
}
