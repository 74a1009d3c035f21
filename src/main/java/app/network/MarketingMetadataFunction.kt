/*
 * Wraps GlobalJoinMarketingViewModel.handleMarketingMetadata as a zero-argument function reference
 * bound to a view model. The reference's name and signature are rebuilt at construction by
 * decodeString. decodeString feeds DecodeState7.transform output through two static methods found
 * via ReflectionCache. The first method recomputes each char, and the second is given the loop's
 * DecodeState7 object. decodeBytes builds a name that each of those lookups is given. Invoking the
 * object calls the view model method and returns Unit.
 */
package app.network

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * The superclass arguments are arity 0, the receiver, the owner class, the interned decoded name,
 * the interned decoded signature and flags 0.
 */
internal class MarketingMetadataFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlobalJoinMarketingViewModel::class.java,
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), 1 - SystemClock.elapsedRealtimeNanos().compareTo(0L), it) }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L), it) }[0] as String).intern(),
        0
    ), () -> Any {

    override fun invoke(): Any {
        callMetadata()
        return Unit
    }

    // The cast throws ClassCastException when the receiver is not a GlobalJoinMarketingViewModel.
    fun callMetadata() {
        (this.receiver as GlobalJoinMarketingViewModel).handleMarketingMetadata()
    }


    companion object {
        /** Decodes an encoded character array and stores the result in os[0]. */
        private fun decodeString(
            cs: CharArray,
            i: Int,
            os: Array<Any?>
        ) {
            var fe = DecodeState7()

            // Uses the same XOR constant as the sibling classes, but its own timestamp, so the key
            // differs per class.
            val cs2 = DecodeState7.transform(timestamp xor 0xd76f80549a1406a4uL.toLong(), cs, i)

            // Processing starts after the four leading chars, which stay as key chars and are
            // excluded from the result.
            fe.index = 4

            while (fe.index < cs2.size) {
                fe.position = fe.index - 4

                val current = fe.index

                // XORs each char with the key char at index mod 4, so index 9 pairs with index 1.
                val l = cs2[fe.index].code.toLong() xor cs2[fe.index % 4].code.toLong()

                val l2 = fe.position.toLong()

                val j = timestamp

                val charValue = try {
                    val os2 = arrayOf<Any>(
                        l,
                        l2,
                        j
                    )

                    // The cached lookup takes priority, and resolve is used only on a miss. The
                    // resolved method takes three longs: the combined char, the offset from index
                    // 4, and timestamp.
                    val `object`: Any = ReflectionCache.find(-32949161) ?: ReflectionCache.resolve(
                        TextUtils.indexOf("", "").toChar(),
                        158 + (ViewConfiguration.getTouchSlop() shr 8),
                        TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 5,
                        -855445826,
                        false,
                        decodeBytes(
                            (tableSize and 5).toByte().toShort(),
                            (-(tableSize and 5).toByte()).toByte().toShort(),
                            ((-(tableSize and 5).toByte()).toByte() + 1).toByte().toInt()
                        ),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!
                        )
                    )

                    (`object` as Method).invoke(null, *os2) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception thrown inside
                    // the target method.
                    throw e.cause ?: e
                }
                // The char computed for this position replaces the original in cs2 before the loop
                // moves on.
                cs2[current] = charValue

                try {
                    val os2 = arrayOf<Any>(fe, fe)

                    // The second method receives fe twice. Because fe.index is not incremented
                    // here, loop progress relies on this call.
                    val `object`: Any = ReflectionCache.find(-275014553)
                        ?: ReflectionCache.resolve(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            77 + TypedValue.complexToFloat(0).compareTo(0f),
                            5 - KeyEvent.getDeadChar(0, 0),
                            -594522482,
                            false,
                            decodeBytes(0, -1, 0),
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

            // Builds the result from index 4 onward, so its length is cs2.size minus 4.
            os[0] = String(cs2, 4, cs2.size - 4)
        }

        private fun decodeBytes(
            b: Short,
            b2: Short,
            i: Int
        ): String {
            val iArr = encodedBytes

            // The starting byte value drops by four for each unit of b.
            var i2 = 101 - b * 4

            // Produces i*4+1 bytes, so i=0 writes one byte and exits the loop at once.
            val bArr = ByteArray(i * 4 + 1)

            // The table cursor starts at b2+4 and is pre-incremented, so the first entry read is
            // at b2+5.
            var i3 = b2 + 4

            var i4 = 0

            if (iArr == null) {
                i2 += i3

                i4 = 0
            }

            while (true) {
                val i5 = i4 + 1

                bArr[i4] = i2.toByte()

                // Stops once i*4+1 bytes are written, for example after five bytes when i is 1.
                if (i5 == i * 4 + 1) {
                    break
                }

                i3++

                i2 += iArr[i3].toInt()

                i4 = i5
            }

            // Each byte is masked to 0..255 before becoming a char.
            return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
        }

        /**
         * 219 and 5 is 1, since 0b11011011 has bit 0 set and bit 2 clear. The first lookup's
         * decodeBytes call therefore passes 1, -1 and 0.
         */
        private const val tableSize = 219

        /**
         * This class's own key seed also goes to each per-char reflective call.
         */
        private var timestamp = 8663714024161684782L

        private val encodedBytes = byteArrayOf()
    }
}
