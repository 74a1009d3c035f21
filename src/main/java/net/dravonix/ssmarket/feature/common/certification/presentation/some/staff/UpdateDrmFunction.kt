/*
 * Wraps a call to SomeStaffCertActivity.updateDrmInitData on a bound receiver as a zero-argument
 * Kotlin function reference, so the call can be passed around as () -> Unit. The name and
 * signature strings given to FunctionReferenceImpl at construction come from nameArg and
 * signatureArg. Both run decodeChars, which shifts each input char by a key, passes it through
 * static methods found by reflection and cached in ReflectionCache, and may then rotate and
 * reverse the result. decodeName builds the method names for those lookups from nameBytes, and the
 * companion counters are rewritten modulo 128 as calls pass through.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState
import app.network.ReflectionCache

/**
 * Arity 0 and flags 0 are passed to FunctionReferenceImpl, and Function0<Unit> lets callers treat
 * an instance as a plain () -> Unit.
 */
internal class UpdateDrmFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, SomeStaffCertActivity::class.java, nameArg(), signatureArg(), 0),
    Function0<Unit> {
    /**
     * The receiver is cast to SomeStaffCertActivity, so this throws if the instance was built with
     * null or with any other type.
     */
    fun updateDrm() {
        // factoryState starts at 1 and is never written here, so protoState becomes 24 before the
        // call and 2 after it.
        val before = factoryState + 23
        protoState = before % 128
        SomeStaffCertActivity.updateDrmInitData(receiver as SomeStaffCertActivity)
        val after = factoryState + 1
        protoState = after % 128
    }

    /**
     * Sets protoState to 22, delegates to updateDrm, which sets it to 24 and then 2, and ends with
     * 52.
     */
    override fun invoke() {
        val before = factoryState + 21
        protoState = before % 128
        updateDrm()
        val after = factoryState + 51
        protoState = after % 128
    }

    companion object {
        /**
         * decodeName adds bytes from this array to its running value for every byte after the
         * first.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 37
        /**
         * cipherCounter and cipherToggle are only ever assigned a value modulo 128, so both stay
         * within 0 to 127.
         */
        private var cipherCounter = 0
        private var cipherToggle = 1
        private var protoState = 0
        private var factoryState = 1
        /**
         * Passed as the second int argument of the per-char method that decodeChars looks up.
         */
        private var keyFormat = -676775390

        // Decodes an encoded char sequence with helpers resolved reflectively and cached by id.
        private fun decodeChars(reverse: Boolean, input: CharArray, inc: Int, key: Int, rot: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(inc)
            state.index = 0
            val start = cipherCounter + 37
            cipherToggle = start % 128
            // The loop body never increments state.index itself, so the loop ends only once the
            // reflected two-argument call below has advanced it.
            while (state.index < inc) {
                val step = cipherToggle + 65
                cipherCounter = step % 128
                state.currentChar = input[state.index]
                // The char is first shifted by key through its code point, and that shifted char
                // is what the reflected method transforms.
                result[state.index] = (key + state.currentChar.code).toChar()
                val position = state.index
                val current = result[position]
                val charKey = keyFormat
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = current.code
                    // The lookup runs only on a cache miss; after that, the Method stored under
                    // this id is reused by every later call.
                    var method: Any? = ReflectionCache.cache.get(898396972)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            5 - Color.alpha(0),
                            100 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val seed = 0.toByte()
                        val lengthKey = seed
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), lengthKey.toInt(), lengthKey, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(898396972, method)
                    }
                    // Invoked statically with a null target, so the cached method must be static
                    // and must return a boxed Char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the original failure.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The same DecodeState is passed as both arguments, so any change that method
                    // makes is visible to the loop through state.index.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache.get(1993608544)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            TextUtils.getTrimmedLength("") + 290
                        ) as Class<*>
                        val seed = (NAME_SEED and 3).toByte()
                        val lengthKey = (seed - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), lengthKey.toInt(), lengthKey, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1993608544, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rot. For example, with inc 5 and rot 2, "abcde" becomes "cdeab". rot
            // must not exceed inc, or the copy lengths go negative and arraycopy throws.
            if (rot > 0) {
                state.shift = rot
                val chars = CharArray(inc)
                System.arraycopy(result, 0, chars, 0, inc)
                System.arraycopy(chars, 0, result, inc - state.shift, state.shift)
                System.arraycopy(chars, state.shift, result, 0, inc - state.shift)
                val step = cipherCounter + 105
                cipherToggle = step % 128
            }

            // Builds the output in a fresh array and swaps it in only at the end, because the
            // mirror branch reads result while chars2 is being filled.
            if (reverse) {
                val step = cipherCounter + 43
                cipherToggle = step % 128
                val chars2 = CharArray(inc)
                state.index = 0
                while (state.index < inc) {
                    val branch = cipherCounter + 107
                    cipherToggle = branch % 128
                    // cipherCounter is not written inside this loop, so the parity, and with it
                    // the branch, stays the same for the whole pass. An odd cipherCounter fills
                    // every slot with result[0]. An even one mirrors the array, turning "abc" into
                    // "cba".
                    if (branch % 2 == 0) {
                        chars2[state.index] = result[0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.cache.get(1993608544)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 290
                                ) as Class<*>
                                val seed = (NAME_SEED and 3).toByte()
                                val lengthKey = (seed - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), lengthKey.toInt(), lengthKey, names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1993608544, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chars2[state.index] = result[inc - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.cache.get(1993608544)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 290
                                ) as Class<*>
                                val seed = (NAME_SEED and 3).toByte()
                                val lengthKey = (seed - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), lengthKey.toInt(), lengthKey, names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1993608544, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result = chars2
            }
            // Callers read their result back from out[0], because the method itself returns
            // nothing.
            out[0] = String(result)
        }

        /**
         * Produces a single string in out[0]. The first byte is 121 minus 4 times inc, and each
         * later byte adds nameBytes[index] to the running value, with index starting at 4 minus 4
         * times ln.
         */
        private fun decodeName(inc: Int, off: Int, ln: Byte, out: Array<Any?>) {
            var value = 121 - inc * 4
            var index = 4 - ln * 4
            val source = nameBytes
            // The length is 1 minus 2 times off, so both callers, which pass off as 0, get a
            // one-byte name and return before reading from source.
            val size = 1 - off * 2
            val chars = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value += size
                index++
            } else {
                position = 0
            }
            while (true) {
                chars[position] = value.toByte()
                if (++position == size) {
                    // With a high byte of 0, this String constructor maps each byte to a char from
                    // 0 to 255, treating the byte as unsigned.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                value += source[index]
                index++
            }
        }

        /**
         * Passes reverse as false, so the result goes through only the per-char shift and the
         * rotation.
         */
        private fun nameArg(): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                14 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getEdgeSlop() shr 16) + 257,
                TextUtils.getTrimmedLength("") + 8,
                out
            )
            // Interning returns the JVM's canonical instance, so equal names share one String
            // object.
            return (out[0] as String).intern()
        }

        /**
         * Built like nameArg, but with its own length, key and rotation, and likewise without
         * reversal.
         */
        private fun signatureArg(): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                17 - TextUtils.lastIndexOf("", '0', 0),
                ImageFormat.getBitsPerPixel(0) + 250,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                out
            )
            return (out[0] as String).intern()
        }
    }
}
