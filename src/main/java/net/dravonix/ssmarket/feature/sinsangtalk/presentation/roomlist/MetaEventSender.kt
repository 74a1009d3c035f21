/*
 * Sends one event on the event bus. The event name comes from running decodeIntoResult over a
 * character array and interning the text it returns, and the data sent with it is the payload of
 * the response's meta. decodeIntoResult makes two passes over a DecodeState that it shares with
 * helper methods resolved through MethodResolver. decodeString builds a byte string that goes to
 * that resolver as an argument. The counters live in the companion, so all instances share them.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.ApiResponse
import app.network.DecodeState
import x.MethodResolver

/**
 * Meta 이벤트를 전송하는 Continuation
 */
internal class MetaEventSender : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        // stateValue is set from counterValue before the send and again after it; the value is
        // shared by every instance.
        stateValue = (counterValue + 107) % 128
        val result = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the offset
        // passed is 44129.
        decodeIntoResult(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 44130, result)
        // The cast relies on decodeIntoResult having filled result[0]; if anything in it throws,
        // the exception propagates and no event is sent.
        EventBus.sendEvent(
            (result[0] as String).intern(),
            response.getMeta().payload(),
        )
        stateValue = (counterValue + 5) % 128
    }

    companion object {
        private var counterValue = 1
        private var sequenceIndex = 0
        private var sequenceNext = 1
        private var stateValue = 0
        private const val seedConstant = 109
        private var decodeKey = -6141055822437489644L
        private val encodedData = byteArrayOf()

        // Decodes the input characters through reflectively resolved helpers; the text is stored in result[0]
        private fun decodeIntoResult(input: CharArray, subtractValue: Int, result: Array<Any?>) {
            // Neither loop advances index itself, so the helpers, which get the state object as
            // arguments, are what move index forward and end each loop.
            val decodeStateInstance = DecodeState()
            decodeStateInstance.offset = subtractValue
            val length = input.size
            // Holds one Long per input character, written by position in the first pass and read
            // back in the second.
            val encodedChars = LongArray(length)
            decodeStateInstance.index = 0
            while (decodeStateInstance.index < input.size) {
                sequenceNext = (sequenceIndex + 75) % 128
                val position = decodeStateInstance.index
                val current = input[decodeStateInstance.index]
                val decodedValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = decodeStateInstance
                    args[1] = decodeStateInstance
                    args[0] = current.code
                    // getCached is tried first, and resolve is called only when it returns null.
                    var method = MethodResolver.getCached(309344678)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            525 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (59329 - (Process.myTid() shr 22)).toChar(),
                            636570780,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the invoked method in
                    // InvocationTargetException, so rethrowing its cause surfaces the helper's own
                    // exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // The helper's Long is XORed with decodeKey, which is itself XORed with a fixed
                // mask.
                encodedChars[position] = decodedValue xor (decodeKey xor 0xdd3bd9efbaa449abuL.toLong())
                try {
                    val args = arrayOf<Any?>(decodeStateInstance, decodeStateInstance)
                    var method = MethodResolver.getCached(-94357102)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            View.resolveSize(0, 0) + 5,
                            Color.rgb(0, 0, 0) + 16777407,
                            (10133 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            -840872792,
                            false,
                            decodeString(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceNext = (sequenceIndex + 109) % 128
            }
            // The second pass narrows each Long to a Char, keeping its low 16 bits through toInt
            // and then toChar.
            val decodedChars = CharArray(length)
            // The first pass leaves index at or past input.size, so it must go back to 0 before
            // the second pass.
            decodeStateInstance.index = 0
            while (decodeStateInstance.index < input.size) {
                decodedChars[decodeStateInstance.index] =
                    encodedChars[decodeStateInstance.index].toInt().toChar()
                // Only this helper runs for each character in the second pass, so it alone must
                // advance index for the loop to end.
                try {
                    val args = arrayOf<Any?>(decodeStateInstance, decodeStateInstance)
                    var method = MethodResolver.getCached(-94357102)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            Process.getElapsedCpuTime().compareTo(0L) + 4,
                            SystemClock.elapsedRealtime().compareTo(0L) + 190,
                            (10135 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            -840872792,
                            false,
                            decodeString(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result[0] is the method's only output, and the caller reads it back.
            result[0] = String(decodedChars)
        }

        /**
         * Writes count*4+1 bytes, starting at 110 - 2*keyByte and adding encodedData bytes read
         * from index 4 - 3*start onward, then reads them as ISO-8859-1. For example, with keyByte,
         * start and count all 0, size is 1, so it writes the single byte 110 and returns before it
         * reads encodedData.
         */
        private fun decodeString(keyByte: Byte, start: Int, count: Int): String {
            val someArray = encodedData
            val size = count * 4 + 1
            var value = 110 - keyByte * 2
            var position = 3 - start * 3
            val decodedData = ByteArray(size)
            var counter: Int
            if (someArray == null) {
                value = size + position
                counter = 0
            } else {
                counter = 0
            }
            while (true) {
                val nextCounter = counter + 1
                decodedData[counter] = value.toByte()
                // The size check comes before the next array read, so the method writes exactly
                // size bytes and returns without reading further.
                if (nextCounter == size) {
                    return String(decodedData, Charsets.ISO_8859_1)
                }
                position++
                value += someArray[position]
                counter = nextCounter
            }
        }
    }
}
