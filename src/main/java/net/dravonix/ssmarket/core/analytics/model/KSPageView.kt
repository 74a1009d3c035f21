/*
 * Holds a page view as a meta object plus a raw JSON content object, and carries hand-written Gson
 * read and write logic for it. read walks a JSON object, asks a FieldIndexReader for an index per
 * name, and readField fills meta for index 30 and content for index 80; write emits content then
 * meta under names chosen by a FieldIndexWriter through indices 15 and 11. Both directions leave
 * the properties out when the Gson excluder requires expose annotations. toString joins meta and
 * content with three pieces built by decodeString, which resolves its helper methods through
 * ReflectionCache and names them with decodeBytes.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import java.lang.reflect.Method
import x.FieldIndexReader
import x.FieldIndexWriter
import app.network.IndexHolder
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.network.ReflectionCache
import app.network.SerializedName
import x.TypeAdapterLookup
import com.google.gson.reflect.TypeToken

data class KSPageView(
    @SerializedName("meta")
    var meta: KSMeta = KSMeta(),

    @SerializedName("content")
    var content: JsonObject = JsonObject(),
)
{
    companion object {
        /**
         * Only the low two bits are used: 30 and 3 gives seed 2, and seed - 2 gives start 0 for
         * the first helper name.
         */
        private val seedBase: Int = 30
        /**
         * decodeString reads positions offset through offset + length - 1 of this array, so every
         * caller's range must stay inside it.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character mixing call, so every
         * decoded character depends on it.
         */
        private var keySeed: Long = -2353371530328679080L
        /**
         * Step values for decodeBytes, read four per count starting at start * 4 + 4.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes a string from the char table through reflectively resolved helpers
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // The loop body has no increment of its own; holder.index moves only through the
            // reflective call that receives holder twice, so the loop ends only if that call
            // advances it.
            val holder = IndexHolder()
            // Filled in the first pass, one Long per output character, then narrowed to chars in
            // the second pass.
            val decoded = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encodedChar = charTable[offset + holder.index]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Each helper Method is resolved once on a cache miss and stored under a fixed
                    // key, so later characters skip the lookup.
                    var method: Any? = ReflectionCache.cache.get(-1368199036)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (45199 + Process.getGidForName("")).toChar(),
                            5 + (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            70 + (20 + Process.getThreadPriority(0) shr 6)
                        ) as Class<*>
                        val seed = (seedBase and 3).toByte()
                        val start = (seed - 2).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        // With start and count both 0, decodeBytes builds a one-byte name and
                        // reads nothing from encodedBytes.
                        decodeBytes(seed, start.toInt(), start.toInt(), name)
                        // getMethod finds only public methods, and invoke with a null receiver
                        // requires the method to be static.
                        method = helperClass.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.cache.put(-1368199036, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original failure, and a throwable without
                    // a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The position goes in as a Long with keySeed and the key's code, so equal
                // characters at different positions can map to different values.
                val index = holder.index.toLong()
                val seedKey = keySeed
                val mixedValue: Long = try {
                    val args = arrayOf<Any?>(charValue, index, seedKey, key.code)
                    var method: Any? = ReflectionCache.cache.get(-714502691)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (28268 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            5 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 268
                        ) as Class<*>
                        val seed: Byte = 0
                        val start = (seed + 0).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(seed, start.toInt(), start.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.cache.put(-714502691, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at position, captured before the advancing call, so a changed
                // holder.index cannot shift the slot.
                decoded[position] = mixedValue
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.cache.get(748743824)
                    if (method == null) {
                        // This lookup shares cache key 748743824 with the second loop, so
                        // whichever runs first resolves the method and the other reuses it.
                        val classKey = (5801 - TextUtils.getTrimmedLength("")).toChar()
                        val classLength = 5 + Color.alpha(0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectionCache.resolveClass(
                            classKey,
                            classLength,
                            218 + when {
                                // The comparison turns the double into a sign of -1, 0 or 1, which
                                // is added to 218.
                                convertQuartSecToDecDegrees > 0.0 -> 1
                                convertQuartSecToDecDegrees == 0.0 -> 0
                                else -> -1
                            }
                        ) as Class<*>
                        val seed: Byte = 1
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(seed, start.toInt(), start.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(748743824, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: holder.index is reset to 0 so the same advancing call can walk the
            // array again.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // Narrowing Long to Int and then to Char keeps only the low 16 bits of each mixed
                // value.
                chars[holder.index] =
                    decoded[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.cache.get(748743824)
                    if (method == null) {
                        val classKey = (View.getDefaultSize(0, 0) + 5801).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val helperClass = ReflectionCache.resolveClass(
                            classKey,
                            5 - when {
                                complexToFraction > 0.0f -> 1
                                complexToFraction == 0.0f -> 0
                                else -> -1
                            },
                            16777434 + Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val seed: Byte = 1
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(seed, start.toInt(), start.toInt(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(748743824, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return chars.concatToString()
        }

        /**
         * Builds a string of 1 + count * 4 bytes: the first byte is 115 - seed, and each following
         * byte adds the next step from encodedBytes, wrapping when it is narrowed to a byte. For
         * example, count 1 with start 0 reads encodedBytes[4] through [7] and yields five bytes.
         */
        private fun decodeBytes(seed: Byte, start: Int, count: Int, out: Array<Any?>) {
            var value = 115 - seed
            val length = 1 + count * 4
            val source = encodedBytes
            var position = start * 4 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == length) break
                val step = source[position]
                position++
                value += step
            }
            // ISO-8859-1 maps every byte to exactly one char, so the string has one char per byte
            // and is stored in out[0] for the caller.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // A JSON null is stored as it is, also into the non-null properties
        @Suppress("UNCHECKED_CAST")
        private fun <T> jsonNull(): T = null as T
    }

    /**
     * The reader must be at the start of an object; readIndex has to consume each name, since
     * readField reads the value right after it.
     */
    fun read(gson: Gson, jsonReader: JsonReader, typeAdapter: FieldIndexReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val fieldIndex = typeAdapter.readIndex(jsonReader)
            readField(gson, jsonReader, fieldIndex)
        }
        jsonReader.endObject()
    }

    private fun readField(gson: Gson, jsonReader: JsonReader, fieldIndex: Int) {
        // A matched null is consumed with nextNull; any other null, including one for an unknown
        // index, is consumed by skipValue.
        if (jsonReader.peek() === JsonToken.NULL) {
            if (!gson.excluder.requireExpose) {
                if (fieldIndex == 30) { meta = jsonNull(); jsonReader.nextNull(); return }
                if (fieldIndex == 80) { content = jsonNull(); jsonReader.nextNull(); return }
            }
            jsonReader.skipValue()
            return
        }

        // When requireExpose is set, every value is skipped and both properties keep their
        // defaults, or whatever they held before read.
        if (!gson.excluder.requireExpose) {
            // Each assignment replaces the whole property with a new object from Gson's adapter,
            // so no earlier content merges into it.
            if (fieldIndex == 30) { meta = gson.getAdapter(TypeToken.get(KSMeta::class.java)).read(jsonReader); return }
            if (fieldIndex == 80) { content = gson.getAdapter(TypeToken.get(JsonObject::class.java)).read(jsonReader); return }
        }
        jsonReader.skipValue()
    }

    fun write(gson: Gson, jsonWriter: JsonWriter, typeAdapter: FieldIndexWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, typeAdapter)
        jsonWriter.endObject()
    }

    /**
     * Content is written before meta; with requireExpose set nothing is written, and write
     * produces an empty object.
     */
    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, typeAdapter: FieldIndexWriter) {
        if (!gson.excluder.requireExpose) {
            typeAdapter.writeName(jsonWriter, 15)
            // The adapter is chosen from both the declared class and the runtime value passed
            // alongside it.
            TypeAdapterLookup.adapterFor(gson, JsonObject::class.java, content)
                .write(jsonWriter, content)
        }
        if (!gson.excluder.requireExpose) {
            typeAdapter.writeName(jsonWriter, 11)
            TypeAdapterLookup.adapterFor(gson, KSMeta::class.java, meta)
                .write(jsonWriter, meta)
        }
    }

    override fun toString(): String {
        val prefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val prefixOffset = when {
            convertQuartSecToDecDegrees > 0.0 -> 1
            convertQuartSecToDecDegrees == 0.0 -> 0
            else -> -1
        }
        val minVolume = AudioTrack.getMinVolume()
        val prefixKey = when {
            minVolume > 0.0f -> 1
            minVolume == 0.0f -> 0
            else -> -1
        }.toChar()
        // intern returns a shared instance for equal text, but decodeString still runs on every
        // toString call.
        val prefix = decodeString(prefixLength, prefixOffset, prefixKey).intern()
        return StringBuilder(prefix).append(meta).append(
            decodeString(
                10 - View.getDefaultSize(0, 0),
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                (36362 - View.MeasureSpec.getMode(0)).toChar()
            ).intern()
        ).append(content).append(
            decodeString(
                1 - when {
                    // The sign of complexToFloat(0), subtracted from 1, gives the length of the
                    // closing piece.
                    TypedValue.complexToFloat(0) > 0.0f -> 1
                    TypedValue.complexToFloat(0) == 0.0f -> 0
                    else -> -1
                },
                26 + (ViewConfiguration.getDoubleTapTimeout() shr 16),
                when {
                    AudioTrack.getMinVolume() > 0.0f -> 1
                    AudioTrack.getMinVolume() == 0.0f -> 0
                    else -> -1
                }.toChar()
            ).intern()
        ).toString()
    }
}
