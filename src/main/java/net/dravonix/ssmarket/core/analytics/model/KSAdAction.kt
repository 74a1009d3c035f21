/*
 * Models an ad action as a JSON object of content plus a KSMeta record, and gives it value
 * equality, a text form and three JSON paths. read pulls a numeric field code from a
 * FieldIndexReader for each entry and passes it to readField, while write brackets writeFields,
 * which emits content and then meta under numeric codes through a FieldIndexWriter. Both paths
 * bypass per-field handling when the flag gson.Ed25519KeyFormat.updateDrmInitData is true.
 * ItemJsonSerializer builds a two-member JsonObject whose keys come from decodeKey. The literal
 * text in toString and in those keys is produced at run time by companion helpers that call
 * methods resolved by reflection and memoized in ReflectionCache.methodCache.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import x.CharCursor
import x.CharPairCursor
import x.FieldIndexReader
import x.FieldIndexWriter
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.network.ReflectionCache
import app.network.SerializedName
import x.TypeAdapterLookup
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Both properties are var with non-null defaults, so a freshly built instance, or one read from a
 * JSON null, never holds null for content or meta.
 */
data class KSAdAction(
    @SerializedName("content")
    var content: JsonObject = JsonObject(),
    @SerializedName("meta")
    var meta: KSMeta = KSMeta()
) {

    /**
     * Assembles prefix + content + separator + meta + suffix, where the three literal fragments
     * are produced by decodeChars and interned. Each length argument is derived from
     * ViewConfiguration values shifted right, and the decoded string is truncated to that length.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any?>(1)
        decodeChars(19 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), prefix)
        val separator = arrayOfNulls<Any?>(1)
        decodeChars(7 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), separator)
        val suffix = arrayOfNulls<Any?>(1)
        decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf('\u8575', '\ue71e'), suffix)
        // content and meta are appended through their own toString, so nested JSON text and the
        // KSMeta text appear inline.
        return StringBuilder((prefix[0] as String).intern()).append(content).append((separator[0] as String).intern()).append(meta).append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same two properties as equals, keeping the hash contract. For example, hashes of 2
     * for content and 5 for meta give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }

    /**
     * Value equality on content and meta only, checked in the same order as hashCode combines
     * them; an identical reference returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KSAdAction) return false
        if (content != other.content) return false
        if (meta != other.meta) return false
        return true
    }

    /**
     * Dispatches one field by its numeric code: 30 means meta and 80 means content. Any other
     * code, or any code while the Gson flag is set, goes to
     * reader.SomeCategoryFragmentItemBinding().
     */
    private fun readField(gson: Gson?, reader: JsonReader?, fieldIndex: Int) {
        // The next token is peeked before any branch, so hasValue reflects the token belonging to
        // this field.
        val hasValue = reader!!.canKeepMediaPeriodHolder() != JsonToken.NULL

        if (gson!!.Ed25519KeyFormat.updateDrmInitData) reader.SomeCategoryFragmentItemBinding()
        else if (fieldIndex == 30) {
            // 字段模式 — meta: KSMeta
            if (hasValue) {
                // The adapter is looked up per call from the KSMeta type token, so whatever
                // adapter Gson has registered for KSMeta is used.
                this.meta = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(KSMeta::class.java)).read(reader)
            } else {
                // A JSON null resets the property to a new default rather than storing null.
                // reader.setMaxEms() is then called in place of the adapter read.
                this.meta = KSMeta()
                reader.setMaxEms()
            }
        } else if (fieldIndex == 80) {
            // 字段模式 — content: JsonObject
            if (hasValue) {
                this.content = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(JsonObject::class.java)).read(reader)
            } else {
                // Same null handling as for meta: an empty JsonObject replaces the old content,
                // keeping the property non-null.
                this.content = JsonObject()
                reader.setMaxEms()
            }
        } else reader.SomeCategoryFragmentItemBinding()
    }

    /**
     * Calls reader.ProtoBufTypeBuilder() once, loops while reader.getPercentDownloaded() is true,
     * then calls reader.Ed25519KeyFormat() once. Each loop pass obtains a field code and hands it
     * to readField. Both gson and fieldIndexReader must be non-null whenever the loop body runs,
     * or the !! operators throw.
     */
    fun read(gson: Gson?, reader: JsonReader?, fieldIndexReader: FieldIndexReader?) {
        reader!!.ProtoBufTypeBuilder()

        while (reader.getPercentDownloaded()) {
            // The code returned here picks the branch in readField; codes other than 30 and 80
            // leave the object unchanged.
            val fieldIndex = fieldIndexReader!!.nextFieldIndex(reader)
            readField(gson, reader, fieldIndex)
        }

        reader.Ed25519KeyFormat()
    }

    /**
     * Writes content under code 15 and then meta under code 11. These codes differ from the 80 and
     * 30 that readField accepts. Each field is written only while the Gson flag is false, so with
     * the flag set nothing is written between the bracketing calls in write.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldIndexWriter: FieldIndexWriter) {
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            fieldIndexWriter.writeFieldName(writer, 15)
            // TypeAdapterLookup.adapterFor receives the value as well as the declared class, and
            // the returned adapter writes it.
            TypeAdapterLookup.adapterFor(gson, JsonObject::class.java, content).write(writer, content)
        }

        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            fieldIndexWriter.writeFieldName(writer, 11)
            TypeAdapterLookup.adapterFor(gson, KSMeta::class.java, meta).write(writer, meta)
        }
    }

    /**
     * Calls writer.Ed25519KeyFormat() before the fields and writer.updateDrmInitData() after them,
     * so the field output always sits between those two calls.
     */
    fun write(gson: Gson, writer: JsonWriter, fieldIndexWriter: FieldIndexWriter) {
        writer!!.Ed25519KeyFormat()
        writeFields(gson, writer, fieldIndexWriter)
        writer.updateDrmInitData()
    }

    /**
     * Builds a JsonObject directly instead of going through read and write, and ignores the type
     * argument.
     */
    class ItemJsonSerializer : JsonSerializer<KSAdAction> {

        /**
         * Members are added with meta first and content second, so the output lists them in that
         * insertion order. A null result from context.updateDrmInitData is stored as
         * JsonNull.INSTANCE, so both keys are always present.
         */
        override fun serialize(item: KSAdAction, type: Type, context: JsonSerializationContext): JsonElement {
            val jsonObject = JsonObject()
            val metaKey = arrayOfNulls<Any?>(1)
            // The key text comes from decodeKey with reverse set to true; the content key on the
            // next call uses false.
            decodeKey(true, intArrayOf(), byteArrayOf(), metaKey)
            val metaName = (metaKey[0] as String).intern()
            jsonObject.members.put(metaName, context.updateDrmInitData(item.meta) ?: JsonNull.INSTANCE)
            val contentKey = arrayOfNulls<Any?>(1)
            decodeKey(false, intArrayOf(), byteArrayOf(), contentKey)
            val contentName = (contentKey[0] as String).intern()
            jsonObject.members.put(contentName, context.updateDrmInitData(item.content) ?: JsonNull.INSTANCE)
            return jsonObject
        }

        companion object {
            private val NAME_DATA = byteArrayOf()
            private val CHAR_TABLE = charArrayOf()

            // Decodes an encoded key: picks chars from the table, chains them through reflectively
            // loaded functions, then rotates, optionally reverses and shifts the result.
            private fun decodeKey(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                // params supplies start, length, shift and rotation in that order, and reading
                // params[0..3] needs at least four entries.
                val cursor = CharCursor()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = CHAR_TABLE
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val encoded = table[i]
                    val decoded = try {
                        // The resolved Method is cached under a fixed int key, so the class lookup
                        // and name building run only when the cache has no entry for that key.
                        var method: Any? = ReflectionCache.methodCache.get(521056811)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass((44868 - View.combineMeasuredStates(0, 0)).toChar(), TextUtils.indexOf("", '0', 0) + 6, 337 - TextUtils.indexOf("", "", 0)) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeKeyName(nameSeed, nameSeed, (nameSeed + 2).toByte(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(521056811, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method; rethrowing the
                        // cause surfaces the original exception, and the wrapper itself is thrown
                        // only when it has no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decoded
                }
                // From here on the whole table has been mapped one char at a time by the
                // single-int method, and only the slice [start, start + length) is used.
                table = decodedTable

                var chars = CharArray(length)
                // Copies length chars starting at start, so start + length must not exceed the
                // table size or arraycopy throws.
                System.arraycopy(table, start, chars, 0, length)

                // When flags are given, each char is mapped with one of two two-int methods,
                // chosen by whether its flag byte is 1. Each call gets the previous output char,
                // which starts at zero, so every result depends on all earlier ones.
                if (flags != null) {
                    val mixed = CharArray(length)
                    cursor.position = 0
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        if (flags[cursor.position] == 1.toByte()) {
                            val index = cursor.position
                            val current = chars[cursor.position]
                            val decoded = try {
                                var method: Any? = ReflectionCache.methodCache.get(1616243309)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass((TextUtils.lastIndexOf("", '0', 0) + 13117).toChar(), 5 - View.resolveSize(0, 0), 381 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeKeyName(nameSeed, nameSeed, NAME_DATA.size.toByte(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1616243309, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = decoded
                        } else {
                            val index = cursor.position
                            val current = chars[cursor.position]
                            val decoded = try {
                                var method: Any? = ReflectionCache.methodCache.get(-330002222)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass(View.getDefaultSize(0, 0).toChar(), 4 - android.os.Process.getGidForName(""), 290 - Color.alpha(0)) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    decodeKeyName(nameSeed, nameSeed, (nameSeed + 1).toByte(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-330002222, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = decoded
                        }
                        // previous is taken from the mapped output, not the input, which chains
                        // each position to the one before it.
                        previous = mixed[cursor.position]
                        // Advances the cursor.
                        try {
                            // The cursor is advanced only through this reflective call that
                            // receives the cursor twice; the loop relies on it moving position
                            // forward to end.
                            var method: Any? = ReflectionCache.methodCache.get(2053134149)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass((Color.rgb(0, 0, 0) + 16824610).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 5, java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 222) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any?>(1)
                                decodeKeyName(nameSeed, nameSeed, nameSeed, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2053134149, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = mixed
                }

                // Rotates left by rotation places. For example, "abcde" with rotation 2 copies
                // "ab" to the end and "cde" to the front, giving "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                // Reversal runs after rotation, so the two steps do not commute: "cdeab" becomes
                // "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        cursor.position++
                    }
                    chars = reversed
                }

                // Subtracts params[2], which equals shift, from each char code. For example, shift
                // 3 turns 'd' (100) into 'a' (97).
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                        cursor.position = cursor.position + 1
                    }
                }

                out[0] = String(chars)
            }

            // Builds a reflective method name from the name data.
            private fun decodeKeyName(halfLength: Byte, offset: Byte, base: Byte, out: Array<Any?>) {
                // The output holds halfLength * 2 + 1 bytes. Every caller passes halfLength 0, so
                // each result is one byte of value base + 102, and the loop returns before reading
                // data.
                val data = NAME_DATA
                var index = offset * 2 + 4
                val last = halfLength * 2
                var value = base + 102
                val bytes = ByteArray(last + 1)
                var pos = 0
                while (true) {
                    // Each value is cut to a byte and later read as ISO-8859-1, so every byte maps
                    // to exactly one char.
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    pos++
                    value += data[index]
                    index++
                }
            }
        }
    }

    companion object {
        private val ENCODED_DATA = byteArrayOf()
        private const val DECODE_MASK = 61
        /**
         * These four key chars are private vars and are only read within this file; decodeChars
         * combines them into every round.
         */
        private var lowRightKey = '\uccf9'
        private var lowLeftKey = '\ud1e0'
        private var highLeftKey = '\u96a5'
        private var highRightKey = '\u6bff'

        // Decrypts char pairs with a 16-round block cipher whose round step is loaded reflectively.
        private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
            // Works on data two chars at a time and reads position + 1, so data needs an even
            // length.
            val cursor = CharPairCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < data.size) {
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round: round 1 uses 17721, and after
                // 16 rounds it has fallen to -589824 in plain Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The key char is XORed with a 64-bit constant and cut back to a char before
                    // entering the mix, so only its low 16 bits matter.
                    val mixedHigh = (low.code + sum) xor ((low.code shl 4) + (highLeftKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shiftedHigh = low.code ushr 5
                    val rightHigh = highRightKey
                    val newHigh = try {
                        // Both halves look up the same cache key, so one reflected four-int method
                        // updates the high half and then the low half.
                        var method: Any? = ReflectionCache.methodCache.get(-374158954)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass((45197 - TextUtils.indexOf("", '0', 0, 0)).toChar(), ExpandableListView.getPackedPositionChild(0L) + 6, View.getDefaultSize(0, 0) + 70) as Class<*>
                            val nameSeed = (DECODE_MASK and 3).toByte()
                            val nameStep = (nameSeed - 1).toByte()
                            val nameOut = arrayOfNulls<Any?>(1)
                            // DECODE_MASK and 3 gives seed 1 and step 0; with count 0, decodeName
                            // returns a one-char name.
                            decodeName(nameSeed, nameStep, nameStep.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-374158954, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, rightHigh.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The high half is stored before the low half is mixed, because mixedLow is
                    // computed from newHigh.
                    pair[1] = newHigh
                    val oldLow = pair[0]
                    val mixedLow = (newHigh.code + sum) xor ((newHigh.code shl 4) + (lowLeftKey.code.toLong() xor 0x50f23782662fc6ffL).toInt().toChar().code)
                    val shiftedLow = newHigh.code ushr 5
                    val rightLow = lowRightKey
                    val newLow = try {
                        var method: Any? = ReflectionCache.methodCache.get(-374158954)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass((android.os.Process.getGidForName("") + 45199).toChar(), 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 70 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val nameSeed = (DECODE_MASK and 3).toByte()
                            val nameStep = (nameSeed - 1).toByte()
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeName(nameSeed, nameStep, nameStep.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-374158954, method)
                        }
                        (method as Method).invoke(null, oldLow.code, mixedLow, shiftedLow, rightLow.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                }
                // The pair after all 16 rounds is written back to the same two positions it was
                // read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1069219899)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass((java.lang.Long.signum(SystemClock.elapsedRealtime()) - 1).toChar(), 5 - (KeyEvent.getMaxKeyCode() shr 16), TextUtils.indexOf("", "", 0) + 90) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOut = arrayOfNulls<Any?>(1)
                        decodeName(nameSeed, nameSeed, nameSeed.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1069219899, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result are kept, so length must not exceed
            // data.size.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the encoded data.
        private fun decodeName(seed: Byte, step: Byte, count: Int, out: Array<Any?>) {
            var index = 3 - step * 3
            val data = ENCODED_DATA
            val last = count * 4
            var value = 73 - seed * 3
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                // index is incremented before it is used, so the first entry read would be at 4 -
                // step * 3.
                index++
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                pos++
                value = -delta + value
            }
        }
    }
}
