/*
 * Acts as a bound Kotlin function reference of arity 1 whose receiver is a
 * JoinStep3CEOAddFileViewModel, and invoking it with a String passes that string to handleValue.
 * firstName and secondName are superclass constructor arguments, so buildName rebuilds the
 * reference's name and signature on each construction. This buildName starts from a prepared
 * buffer whose first four chars act as a repeating XOR key and are dropped from the result. The
 * companion counters, shared by all instances, advance on every call.
 */
package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

// JoinStep3CEOAddFileViewModel의 문자열 인자 함수를 참조
internal class ViewModelFunctionRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, JoinStep3CEOAddFileViewModel::class.java, firstName(), secondName(), 0), (String) -> Unit {

    // 참조된 ViewModel 함수를 호출
    override fun invoke(value: String) {
        // Starting from counter 0 and step 1, counter becomes 118, callTarget sets step to 97, and
        // step ends at 103.
        val zero = 2 % 2
        val next = step + 117
        counter = next % 128
        val parity = next % 2
        callTarget(value)
        val after = counter + 113
        step = after % 128
        val afterParity = after % 2
    }

    // 참조된 ViewModel 함수를 호출
    fun callTarget(value: String) {
        // The receiver cast throws ClassCastException if the bound receiver is not the view model
        // type.
        val zero = 2 % 2
        val next = counter + 107
        step = next % 128
        if (next % 2 == 0) {
            (receiver as JoinStep3CEOAddFileViewModel).handleValue(value)
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOAddFileViewModel).handleValue(value)
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private const val KEY_SEED = 73
        private var tempIndexA = 0
        private var tempIndexB = 1
        private var counter = 0
        private var step = 1
        private const val keyValue = -7206537776821068520L

        // 참조 함수의 이름을 복호화하는 함수
        private fun firstName(): String {
            val cs = CharArray(0)
            // The seed comes from a platform lookup; firstName and secondName pass different seeds
            // to the same builder along with an empty char array.
            val seed = android.os.Process.getGidForName("") + 1
            val os = arrayOfNulls<Any>(1)
            buildName(cs, seed, os)
            return (os[0] as String).intern()
        }

        // 참조 함수의 시그니처를 복호화하는 함수
        private fun secondName(): String {
            val cs = CharArray(0)
            val seed = (android.os.Process.getThreadPriority(0) + 20) shr 6
            val os = arrayOfNulls<Any>(1)
            buildName(cs, seed, os)
            return (os[0] as String).intern()
        }

        // 암호화된 문자 배열을 복호화해 결과 문자열을 out[0]에 저장
        private fun buildName(chars: CharArray, seed: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState6()
            // The working buffer comes from DecodeState6.prepare, which is given the XOR of two
            // long constants, the chars and the seed. Its first four chars serve as the key for
            // the loop below.
            val buffer = DecodeState6.prepare(keyValue xor 0xd76f80549a1406a4uL.toLong(), chars, seed)
            // Starting at 4 keeps the key chars from being overwritten. offset is the position
            // within the payload: index 6 gives offset 2 and XORs with buffer[2].
            state.index = 4
            var next = tempIndexA + 39
            var nextMod = next % 128
            while (true) {
                tempIndexB = nextMod
                val parity = next % 2
                // This is the loop's only exit. state.index is not incremented here, so the loop
                // relies on the reflective call that receives state to advance it.
                if (state.index >= buffer.size) {
                    break
                }
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyValue
                val decoded = try {
                    // Loaded on first use when the lookup returns null, then invoked statically
                    // with three Long arguments: the XORed code, the offset and keyValue. Its Char
                    // result replaces the slot.
                    var method = MethodCache.find(-32949161)
                    if (method == null) {
                        val c = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val first = TextUtils.getCapsMode("", 0, 0) + 158
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val second = 6 - elapsedRealtime.compareTo(0L)
                        method = MethodCache.load(c, first, second, -855445826, false, buildKey(0, 0, 0),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception from the InvocationTargetException
                    // wrapper, or e when it has no cause.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    var method = MethodCache.find(-275014553)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val c = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val first = TextUtils.indexOf("", "", 0, 0) + 77
                        val second = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        method = MethodCache.load(c, first, second, -594522482, false, buildKey(0, 0, 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                next = tempIndexA + 117
                nextMod = next % 128
            }
            // Skips the four key chars, so a 10-char buffer yields a 6-char string.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // 바이트 표에서 짧은 키 문자열을 만드는 함수
        private fun buildKey(start: Int, count: Int, base: Int): String {
            // The parameter order here is start, count, base, unlike the other reference's
            // builder. The method writes count * 3 + 1 bytes beginning at base * 4 + 97. The only
            // call passes count 0, so one byte is written and returned before source is read.
            val source = EMPTY_BYTES
            var position = start * 3 + 4
            var value = base * 4 + 97
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                // Compares the index just written against last, so the byte at position last is
                // stored before returning.
                if (index == last) {
                    // 상위 바이트 0으로 변환하는 것과 같음
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source[position]
                position++
                value = -b + value
                index = nextIndex
            }
        }
    }
}
