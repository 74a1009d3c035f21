package app.network

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONObject

class PathConfig(json: JSONObject) {
    val requiredValue: String
    val value: String
    val pathType: String
    val path: List<PathSegment>

    init {
        val out = arrayOfNulls<Any>(1)
        decode(
            4 - KeyEvent.keyCodeFromString(""),
            charArrayOf(),
            (Gravity.getAbsoluteGravity(0, 0) + 49).toByte(),
            out
        )
        requiredValue = json.getString((out[0] as String).intern())
        value = json.optString("value")
        pathType = json.optString("path_type", "absolute")
        val segments = ArrayList<PathSegment>()
        val array: JSONArray? = json.optJSONArray("path")
        if (array != null) {
            val length = array.length()
            for (i in 0 until length) {
                segments.add(PathSegment(array.getJSONObject(i)))
            }
        }
        path = segments
    }

    companion object {
        private var cipherWidth: Char = '\u0000'
        private var cipherTable: CharArray? = null
        private val nameBytes: ByteArray = byteArrayOf()

        init {
            initCipherData()
        }

        private fun initCipherData() {
            cipherTable = charArrayOf()
            cipherWidth = '\u1078'
        }

        // Any failure inside a reflective call is rethrown as its cause when one exists.
        private inline fun <T> unwrapInvoke(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun sign(number: Long): Int = if (number < 0L) -1 else if (number == 0L) 0 else 1

        // Decodes a pair-substituted key with helper methods that are loaded reflectively and cached.
        private fun decode(length: Int, data: CharArray, key: Byte, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val symbol = table[i]
                    decoded[i] = unwrapInvoke {
                        val args = arrayOf<Any?>(symbol.code)
                        var method: Any? = MethodCache.lookup(38851467)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.load(
                                (sign(zoomControlsTimeout) + 32615).toChar(),
                                128 - TextUtils.getOffsetBefore("", 0),
                                53 - AndroidCharacter.getMirror('0').code,
                                828047714,
                                false,
                                methodName(0, 0, 3),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                }
                table = decoded
            }

            val width: Int = unwrapInvoke {
                val args = arrayOf<Any?>(cipherWidth.code)
                var method: Any? = MethodCache.lookup(38851467)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val nameChar = (32617 - sign(elapsedRealtime)).toChar()
                    val nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 128
                    val origin = PointF.length(0.0f, 0.0f)
                    val nameLength = 5 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)
                    method = MethodCache.load(
                        nameChar,
                        nameOffset,
                        nameLength,
                        828047714,
                        false,
                        methodName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            }

            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int = unwrapInvoke {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = MethodCache.lookup(-1224004776)
                            if (method == null) {
                                method = MethodCache.load(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    215 - (ViewConfiguration.getTouchSlop() shr 8),
                                    4 - TextUtils.lastIndexOf("", '0', 0),
                                    -2080310863,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        if (column == state.secondColumn) {
                            val shiftedIndex: Int = unwrapInvoke {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = MethodCache.lookup(-863649263)
                                if (method == null) {
                                    val nameChar = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = MethodCache.load(
                                        nameChar,
                                        sign(elapsedRealtimeNanos) + 254,
                                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        -7466760,
                                        false,
                                        methodName(0, 0, 1),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun methodName(count: Int, start: Short, base: Short): String {
            val source = nameBytes
            var current = base + 112
            val last = count * 3
            var position = 4 - start * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // each byte is taken as an unsigned char
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                position++
                current += step
            }
        }
    }
}
