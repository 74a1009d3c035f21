/*
 * Wraps GlobalJoinMarketingViewModel.handleMarketingCall as a zero-argument function reference
 * bound to a view model. Its name and signature strings are rebuilt when the object is
 * constructed, in decodeString. decodeString passes a DecodeState7.transform result through a
 * char-producing static method and a state-taking static method, both fetched from
 * ReflectionCache. decodeBytes supplies a name that each of those lookups is given. invoke
 * forwards to the view model and returns Unit.
 */
package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * The superclass receives arity 0, the receiver, the owner class, the interned decoded name and
 * signature, and flags 0.
 */
internal class MarketingViewModelCall(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlobalJoinMarketingViewModel::class.java,
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), 1 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), it) }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also { decodeString(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L), it) }[0] as String).intern(),
        0
    ), () -> Any {

    override fun invoke(): Any {
        callMarketing()
        return Unit
    }

    // Throws ClassCastException if the receiver is not a GlobalJoinMarketingViewModel.
    fun callMarketing() {
        (this.receiver as GlobalJoinMarketingViewModel).handleMarketingCall()
    }


    companion object {
        /** Decodes an encoded character array and stores the result in os[0]. */
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val fe = DecodeState7()
            // The key is this class's timestamp XOR the constant shared with the sibling classes.
            val cs2 = DecodeState7.transform(timestamp xor 0xd76f80549a1406a4uL.toLong(), cs, i)
            // Positions 0 to 3 hold key chars, and rewriting begins at index 4.
            fe.index = 4
            while (fe.index < cs2.size) {
                fe.position = fe.index - 4
                val current = fe.index
                // Index 7 is combined with index 3, index 8 with index 0, and so on.
                val l = cs2[fe.index].code.toLong() xor cs2[fe.index % 4].code.toLong()
                val l1 = fe.position.toLong()
                val j = timestamp
                val charValue = try {
                    val os2 = arrayOf<Any>(
                        l,
                        l1,
                        j
                    )
                    // On a cache miss, resolves a static method taking three longs, whose result
                    // is used as the new Char.
                    val `object`: Any = ReflectionCache.find(-32949161) ?: ReflectionCache.resolve(
                        PointF.length(0f, 0f).compareTo(0f).toChar(),
                        158 - KeyEvent.keyCodeFromString(""),
                        SystemClock.uptimeMillis()
                            .compareTo(0L) + 4,
                        -855445826,
                        false,
                        decodeBytes(0, 0, 0),
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!
                        )
                    )
                    (`object` as Method).invoke(null, *os2) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception rather than the reflective wrapper.
                    throw e.cause ?: e
                }
                // Stores the char computed for this position back into cs2.
                cs2[current] = charValue
                try {
                    val objects = arrayOf<Any>(
                        fe,
                        fe
                    )
                    // This call gets the state object twice, and it is the only step in the loop
                    // that can move fe.index forward.
                    val `object`: Any = ReflectionCache.find(-275014553) ?: ReflectionCache.resolve(
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        77 + TypedValue.complexToFloat(0).compareTo(0f),
                        6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        -594522482,
                        false,
                        decodeBytes(0, 0, 1),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java
                        )
                    )
                    (`object` as Method).invoke(null, *objects)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns everything after the four key chars.
            os[0] = String(cs2, 4, cs2.size - 4)
        }

        private fun decodeBytes(
            i: Byte,
            i2: Int,
            b: Int
        ): String {
            val iArr = encodedBytes
            // The table cursor is pre-incremented, so the first entry read is at 4 - i*4.
            var i3 = 3 - i * 4
            var i4 = b * 4 + 97
            // Size is 1 - i2*4, so i2 = -1 gives 5 bytes.
            val bArr = ByteArray(0 - i2 * 4 + 1)
            // i5 is the last index, so with i2 = -1 the loop returns after writing index 4.
            val i5 = 0 - i2 * 4
            var i6 = 0
            if (iArr == null) {
                i6 = 0
                i4 = i3 + i5
            }
            while (true) {
                val i9 = i3 + 1
                bArr[i6] = i4.toByte()
                // Returns as soon as the final slot is filled, and masks each byte to 0..255 when
                // converting it to a char.
                if (i6 == i5) {
                    return String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                }
                i3 = i9
                // Each later byte adds the next table entry to the running value.
                i4 += iArr[i9].toInt()
                i6++
            }
        }

        /**
         * Seeds the transform key and is passed unchanged to every per-char reflective call.
         */
        private var timestamp = -354831122147249299L

        private val encodedBytes = byteArrayOf()
    }
}
