/*
 * Wraps a SomeStoreOrderCartViewModel receiver as a Function2<Long, Int, Unit> whose invoke passes
 * both arguments through callViewModel to the view model's updateItem. The two descriptive strings
 * given to FunctionReferenceImpl come from firstName and secondName. Each hands an empty char
 * array and an offset taken from a platform call to the companion's decoder, which rebuilds the
 * string one character at a time through methods fetched from ReflectionCache by numeric id. The
 * companion counters are static, and each invoke, callViewModel and decode pass steps them modulo
 * 128, so every instance shares them.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

// Bound function reference to a SomeStoreOrderCartViewModel method; its name and signature are kept encoded.
internal class CartOrderAsBinderRef(receiver: Any?) : FunctionReferenceImpl(2, receiver, SomeStoreOrderCartViewModel::class.java, firstName(), secondName(), 0), Function2<Long, Int, Unit> {
    /**
     * Sets savedStep from savedCounter, then branches on parity; both branches forward p1 and p2
     * to callViewModel. Example: with savedCounter 0, step is 69, savedStep becomes 69 and the
     * parity is 1, so the else branch runs.
     */
    override fun invoke(p1: Long, p2: Int) {
        var operand = 2 % 2
        var step = savedCounter + 69
        savedStep = step % 128
        step = step % 2
        if (step == 0) {
            callViewModel(p1, p2)
            step = 93 / 0
        } else {
            callViewModel(p1, p2)
        }
        // Advances savedCounter from savedStep. Example: savedStep 69 gives 190, so savedCounter
        // becomes 62, and since 190 is even nothing is thrown here; callViewModel never writes
        // savedStep, so this still reads the value set at the top of invoke.
        step = savedStep + 121
        savedCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast happens before updateItem, so a receiver of any other type fails with
     * ClassCastException and the view model is never touched; savedCounter is refreshed from
     * savedStep plus 41 first.
     */
    fun callViewModel(p1: Long, p2: Int) {
        val unusedGuard = 2 % 2
        val step = savedStep + 41
        savedCounter = step % 128
        val parity = step % 2
        (this.receiver as SomeStoreOrderCartViewModel).updateItem(p1, p2)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var savedCounter = 0
        /**
         * Used twice: as the key passed to every per-character call, and, XORed with a fixed
         * constant, as the seed for DecodeState.prepare.
         */
        private val keySeed = 7845919961633972341L
        private var savedStep = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * decodeString reads this only after its first output byte, so a one-byte result never
         * touches it.
         */
        private val cipherTable: ByteArray? = ByteArray(0)
        private val cipherOffset = 46

        /**
         * The decoder gets an empty char array and an offset of 1 minus the sign of a fraction
         * from TypedValue; the single output slot is cast to String and interned.
         */
        private fun firstName(): String {
            val chars = CharArray(0)
            val found =
                TypedValue.complexToFraction(0, 0f, 0f)
            val obfuscateDecoder =
                1 - (if (found > 0f) 1 else if (found == 0f) 0 else -1)
            val obfuscateOut: Array<Any?> = arrayOfNulls(1)
            obfuscateDecode(chars, obfuscateDecoder, obfuscateOut)
            return (obfuscateOut[0] as String).intern()
        }

        /**
         * Same path as firstName, but the offset is 1 minus the scroll-bar fade duration shifted
         * right by 16.
         */
        private fun secondName(): String {
            val chars = CharArray(0)
            val obfuscateDecoder =
                1 - (ViewConfiguration.getScrollBarFadeDuration().shr(16)).toInt()
            val obfuscateOut: Array<Any?> = arrayOfNulls(1)
            obfuscateDecode(chars, obfuscateDecoder, obfuscateOut)
            return (obfuscateOut[0] as String).intern()
        }

        // Decodes an encoded string; the helper methods are resolved reflectively by id.
        private fun obfuscateDecode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val operand = 2 % 2
            val state = DecodeState()
            // prepare gets the derived seed, the input chars and the offset and returns the
            // working array; its first four slots are a header that the loop uses as an XOR mask
            // and that the result leaves out.
            val decoded = DecodeState.prepare(keySeed xor -0x28907fab65ebf95cL, chars, offset)
            // Starting at 4 leaves the header intact, so every pass can keep masking with it.
            state.index = 4
            val step = counterA + 125
            counterB = step % 128
            if (step % 2 == 0) {
                val unusedQuotient = 4 / 2
            }
            // Nothing in this body increments state.index, so the loop moves forward only through
            // the second reflective call, which receives state.
            while (state.index < decoded.size) {
                val loopStep = counterB + 49
                counterA = loopStep % 128
                val parity = loopStep % 2
                state.position = (state.index - 4).toLong()
                val index = state.index
                // The mask slot cycles through the header: at index 6 it is slot 2, and position
                // is 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position
                val key = keySeed
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // A cached Method is used when the id is known; otherwise resolve builds one
                    // from a char tag, start, length, a second id, a flag, a name from
                    // decodeString and three long parameter types.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val tag = TextUtils.getOffsetBefore("", 0).toChar()
                        val start = View.MeasureSpec.getSize(0) + 158
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                        val byteSource: Byte = 0
                        val next = (byteSource + 1).toByte()
                        method = ReflectionCache.resolve(
                            tag,
                            start,
                            length,
                            -855445826,
                            false,
                            decodeString(byteSource.toShort(), next, (next - 1).toByte().toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception instead of the reflective wrapper; when
                    // there is no cause, the caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Both arguments are the same state object, so the resolved method reads and
                    // updates the loop state in place.
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val tag = TextUtils.getOffsetAfter("", 0).toChar()
                        val start = Color.blue(0) + 77
                        val length = 5 - Color.argb(0, 0, 0, 0)
                        val byteSource: Byte = 0
                        val same = byteSource
                        method = ReflectionCache.resolve(
                            tag,
                            start,
                            length,
                            -594522482,
                            false,
                            decodeString(byteSource.toShort(), same, same.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header slots are skipped, so the string holds only the decoded characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Produces start * 3 + 1 bytes read as ISO-8859-1. The first byte is 101 - delta * 4; each
         * later byte adds the next cipherTable entry to the running value, reading from index 4 -
         * initial * 2 onward. When start is 0 the single byte is returned before any table read.
         */
        private fun decodeString(start: Short, delta: Byte, initial: Int): String {
            val length = start * 3 + 1
            var index = 4 - initial * 2
            val table = cipherTable
            var value = 101 - delta * 4
            val result = ByteArray(length)
            var position: Int
            // A null table raises the first value by the length and moves the read index on by
            // one.
            if (table == null) {
                index++
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = table!![index]
                index++
                value += b
                position = next
            }
        }
    }
}
