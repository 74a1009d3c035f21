/*
 * Checks whether a remote status call succeeds and, on success, emits a rebuilt string. probe
 * picks one of two UploadApi flows, waits for its first non-loading result, and only on success
 * calls decodeChars and passes the string to LifecycleFlowRegistry. decodeChars moves a CharCursor
 * through the encoded chars, calling methods it fetches from MethodCache or loads on a cache miss.
 * It then rotates the buffer and may reverse it. The counters in the companion object are shared
 * by every instance and every call.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import javax.inject.Inject
import x.CharCursor
import x.FlowBuilder

class ProbeChecker @Inject constructor(
    private val uploadApi: UploadApi
) {
    /**
     * Waits for the first non-loading result of the chosen source and reports it when it is a success.
     */
    suspend fun probe(fromPrimary: Boolean): Boolean {
        // With callCounter at 1, next is 48, and 48 % 128 stores 48 into callIndex.
        val next = callCounter + 47
        callIndex = next % 128
        val api = uploadApi
        // true selects checkUploadStatus and false selects checkAccess, so one Boolean chooses
        // which endpoint is probed.
        val flow = if (fromPrimary) api.checkUploadStatus() else api.checkAccess()
        // Suspends until a value other than Loading arrives, so any later state that is not
        // Success counts as failure below.
        val result = FlowBuilder.firstMatching(flow) { it !is ResultWrapper.Loading }
        val succeeded = result is ResultWrapper.Success
        // A failed probe returns false without decoding or emitting anything.
        if (succeeded) {
            val rotation = TextUtils.indexOf("", "") + 36
            val offset = TextUtils.getOffsetBefore("", 0) + 170
            val length = KeyEvent.getModifierMetaStateMask().toByte().toInt() + 48
            val encoded = CharArray(0)
            // decodeChars returns its string through this one-slot array, and the next line casts
            // slot 0 to String.
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, offset, true, length, encoded, out)
            LifecycleFlowRegistry.emit((out[0] as String).intern(), "")
        }
        return succeeded
    }

    companion object {
        private var callCounter: Int = 1
        private var callIndex: Int = 0
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1

        private val methodNameBytes: ByteArray = byteArrayOf()
        @Suppress("unused")
        private const val NAME_SEED: Int = 200

        private var decodeKey: Int = 30751694

        /**
         * Rebuilds a string from [encoded] into out[0]; each char is transformed and the cursor
         * advanced through reflectively resolved methods, then the result is rotated and optionally reversed.
         */
        private fun decodeChars(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor carries the index and the current char between this loop and the invoked
            // methods.
            val cursor = CharCursor()
            var buffer = CharArray(length)
            cursor.index = 0
            // Nothing in this loop increments cursor.index itself, so the loop relies on the
            // method invoked with the cursor to move it on.
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Each encoded char is shifted by offset before the reflective transform is
                // applied.
                buffer[cursor.index] = cursor.current + offset
                val index = cursor.index
                val c = buffer[index]
                val key = decodeKey
                val charValue: Char
                try {
                    // The cache is checked first, and MethodCache.load runs only on a miss.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            (Process.myPid() shr 22) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // A null receiver means a static method is invoked with the char code and
                    // decodeKey, and it must return a Char.
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so the caller sees the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                buffer[index] = charValue
                try {
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 158,
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            -102610170,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. With length 5 and shift 2, abcde is copied, ab goes to
            // slots 3 and 4, and cde goes to slots 0 to 2, giving cdeab. A shift larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, buffer, 0, length - cursor.shift)
            }
            if (reverse) {
                val seedStep = decodeSeed + 49
                decodeCounter = seedStep % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeSeed + 13
                    decodeCounter = step % 128
                    // The branch depends on the parity of decodeSeed + 13. With decodeSeed at 1,
                    // step is 14, which is even, so the mirror branch runs.
                    if (step % 2 != 0) {
                        // The odd branch fills the slot from buffer[0] rather than from the
                        // mirrored position.
                        reversed[cursor.index] = buffer[0]
                        try {
                            var method = MethodCache.get(-890660369)
                            if (method == null) {
                                method = MethodCache.load(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    158 - KeyEvent.getDeadChar(0, 0),
                                    5 - TextUtils.indexOf("", "", 0),
                                    -102610170,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This takes the mirrored position: with length 5, index 0 takes buffer[4]
                        // and index 4 takes buffer[0].
                        reversed[cursor.index] = buffer[length - cursor.index - 1]
                        try {
                            var method = MethodCache.get(-890660369)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = MethodCache.load(
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                                    159 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    KeyEvent.normalizeMetaState(0) + 5,
                                    -102610170,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Swapping in the reversed array means out[0] receives the reversed order.
                buffer = reversed
            }
            out[0] = String(buffer)
        }

        /**
         * Builds half * 2 + 1 bytes. It starts at seed * 2 + 99 and subtracts successive
         * methodNameBytes entries beginning at start * 3 + 4.
         */
        private fun methodName(seed: Int, half: Byte, start: Byte): String {
            val bytes = methodNameBytes
            var value = seed * 2 + 99
            val last = half * 2
            var index = start * 3 + 4
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = last + -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // With half 0 the result has one byte, so the function returns after the first
                // write without reading methodNameBytes.
                if (position == last) {
                    // each byte maps to the char with the same low byte
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
