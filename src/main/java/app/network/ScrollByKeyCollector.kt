/*
 * Collects emitted values as keyed requests and scrolls a lazy list. Each value is cast to
 * KeyedRequest, and its key is compared with a string built by the companion's decode routine. On
 * a match with an Int payload, the list scrolls to the item after that payload. Decoding maps
 * table chars through a shift from a reflectively resolved method and chooses one of three source
 * arrays by the useBytes and useReversed flags, which live in the companion and are shared by
 * every instance.
 */
package app.network

import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.lazy.LazyListState
import java.lang.reflect.Method

/**
 * listState is the only per-instance state; all decoding state sits in the companion.
 */
internal class ScrollByKeyCollector<T>(private val listState: LazyListState) : EventCollector<T> {
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val marker = 24
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * Lookup table for decode; when non-null, it is first mapped char by char and then indexed
         * by the decoded positions.
         */
        private var chars: CharArray? = charArrayOf()
        /**
         * Passed to the resolved method that yields the shift subtracted from every output char.
         */
        private var seed: Int = 1991763812
        /**
         * useBytes is checked before useReversed, so useReversed matters only while useBytes is
         * false; with both false, the plainIdx path runs.
         */
        private var useReversed = true
        private var useBytes = true

        /**
         * Writes a string to state[0]. Output position i reads the source at length - 1 - i, so
         * sources are walked back to front: with three entries, result[0] comes from the last.
         * Each source entry, adjusted by offset, indexes the table, and that table char's code
         * minus shift becomes the output char. The array for the chosen mode must be non-null or
         * !! throws.
         */
        private fun decode(
            enc: ByteArray?,
            plainIdx: IntArray?,
            buffer: CharArray?,
            offset: Int,
            state: Array<Any?>
        ) {
            val cursor = CipherCursor()
            var table = chars
            if (table != null) {
                val step = counterB + 67
                counterA = step % 128
                val length = table.size
                // The mapped copy leaves the chars field itself unaltered and replaces the local
                // table for every lookup below.
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val branch = counterB + 5
                    counterA = branch % 128
                    if (branch % 2 != 0) {
                        val c = table[position]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // Both loop branches use id 382460861 with an Int parameter, turning a
                            // char code into a mapped char.
                            var method = ReflectionCache.lookup(382460861)
                            if (method == null) {
                                val nameChar = (TextUtils.getTrimmedLength("") + 21694).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val nameStart = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 178
                                val nameLength = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val first: Byte = 0
                                val second: Byte = first
                                method = ReflectionCache.resolve(
                                    nameChar, nameStart, nameLength, 633352532, false,
                                    decodeName(first.toInt(), second, second),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps target exceptions in InvocationTargetException; the
                            // cause is rethrown so callers see the original exception.
                            throw e.cause ?: e
                        }
                        mapped[position] = value
                        continue
                    }
                    val c = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.lookup(382460861)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameChar = (21694 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val nameStart = 178 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val nameLength = 5 - TextUtils.indexOf("", "", 0, 0)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                nameChar, nameStart, nameLength, 633352532, false,
                                decodeName(first.toInt(), second, second),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                    position++
                }
                table = mapped
            }
            val seedValue = seed
            // shift is computed once per call and subtracted from every output char; for example,
            // a table char with code 70 and a shift of 3 gives char code 67.
            val shift: Int = try {
                val args = arrayOf<Any?>(seedValue)
                val cached = ReflectionCache.lookup(1069620067)
                ((if (cached == null) ReflectionCache.resolve(
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    Process.getGidForName("") + 6, View.resolveSizeAndState(0, 0, 0) + 5, 214616458,
                    false, "", arrayOf<Class<*>>(Int::class.java)
                ) else cached) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte mode: each enc entry plus offset indexes the table, and an index outside the
            // table throws ArrayIndexOutOfBoundsException.
            if (useBytes) {
                cursor.length = enc!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = counterB + 113
                counterA = step % 128
                // The resolved method advances the cursor.
                while (cursor.index < cursor.length) {
                    // For enc of size 4, the first pass reads enc[3] and the last reads enc[0].
                    result[cursor.index] =
                        (table!![enc[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            val nameChar = (20486 - KeyEvent.normalizeMetaState(0)).toChar()
                            val nameStart = 72 - (Process.myTid() shr 22)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.resolve(
                                nameChar, nameStart,
                                5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(result)
                val check = counterA + 103
                counterB = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                state[0] = text
                return
            }
            // Reversed mode subtracts offset from each buffer char's code to form the table index,
            // the opposite sign from byte mode.
            if (useReversed) {
                cursor.length = buffer!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The resolved method advances the cursor.
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![buffer[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 20486).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 72,
                                4 - ExpandableListView.getPackedPositionChild(0L), 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                state[0] = String(result)
                return
            }
            // The plainIdx mode advances its own index through next, with no reflective call, so
            // it needs no resolved cursor method.
            var next = 0
            cursor.length = plainIdx!!.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                result[cursor.index] =
                    (table!![plainIdx[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                next = cursor.index + 1
            }
            state[0] = String(result)
        }

        /**
         * Produces 1 - 3 * lengthFactor bytes, each read as a char with a zero high byte. Both
         * calls here pass zeros, so a single byte is written and the method returns before
         * encodedBytes is read.
         */
        private fun decodeName(seedValue: Int, lengthFactor: Byte, start: Byte): String {
            var current = seedValue * 4 + 117
            val scaled = lengthFactor * 3
            val table = encodedBytes
            var position = 3 - start * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (table == null) {
                current = last + position
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    return java.lang.String(result, 0).toString()
                }
                position++
                index++
                current += table!![position]
            }
        }
    }

    /**
     * Acts only when the request key equals the decoded string and the payload is an Int. It then
     * scrolls so the item after the payload becomes the first visible one; payload 3 scrolls to
     * item 4. A different key or a non-Int payload leaves the list unchanged.
     */
    private suspend fun handleRequest(request: KeyedRequest) {
        val step = counterD + 63
        counterC = step % 128
        val key = request.key
        val state = arrayOfNulls<Any>(1)
        var index: Int? = null
        decode(byteArrayOf(), null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), state)
        if (key == (state[0] as String).intern()) {
            val check = counterC + 67
            counterD = check % 128
            val payload = request.payload
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (payload is Int) {
                val cast = counterD + 15
                counterC = cast % 128
                if (cast % 2 != 0) {
                    throw NullPointerException()
                }
                index = payload
            }
            if (index != null) {
                // scrollToItem is a suspend call, so emit stays suspended while the list scrolls.
                listState.scrollToItem(index + 1)
                val done = counterC + 83
                counterD = done % 128
            }
        }
    }

    /**
     * Every value must be a KeyedRequest; any other type fails the cast with ClassCastException
     * before the list is touched.
     */
    override suspend fun emit(value: T) {
        val step = counterC + 57
        counterD = step % 128
        val request = value as KeyedRequest
        if (step % 2 == 0) {
            handleRequest(request)
            throw NullPointerException()
        }
        handleRequest(request)
    }

}
