/*
 * Wraps a StoreOrderCartFragment action as a zero-argument Kotlin function reference bound to a
 * receiver. Calling invoke runs dispatch, which casts the bound receiver and hands it to
 * StoreOrderCartFragment.handleAction, so the receiver has to be a StoreOrderCartFragment. The
 * reference's name and signature strings are built at construction by the companion's decode. That
 * routine is a 16-round Feistel-style block routine over a key schedule taken from cipherKeys,
 * with round and advance steps done by methods fetched through MethodCache. The companion's
 * counters are shared by all instances and rewritten on each call, and the modulo keeps them
 * within 0..127.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument reference that triggers an action on [StoreOrderCartFragment].
 */
internal class ActionRef(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, StoreOrderCartFragment::class.java, functionName(), functionSignature(), 0),
    Function0<Any?> {

    /**
     * Returns Unit, as Function0 requires, after dispatch has run, and updates invokeSeed modulo
     * 128 around that call.
     */
    override fun invoke(): Any? {
        val step = invokeCounter + 97
        invokeSeed = step % 128
        val parity = step % 2
        dispatch()
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = invokeCounter + 97
        invokeSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    /**
     * The receiver is cast when dispatch runs, so a receiver of another type fails here with
     * ClassCastException, not when the reference is constructed.
     */
    fun dispatch() {
        val step = invokeSeed + 37
        invokeCounter = step % 128
        StoreOrderCartFragment.handleAction(receiver as StoreOrderCartFragment)
        val next = invokeSeed + 51
        invokeCounter = next % 128
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 160
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        /**
         * Source of decode's key schedule; each entry is first passed through a reflectively
         * resolved int-to-int method, and decode reads schedule indices 0 through 17, so it needs
         * at least 18 entries.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        /**
         * Gives decode a length derived from a platform call and interns the result, so equal
         * names share one String instance.
         */
        private fun functionName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 36, out)
            return (out[0] as String).intern()
        }

        private fun functionSignature(): String {
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 39 - KeyEvent.normalizeMetaState(0), out)
            return (out[0] as String).intern()
        }

        // Block-decodes [input] with the mapped key schedule and keeps the first [length] chars.
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // A fresh state per call holds the two 32-bit halves and the block position, and the
            // same object is passed to the reflective round and advance calls.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so n ints give 2n output chars; length later
            // trims this buffer and must not exceed 2n.
            val output = CharArray(input.size * 2)
            // Both passes over cipherKeys map every key through the same method id; this first
            // mapped copy only sets keyCount, while the schedule is filled from the second pass
            // below.
            var keys = cipherKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        // resolve is only reached when lookup returns null for this id, and the
                        // Method it yields is then invoked statically with the key.
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(
                                (TextUtils.getOffsetAfter("", 0) + 26618).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 260,
                                6 - java.lang.Long.signum(globalActionKeyTimeout),
                                1551519539, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the target method's own exception
                        // propagates; InvocationTargetException carries that exception as its
                        // cause.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // If cipherKeys is null the mapping step is skipped and this line throws
            // NullPointerException.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val step = decodeSeed + 45
                    decodeCounter = step % 128
                    mapped[index] = try {
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (Color.alpha(0) + 26618).toChar(),
                                260 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                5 - View.MeasureSpec.getMode(0),
                                1551519539, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = mapped
            }
            // Copies only keyCount entries, so the schedule mirrors the second mapped copy one for
            // one.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)
            state.position = 0
            // Reads input two ints at a time, so input.size should be even; the loop relies on the
            // reflective call at the end of each block to move state.position, because nothing
            // else here changes it.
            while (state.position < input.size) {
                val step = decodeSeed + 67
                decodeCounter = step % 128
                // Example: the int 0x00030005 splits into block[0] with code 3 and block[1] with
                // code 5, and the two halves are then rejoined into the 32-bit left and right
                // words.
                block[0] = (input[state.position] shr 16).toChar()
                block[1] = input[state.position].toChar()
                block[2] = (input[state.position + 1] shr 16).toChar()
                block[3] = input[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys runs here and again after the block is written, so each block's
                // rounds are bracketed by the pair of calls.
                BlockCipherState.reverseKeys(schedule)
                var round = 0
                // Each round xors the left word with the next schedule entry and runs
                // roundFunction on it. It then passes state and that value to a reflective method,
                // whose Int result becomes the new right word while the old right word moves to
                // the left.
                while (round < 16) {
                    val roundStep = decodeCounter + 99
                    decodeSeed = roundStep % 128
                    if (roundStep % 2 == 0) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val result = try {
                            var method = MethodCache.lookup(109855307)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = MethodCache.resolve(
                                    (Process.getThreadPriority(0) + 20 shr 6).toChar(),
                                    java.lang.Long.signum(elapsedCpuTime) + 558,
                                    TextUtils.getOffsetAfter("", 0) + 5, 898076834, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += 13
                        continue
                    }
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        var method = MethodCache.lookup(109855307)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                559 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                TextUtils.lastIndexOf("", '0', 0) + 6, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // After the rounds the halves are swapped back and whitened with schedule[16] and
                // schedule[17], the two entries the rounds never use.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr takes the top 16 bits without sign extension, so a negative word still
                // splits into two chars in 0..65535.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(schedule)
                // Each block's four chars go to position*2 onward, matching the two input ints
                // consumed per position.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = MethodCache.lookup(-1112987834)
                    if (method == null) {
                        method = MethodCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            279 - TextUtils.indexOf("", '0'),
                            KeyEvent.getDeadChar(0, 0) + 5,
                            -1901922897, false, decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(output, 0, length) throws if length exceeds the buffer; the result is passed
            // back through out[0] because the method returns nothing.
            out[0] = String(output, 0, length)
        }

        // Builds a name from nameBytes as running differences from a seeded start value.
        private fun decodeName(seed: Int, offset: Int, count: Short): String {
            // Example: count 2 gives length 7, meaning one seeded start byte plus six more, each
            // equal to the previous value minus the next nameBytes entry, read from index 4 -
            // 2*offset onward.
            val length = count * 3 + 1
            val source = nameBytes
            var index = 4 - offset * 2
            var value = seed * 54 + 68
            val result = ByteArray(length)
            var position = 0
            result[position++] = value.toByte()
            while (position != length) {
                value -= source[index]
                index++
                result[position++] = value.toByte()
            }
            // toByte keeps only the low 8 bits of each value, and ISO_8859_1 maps each byte to the
            // char with the same code in 0..255.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
