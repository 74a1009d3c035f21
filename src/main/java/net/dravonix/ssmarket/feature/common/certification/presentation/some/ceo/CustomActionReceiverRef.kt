package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.IndexHolder
import x.MethodResolver

internal class CustomActionReceiverRef(owner: Any?) : FunctionReferenceImpl(
    0,
    owner,
    SomeCertViewModel::class.java,
    firstName(),
    secondName(),
    0
), () -> Unit {
    fun dispatchCustomActionResult() {
        val parity = 2 % 2
        val counter = stateCounterD + 73
        stateCounterC = counter % 128
        val branch = counter % 2
        (receiver as SomeCertViewModel).onCustomAction()
        if (branch != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        val parity = 2 % 2
        val counter = stateCounterD + 19
        stateCounterC = counter % 128
        val branch = counter % 2
        dispatchCustomActionResult()
        if (branch != 0) {
            throw NullPointerException()
        }
        val next = stateCounterD + 63
        stateCounterC = next % 128
        val nextParity = next % 2
    }

    private companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 242
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateCounterC: Int = 0
        private var stateCounterD: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = -5282563112937270810L

        @JvmStatic
        private fun decodeText(s: Short, s1: Int, i: Int): String {
            var current: Int = i * 4 + 116
            var tableIndex: Int = 3 - s1 * 4
            val size = 1 - s * 4
            val table = decodeTable
            val result = ByteArray(size)
            var iterator: Int
            if (table == null) {
                iterator = 0
                current = tableIndex + current
            } else {
                iterator = 0
            }

            while (true) {
                tableIndex++
                result[iterator] = current.toByte()
                if (++iterator == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current = table[tableIndex] + current
            }
        }

        // Each char goes through two resolved transforms; a third resolved call advances the index.
        @JvmStatic
        private fun decodeString(l: Int, i: Int, c: Char, args: Array<Any?>) {
            val parity = 2 % 2
            val indexHolder = IndexHolder()
            val longArray = LongArray(l)
            indexHolder.index = 0
            while (indexHolder.index < l) {
                val index = indexHolder.index
                val encoded = encodedChars[i + index]
                val first: Long = try {
                    var method = MethodResolver.cachedMethod(1040871752)
                    if (method == null) {
                        method = MethodResolver.resolveMethod(
                            4 - MotionEvent.axisFromString(""),
                            View.resolveSize(0, 0).toChar(),
                            558 - TextUtils.indexOf("", '0', 0),
                            354832232,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType),
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                val position = index.toLong()
                val key = decodeKey
                val second: Long = try {
                    var method = MethodResolver.cachedMethod(1068164021)
                    if (method == null) {
                        val ratio = TypedValue.complexToFloat(0)
                        method = MethodResolver.resolveMethod(
                            5 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1),
                            (1075 - Color.alpha(0)).toChar(),
                            230 - Drawable.resolveOpacity(0, 0),
                            344382869,
                            false,
                            "",
                            arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            ),
                        )
                    }
                    (method as Method).invoke(null, first, position, key, c.code) as Long
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                longArray[index] = second
                try {
                    var method = MethodResolver.cachedMethod(1460246398)
                    if (method == null) {
                        val count = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val ch = (-1 - Process.getGidForName("")).toChar()
                        val offsetValue = AndroidCharacter.getMirror('0').code + 110
                        val zero: Byte = 0
                        method = MethodResolver.resolveMethod(
                            count,
                            ch,
                            offsetValue,
                            2082842974,
                            false,
                            decodeText(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            val chars = CharArray(l)
            indexHolder.index = 0
            val counter = stateCounterA + 49
            stateCounterB = counter % 128
            if (counter % 2 == 0) {
                val one = 3 / 3
            }
            while (indexHolder.index < l) {
                chars[indexHolder.index] = longArray[indexHolder.index].toInt().toChar()
                try {
                    var method = MethodResolver.cachedMethod(1460246398)
                    if (method == null) {
                        val count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        val ch = TextUtils.getCapsMode("", 0, 0).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val offsetValue = 158 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        method = MethodResolver.resolveMethod(
                            count,
                            ch,
                            offsetValue,
                            2082842974,
                            false,
                            decodeText(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                val next = stateCounterB + 15
                stateCounterA = next % 128
                val nextParity = next % 2
            }
            args[0] = String(chars)
        }

        @JvmStatic
        fun firstName(): String {
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val tm = 15 - groupPosition.compareTo(0L)
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val p = childPosition.compareTo(0L) + 1
            val c = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
            val a = Array<Any?>(1) { null }
            decodeString(tm, p, c, a)
            return (a[0] as String).intern()
        }

        @JvmStatic
        fun secondName(): String {
            val tr = (ViewConfiguration.getTapTimeout() shr 16) + 18
            val s = Color.argb(0, 0, 0, 0) + 15
            val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val a = Array<Any?>(1) { null }
            decodeString(tr, s, c, a)
            return (a[0] as String).intern()
        }
    }
}
