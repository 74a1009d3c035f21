/*
 * Holds a nullable list of goods exposure items, stored under the JSON key "items", and moves it
 * to and from JSON through Gson-driven streaming calls. write opens an object and lets writeItems
 * emit one named field through an adapter resolved for the list type. read walks every field,
 * turns each name into an int code through the CodeLookup, and hands it to readItem, which fills
 * the list, clears it or skips the value. equals and hashCode depend on the list alone, and
 * toString wraps the list's text between two strings built by the companion's decodeStrings.
 */
package app.network

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsExposureItem

class ExposureItemList {

    /**
     * Starts as an empty list, but a JSON null read by readItem sets it to null, so callers must
     * handle both cases.
     */
    @field:SerializedName(value = "items")
    var exposureItemList: ArrayList<KSGoodsExposureItem>? = arrayListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ExposureItemList) {
            return false
        }

        // ArrayList equality compares elements in order, and two instances whose lists are both
        // null are equal.
        return exposureItemList == other.exposureItemList
    }

    override fun hashCode(): Int {
        // The nullable hashCode yields 0 for a null list, which keeps it consistent with equals.
        return exposureItemList.hashCode()
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each decodeStrings call writes exactly one String into the single slot of its array, so
        // the later cast reads that slot.
        decodeStrings(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, prefix)
        // The result is the first string, then the list's own text, then the second string; intern
        // returns the pooled instance of each string.
        val text = (prefix[0] as String).intern().plus(exposureItemList)
        val suffix = arrayOfNulls<Any>(1)
        decodeStrings(charArrayOf(), 48 - AndroidCharacter.getMirror('0').code, suffix)
        return text.plus((suffix[0] as String).intern())
    }

    fun write(gson: Gson, writer: JsonOutput, fieldNames: FieldWriter) {
        // The begin and end calls must bracket writeItems so the field lands inside one object; if
        // writeItems returns early the output is an empty object.
        writer.beginObject()

        writeItems(
            gson,
            writer,
            fieldNames
        )

        writer.endObject()
    }

    private fun writeItems(
        gson: Gson,
        writer: JsonOutput,
        fieldNames: FieldWriter
    ) {
        // guards against writing a self reference
        if ((this as Any) === exposureItemList) {
            return
        }

        // When gson.onConnected.RemoteActionCompatParcelizer is true the field is left out
        // entirely.
        if (!gson.onConnected.RemoteActionCompatParcelizer) {

            // The name, chosen by code 84, has to go out before the value it labels.
            fieldNames.writeName(writer, 84)

            AdapterResolver.getAdapter(gson, ExposureItemListType(), exposureItemList).read(writer, exposureItemList)
        }
    }

    fun read(gson: Gson, reader: JsonInput, fieldIds: CodeLookup) {
        // Each pass maps the current name to an int and lets readItem consume exactly one value,
        // so the loop moves forward until hasNext is false.
        reader.beginObject()
        while (reader.hasNext()) {
            readItem(
                gson,
                reader,
                fieldIds.codeOf(reader)
            )
        }
        reader.endObject()
    }

    private fun readItem(
        gson: Gson,
        reader: JsonInput,
        fieldPosition: Int
    ) {

        // Peeking does not consume the token, so the branch below can still read or skip it.
        val hasValue = reader.peek() != JsonInputToken.NULL

        if (!gson.onConnected.RemoteActionCompatParcelizer) {

            // Only code 60 is taken; any other code, or a set flag, falls through to skipValue so
            // unknown fields are consumed rather than left in the stream.
            if (fieldPosition == 60) {

                if (hasValue) {
                    exposureItemList = gson.asBinder(ExposureItemListType()).read(reader) as ArrayList<KSGoodsExposureItem>?
                } else {
                    // nextNull must consume the null token, otherwise the next hasNext check would
                    // still be on this value.
                    exposureItemList = null
                    reader.nextNull()
                }
                // Returning here keeps skipValue from consuming the following field.
                return
            }
        }

        reader.skipValue()
    }

    private companion object {
        const val xorKey: Long = -7996902267354549554L

        const val nameSeed: Int = 117

        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes the encoded characters into out[0].
        private fun decodeStrings(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = CipherState()
            // prepare returns a char array whose first four chars act as the key; decoding starts
            // at index 4 and the output drops those four.
            val chars = CipherState.prepare(xorKey xor 0xd76f80549a1406a4uL.toLong(), encoded, key)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the key char at index % 4, so key chars repeat every
                // four positions.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = xorKey
                val decoded = try {
                    // The method is fetched from MethodCache by id and only loaded when absent; it
                    // takes three longs and returns the decoded Char.
                    var method: Any? = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val seedChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val start = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 158
                        val count = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                        val nameStart: Byte = 0
                        val nameLength: Byte = nameStart
                        method = MethodCache.load(
                            seedChar,
                            start,
                            count,
                            -855445826,
                            false,
                            buildName(nameStart, nameLength.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // original exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // Nothing else in the loop body changes state.index, so the loop advances only
                    // through this call on state.
                    var method: Any? = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val start = View.MeasureSpec.makeMeasureSpec(0, 0) + 77
                        val count = AndroidCharacter.getMirror('0').code - 43
                        val nameStart = (3 and nameSeed).toByte()
                        val nameLength = (nameStart - 1).toByte()
                        method = MethodCache.load(
                            seedChar,
                            start,
                            count,
                            -594522482,
                            false,
                            buildName(nameStart, nameLength.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(chars, 4, size - 4) skips the four key chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun buildName(seed: Byte, start: Short, length: Short): String {
            val source: ByteArray? = nameBytes
            // With seed s, start p and length n, the result has n*4+1 bytes; the first is s*4+97
            // and each later one adds the next nameBytes entry from index 4-p*2. The first call
            // passes 0, 0, 0, giving one byte of value 97 and no array reads; the second passes 1,
            // 0, 0 (3 and 117 is 1), giving one byte of value 101.
            val last = length * 4
            var value = seed * 4 + 97
            var position = 4 - start * 2
            val result = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value += position
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses each byte as the low half of a char with a zero
                    // high byte.
                    return java.lang.String(result, 0).toString()
                }
                index++
                val next = source!![position]
                position++
                value += next
            }
        }
    }
}
