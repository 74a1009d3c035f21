/*
 * Serializes a MetaContent into a JSON object with two members, whose names are built at runtime
 * by a character-decoding routine and whose values come from the supplied serialization context.
 * serialize advances shared counters and delegates to toEventParams, which calls decode once per
 * member name. decode maps a key table and a key character through a reflectively obtained
 * Int-to-Char method, decodes the input two characters at a time against a grid of width key, and
 * finally XORs every character with a fixed mask. All counters and state fields live in the
 * companion, so they are shared by every instance and every call.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.EventParams
import app.network.JsonElement
import app.network.JsonNull
import shared.JsonSerializationContext
import shared.JsonSerializer
import app.network.MetaContent
import app.network.ReflectionCache
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Registered as a JsonSerializer for MetaContent; it keeps no per-instance state, so every
 * instance behaves the same.
 */
class ItemJsonSerializer : JsonSerializer<MetaContent> {

    /**
     * The result is whatever toEventParams builds; the counter arithmetic before it does not
     * change that element.
     */
    override fun serialize(
        o: MetaContent,
        type: Type,
        ac: JsonSerializationContext
    ): JsonElement {
        // readCounter becomes (transactCounter + 17) % 128; with the initial transactCounter of 1
        // this gives 18 and i2 = 0.
        val i1 = transactCounter + 17
        readCounter = i1 % 128
        val i2 = i1 % 2
        val element = toEventParams(o, type, ac)
        if (i2 != 0) {
            val i3 = 30 / 0
        }
        return element
    }

