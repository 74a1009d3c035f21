/*
 * Sets one header on every outgoing OkHttp request, then adds Context-derived headers through
 * RequestHeaders and proceeds with the rebuilt request. The header name is decoded on each call by
 * decodeChars, while the value comes from HeaderValueProvider. decodeChars transforms every input
 * char through helpers fetched from MethodRegistry by id. decodeString builds the byte strings
 * used to resolve those helpers. The counters and longKey live in the companion, so all instances
 * share them.
 */
package app.network

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        stateC = (stateD + 47) % 128
        val original = chain.request()
        val builder = original.newBuilder()
        val out = arrayOfNulls<Any>(1)
        // The key passed to decodeChars is 20219 plus MeasureSpec.getSize(0), and it is stored in
        // dataE before decoding.
        decodeChars(charArrayOf(), View.MeasureSpec.getSize(0) + 20219, out)
        val headerName = (out[0] as String).intern()
        val newRequest = builder
            .header(headerName, HeaderValueProvider.headerValue())
        RequestHeaders.addContextHeaders(newRequest, context)
        val response = chain.proceed(newRequest.build())
        stateC = (stateD + 99) % 128
        return response
    }

    private companion object {
        val scrambledData: ByteArray = byteArrayOf()
        val scrambledLength: Int = 180
        var stateA: Int = 0
        var stateB: Int = 1
        var stateC: Int = 0
        var stateD: Int = 1

        var longKey: Long = -3619433490430145923L

        /**
         * Runs in two passes over arrA. The first pass turns each char into a Long through one
         * helper and XORs it with the masked longKey. The second pass narrows each Long to a char.
         * Neither loop increments dataE.index itself, so the second helper's handling of dataE is
         * what moves both loops forward.
         */
        fun decodeChars(arrA: CharArray, key: Int, out: Array<Any?>) {
            val dataE = DecodeState6()
            dataE.key = key
            val arrC = LongArray(arrA.size)
            dataE.index = 0
            stateB = (stateA + 43) % 128
            while (dataE.index < arrA.size) {
                stateB = (stateA + 49) % 128
                val idx = dataE.index
                val current = arrA[dataE.index]
                // Each helper is resolved through the registry when it is not registered yet
                val decoded = try {
                    var method = MethodRegistry.lookup(-425555394)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 21695).toChar(),
                            179 - SystemClock.uptimeMillis().compareTo(0L),
                            MotionEvent.axisFromString("") + 6,
                            -710321961,
                            false,
                            decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, dataE, dataE) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // longKey is XORed with a fixed 64-bit mask before use, so the stored value is
                // never applied directly.
                arrC[idx] = decoded xor (longKey xor 0x89740E5633840018uL.toLong())
                try {
                    var method = MethodRegistry.lookup(-820789072)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodRegistry.resolve(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 48806).toChar(),
                            241 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            TextUtils.lastIndexOf("", '0') + 6,
                            -65531303,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, dataE, dataE)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val res = CharArray(arrA.size)
            dataE.index = 0
            while (dataE.index < arrA.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits from
                // the XOR are dropped.
                res[dataE.index] = arrC[dataE.index].toInt().toChar()
                try {
                    var method = MethodRegistry.lookup(-820789072)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (KeyEvent.keyCodeFromString("") + 48806).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 241,
                            View.getDefaultSize(0, 0) + 5,
                            -65531303,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, dataE, dataE)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(res)
        }

        /**
         * Returns depth * 3 + 1 bytes read as ISO-8859-1. The first byte is charData * 2 + 114,
         * and each later byte adds the next scrambledData byte, starting at index 4 - offset * 4.
         * With depth 0, as in each call here, it returns after one byte, for example 116 for
         * charData = 1, without reading scrambledData.
         */
        fun decodeString(depth: Byte, offset: Short, charData: Byte): String {
            val len = depth * 3
            var current = charData * 2 + 114
            val data = scrambledData
            var dataLocation = 4 - offset * 4
            val result = ByteArray(len + 1)
            var description = -1

            while (true) {
                description++
                result[description] = current.toByte()
                if (description == len) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = data[dataLocation]
                dataLocation++
                current = next + current
            }
        }
    }
}
