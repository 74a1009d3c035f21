/*
 * Wraps a bound call to UserInfoActivity.loadUserInfo as a zero-argument Kotlin function
 * reference, so the receiver captured at construction is the one used when invoke runs. The
 * reference's name and signature strings are built by decryptString, which unpacks a char buffer
 * and rewrites each payload char through methods fetched from ReflectionCache, with decodeString
 * supplying one lookup argument. invoke forwards to invokeTarget, and the two pass values to each
 * other through counters in the companion object.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets arity 0, the bound receiver, UserInfoActivity as owner, a decoded and
 * interned name and signature, and flags 0; both decodes run while the constructor arguments are
 * evaluated, before the instance exists.
 */
internal class DlDReadFunction(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, UserInfoActivity::class.java, decryptString(CharArray(0), Color.green(0)).intern(), decryptString(CharArray(0), Gravity.getAbsoluteGravity(0, 0)).intern(), 0), Function0<Unit> {
    companion object {
        /**
         * decodeString reads this only after writing its first byte; with the count of 0 both
         * callers pass, it returns before indexing it, so the empty array is never read.
         */
        private val encodedBytes = ByteArray(0)
        private val tableSize = 18
        /**
         * decodeCounter is rewritten on each pass of the decryptString loop and stays in 0..127
         * because of the modulo.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * callStep and callCounter carry values between invoke and invokeTarget, each reduced
         * modulo 128.
         */
        private var callStep: Int = 0
        private var callCounter: Int = 1
        /**
         * key is xored with a fixed constant before unpacking and is also passed unchanged to the
         * per-char decode method.
         */
        private var key: Long = 4747174488595686998L

        // Decodes the name and signature handed to the function reference.
        private fun decryptString(chars: CharArray, offset: Int): String {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            // The first four chars of the unpacked buffer are only read as mixing values and are
            // cut from the result, which is why the cursor starts at index 4.
            val buffer = DecodeCursor.unpack(key xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            cursor.index = 4
            while (cursor.index < buffer.size) {
                val step = decodeStep + 59
                decodeCounter = step % 128
                val parity = step % 2
                // outputIndex is the payload position: buffer index 4 maps to 0, 5 to 1, and so
                // on.
                cursor.outputIndex = cursor.index - 4
                val target = cursor.index
                // Each payload char is xored with header char index % 4, e.g. index 6 uses header
                // char 2, so the four header chars are used in turn.
                val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
                val outputIndex = cursor.outputIndex.toLong()
                val keyArg = key
                val charValue: Char
                try {
                    val args = arrayOf<Any>(mixed, outputIndex, keyArg)
                    // The method is looked up by id; on a miss it is resolved from the arguments
                    // below. It is invoked with a null receiver, so it must be static, and it
                    // returns the finished Char.
                    var method = ReflectionCache.get(-32949161)
                    if (method == null) {
                        val resolveChar = (android.os.Process.myTid() shr 22).toChar()
                        val resolveOffset = (android.os.Process.myTid() shr 22) + 158
                        val resolveLength = 5 - TextUtils.getCapsMode("", 0, 0)
                        val base: Byte = -1
                        val count = (base + 1).toByte()
                        method = ReflectionCache.resolve(
                            resolveChar,
                            resolveOffset,
                            resolveLength,
                            -855445826, false,
                            decodeString(base, count, (count + 1).toByte().toShort()),
                            arrayOf(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    charValue = (method as java.lang.reflect.Method).invoke(null, *args) as Char
                } catch (error: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                    // cause surfaces the original exception, or the wrapper itself when it has no
                    // cause.
                    throw error.cause ?: error
                }
                // The decoded char overwrites its source in place, and writes only touch index 4
                // and up, so the header chars used for mixing stay unchanged.
                buffer[target] = charValue
                try {
                    val args = arrayOf<Any>(cursor, cursor)
                    // Nothing else in the loop changes cursor.index, so this call, given the
                    // cursor twice, has to move it forward for the loop to end.
                    var method = ReflectionCache.get(-275014553)
                    if (method == null) {
                        val resolveChar = View.MeasureSpec.getSize(0).toChar()
                        val resolveOffset = TextUtils.indexOf("", '0') + 78
                        val resolveLength = 5 - TextUtils.getOffsetBefore("", 0)
                        val base: Byte = -1
                        val count = (base + 1).toByte()
                        method = ReflectionCache.resolve(
                            resolveChar,
                            resolveOffset,
                            resolveLength,
                            -594522482, false,
                            decodeString(base, count, count.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as java.lang.reflect.Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val nextStep = decodeStep + 45
                decodeCounter = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The header is dropped: a 10-char buffer yields a 6-char string.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * The first byte is 101 - seed * 4, e.g. seed 3 gives 89, and each later byte subtracts
         * the next source byte from the running value until out reaches last, which is -count * 4;
         * with count 0 the result holds one byte and the method returns on the first pass.
         */
        private fun decodeString(base: Byte, count: Byte, seed: Short): String {
            var pos = base + 4
            var value = 101 - seed * 4
            val scaled = count * 4
            val source = encodedBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var out: Int
            if (source == null) {
                out = 0
                value = -pos + value
            } else {
                out = 0
            }
            while (true) {
                result[out] = value.toByte()
                pos++
                if (out == last) {
                    // A hibyte of 0 makes each char equal to its byte read as 0..255, so negative
                    // bytes become chars 128..255.
                    return java.lang.String(result, 0).toString()
                }
                out++
                value = -source[pos] + value
            }
        }
    }

    /**
     * Casts the bound receiver to UserInfoActivity, so a receiver of any other type throws
     * ClassCastException, then passes it to loadUserInfo; callStep is refreshed from callCounter
     * before and after the call.
     */
    fun invokeTarget() {
        val zero = 2 % 2
        val step = callCounter + 13
        callStep = step % 128
        if (step % 2 != 0) {
            UserInfoActivity.loadUserInfo(receiver as UserInfoActivity)
            throw NullPointerException()
        }
        UserInfoActivity.loadUserInfo(receiver as UserInfoActivity)
        val nextStep = callCounter + 27
        callStep = nextStep % 128
        if (nextStep % 2 != 0) {
            val quotient = 81 / 0
        }
    }

    /**
     * Function0 entry point: derives callCounter from callStep, runs invokeTarget and returns
     * Unit.
     */
    override fun invoke(): Unit {
        val zero = 2 % 2
        val step = callStep + 123
        callCounter = step % 128
        val parity = step % 2
        invokeTarget()
        val unit = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        return unit
    }
}
