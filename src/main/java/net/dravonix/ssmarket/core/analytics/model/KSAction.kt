/*
 * Holds an analytics action as a meta object plus a free-form JSON content object, and converts it
 * to and from JSON in two ways. ItemJsonSerializer builds a JsonObject whose two member keys are
 * produced at run time by decodeChars. readFromJson and writeToJson stream the fields through a
 * JsonReader and JsonWriter, pairing each value with an integer index from FieldIndexReader or
 * FieldIndexWriter. toString builds its text from three fragments decoded at run time around meta
 * and content. Every decoding helper calls static methods found by reflection and stores each
 * Method in ReflectionCache.cache under a fixed integer id, reusing the cached entry when one is
 * present.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import x.DecodeState2 as DecodeBuffer
import app.network.DecodeState
import x.FieldIndexReader
import x.FieldIndexWriter
import app.network.ReflectionCache
import x.TypeAdapterLookup
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Both properties are mutable and default to empty objects; readField can still replace either
 * with null when the JSON holds an explicit null.
 */
data class KSAction(
    @SerializedName("meta") var meta: KSMeta = KSMeta(),
    @SerializedName("content") var content: JsonObject = JsonObject()
) {
    /**
     * Gson serializer that emits a KSAction as a two-member JsonObject.
     */
    class ItemJsonSerializer : JsonSerializer<KSAction> {
        /**
         * Puts meta first and content second. Each key comes from decodeChars and is interned, and
         * each value is whatever context.updateDrmInitData returns for that field, with
         * JsonNull.INSTANCE put in its place when that call returns null.
         */
        override fun serialize(item: KSAction, type: Type, context: JsonSerializationContext): JsonElement {
            val j = JsonObject()
            run {
                // The decodeChars arguments are constants shifted by platform calls on fixed
                // inputs; complexToFloat(0) is 0.0f, so the sign term is 0 and len is 4.
                val complexToFloat = TypedValue.complexToFloat(0)
                val out = arrayOfNulls<Any>(1)
                decodeChars(
                    false,
                    charArrayOf(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                    Drawable.resolveOpacity(0, 0) + 185,
                    TextUtils.indexOf("", "", 0) + 1,
                    out
                )
                // decodeChars always fills out[0] with a String when it returns normally, so this
                // cast holds; intern yields the canonical instance for equal key text.
                val key = (out[0] as String).intern()
                j.members.put(key, context.updateDrmInitData(item.meta) ?: JsonNull.INSTANCE)
            }
            run {
                // compareTo gives -1, 0 or 1, so the len passed below is 9, 8 or 7 depending on
                // the elapsed CPU time.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val out = arrayOfNulls<Any>(1)
                decodeChars(
                    false,
                    charArrayOf(),
                    8 - elapsedCpuTime.compareTo(0L),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 189,
                    1 - (ViewConfiguration.getEdgeSlop() shr 16),
                    out
                )
                val key = (out[0] as String).intern()
                j.members.put(key, context.updateDrmInitData(item.content) ?: JsonNull.INSTANCE)
            }
            return j
        }
        companion object {
            /**
             * Byte table read by decodeBytesAlt; its fourth entry also seeds both method-name
             * decodings in decodeChars, so it must hold at least four bytes.
             */
            private val encodedBytes: ByteArray = byteArrayOf()

            /**
             * Passed as the second int argument to the per-character method resolved in
             * decodeChars; nothing in the shown code assigns it.
             */
            private var keyC: Int = -676775192
        }

        /**
         * Builds a String of len chars from src. Each char is shifted by skip and mapped through a
         * reflectively resolved method together with keyC, and a second resolved method then
         * receives state. The whole array is then rotated left by offset and optionally reversed.
         * src must hold at least len chars. Nothing in this method increments state.index, so each
         * loop ends only if the method cached under id 1993608544 advances it.
         */
        private fun decodeChars(rev: Boolean, src: CharArray, len: Int, skip: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val tmp = CharArray(len)
            state.index = 0
            while (state.index < len) {
                state.current = src[state.index]
                // The shift wraps at 16 bits: skip 185 on code 65535 gives 65720, which toChar
                // reduces to 184.
                tmp[state.index] = (skip + state.current.code).toChar()
                val pos = state.index
                val shifted = tmp[pos]
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    // Argument order matches the (int, int) signature looked up below: the shifted
                    // char code first, keyC second.
                    args[1] = keyC
                    args[0] = shifted.code
                    // resolved methods are cached by id
                    var method = ReflectionCache.cache.get(898396972)
                    // On a cache miss the holder class and method name are decoded, the method is
                    // found by name with two int parameters and cached, so later chars skip the
                    // lookup.
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            Drawable.resolveOpacity(0, 0) + 100
                        ) as Class<*>
                        // The same seed feeds all three decodeBytesAlt parameters, so the name
                        // depends only on this one table entry.
                        val seed = encodedBytes[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesAlt(seed.toShort(), seed, seed.toShort(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(898396972, method)
                    }
                    // Static call with a null receiver; the result is unboxed as a Char, so the
                    // resolved method must return char or this cast throws.
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in an
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and a Throwable without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mapped char overwrites the shifted one in place, so only the mapped value
                // reaches the rotation step.
                tmp[pos] = mapped
                try {
                    // The same state object fills both Object parameters of the resolved method.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(1993608544)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            289 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val seed = encodedBytes[3]
                        val name = arrayOfNulls<Any>(1)
                        // This differs from the first lookup only in the last argument (seed + 1),
                        // so the two decoded method names can differ.
                        decodeBytesAlt(seed.toShort(), seed, (seed + 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1993608544, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by offset. For example, len 5 with offset 2 turns abcde into cdeab. An
            // offset larger than len makes arraycopy throw IndexOutOfBoundsException; zero or a
            // negative offset leaves the chars as they are.
            val rotated = if (offset > 0) {
                state.rotation = offset
                val temp = CharArray(len)
                System.arraycopy(tmp, 0, temp, 0, len)
                System.arraycopy(temp, 0, tmp, len - state.rotation, state.rotation)
                System.arraycopy(temp, state.rotation, tmp, 0, len - state.rotation)
                tmp
            } else tmp
            // Reverses the rotated chars, again leaving the advance of state.index to the method
            // under id 1993608544, which the first loop has normally cached already.
            val result = if (rev) {
                val reversed = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    reversed[state.index] = rotated[len - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(1993608544)
                        if (method == null) {
                            // These holder arguments differ from the first loop's, but they are
                            // evaluated only on a cache miss for the same id.
                            val holder = ReflectionCache.loadClass(
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                5 - (ViewConfiguration.getScrollBarSize() shr 8),
                                TextUtils.getTrimmedLength("") + 290
                            ) as Class<*>
                            val seed = encodedBytes[3]
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesAlt(seed.toShort(), seed, (seed + 1).toByte().toShort(), name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1993608544, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                reversed
            } else rotated
            // Hands the result back through the one-element array rather than a return value, so
            // callers must cast out[0].
            out[0] = String(result)
        }

        /**
         * Produces limit + 1 bytes, where limit is offset * 3. The first byte is 121 - len * 4,
         * and each later byte adds the next source byte to a running Int total that is cut to 8
         * bits only when stored. Reading starts at index 4 - skip * 3, because sub is incremented
         * before each read. For example, skip 0 and offset 1 give four bytes built from src[4],
         * src[5] and src[6].
         */
        private fun decodeBytesAlt(skip: Short, offset: Byte, len: Short, out: Array<Any?>) {
            val src = encodedBytes
            var acc = 121 - len * 4
            val limit = offset * 3
            var sub = 3 - skip * 3
            val result = ByteArray(limit + 1)
            var i: Int
            if (src == null) {
                i = 0
                acc = sub + acc
            } else {
                i = 0
            }
            while (true) {
                // The byte is written before the limit check, so index limit itself is filled
                // before returning.
                result[i] = acc.toByte()
                sub++
                val next = i + 1
                if (i == limit) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The byte is read before i advances; an index past the table end throws
                // ArrayIndexOutOfBoundsException.
                val b = src[sub]
                i = next
                acc = b + acc
            }
        }

    }

    /**
     * Handles one JSON value according to the index already read. Index 30 fills meta, 80 fills
     * content, and any other index goes to reader.SomeCategoryFragmentItemBinding. When
     * gson.Ed25519KeyFormat.updateDrmInitData is set, that same call runs whatever the index.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldIndex: Int) {
        // The token is peeked once, before any branch, so hasValue describes the value that this
        // call handles.
        val peek = reader.canKeepMediaPeriodHolder()
        val hasValue = peek != JsonToken.NULL
        if (gson.Ed25519KeyFormat.updateDrmInitData) {
            reader.SomeCategoryFragmentItemBinding()
            return
        }
        if (fieldIndex == 30) {
            if (hasValue) {
                // The adapter comes from gson for the KSMeta type token; the cast throws
                // ClassCastException if it yields any other type.
                meta = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(
                    KSMeta::class.java
                )).read(reader) as KSMeta
            } else {
                // On an explicit null the field is set to null and reader.setMaxEms is called
                // instead of the type adapter.
                meta = nullValue()
                reader.setMaxEms()
            }
        } else if (fieldIndex == 80) {
            if (hasValue) {
                // Same pattern as meta, using the JsonObject adapter.
                content = gson.BuiltInFictitiousFunctionClassFactory(TypeToken.get(
                    JsonObject::class.java
                )).read(reader) as JsonObject
            } else {
                content = nullValue()
                reader.setMaxEms()
            }
        } else {
            reader.SomeCategoryFragmentItemBinding()
        }
    }

    /**
     * Calls reader.ProtoBufTypeBuilder before the loop and reader.Ed25519KeyFormat after it. Each
     * pass runs while reader.getPercentDownloaded() returns true, reading one field index and then
     * handing exactly one value to readField, so an index that readField does not recognise still
     * reaches its skip branch.
     */
    fun readFromJson(gson: Gson, reader: JsonReader, indexReader: FieldIndexReader) {
        reader.ProtoBufTypeBuilder()
        while (reader.getPercentDownloaded()) {
            val fieldIndex: Int = indexReader.readFieldIndex(reader)
            readField(gson, reader, fieldIndex)
        }
        reader.Ed25519KeyFormat()
    }

    /**
     * Writes content under index 15, then meta under index 11, each behind the same gson flag
     * check. Unless that flag changes between the two checks, either both fields are written or
     * neither is.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, indexWriter: FieldIndexWriter) {
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            indexWriter.writeFieldIndex(writer, 15)
            val content = this.content
            // The adapter is chosen from the declared class and the runtime value, and the field
            // is read into a local first so both uses see one reference.
            TypeAdapterLookup.adapterFor(gson, JsonObject::class.java, content).write(writer, content)
        }
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            indexWriter.writeFieldIndex(writer, 11)
            val meta = this.meta
            TypeAdapterLookup.adapterFor(gson, KSMeta::class.java, meta).write(writer, meta)
        }
    }

    /**
     * Wraps writeFields between writer.Ed25519KeyFormat and writer.updateDrmInitData; writeFields
     * is private, so this is the only entry point for streaming output.
     */
    fun writeToJson(gson: Gson, writer: JsonWriter, indexWriter: FieldIndexWriter
    ) {
        writer.Ed25519KeyFormat()
        writeFields(gson, writer, indexWriter)
        writer.updateDrmInitData()
    }

    /**
     * Joins a decoded head fragment, meta, a decoded middle fragment, content and a decoded tail
     * fragment. Each fragment comes from decodeText with seeds made of constants shifted by
     * platform calls on fixed inputs.
     */
    override fun toString(): String {
        val meta = this.meta
        val content = this.content
        val head = arrayOfNulls<Any>(1)
        decodeText(
            View.resolveSize(0, 0) - 1345225186,
            2001624912 - View.resolveSize(0, 0),
            (-77 - TextUtils.getTrimmedLength("")).toShort(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) - 112,
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            head
        )
        // StringBuilder.append(Object) goes through String.valueOf, so a null meta left by
        // readField prints as "null" instead of throwing.
        val builder = StringBuilder((head[0] as String).intern()).append(meta)
        val middle = arrayOfNulls<Any>(1)
        decodeText(
            -1345225217 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            TextUtils.getOffsetBefore("", 0) + 2001624925,
            (AndroidCharacter.getMirror('0').code + 70).toShort(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 115,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            middle
        )
        // Content is appended the same way, so a null content also prints as "null".
        val withContent = builder.append((middle[0] as String).intern()).append(content)
        val tail = arrayOfNulls<Any>(1)
        decodeText(
            View.MeasureSpec.getMode(0) - 1345225220,
            2001624934 - View.getDefaultSize(0, 0),
            (-121 - TextUtils.getOffsetAfter("", 0)).toShort(),
            android.os.Process.getElapsedCpuTime().compareTo(0L) - 125,
            (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
            tail
        )
        return withContent.append((tail[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Short table that decodeText reads only when encodedData is null.
         */
        private val encodedShorts: ShortArray? = null
        /**
         * Byte table read by decodeName when a name needs more than one byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * decodeText subtracts one from this to get the seed for every decodeName call.
         */
        private val nameSeed: Int = 1
        /**
         * Passed with textSeed to the method that produces the first char of a decoded fragment.
         */
        private val textKey: Int = 640428048
        /**
         * Passed to the length method, and also XORed into the length computed from the tables.
         */
        private val lengthKey: Int = 1979886144
        /**
         * Passed to the index method, and XORed into the start position of the backward read.
         */
        private val offsetKey: Int = -21820787
        /**
         * Byte table for decodeText; because it is non-null, the byte branches are chosen over
         * encodedShorts.
         */
        private val encodedData: ByteArray? = byteArrayOf()

        // An explicit JSON null is stored as null, like the other generated readers do.
        @Suppress("UNCHECKED_CAST")
        private fun <T> nullValue(): T = null as T

        /**
         * Decodes one text fragment into out[0]. A reflective method maps lengthSeed and lengthKey
         * to a length; the result -1 sends it to a fallback that derives the length from a table
         * entry. For a positive length, another method supplies the first char, and each later
         * char is the previous char plus a table-derived delta, read backwards from
         * buffer.position. A length of zero or below yields an empty string.
         */
        private fun decodeText(textSeed: Int, offsetSeed: Int, shift: Short, lengthSeed: Int, mask: Byte, out: Array<Any?>) {
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = ReflectionCache.cache.get(-604270877)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holder = ReflectionCache.loadClass(
                        (packedPositionForChild.compareTo(0L) + 1).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        65 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                    val seed = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), seed.toInt(), nameSeed.toByte().toShort(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-604270877, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // -1 is the only result that triggers the table-based length; any other value is used
            // as returned.
            val useData = length == -1
            if (useData) {
                // Each table byte is passed through a reflectively resolved one-int method into a
                // new array; the shared encodedData is left unchanged.
                var data = encodedData
                if (data != null) {
                    val size = data.size
                    val transformed = ByteArray(size)
                    for (k in 0 until size) {
                        val value = data[k]
                        val decoded: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.cache.get(91857874)
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 57171).toChar(),
                                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    248 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val seed = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), seed.toInt(), seed.toShort(), name)
                                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(91857874, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        transformed[k] = decoded
                    }
                    data = transformed
                }
                if (data != null) {
                    // The entry is read from the untransformed encodedData at an index returned by
                    // the same (int, int) method used for the length, this time with offsetSeed
                    // and offsetKey.
                    val source = encodedData
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offsetSeed
                        var method = ReflectionCache.cache.get(-604270877)
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                66 - android.os.Process.getElapsedCpuTime().compareTo(0L)
                            ) as Class<*>
                            val seed = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed.toInt(), nameSeed.toByte().toShort(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-604270877, method)
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // XOR with the 64-bit constant followed by toInt and toByte keeps only the low
                    // 8 bits. The final toByte limits the length to -128..127, so negative results
                    // fall through to an empty string.
                    length = ((source!![index].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x5960b5c07602aa3dL).toInt()).toByte().toInt()
                } else {
                    // Short-table version of the same rule, limited to -32768..32767.
                    length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor 0x5960b5c07602aa3dL).toInt()].toLong()
                            xor 0x5960b5c07602aa3dL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x5960b5c07602aa3dL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start index for the backward read: offsetSeed plus length - 2 plus the masked
                // offsetKey, plus one more in the table-length case.
                buffer.position = offsetSeed + length - 2 + (offsetKey.toLong() xor 0x5960b5c07602aa3dL).toInt() +
                        (if (useData) 1 else 0)
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = textKey
                    args[1] = textSeed
                    args[0] = buffer
                    var method = ReflectionCache.cache.get(1376945679)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            KeyEvent.getDeadChar(0, 0) + 362
                        ) as Class<*>
                        val seed = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed.toInt(), (seed + 2).toByte().toShort(), name)
                        method = holder.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(1376945679, method)
                    }
                    // The result is cast to StringBuilder and receives the first char. It must be
                    // builder itself for that char to reach out[0], because later chars are
                    // appended to builder directly.
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(buffer.current)
                // previous seeds the delta chain, so this must be set before the loop.
                buffer.previous = buffer.current
                var data = encodedData
                if (data != null) {
                    val size = data.size
                    val xored = ByteArray(size)
                    for (k in 0 until size) {
                        xored[k] = (data[k].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                    }
                    data = xored
                }
                // A non-null encodedData selects the byte table; only when it is null does the
                // loop read encodedShorts.
                val fromData = data != null
                // Count starts at 1 because the first char already came from the reflective call,
                // so the loop adds length - 1 chars.
                buffer.count = 1
                while (buffer.count < length) {
                    if (fromData) {
                        // Postfix decrement reads the current position and then moves one step
                        // back, so the table is consumed from high index to low.
                        val value = (encodedData!![buffer.position--].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
                        // The delta is (value + shift) cut to a byte, then XORed with mask
                        // sign-extended to Int. For example, value 10 and shift -77 give -67, and
                        // mask 0 leaves -67, so the char code drops by 67, wrapping at 16 bits.
                        buffer.current = (buffer.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step with 16-bit truncation for the short table.
                        val value = (encodedShorts!![buffer.position--].toLong() xor 0x5960b5c07602aa3dL).toInt().toShort()
                        buffer.current = (buffer.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds 1 - lengthSeed * 3 bytes. The first byte is valueSeed * 4 + 112, and each later
         * byte subtracts nameBytes[sub] from the running total, with sub starting at indexSeed * 4
         * + 4. For example, lengthSeed -1 gives four bytes and reads nameBytes three times from
         * that start.
         */
        private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Short, out: Array<Any?>) {
            var acc = valueSeed * 4 + 112
            val scaled = lengthSeed * 3
            var sub = indexSeed * 4 + 4
            val src = nameBytes
            val result = ByteArray(1 - scaled)
            val limit = 0 - scaled
            var i: Int
            if (src == null) {
                i = 0
                acc += -limit
                sub++
            } else {
                i = 0
            }
            while (true) {
                result[i] = acc.toByte()
                // The limit is checked after the write, so result[limit] is filled; with
                // lengthSeed 0 the limit is 0 and nameBytes is never read.
                if (i == limit) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeBytesAlt, each table byte is subtracted here; sub advances after
                // the read rather than before.
                val b = src[sub]
                i++
                acc += -b
                sub++
            }
        }
    }
}
