/*
 * Supplies a function object that turns a LayoutInflater into a CartGlobalMainActivityBinding,
 * built as a Kotlin function reference whose name and signature strings are decoded at class load.
 * invoke delegates to inflate, which calls the generated binding's inflate. Both methods advance
 * two shared counters and test their parity before returning. The companion's init block sets the
 * key fields before it constructs INSTANCE, because the constructor arguments run decodeName and
 * decodeSignature, which feed decrypt. decrypt walks its input one character at a time through
 * methods looked up in ReflectionCache, and decodeString builds byte strings passed to those
 * lookups.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState7
import app.network.ReflectionCache
import net.dravonix.ssmarket.feature.some.cart.databinding.CartGlobalMainActivityBinding
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single LayoutInflater parameter of the function type. The owner class, the
 * decoded name and signature, and flags 0 go to FunctionReferenceImpl to describe the reference.
 */
internal class GlobalCartBindingInflater internal constructor() :
    FunctionReferenceImpl(1, CartGlobalMainActivityBinding::class.java, decodeName(), decodeSignature(), 0),
    (LayoutInflater) -> Any? {

    /**
     * Worked trace from the initial counters (iconCounter 0, connectedCounter 1): connectedCounter
     * becomes 117 and inflate leaves iconCounter at 56. check is then 59, which is odd, so the
     * binding is returned with connectedCounter at 59.
     */
    override fun invoke(p1: LayoutInflater): CartGlobalMainActivityBinding {
        connectedCounter = (iconCounter + 117) % 128
        val binding: CartGlobalMainActivityBinding = inflate(p1)
        val check = iconCounter + 3
        connectedCounter = check % 128
        // Parity guard; the counters keep this branch unreachable.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }

    /**
     * Calls the generated binding's inflate without a parent. With connectedCounter at 117,
     * iconCounter first becomes 42, then check is 184, which is even, so iconCounter ends at 56
     * and no exception is thrown.
     */
    fun inflate(inflater: LayoutInflater): CartGlobalMainActivityBinding {
        iconCounter = (connectedCounter + 53) % 128
        val binding = CartGlobalMainActivityBinding.inflate(inflater)
        val check = connectedCounter + 67
        iconCounter = check % 128
        // Parity guard; the counters keep this branch unreachable.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return binding
    }

    companion object {
        /**
         * Only its low bits are used: masked with 0xf or 0xe, it gives the base byte for
         * decodeString in two of decrypt's lookups.
         */
        private const val keyMask = 179 // 0x000000B3

        /**
         * XORed into each of the three key fields in decrypt's output step.
         */
        private const val SEED_MASK = -0x7a6ed8bd2ec036cdL

        private val encryptedData = byteArrayOf()

        /**
         * binderSeed, remoteActionSeed and readChar stay zero until initKeys runs, and decrypt
         * reads all three for every output character.
         */
        private var binderSeed = 0L

        private var remoteActionSeed = 0

        private var readChar = '\u0000'

        /**
         * decrypt rewrites sequenceIndex and sequenceStep as it runs, each derived from the other
         * modulo 128; no shown code reads them for the result.
         */
        private var sequenceIndex = 0

        private var sequenceStep = 1

        /**
         * invoke and inflate share iconCounter and connectedCounter, each updating one from the
         * other modulo 128, so the values depend on how many calls came before.
         */
        private var iconCounter = 0

        private var connectedCounter = 1

        /**
         * Set once in init: (1 + 31) % 128 gives 32.
         */
        private var transactCounter = 0

        private var connectionSuspendedCounter = 1

        @JvmField
        val INSTANCE: GlobalCartBindingInflater

        init {
            // Must come before the constructor call: creating INSTANCE runs decodeName and
            // decodeSignature, whose decrypt step mixes in the key fields, which would otherwise
            // still be zero.
            initKeys()
            INSTANCE = GlobalCartBindingInflater()
            transactCounter = (connectionSuspendedCounter + 31) % 128
        }

        @JvmStatic
        internal fun initKeys() {
            readChar = '\u54f7'
            binderSeed = -8822227027110147789L
            remoteActionSeed = -784348877
        }

        private fun decodeName(): String {
            // The key comes from the sign of the elapsed realtime compared with zero, and the mask
            // from the high bits of the maximum fling velocity. decrypt fills the one-slot result
            // array, and the string is interned.
            val elapsed = SystemClock.elapsedRealtime()
            val key = elapsed.compareTo(0L) - 1347227553
            val seedChars: CharArray = charArrayOf()
            val tableChars: CharArray = charArrayOf()
            val mask = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val input: CharArray = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decrypt(key, seedChars, tableChars, mask, input, args)
            return (args[0] as String).intern()
        }

        private fun decodeSignature(): String {
            // The key is the thread priority plus 20, shifted right by 6; the mask is the max key
            // code's high bits plus a constant.
            val key = (Process.getThreadPriority(0) + 20) shr 6
            val seedChars: CharArray = charArrayOf()
            val tableChars: CharArray = charArrayOf()
            val mask = ((KeyEvent.getMaxKeyCode() shr 16) + 8344).toChar()
            val input: CharArray = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decrypt(key, seedChars, tableChars, mask, input, args)
            return (args[0] as String).intern()
        }

        private fun decrypt(
            key: Int,
            seedChars: CharArray,
            tableChars: CharArray,
            mask: Char,
            input: CharArray,
            result: Array<Any?>,
        ) {
            // decodeState carries the loop index and the current character, which the reflected
            // methods update between steps.
            val decodeState = DecodeState7()
            val seedLength = seedChars.size
            val seed = CharArray(seedLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            // Working on copies keeps the in-place changes below from touching the caller's
            // arrays.
            seedChars.copyInto(seed, 0, 0, seedLength)
            tableChars.copyInto(table, 0, 0, tableLength)
            seed[0] = (seed[0].code xor mask.code).toChar()
            table[2] = (table[2].code + key.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            decodeState.index = 0
            sequenceStep = (sequenceIndex + 53) % 128

            // One output character per input character. The index lives in decodeState so the
            // reflected calls can read and move it.
            while (decodeState.index < length) {
                sequenceIndex = (sequenceStep + 41) % 128

                val tableIndex = try {
                    // Each lookup first asks ReflectionCache for a cached Method by id and builds
                    // it with load only on a miss, so the arguments to load are computed only when
                    // nothing is cached.
                    var method = ReflectionCache.find(1954374505)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (41584 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            39 - TextUtils.lastIndexOf("", '0'),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the callee's own exception, falling back to the wrapper when
                    // there is no cause.
                    throw th.cause ?: th
                }

                val swapIndex = try {
                    var method = ReflectionCache.find(852409275)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val keyChar = (threadTime.compareTo(-1L) - 1).toChar()
                        val size = 82 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val count = 5 - KeyEvent.normalizeMetaState(0)
                        // keyMask and 0xf, with an offset four lower, sets where decodeString
                        // starts reading and, through offset + 1, how many bytes it produces.
                        val keyByte = (keyMask and 0xf).toByte()
                        val offsetByte = (keyByte - 4).toByte()
                        method = ReflectionCache.load(
                            keyChar,
                            size,
                            count,
                            29714770,
                            false,
                            decodeString(keyByte, offsetByte.toInt(), (offsetByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }

                // The seed slot is index modulo 4; for example, index 6 reads seed[2].
                val scaled = seed[decodeState.index % 4].code * 32718
                val tableChar: Char = table[tableIndex]
                // Called only for its effect on decodeState; its return value is discarded.
                try {
                    var method = ReflectionCache.find(-1895476707)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val size = 94 - View.resolveSize(0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val count = 6 - timeout.compareTo(0L)
                        val keyByte = (keyMask and 0xe).toByte()
                        val offsetByte = (keyByte - 3).toByte()
                        method = ReflectionCache.load(
                            fractionSign,
                            size,
                            count,
                            -1139900172,
                            false,
                            decodeString(keyByte, offsetByte.toInt(), (offsetByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, decodeState, scaled, tableChar.code)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }

                val mixed = seed[swapIndex].code * 32718
                val mixChar: Char = table[tableIndex]
                val swapped = try {
                    var method = ReflectionCache.find(-2005756997)
                    if (method == null) {
                        val keyChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38522).toChar()
                        val size = TextUtils.indexOf("", '0') + 199
                        val count = 5 - TextUtils.indexOf("", "", 0)
                        // Base 0 and offset -1 give decodeString a count of 0, so it returns one
                        // byte with value 103 and reads no data.
                        val keyByte: Byte = 0
                        val offsetByte = (keyByte - 1).toByte()
                        method = ReflectionCache.load(
                            keyChar,
                            size,
                            count,
                            -1149681326,
                            false,
                            decodeString(keyByte, offsetByte.toInt(), (offsetByte + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, mixed, mixChar.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }

                // Both arrays are updated at swapIndex before output is written, so later
                // iterations see the changed seed and table.
                table[swapIndex] = swapped
                seed[swapIndex] = decodeState.current
                val position = decodeState.index
                val inputChar = input[decodeState.index]
                // The output character is the low 16 bits of the XOR of the updated seed
                // character, the input character and the three key fields. Each key field is first
                // XORed with SEED_MASK, remoteActionSeed is truncated to Int, and readChar is
                // truncated to Char before widening back.
                output[position] = (seed[swapIndex].code.toLong() xor
                    inputChar.code.toLong() xor
                    (binderSeed xor SEED_MASK) xor
                    (remoteActionSeed.toLong() xor SEED_MASK).toInt().toLong() xor
                    (readChar.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                decodeState.index++
            }
            // Handed back through slot 0, which decodeName and decodeSignature read.
            result[0] = String(output)
        }

        private fun decodeString(
            base: Byte,
            offset: Int,
            count: Short,
        ): String {
            // Starts from base plus 103 and emits count * 3 + 1 bytes. Each step writes the
            // running value as a byte, then adds the next data byte. data is read from offset + 5
            // onward because position is bumped before each read.
            var value = base + 103
            val last = count * 3
            val data = encryptedData
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data[position]
                index = next
            }
        }
    }
}