    private companion object {
        private val cipherBytes = byteArrayOf()
        private val keySeed = 196

        /**
         * These four counters are rewritten modulo 128 by serialize, decode and toEventParams, and
         * their parity picks branches in decode.
         */
        private var stateA = 0
        private var stateB = 1
        private var readCounter = 0
        private var transactCounter = 1

        private var keyChars: CharArray = charArrayOf()
        private var keyChar: Char = '\u1079'

        /**
         * Builds a string of length 1 - 3i: the first char comes from s1 + 112, and each later
         * char subtracts the next byte of cipherBytes, starting at index s + 5.
         */
        private fun decodeText(i: Int, s: Short, s1: Short): String {
            // With i = 0 the length is 1, so the loop returns after writing one char and never
            // reads cipherBytes.
            val length = 1 - i * 3
            var value = s1 + 112
            val bytes = cipherBytes
            var position = s + 4
            val out = ByteArray(length)
            var written = 0
            while (true) {
                // Pre-incremented before any read, so the first byte used is bytes[s + 5], not
                // bytes[s + 4].
                position++
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low 8 bits
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // value stays an Int; only its low 8 bits survive the toByte conversion on the
                // next write.
                value += -bytes[position]
                written = next
            }
        }

        // Decodes an obfuscated string of length i into os[0]
        private fun decode(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            // Holds the pair index, the two current chars and the row/column fields that select
            // table cells for the current pair.
            val wrapped = CipherState()
            var chars = keyChars
            val length = chars.size
            val decodedChars = CharArray(length)
            var index = 0
            // First pass: each keyChars entry is replaced by the result of a reflectively obtained
            // method that takes an Int and returns a Char.
            while (index < length) {
                val i3 = stateA + 63
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                    val c = chars[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // When lookup yields null, load supplies the method, and the char's code
                        // is passed to it as the single Int argument.
                        var method: Any? = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val c1 = (TextUtils.indexOf("", "", 0, 0) + 32616).toChar()
                            val i4 = 128 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val i5 = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            val b1: Byte = 0
                            method = ReflectionCache.load(
                                c1, i4, i5, 828047714, false,
                                decodeText(b1.toInt(), (b1 - 1).toByte().toShort(), cipherBytes[2].toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    decodedChars[index] = charValue
                    index--
                    continue
                }
                // This branch maps the char through the same method and moves to the next index.
                val c = chars[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        val c1 = (32616 - Color.red(0)).toChar()
                        val i4 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 128
                        val i5 = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val b1: Byte = 0
                        method = ReflectionCache.load(
                            c1, i4, i5, 828047714, false,
                            decodeText(b1.toInt(), (b1 - 1).toByte().toShort(), cipherBytes[2].toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedChars[index] = charValue
                index++
            }
            // From here on, chars is the mapped table, used as a grid read row by row with width
            // key.
            chars = decodedChars

            // keyChar goes through the same mapping; the code of the resulting char is the grid
            // width key for all index arithmetic below.
            val fallbackChar = keyChar
            val primaryKey = try {
                val args = arrayOf<Any?>(fallbackChar.code)
                var method: Any? = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val c = ((android.os.Process.myTid() shr 22) + 32616).toChar()
                    val i2 = View.getDefaultSize(0, 0) + 128
                    val i3 = KeyEvent.keyCodeFromString("") + 5
                    val b1: Byte = 0
                    method = ReflectionCache.load(
                        c, i2, i3, 828047714, false,
                        decodeText(b1.toInt(), (b1 - 1).toByte().toShort(), cipherBytes[2].toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = primaryKey.code

            val decodedBlock = CharArray(i)
            val singleBoundary: Int
            // For an odd length, the last char is decoded alone by subtracting b. For example, i =
            // 5 gives singleBoundary 4, decodes position 4 alone, and leaves pairs (0,1) and
            // (2,3).
            if (i % 2 != 0) {
                singleBoundary = i - 1
                decodedBlock[singleBoundary] = (cs[singleBoundary].code - b).toChar()
            } else {
                singleBoundary = i
            }

            // With fewer than two chars left for pairing, the pair loop is skipped entirely.
            if (singleBoundary > 1) {
                wrapped.index = 0
                while (wrapped.index < singleBoundary) {
                    // stateA is rewritten for every pair, and the parity of stateB + 39 picks
                    // which branch fills the pair.
                    val i3 = stateB + 39
                    stateA = i3 % 128
                    var isPairMatch = false
                    if (i3 % 2 != 0) {
                        wrapped.firstChar = cs[wrapped.index]
                        wrapped.secondChar = cs[wrapped.index / 0]
                        if (wrapped.firstChar == wrapped.secondChar) {
                            isPairMatch = true
                        }
                    } else {
                        // Reads the pair at index and index + 1; singleBoundary is even, so index
                        // + 1 never passes it.
                        wrapped.firstChar = cs[wrapped.index]
                        wrapped.secondChar = cs[wrapped.index + 1]
                        if (wrapped.firstChar == wrapped.secondChar) {
                            isPairMatch = true
                        }
                    }
                    // Two identical chars skip the table and are each shifted down by b.
                    if (isPairMatch) {
                        decodedBlock[wrapped.index] = (wrapped.firstChar.code - b).toChar()
                        decodedBlock[wrapped.index + 1] = (wrapped.secondChar.code - b).toChar()
                    } else {
                        // The pair is resolved through a reflectively obtained 13-argument method
                        // that receives the shared CipherState and key; its Int result picks the
                        // table case below.
                        val intValue = try {
                            val args = arrayOf<Any?>(
                                wrapped, wrapped, key, wrapped, wrapped, key, wrapped,
                                wrapped, key, wrapped, wrapped, key, wrapped
                            )
                            var method: Any? = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val i4 = AndroidCharacter.getMirror('0').code + 167
                                val i5 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                method = ReflectionCache.load(
                                    c, i4, i5, -2080310863, false,
                                    decodeText(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A result equal to secondColumn selects the first case: the first char
                        // comes from the index returned by a second reflective call, the second
                        // from the cell at secondRow and secondColumn.
                        if (intValue == wrapped.secondColumn) {
                            val intValue1 = try {
                                val args = arrayOf<Any?>(
                                    wrapped, wrapped, key, key, wrapped, wrapped,
                                    key, key, wrapped, key, wrapped
                                )
                                var method: Any? = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val c = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                    val i4 = TextUtils.indexOf("", '0', 0) + 256
                                    val i5 = TextUtils.getCapsMode("", 0, 0) + 5
                                    val b1: Byte = 0
                                    val b2 = (b1 - 1).toByte()
                                    method = ReflectionCache.load(
                                        c, i4, i5, -7466760, false,
                                        decodeText(b1.toInt(), b2.toShort(), (-b2).toByte().toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major cell index: with key 5, secondRow 2 and secondColumn 3
                            // this reads chars[13].
                            val lowerRight = wrapped.secondRow * key + wrapped.secondColumn
                            decodedBlock[wrapped.index] = chars[intValue1]
                            decodedBlock[wrapped.index + 1] = chars[lowerRight]
                        } else if (wrapped.firstRow == wrapped.secondRow) {
                            // Same row: each column moves one step left with wraparound. Adding
                            // key - 1 instead of subtracting 1 keeps the value non-negative:
                            // column 0 with key 5 becomes (0 + 4) % 5 = 4.
                            wrapped.firstColumn = (wrapped.firstColumn + key - 1) % key
                            wrapped.secondColumn = (wrapped.secondColumn + key - 1) % key
                            val upperLeft = wrapped.firstRow * key + wrapped.firstColumn
                            val upperRight = wrapped.secondRow * key + wrapped.secondColumn
                            decodedBlock[wrapped.index] = chars[upperLeft]
                            decodedBlock[wrapped.index + 1] = chars[upperRight]
                        } else {
                            // Otherwise the two columns are swapped between rows. With key 5,
                            // firstRow 1, firstColumn 4, secondRow 3 and secondColumn 0, the reads
                            // are chars[5] and chars[19].
                            val upperRight2 = wrapped.firstRow * key + wrapped.secondColumn
                            val lowerLeft = wrapped.secondRow * key + wrapped.firstColumn
                            decodedBlock[wrapped.index] = chars[upperRight2]
                            decodedBlock[wrapped.index + 1] = chars[lowerLeft]
                        }
                    }
                    // Steps by two, so each loop iteration consumes exactly one pair.
                    wrapped.index += 2
                }
            }

            // Every position, including the lone odd char and matched pairs, gets the same XOR
            // mask; applying it twice would restore the input.
            for (position in 0 until i) {
                decodedBlock[position] = (decodedBlock[position].code xor 0x359a).toChar()
            }
            // decode returns Unit, so the result goes out through slot 0 of the caller's array,
            // which callers cast to String.
            os[0] = String(decodedBlock)
        }

        /**
         * Builds an EventParams with two members, one for primaryValue and one for secondaryValue,
         * each keyed by a name from decode.
         */
        private fun toEventParams(
            content: MetaContent,
            type: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val params = EventParams()

            val firstLength = View.MeasureSpec.getSize(0) + 4
            val firstChars = charArrayOf()
            val firstOffset = (94 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
            val firstResult = arrayOfNulls<Any>(1)
            // decode fills firstResult[0]. intern returns the canonical String instance, so
            // repeated calls reuse one key object.
            decode(firstLength, firstChars, firstOffset, firstResult)
            val firstKey = (firstResult[0] as String).intern()
            // A null from the context is replaced by JsonNull.INSTANCE, so the member is added
            // even when there is no value.
            var firstElement = context.serialize(content.primaryValue())
            val firstMembers = params.members
            if (firstElement == null) {
                // transactCounter is rewritten from readCounter here, which feeds the next
                // serialize call.
                val i2 = readCounter + 95
                transactCounter = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                firstElement = JsonNull.INSTANCE
            }
            // Added to the members map of params; the second member below is added to the same
            // map.
            firstMembers.put(firstKey, firstElement)

            val secondLength = 7 - Drawable.resolveOpacity(0, 0)
            val secondChars = charArrayOf()
            val secondOffset = (ExpandableListView.getPackedPositionChild(0L) + 89).toByte()
            val secondResult = arrayOfNulls<Any>(1)
            decode(secondLength, secondChars, secondOffset, secondResult)
            val secondKey = (secondResult[0] as String).intern()
            // Same steps as the first member, with primaryValue replaced by secondaryValue and a
            // different length and offset for the key.
            var secondElement = context.serialize(content.secondaryValue())
            val secondMembers = params.members
            if (secondElement == null) {
                val i3 = readCounter + 105
                // transactCounter is rewritten here only when the second value serializes to null.
                transactCounter = i3 % 128
                secondElement = JsonNull.INSTANCE
            }
            secondMembers.put(secondKey, secondElement)

            // Returned directly as the JsonElement result of serialize.
            return params
        }
    }
}
