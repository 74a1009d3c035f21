/*
 * KSPageView holds a meta object and an action content object and moves them to and from JSON
 * through Gson adapters. write and read bracket the per-field work between calls on the writer or
 * reader, and each field is identified by an integer index from FieldNameWriter or FieldSelector.
 * Field work is skipped whenever gson.onConnectionFailed.onTransact is true. toString joins text
 * fragments built at runtime by xorString, which calls helper methods through reflection, with the
 * meta and content values between them.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import x.ActionContent
import x.AdapterLookup
import x.CharState
import x.FieldNameWriter
import x.FieldSelector
import x.MethodResolver
import x.bBa
import x.bBe
import x.bBg

data class KSPageView(
    @field:SerializedName("meta")
    var meta: KSMeta = KSMeta(),

    @field:SerializedName("content")
    var content: ActionContent = ActionContent(),
) {

    /**
     * Compares meta first and then content, the same two properties that hashCode combines, so
     * equal objects get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KSPageView) return false

        if (meta != other.meta) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meta.hashCode()
        // Standard 31-based combination; for example, meta hash 2 and content hash 5 give 31 * 2 +
        // 5 = 67.
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        val meta = this.meta
        val content = this.content
        val firstPart = arrayOfNulls<Any>(1)
        // Each fragment is written into a one-element array by xorString, then cast to String and
        // interned before it is appended.
        xorString(charArrayOf(), 54828 - android.os.Process.getGidForName(""), firstPart)
        val builder = StringBuilder((firstPart[0] as String).intern()).append(meta)
        val secondPart = arrayOfNulls<Any>(1)
        xorString(charArrayOf(), android.os.Process.getGidForName("") + 25058, secondPart)
        builder.append((secondPart[0] as String).intern()).append(content)
        val lastPart = arrayOfNulls<Any>(1)
        xorString(charArrayOf('\ucc30'), 37888 - TextUtils.indexOf("", '0', 0), lastPart)
        return builder.append((lastPart[0] as String).intern()).toString()
    }

    /**
     * The field output must sit between writer.onTransact() and writer.asInterface(); calling
     * writeFields alone leaves it unbracketed.
     */
    fun write(gson: Gson, writer: bBg, fieldNames: FieldNameWriter) {
        writer.onTransact()
        writeFields(gson, writer, fieldNames)
        writer.asInterface()
    }

    private fun writeFields(gson: Gson, writer: bBg, fieldNames: FieldNameWriter) {
        // Content is written before meta, under name indices 13 and 39. When the Gson flag is
        // true, neither name nor value is written.
        if (!gson.onConnectionFailed.onTransact) {
            fieldNames.write(writer, 13)
            AdapterLookup.get(
                gson,
                ActionContent::class.java,
                content,
            ).write(writer, content)
        }

        if (!gson.onConnectionFailed.onTransact) {
            fieldNames.write(writer, 39)
            AdapterLookup.get(
                gson,
                KSMeta::class.java,
                meta
            ).write(writer, meta)
        }
    }

    fun read(gson: Gson, reader: bBa, selector: FieldSelector) {
        reader.read()
        // Each pass lets selector.nextField map the upcoming name to an index, and the loop ends
        // once reader.onConnectionFailed() returns false.
        while (reader.onConnectionFailed()) {
            readField(gson, reader, selector.nextField(reader))
        }
        reader.onTransact()
    }

    // 57 is the field index of content, 101 the one of meta; a JSON null is stored as null.
    private fun readField(gson: Gson, reader: bBa, i: Int) {
        // The reader's next token kind is compared with bBe.NULL before the flag check, so the
        // comparison happens on every call.
        val hasValue = reader.MediaBrowserCompatMediaItem() != bBe.NULL
        if (!gson.onConnectionFailed.onTransact) {
            when (i) {
                57 -> {
                    if (hasValue) {
                        content = gson.asInterface(TypeToken.get(ActionContent::class.java))
                            .read(reader)
                    } else {
                        content = nullValue()
                        // Consumes the null token so that the next nextField call starts at the
                        // following name.
                        reader.MediaBrowserCompatSearchResultReceiver()
                    }
                }
                101 -> {
                    if (hasValue) {
                        meta = gson.asInterface(TypeToken.get(KSMeta::class.java))
                            .read(reader)
                    } else {
                        meta = nullValue()
                        reader.MediaBrowserCompatSearchResultReceiver()
                    }
                }
                else -> reader.MediaSessionCompatQueueItem()
            }
        } else {
            // With the Gson flag set, every value is passed over and both properties keep their
            // current values.
            reader.MediaSessionCompatQueueItem()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val xorKey = 8004659239315880745L

        // Lets a JSON null reach a non-null property, as reflective binding would.
        @Suppress("UNCHECKED_CAST")
        private fun <T> nullValue(): T = null as T

        // Builds a method name from encodedBytes.
        private fun decodeString(b: Int, s: Short, s2: Short): String {
            val data = encodedBytes
            // Output bytes come from a running sum: it starts at s * 2 + 68, and each later byte
            // adds the next entry of data, starting at position b + 5. The result length is s2 * 4
            // + 1; for example, s2 = 2 gives 9 bytes.
            var index = b + 4
            val endIndex = s2 * 4
            var offset = s * 2 + 68
            val result = ByteArray(endIndex + 1)
            var position = 0
            while (true) {
                result[position] = offset.toByte()
                if (position == endIndex) {
                    return String(result, StandardCharsets.ISO_8859_1)
                }
                position++
                index++
                offset += data[index]
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun xorString(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key and the loop index live in CharState because the reflective helpers receive
            // this object and work on its fields.
            val state = CharState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The helper is found by lookup on its numeric id first, and resolve is called
                    // only when lookup returns null. It receives the char code and the state, and
                    // its result must be a Long.
                    var method = MethodResolver.lookup(-1010235412)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (android.os.Process.myTid() shr 22) + 5,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 220,
                            -387630644,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so that an exception thrown inside the invoked helper
                    // surfaces as itself, not as the reflective wrapper.
                    throw e.cause ?: e
                }
                // The helper's result is masked by xorKey combined with a second 64-bit constant
                // before it is stored at the current position.
                decoded[position] = value xor (xorKey xor 0xd3dd6232363b7730UL.toLong())
                // Nothing else in this loop changes state.index, so the loop depends on this
                // helper to advance it. Without that, it would never end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(-820638263)
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        method = MethodResolver.resolve(
                            View.combineMeasuredStates(0, 0) + 5,
                            (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar(),
                            250 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -465947671,
                            false,
                            decodeString(-1, 0.toShort(), 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps the low 16 bits of each long as a char; for example, 0x10041
            // becomes 'A'.
            val result = CharArray(length)
            state.index = 0
            // Advancing state.index again depends on the same helper as the first loop.
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(-820638263)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            250 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -465947671,
                            false,
                            decodeString(-1, 0.toShort(), 0.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the decoded text back from out[0] and cast it to String.
            out[0] = String(result)
        }
    }
}
