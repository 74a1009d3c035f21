package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.CharDecoder
import x.MethodResolver

internal class MediaItemForwarder(owner: Any?) : FunctionReferenceImpl(1, owner, SomeCertViewModel::class.java, firstName(), secondName(), 0), (String) -> Unit {
    fun dispatchMediaItem(p1: String) {
        val parity = 2 % 2
        val i1 = stateCounterC + 1

        stateCounterD = i1 % 128
        if (i1 % 2 == 0) {
            (receiver as SomeCertViewModel).forwardMediaItem(p1)
            val quotient = 23 / 0
        } else {
            (receiver as SomeCertViewModel).forwardMediaItem(p1)
        }

    }

    override fun invoke(p1: String) {
        val parity = 2 % 2
        val i1 = stateCounterC + 111

        stateCounterD = i1 % 128
        val i2 = i1 % 2
        dispatchMediaItem(p1)

        if (i2 == 0) {
            val quotient = 11 / 0
        }
    }

    private companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 74
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateCounterC: Int = 0
        private var stateCounterD: Int = 1
        private var decodeKey: Long = -5074290535082523652L

        @JvmStatic
        private fun decodeText(i: Byte, s: Short, s1: Short): String {
            val size = s * 3 + 1
            val table = decodeTable
            var tableIndex: Int = i * 2 + 4
            var current: Int = 108 - s1 * 2
            val result = ByteArray(size)
            var iterator: Int
            if (table == null) {
                iterator = 0
                current = tableIndex + -size
                tableIndex++
            } else {
                iterator = 0
            }

            while (true) {
                result[iterator] = current.toByte()
                if (++iterator == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += -table[tableIndex]
                tableIndex++
            }
        }

        // Chars from index 4 on are transformed by a resolved method; another resolved call advances the position.
        @JvmStatic
        private fun decodeString(p1: CharArray, p2: Int, p3: Array<Any?>) {
            val m = 2 % 2
            val decoder = CharDecoder()
            val decrypted = CharDecoder.decode(decodeKey xor 0x662468fad0734cadL, p1, p2)
            decoder.position = 4
            while (decoder.position < decrypted.size) {
                val i2 = stateCounterA + 123

                stateCounterB = i2 % 128
                val i3 = i2 % 2
                decoder.base = decoder.position - 4
                val pos = decoder.position
                val l = (decrypted[decoder.position].code xor decrypted[decoder.position % 4].code).toLong()
                val l2 = decoder.base.toLong()
                val decryptLong = decodeKey
                val charValue: Char = try {
                    var method = MethodResolver.cachedMethod(-1006438881)
                    if (method == null) {
                        val count = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val uptime = SystemClock.uptimeMillis()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodResolver.resolveMethod(
                            count,
                            (16698 - uptime.compareTo(0L)).toChar(),
                            45 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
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
                    (method as Method).invoke(null, l, l2, decryptLong) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                decrypted[pos] = charValue
                try {
                    var method = MethodResolver.cachedMethod(2009142705)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val count = 6 - cpuTime.compareTo(0L)
                        val c = (56926 - View.MeasureSpec.getSize(0)).toChar()
                        val offsetValue = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 133
                        val zero: Byte = 0
                        method = MethodResolver.resolveMethod(
                            count,
                            c,
                            offsetValue,
                            2009142705,
                            false,
                            decodeText(zero, zero.toShort(), zero.toShort()),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                val i4 = stateCounterB + 7
                stateCounterA = i4 % 128
                val i5 = i4 % 2
            }

            p3[0] = String(decrypted, 4, decrypted.size - 4)
        }

        @JvmStatic
        fun firstName(): String {
            val chars = charArrayOf()
            val s = -KeyEvent.getModifierMetaStateMask().toByte()
            val a = Array<Any?>(1) { null }
            decodeString(chars, s, a)
            return (a[0] as String).intern()
        }

        @JvmStatic
        fun secondName(): String {
            val chars = charArrayOf()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val s = -packedPositionForChild.compareTo(0L)
            val a1 = Array<Any?>(1) { null }
            decodeString(chars, s, a1)
            return (a1[0] as String).intern()
        }
    }
}
