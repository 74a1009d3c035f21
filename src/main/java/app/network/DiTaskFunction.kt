/*
 * Wraps a call to GlobalJoinMarketingActivity.refreshMarketing as a zero-argument Kotlin function
 * reference bound to a receiver. When the object is built, the reference's name and signature
 * strings are produced by decodeString. decodeString runs its input through
 * DecodeState7.transform, then rewrites each char with a static method that ReflectionCache looks
 * up or resolves. decodeBytes supplies a name that each of those lookups is given. Invoking the
 * object casts the stored receiver and forwards it to the activity's static refreshMarketing.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass receives arity 0, the bound receiver, the owner class, the decoded name, the
 * decoded signature and flags 0. Both strings are interned, so equal text shares one instance.
 */
internal class DiTaskFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlobalJoinMarketingActivity::class.java,
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), View.MeasureSpec.getSize(0), it) }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), Process.getElapsedCpuTime().compareTo(0L) - 1, it) }[0] as String).intern(),
        0
    ), () -> Any {

    // Returning Unit as Any lets the object satisfy the () -> Any function type.
    override fun invoke(): Any {
        refreshMarketing()
        return Unit
    }

    fun refreshMarketing() {
        // The cast throws ClassCastException if the bound receiver is not a
        // GlobalJoinMarketingActivity.
        GlobalJoinMarketingActivity.refreshMarketing(this.receiver as GlobalJoinMarketingActivity)
    }


    companion object {
        /** Decodes an encoded character array and stores the result in os[0]. */
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val fe = DecodeState7()
            // The key passed to transform is timestamp XOR a fixed constant, and the returned
            // array is rewritten in place by the loop below.
            val cs2 = DecodeState7.transform(timestamp xor 0xd76f80549a1406a4uL.toLong(), cs, i)

            // The first four chars are kept as key material and are left out of the final string.
            fe.index = 4

            while (fe.index < cs2.size) {
                fe.position = fe.index - 4

                val current = fe.index

                // Pairs each char with one of the four leading chars, cycling by index mod 4, so
                // index 6 pairs with index 2.
                val l = cs2[fe.index].code.toLong() xor cs2[fe.index % 4].code.toLong()

                val l1 = fe.position.toLong()

                val j = timestamp

                val charValue = try {
                    val os2 = arrayOf<Any>(
                        l,
                        l1,
                        j
                    )

                    // Uses the cached Method under this id, or on a miss resolves one taking three
                    // longs, whose result is cast to Char.
                    val `object`: Any = ReflectionCache.find(-32949161) ?: ReflectionCache.resolve(
                        (Process.myPid() shr 22)
                            .toChar(),
                        158 + (ViewConfiguration.getScrollBarSize() shr 8),
                        5 - Color.green(0),
                        -855445826,
                        false,
                        decodeBytes(-1, 0, 0),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!
                        )
                    )

                    (`object` as Method).invoke(null, *os2) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // current was captured before the calls, so the write lands on the position just
                // processed even if fe changes later.
                cs2[current] = charValue
                try {
                    val os2 = arrayOf<Any>(
                        fe,
                        fe
                    )
                    // The state object is passed as both arguments. fe.index is not incremented
                    // anywhere in this loop body, so the loop moves forward only through this
                    // call.
                    val `object`: Any = ReflectionCache.find(-275014553) ?: ReflectionCache.resolve(
                        Color.alpha(0).toChar(), 78 + ImageFormat.getBitsPerPixel(0), 5 - (ViewConfiguration.getScrollBarSize() shr 8),
                        -594522482,
                        false,
                        decodeBytes(-1, 0, 1),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java
                        )
                    )

                    (`object` as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so a 10-char cs2 yields a 6-char string.
            os[0] = String(cs2, 4, cs2.size - 4)
        }

        private fun decodeBytes(
            i: Int,
            b: Byte,
            b2: Short
        ): String {
            // The first byte's value depends only on b2, four per step.
            var b3 = 97 + b2 * 4

            val iArr = encodedBytes

            var i2 = i + 4

            // Holds b*2+1 bytes, so b=1 gives 3 bytes and the loop returns right after writing
            // index 2.
            val bArr = ByteArray(b * 2 + 1)

            var i3 = 0

            if (iArr == null) {
                i3 = 0

                b3 += -i2
            }

            while (true) {
                val i4 = i2 + 1

                bArr[i3] = b3.toByte()

                val i5 = i3 + 1

                if (i3 == b * 2) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                }

                i2 = i4

                // Each later byte is the previous value minus the next table entry, read from
                // index i+5 upward.
                b3 += -iArr[i4]

                i3 = i5
            }
        }

        /**
         * timestamp both forms the transform key and is handed to every per-char reflective call.
         */
        private var timestamp = -9017569151333427524L

        private val encodedBytes = byteArrayOf()
    }
}
