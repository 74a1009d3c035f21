/*
 * Holds a KSMeta and an EventParams value and moves them to and from JSON through Gson-backed
 * adapters. writeContent emits params first, then meta, each under a numeric field id. read walks
 * an object's fields and routes each id to readField, which fills or nulls the matching property
 * and skips the rest. When the Gson onConnected flag is set, neither direction touches the fields.
 * equals and hashCode use both values, and toString builds its text from strings produced by the
 * companion's decode.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.analytics.model.KSMeta
import java.lang.reflect.Method

/**
 * The primary constructor is private, so other code starts from the no-argument one and replaces
 * values through the setters.
 */
class MetaContent private constructor(meta: KSMeta, params: EventParams) {
    @field:SerializedName(value = "meta")
    private var meta: KSMeta? = meta

    @field:SerializedName(value = "content")
    private var params: EventParams? = params

    constructor() : this(KSMeta(), EventParams())

    fun setMeta(meta: KSMeta) {
        this.meta = meta
    }

    fun getMeta(): KSMeta? {
        return meta
    }

    fun getParams(): EventParams? {
        return params
    }

    fun setParams(params: EventParams) {
        this.params = params
    }

    /**
     * The object brackets are written even when the flag check skips both fields, which leaves an
     * empty object.
     */
    fun writeContent(
        gson: Gson,
        jsonWriter: JsonOutput,
        fieldWriter: FieldWriter
    ) {
        jsonWriter.beginObject()
        // Field id 27 is "content", 89 is "meta".
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeParams(jsonWriter, 27)
            FieldAdapters.newFieldName(
                gson,
                EventParams::class.java,
                params
            ).read(jsonWriter, params)
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeParams(jsonWriter, 89)
            FieldAdapters.newFieldName(
                gson,
                KSMeta::class.java,
                meta
            ).read(jsonWriter, meta)
        }
        jsonWriter.endObject()
    }

    /**
     * Expects the reader at the start of an object and consumes every field up to its end, so
     * fields may come in any order.
     */
    fun read(
        gson: Gson,
        jsonReader: JsonInput,
        fieldReader: CodeLookup
    ) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldReader.readFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    // Field id 37 is "content", 93 is "meta"; anything else is skipped.
    private fun readField(gson: Gson, jsonReader: JsonInput, ordinal: Int) {
        // The token is peeked before branching so that a null can be consumed with nextNull
        // instead of going to an adapter.
        val present = jsonReader.peek() != TokenType.NULL
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            if (ordinal == 37) {
                // A JSON null clears params, so a read can erase the value the constructor set.
                if (!present) {
                    this.params = null
                    jsonReader.nextNull()
                    return
                }
                this.params = gson.asBinder(TypeToken.get(EventParams::class.java)).read(jsonReader) as EventParams?
                return
            }
            if (ordinal == 93) {
                if (present) {
                    this.meta = gson.asBinder(TypeToken.get(KSMeta::class.java)).read(jsonReader) as KSMeta?
                    return
                }
                this.meta = null
                jsonReader.nextNull()
                return
            }
        }
        // Reached for unknown ids and whenever the flag is set, so the reader stays aligned on the
        // next field.
        jsonReader.skipValue()
    }

    override fun hashCode(): Int {
        // Computes meta*31+params, with null counting as 0; hashes 2 and 5 give 2*31+5 = 67.
        return (getMeta()?.hashCode() ?: 0) * 31 + (getParams()?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MetaContent) {
            return false
        }

        val content = other

        // Uses equals on KSMeta and EventParams, so distinct instances with equal contents compare
        // equal.
        if (getMeta() != content.getMeta()) {
            return false
        }
        return getParams() == content.getParams()
    }

    override fun toString(): String {
        // Interleaves three decoded pieces with meta and params; the length arguments come from
        // platform calls made on every invocation.
        return decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1).intern() + this.getMeta() +
            decode(charArrayOf(), 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern() + this.getParams() +
            decode(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1).intern()
    }

    companion object {
        /**
         * XORed with a second constant to seed prepare, and also passed to every per-character
         * call.
         */
        private const val CIPHER_KEY = -1655353799162341895L
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string; the per-character steps are looked up reflectively.
        private fun decode(chars: CharArray, length: Int): String {
            val state = CipherState()
            val decoded = CipherState.prepare(CIPHER_KEY xor -0x28907fab65ebf95cL, chars, length)
            state.index = 4
            // Positions 0 to 3 of the prepared array act as a rotating key; decoding starts at 4,
            // and those four are dropped from the result.
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                // Each character is XORed with key slot index % 4, so index 6 pairs with slot 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    var method = MethodCache.cached(-32949161)
                    if (method == null) {
                        val first = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val lookupOffset = 157 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val lookupLength = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        method = MethodCache.resolve(
                            first,
                            lookupOffset,
                            lookupLength,
                            -855445826,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    decoded[index] = (method as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so rethrowing the cause surfaces the exception
                    // raised inside the invoked method.
                    throw e.cause ?: e
                }
                try {
                    // Nothing else in this loop changes state.index, so progress and termination
                    // depend on this call receiving state.
                    var method = MethodCache.cached(-275014553)
                    if (method == null) {
                        val first = (Process.getGidForName("") + 1).toChar()
                        val complexFloat = TypedValue.complexToFloat(0)
                        val lookupOffset = 77 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                        val lookupLength = 4 - TextUtils.indexOf("", '0', 0, 0)
                        method = MethodCache.resolve(
                            first,
                            lookupOffset,
                            lookupLength,
                            -594522482,
                            false,
                            methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so a prepared array of length 10 yields a 6-character
            // string.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a lookup name from NAME_BYTES; each byte is the low byte of one character.
        private fun methodName(count: Byte, start: Short, seed: Int): String {
            // Produces count*2+1 characters, each the previous value minus the next byte read from
            // offset 4-start*2. With count 0 the length is 1, so only seed*4+97 is written and
            // NAME_BYTES is never read.
            val length = count * 2 + 1
            val source = NAME_BYTES
            var value = seed * 4 + 97
            var sourceIndex = 4 - start * 2
            val result = ByteArray(length)
            var resultIndex = 0
            while (true) {
                val next = resultIndex + 1
                result[resultIndex] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source[sourceIndex]
                sourceIndex++
                resultIndex = next
                value = -delta + value
            }
        }
    }
}
