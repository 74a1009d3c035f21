package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.CharDecoder
import x.MethodResolver

internal class InternalCallbackSetter2(owner: Any?) : FunctionReferenceImpl(
    1,
    owner,
    SomeCertViewModel::class.java,
    firstName(),
    secondName(),
    0
), (String) -> Unit {
    fun dispatchConnectionCallback(p1: String) {
        val parity = 2 % 2
        val counter = stateCounterC + 17
        stateCounterD = counter % 128
        val counterParity = counter % 2
        (receiver as SomeCertViewModel).setCallbackValue(p1)
        val next = stateCounterC + 71
        stateCounterD = next % 128
        if (next % 2 == 0) {
            val quotient = 78 / 0
        }
    }

    override fun invoke(p1: String) {
        val parity = 2 % 2
        val counter = stateCounterD + 77
        stateCounterC = counter % 128
        val counterParity = counter % 2
        dispatchConnectionCallback(p1)
        val next = stateCounterD + 23
        stateCounterC = next % 128
        if (next % 2 != 0) {
            val quotient = 45 / 0
        }
    }

    private companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 40
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateCounterC: Int = 0
        private var stateCounterD: Int = 1
        private var decodeKey: Long = -1310251130473971584L

        @JvmStatic
        private fun decodeText(s: Short, s1: Short, i: Int): String {
            var current: Int = i * 2 + 108
            var tableIndex: Int = s + 4
            val table = decodeTable
            val size = s1 * 3
            val result = ByteArray(size + 1)
            var iterator: Int = -1
            if (table == null) {
                iterator = -1
                current = -tableIndex + current
            }

            while (true) {
                iterator++
                tableIndex++
                result[iterator] = current.toByte()
                if (iterator == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current = -table[tableIndex] + current
            }
        }

        // Chars from index 4 on are transformed by a resolved method; another resolved call advances the position.
        @JvmStatic
        private fun decodeString(
            p1: CharArray,
            p2: Int,
            p3: Array<Any?>,
        ) {
            val m = 2 % 2
            val decoder = CharDecoder()
            val decrypted = CharDecoder.decode(decodeKey xor 0x662468fad0734cadL, p1, p2)
            decoder.position = 4
            while (decoder.position < decrypted.size) {
                val i2 = stateCounterB + 27
                stateCounterA = i2 % 128
                val i3 = i2 % 2
                decoder.base = decoder.position - 4
                val pos = decoder.position
                val l = (decrypted[decoder.position].code xor decrypted[decoder.position % 4].code).toLong()
                val base = decoder.base.toLong()
                val key = decodeKey
                val charValue: Char = try {
                    var method = MethodResolver.cachedMethod(-1006438881)
                    if (method == null) {
                        val count = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                        val c = (ExpandableListView.getPackedPositionChild(0L) + 16698).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodResolver.resolveMethod(
                            count,
                            c,
                            packedPositionForChild.compareTo(0L) + 46,
                            -282146753,
                            false,
                            "",
                            arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            ),
                        )
                    }
                    (method as Method).invoke(null, l, base, key) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                decrypted[pos] = charValue
                try {
                    var method = MethodResolver.cachedMethod(2009142705)
                    if (method == null) {
                        val count = 5 - View.resolveSize(0, 0)
                        val c = (56926 - TextUtils.indexOf("", "", 0)).toChar()
                        val offsetValue = (ViewConfiguration.getPressedStateDuration() shr 16) + 133
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodResolver.resolveMethod(
                            count,
                            c,
                            offsetValue,
                            1559047057,
                            false,
                            decodeText(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                val i4 = stateCounterB + 21
                stateCounterA = i4 % 128
                val i5 = i4 % 2
            }
            p3[0] = String(decrypted, 4, decrypted.size - 4)
        }

        @JvmStatic
        fun firstName(): String {
            val chars = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val d = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
            val a = Array<Any?>(1) { null }
            decodeString(chars, d, a)
            return (a[0] as String).intern()
        }

        @JvmStatic
        fun secondName(): String {
            val chars = charArrayOf()
            val tr = SystemClock.uptimeMillis()
            val r = tr.compareTo(0L)
            val a1 = Array<Any?>(1) { null }
            decodeString(chars, r, a1)
            return (a1[0] as String).intern()
        }
    }
}
