/*
 * Handles the result of a refresh trade request by resetting the view model's refresh flags,
 * showing a snackbar and calling onFinished, and then sending two analytics events. The event
 * name, the payload name and a label are built at run time by decode. decode runs each char
 * through a method that ReflectionCache finds or loads, XORs the result with a fixed mask, and
 * then narrows each value to a char. A shared DecodeState carries the key and the current index
 * between the reflective calls. buildName produces the method names that are passed to
 * ReflectionCache.load.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import app.network.EventTracker
import app.network.ReflectionCache
import app.network.SSMarketStrings
import app.network.TradeRequestResult
import java.lang.reflect.Method

/**
 * Can be passed as a suspend (TradeRequestResult) -> Unit; requestedId goes into the second event
 * together with the result's id.
 */
class RefreshCoroutine(
    private val model: SomeCategoryViewModel,
    private val onFinished: () -> Unit,
    private val requestedId: Long
) : suspend (TradeRequestResult) -> Unit {

    override suspend fun invoke(request: TradeRequestResult) {
        // The UI is reset and onFinished runs before any decoding, so they have already happened
        // if decoding or tracking throws afterwards.
        model.setRefreshing(false)
        model.isRefreshRequested = false
        model.emitSnackBar(SSMarketStrings.loc_text_340)
        onFinished()

        // decode returns nothing and stores the string in out[0], so every call passes a fresh
        // one-element array and casts the slot to String.
        val eventOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 16067, eventOut)
        EventTracker.track((eventOut[0] as String).intern())

        val nameOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 53717 - View.MeasureSpec.getMode(0), nameOut)
        val name = (nameOut[0] as String).intern()
        val resultId = request.result.id
        // The label key is 251 plus the sign of this value, mapped to -1, 0 or 1 by the comparison
        // below.
        val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val labelOut = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            (if (quarterDegrees > 0.0) 1 else if (quarterDegrees == 0.0) 0 else -1) + 251,
            labelOut
        )
        val label = (labelOut[0] as String).intern()
        // The payload pairs the id that was asked for with the id the result carries, plus the
        // decoded label.
        EventTracker.trackWithPayload(name, Triple(requestedId, resultId, label))

        val step = stepCounterA + 107
        stepCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 156
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stepCounterA = 0
        private var stepCounterB = 1
        private val CIPHER_SEED = 3582782680862397863L

        // Decodes the given chars into out[0], each step done by a reflectively loaded method.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key and index live in this object so the reflectively invoked methods can read
            // and change them; both reflective calls receive it.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val entryStep = decodeCounterA + 15
            decodeCounterB = entryStep % 128
            // In the first pass, each char becomes a Long through the first reflective method. The
            // loop body never increments state.index itself; only the second reflective call,
            // which receives state, runs on each pass.
            while (state.index < chars.size) {
                val loopStep = decodeCounterB + 51
                decodeCounterA = loopStep % 128
                val position = state.index
                val current = chars[state.index]
                val decoded: Long = try {
                    // The lookup is keyed by an integer id, and the method is loaded only on a
                    // miss, using a name from buildName and the parameter types (int, Object,
                    // Object).
                    var method = ReflectionCache.find(-425555394)
                    if (method == null) {
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = ReflectionCache.load(
                            (21693 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            178 - View.resolveSize(0, 0),
                            5 - KeyEvent.normalizeMetaState(0),
                            -710321961,
                            false,
                            buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                // Every position is XORed with the same mask, CIPHER_SEED XOR the constant.
                values[position] = decoded xor (CIPHER_SEED xor 0x89740e5633840018UL.toLong())
                try {
                    var method = ReflectionCache.find(-820789072)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val first: Byte = 0
                        val second = first
                        method = ReflectionCache.load(
                            (48806 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            241 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            Color.alpha(0) + 5,
                            -65531303,
                            false,
                            buildName(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, each Long is narrowed to a char by toInt().toChar(), which keeps
            // the low 16 bits; for example, 0x12345 becomes 0x2345.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same id as the second call in the first pass, so after one
                    // load both passes share the cached method.
                    var method = ReflectionCache.find(-820789072)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val first: Byte = 0
                        val second = first
                        method = ReflectionCache.load(
                            (48805 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 240,
                            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 5,
                            -65531303,
                            false,
                            buildName(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded chars become the string that callers read back from out[0].
            out[0] = String(result)
        }

        // Builds a short method name from NAME_BYTES.
        private fun buildName(s: Short, s1: Short, i: Int): String {
            // The first byte is s1*2+114. With s = 0, as in every call here, bytes has length 1
            // and last is 0, so the loop returns on its first pass without reading NAME_BYTES.
            var value = s1 * 2 + 114
            val source = NAME_BYTES
            var pos = 4 - i * 2
            val doubled = s * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // With no source, the first byte is shifted by last and the read position moves ahead
            // by one.
            if (source == null) {
                index = 0
                pos++
                value = last + value
            } else {
                index = 0
            }
            // Each later byte is the running sum of NAME_BYTES entries, starting at pos. The
            // string ends once index reaches last and is read as ISO-8859-1, so each byte maps to
            // one char.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val b = source!![pos]
                pos++
                value += b
            }
        }
    }
}
