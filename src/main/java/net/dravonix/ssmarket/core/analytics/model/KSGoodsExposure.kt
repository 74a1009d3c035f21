/*
 * Serializes, parses, compares and prints an analytics payload made of a meta part and a content
 * part. The nested JsonSerializer builds a JsonObject whose two keys come from a Feistel-style
 * word decoder, while read and write stream the same two properties through a field-index reader
 * or writer and Gson adapters. Each decoder copy first maps its key words through a static method
 * found by reflection and cached in ReflectionCache.methods, then runs sixteen rounds per pair of
 * input words. The serializer's companion and the class's private companion hold parallel copies
 * of that decoder, each with its own key words and counters.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.Gson

import java.lang.reflect.Method
import java.lang.reflect.Type

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.network.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import app.network.ReflectionCache
import app.network.BlockCipher as TeaBlockState
import x.FieldIndexReader
import x.TypeAdapterLookup
import x.FieldIndexWriter

/**
 * Both properties default to fresh instances, so a no-argument construction never holds nulls;
 * readField can still store null when the JSON value is null.
 */
data class KSGoodsExposure(
    @SerializedName("meta")
    var meta: KSMeta = KSMeta(),
    @SerializedName("content")
    var content: Content = Content(),
) {
    /**
     * Produces a two-member JsonObject for the tree-model Gson path, separate from the streaming
     * write method further down.
     */
    class ItemJsonSerializer : JsonSerializer<KSGoodsExposure> {
        override fun serialize(
            src: KSGoodsExposure,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // A fresh object per call keeps serialize free of shared output state; only the
            // companion's counters are shared between calls.
            val jsonObject = JsonObject()

            // The key length is 5 minus the sign of the maximum volume, so a positive maximum
            // gives a length of 4 and a zero maximum gives 5.
            val metaKey = run {
                val maxVolume = AudioTrack.getMaxVolume()
                val v = 5 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                decodeItemStrings(v, intArrayOf(-625571042, -344527981))
            }
            // The context serializes meta with whatever adapter Gson has registered for its type,
            // and a null result is stored as JsonNull rather than dropped.
            val metaElement = context.serialize(src.meta)
            jsonObject.Ed25519KeyFormat.put(metaKey, metaElement ?: JsonNull.INSTANCE)

            // MotionEvent.axisFromString returns -1 for a name it does not recognize, which makes
            // the decoded key length 6 - (-1) = 7.
            val contentKey = decodeItemStrings(6 - MotionEvent.axisFromString(""), intArrayOf())
            val contentElement = context.serialize(src.content)
            jsonObject.Ed25519KeyFormat.put(contentKey, contentElement ?: JsonNull.INSTANCE)

            return jsonObject
        }

        companion object {
            /**
             * Decodes words into a string of length code and stores it in out[0];
             * decodeItemStrings is the only caller. The key words are mapped first, then each pair
             * of input words goes through sixteen rounds and a final key XOR, and the resulting
             * four chars are written to outChars.
             */
            private fun decryptItemStrings(code: Int, words: IntArray, out: Array<Any?>) {
                val state = TeaBlockState()
                val chars = CharArray(4)
                val outChars = CharArray(words.size * 2)
                // A null key array skips the mapping and then fails at the !! below, so
                // itemKeyWords must stay non-null.
                var keys: IntArray? = itemKeyWords
                if (keys != null) {
                    itemCounterB = (itemCounterA + 3) % 128
                    val len = keys.size
                    val mapped = IntArray(len)
                    var ix = 0
                    while (ix < len) {
                        itemCounterB = (itemCounterA + 83) % 128
                        val arg = keys[ix]
                        // Any failure inside the reflective call is rethrown as its cause, so the
                        // error that the invoked method raised reaches the caller instead of the
                        // reflection wrapper.
                        val r = try {
                            run {
                                val methodArgs = arrayOf<Any?>(arg)
                                // The same cache key is used by both mapping loops and by the
                                // class companion, so whichever copy runs first resolves the
                                // method and every later lookup reuses it.
                                val cacheKey = 605841997
                                var cached = ReflectionCache.methods.get(cacheKey)
                                if (cached == null) {
                                    // Color.rgb(0, 0, 0) is -16777216, so this char is 0; the
                                    // shift of the maximum key code gives 0, so a2 is 5; an
                                    // unknown key name maps to 0, so a3 is 352.
                                    val a1 = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                    val a2 = (KeyEvent.getMaxKeyCode() shr 16) + 5
                                    val a3 = 352 - KeyEvent.keyCodeFromString("")
                                    val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                    val p0 = 0.toByte()
                                    val p1 = (0x37 or p0.toInt()).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeItemKeyName(p0, p1.toInt(), p0.toShort(), nameOut)
                                    // The looked-up method takes one int, matching the single
                                    // Integer argument built above, and is invoked with a null
                                    // receiver, so it must be static.
                                    cached = clsName.getMethod(nameOut[0] as String, Integer.TYPE) as Any
                                    ReflectionCache.methods.put(cacheKey, cached)
                                }
                                val int_method: Method = cached as Method
                                int_method.invoke(null, *methodArgs)
                            } as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[ix] = r
                        ix++
                    }
                    // Only the length of this mapped array is used below; its values are discarded
                    // once the length is read.
                    keys = mapped
                }

                // only the size of the first mapping is used; the round keys come from a second mapping
                val length = keys!!.size
                // roundKeys is filled from the second mapping, and TeaBlockState.mixKeys then
                // changes it in place before and after each block.
                val roundKeys = IntArray(length)
                var source: IntArray? = itemKeyWords
                if (source != null) {
                    val len = source.size
                    val mapped = IntArray(len)
                    var ix = 0
                    while (ix < len) {
                        val arg = source[ix]
                        val r = try {
                            run {
                                val methodArgs = arrayOf<Any?>(arg)
                                val cacheKey = 605841997
                                var cached = ReflectionCache.methods.get(cacheKey)
                                if (cached == null) {
                                    // Thread priorities run from -20 to 19, so adding 20 and
                                    // shifting right by 6 gives 0; together with resolveSize(0, 0)
                                    // and the shifted timeout this yields the same (0, 5, 352)
                                    // triple as the first loop.
                                    val a1 = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                    val a2 = View.resolveSize(0, 0) + 5
                                    val a3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 352
                                    val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                    val p0 = 0.toByte()
                                    val p1 = (0x37 or p0.toInt()).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeItemKeyName(p0, p1.toInt(), p0.toShort(), nameOut)
                                    cached = clsName.getMethod(nameOut[0] as String, Integer.TYPE) as Any
                                    ReflectionCache.methods.put(cacheKey, cached)
                                }
                                val int_method: Method = cached as Method
                                int_method.invoke(null, *methodArgs)
                            } as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[ix] = r
                        ix++
                    }
                    itemCounterA = (itemCounterB + 111) % 128
                    source = mapped
                }
                // Copies exactly length words, so both mappings must produce arrays of the same
                // size or the copy throws.
                System.arraycopy(source, 0, roundKeys, 0, length)

                // state.position indexes words and is advanced only by the reflective call at the
                // end of each pass, so that call must run for the loop to end.
                state.position = 0
                while (state.position < words.size) {
                    itemCounterB = (itemCounterA + 97) % 128
                    // Each int is split into its high and low 16-bit halves; the halves are then
                    // joined back, so left and right equal the two input words.
                    chars[0] = (words[state.position] shr 16).toChar()
                    chars[1] = words[state.position].toChar()
                    chars[2] = (words[state.position + 1] shr 16).toChar()
                    chars[3] = words[state.position + 1].toChar()
                    state.left = (chars[0].code shl 16) + chars[1].code
                    state.right = (chars[2].code shl 16) + chars[3].code
                    // The keys are mixed before the rounds and again after the output chars are
                    // taken, so the mix count per block must stay paired for each copy of the
                    // decoder to agree.
                    TeaBlockState.mixKeys(roundKeys)

                    var j = 0
                    // Sixteen rounds read roundKeys[0] through roundKeys[15]; indexes 16 and 17
                    // are used once after the loop.
                    while (j < 16) {
                        state.left = state.left xor roundKeys[j]
                        // mixWord's result is passed as the int argument of the round function,
                        // together with the state object three times.
                        val carry = TeaBlockState.mixWord(state.left)
                        val r = try {
                            run {
                                val methodArgs = arrayOf<Any?>(state, carry, state, state)
                                val cacheKey = -2034126897
                                var cached = ReflectionCache.methods.get(cacheKey)
                                if (cached == null) {
                                    val a1 = (39541 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    // resolveSizeAndState(0, 0, 0) is 0 and a positive scroll
                                    // friction adds 1, so this lookup uses a2 = 5 and a3 = 75.
                                    val a2 = View.resolveSizeAndState(0, 0, 0) + 5
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val a3 = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 74
                                    val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                    val sig = arrayOf(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                    val p0 = 0.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeItemKeyName(p0, p0.toInt(), p0.toShort(), nameOut)
                                    cached = clsName.getMethod(nameOut[0] as String, *sig) as Any
                                    ReflectionCache.methods.put(cacheKey, cached)
                                }
                                val method: Method = cached as Method
                                method.invoke(null, *methodArgs)
                            } as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Feistel step: the old right half becomes the new left, and the round
                        // function's result becomes the new right.
                        state.left = state.right
                        state.right = r
                        j++
                    }

                    // The final swap undoes the last round's exchange before the two closing key
                    // XORs.
                    val t1 = state.left
                    state.left = state.right
                    state.right = t1

                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]

                    // The unsigned shift keeps the high half free of sign bits before it is
                    // narrowed to a char.
                    chars[0] = (state.left ushr 16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right ushr 16).toChar()
                    chars[3] = state.right.toChar()
                    TeaBlockState.mixKeys(roundKeys)
                    // Each input word yields two chars, so word index p writes chars 2p through
                    // 2p+3 for the pair at p and p+1.
                    outChars[state.position * 2 + 0] = chars[0]
                    outChars[state.position * 2 + 1] = chars[1]
                    outChars[state.position * 2 + 2] = chars[2]
                    outChars[state.position * 2 + 3] = chars[3]

                    // this call also advances state.position
                    try {
                        run {
                            val methodArgs = arrayOf<Any?>(state, state)
                            val cacheKey = 1646287911
                            var cached = ReflectionCache.methods.get(cacheKey)
                            if (cached == null) {
                                // indexOf and lastIndexOf on an empty string return -1 and
                                // resolveOpacity(0, 0) returns 0, so the triple is (57172, 5,
                                // 248), the same one the class companion derives from other calls.
                                val a1 = (57171 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                val a2 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                                val a3 = Drawable.resolveOpacity(0, 0) + 248
                                val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                val sig = arrayOf(Any::class.java, Any::class.java)
                                val p0 = 0.toByte()
                                val p1 = (0x36 or p0.toInt()).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeItemKeyName(p0, p1.toInt(), p0.toShort(), nameOut)
                                cached = clsName.getMethod(nameOut[0] as String, *sig) as Any
                                ReflectionCache.methods.put(cacheKey, cached)
                            }
                            val void_method: Method = cached as Method
                            void_method.invoke(null, *methodArgs)
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first code chars are kept, so the requested length, not words.size,
                // fixes the result's length.
                out[0] = String(outChars, 0, code)
            }

            /**
             * Interning lets equal decoded keys share one String instance across calls.
             */
            private fun decodeItemStrings(code: Int, words: IntArray): String {
                val out = arrayOfNulls<Any>(1)
                decryptItemStrings(code, words, out)
                return (out[0] as String).intern()
            }

            /**
             * decodeItemKeyName reads this array only when it builds names longer than one byte.
             */
            private val itemEncodedBytes: ByteArray = byteArrayOf()
            private val itemDecodeKey: Int = 109
            private var itemCounterA: Int = 0
            private var itemCounterB: Int = 1
            private var stateIndex: Int = 0
            private var stateFlag: Int = 1
            private var itemKeyWords: IntArray? = intArrayOf()

            /**
             * Builds a Latin-1 name whose first byte is 122 - i and whose later bytes each
             * subtract the next table byte from a running value. Its length is 1 - 4s, so every
             * call here, all with s = 0, yields a single byte and never reads the table.
             */
            private fun decodeItemKeyName(b: Byte, i: Int, s: Short, os: Array<Any?>) {
                var acc = 122 - i
                var idx = 4 - b * 3
                val arr = itemEncodedBytes
                val len = 1 - s * 4
                val bytes = ByteArray(len)
                var pos = 0
                bytes[pos++] = acc.toByte()
                if (pos != len) {
                    var delta = arr[idx]
                    while (true) {
                        idx++
                        acc += -delta
                        bytes[pos++] = acc.toByte()
                        if (pos == len) break
                        delta = arr[idx]
                    }
                }
                os[0] = String(bytes, Charsets.ISO_8859_1)
            }
        }
    }

    /**
     * Content is written before meta, under field indices 15 and 11; the updateDrmInitData flag
     * can suppress each property independently.
     */
    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, STATE: FieldIndexWriter) {
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            STATE.writeFieldName(jsonWriter, 15)
            TypeAdapterLookup.adapterFor(gson, Content::class.java, content).write(jsonWriter, content)
        }
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            STATE.writeFieldName(jsonWriter, 11)
            TypeAdapterLookup.adapterFor(gson, KSMeta::class.java, meta).write(jsonWriter, meta)
        }
    }

    /**
     * Dispatches on the field index from FieldIndexReader: 80 reads content and 30 reads meta, and
     * every other index, or a set flag, falls through to the final reader call.
     */
    private fun readField(gson: Gson, jsonReader: JsonReader, nextInt: Int) {
        // The token is checked before any adapter runs, so a JSON null is handled without asking
        // the adapter to read it.
        val isReadyToNext = jsonReader.canKeepMediaPeriodHolder() != JsonToken.NULL
        if (!gson.Ed25519KeyFormat.updateDrmInitData) {
            when (nextInt) {
                80 -> {
                    if (isReadyToNext) {
                        this.content = gson.getAdapter(TypeToken.get(Content::class.java)).read(
                            jsonReader
                        ) as Content
                    } else {
                        // A null token stores null in the property, and setMaxEms is called on the
                        // reader in place of an adapter read.
                        this.content = nullValue()
                        jsonReader.setMaxEms()
                    }
                    // Returning here keeps a matched field from also reaching the fall-through
                    // call at the end.
                    return
                }
                30 -> {
                    if (isReadyToNext) {
                        this.meta = gson.getAdapter(TypeToken.get(KSMeta::class.java)).read(
                            jsonReader
                        ) as KSMeta
                    } else {
                        this.meta = nullValue()
                        jsonReader.setMaxEms()
                    }
                    return
                }
            }
        }
        jsonReader.SomeCategoryFragmentItemBinding()
    }

    /**
     * Opens the reader, reads one field per loop pass until getPercentDownloaded returns false,
     * then closes it; readField must consume exactly one value each pass or the loop misaligns.
     */
    fun read(gson: Gson, jsonReader: JsonReader, STATE: FieldIndexReader) {
        jsonReader.ProtoBufTypeBuilder()
        while (jsonReader.getPercentDownloaded()) {
            readField(gson, jsonReader, STATE.readFieldIndex(jsonReader))
        }
        jsonReader.Ed25519KeyFormat()
    }

    /**
     * The opening and closing writer calls bracket writeFields, so fields are never written
     * outside them.
     */
    fun write(gson: Gson, jsonWriter: JsonWriter, STATE: FieldIndexWriter) {
        jsonWriter.Ed25519KeyFormat()
        writeFields(gson, jsonWriter, STATE)
        jsonWriter.updateDrmInitData()
    }


    /**
     * Builds the text as label, meta, label, content, label, with each label decoded on every
     * call.
     */
    override fun toString(): String {
        val a0 = meta
        val a1 = content
        val l0 = run {
            // Any double-tap timeout below 65536 shifts to 0, so this label has length 21;
            // Color.blue(0) is 0, which makes the next length 10.
            val v = 21 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            decodeStrings(v, intArrayOf())
        }
        val l1 = run {
            val blue = Color.blue(0)
            val v = 10 + blue
            decodeStrings(v, intArrayOf())
        }
        val l2 = run {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            // Elapsed CPU time is positive once the process has run, making this label one char
            // long.
            val v = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
            decodeStrings(v, intArrayOf(1889664954, -413078235))
        }
        return "" + l0 + a0 + l1 + a1 + l2
    }

    /**
     * Combines the two property hashes with the usual multiplier of 31, matching equals, which
     * compares the same two properties.
     */
    override fun hashCode(): Int {
        var r = meta.hashCode()
        r = r * 31 + content.hashCode()
        return r
    }

    /**
     * Identity comparison first avoids comparing the properties when both references are the same
     * object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KSGoodsExposure) return false
        if (meta != other.meta) return false
        if (content != other.content) return false
        return true
    }

    private companion object {
        // a JSON null is stored as null even though the properties are declared non-null
        @Suppress("UNCHECKED_CAST")
        private fun <T> nullValue(): T = null as T

        /**
         * Decodes and interns a label for toString, mirroring decodeItemStrings in the serializer.
         */
        private fun decodeStrings(code: Int, words: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptStrings(code, words, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same two mapping passes, sixteen rounds and final key XOR as
         * decryptItemStrings, but uses keyWords and this companion's counters and name builder.
         */
        private fun decryptStrings(code: Int, words: IntArray, out: Array<Any?>) {
            val state = TeaBlockState()
            val chars = CharArray(4)
            val outChars = CharArray(words.size * 2)
            var keys: IntArray? = keyWords
            if (keys != null) {
                counterA = (counterB + 15) % 128
                val len = keys.size
                val mapped = IntArray(len)
                counterA = (counterB + 53) % 128
                var i = 0
                while (i < len) {
                    val arg = keys[i]
                    val r = try {
                        run {
                            val methodArgs = arrayOf<Any?>(arg)
                            val cacheKey = 605841997
                            var cached = ReflectionCache.methods.get(cacheKey)
                            if (cached == null) {
                                // complexToFloat(0) is 0, dead-char lookup of 0 is 0 and
                                // resolveSizeAndState(0, 0, 0) is 0, so the triple is (0, 5, 352),
                                // matching the serializer's key-mapping lookup.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val a1 = (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar()
                                val a2 = 5 - KeyEvent.getDeadChar(0, 0)
                                val a3 = View.resolveSizeAndState(0, 0, 0) + 352
                                val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                val p0 = (-1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // With s = 0 the name is one byte long, 122 - 55, and the table
                                // index never moves.
                                decryptKeyName(55, p0.toInt(), (p0 + 1).toShort(), nameOut)
                                cached = clsName.getMethod(nameOut[0] as String, Integer.TYPE) as Any
                                ReflectionCache.methods.put(cacheKey, cached)
                            }
                            val int_method: Method = cached as Method
                            int_method.invoke(null, *methodArgs)
                        } as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = r
                    i++
                }
                keys = mapped
            }

            // only the size of the first mapping is used; the round keys come from a second mapping
            val length = keys!!.size
            val roundKeys = IntArray(length)
            var source: IntArray? = keyWords
            if (source != null) {
                counterA = (counterB + 81) % 128
                val len = source.size
                val mapped = IntArray(len)
                var i = 0
                while (i < len) {
                    val arg = source[i]
                    val r = try {
                        run {
                            val methodArgs = arrayOf<Any?>(arg)
                            val cacheKey = 605841997
                            var cached = ReflectionCache.methods.get(cacheKey)
                            if (cached == null) {
                                // MeasureSpec.getMode(0) is 0, a scroll bar size below 256 shifts
                                // to 0 and a positive timeout subtracts 1, so the triple is again
                                // (0, 5, 352).
                                val a1 = View.MeasureSpec.getMode(0).toChar()
                                val a2 = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val a3 = 353 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                                val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                val p0 = (-1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decryptKeyName(55, p0.toInt(), (p0 + 1).toShort(), nameOut)
                                cached = clsName.getMethod(nameOut[0] as String, Integer.TYPE) as Any
                                ReflectionCache.methods.put(cacheKey, cached)
                            }
                            val int_method: Method = cached as Method
                            int_method.invoke(null, *methodArgs)
                        } as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = r
                    i++
                }
                counterA = (counterB + 115) % 128
                source = mapped
            }
            // As in the serializer copy, the length from the first mapping bounds the copy of the
            // second mapping's words.
            System.arraycopy(source, 0, roundKeys, 0, length)

            state.position = 0
            while (state.position < words.size) {
                counterA = (counterB + 35) % 128
                chars[0] = (words[state.position] shr 16).toChar()
                chars[1] = words[state.position].toChar()
                chars[2] = (words[state.position + 1] shr 16).toChar()
                chars[3] = words[state.position + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                TeaBlockState.mixKeys(roundKeys)

                var i = 0
                while (i < 16) {
                    counterA = (counterB + 85) % 128
                    state.left = state.left xor roundKeys[i]
                    val carry = TeaBlockState.mixWord(state.left)
                    val r = try {
                        run {
                            val methodArgs = arrayOf<Any?>(state, carry, state, state)
                            val cacheKey = -2034126897
                            var cached = ReflectionCache.methods.get(cacheKey)
                            if (cached == null) {
                                // getMode(0) is 0, an unknown image format reports -1 bits per
                                // pixel and a key-repeat delay below 65536 shifts to 0, so the
                                // triple is (39542, 5, 75).
                                val a1 = (39542 - View.MeasureSpec.getMode(0)).toChar()
                                val a2 = 4 - ImageFormat.getBitsPerPixel(0)
                                val a3 = 75 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                                val sig = arrayOf(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                val p0 = 0.toByte()
                                val p1 = (p0 - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // With b = 0 the single-byte name is 122 - 0, and p1 + 1 gives
                                // length 1.
                                decryptKeyName(p0, p1.toInt(), (p1 + 1).toShort(), nameOut)
                                cached = clsName.getMethod(nameOut[0] as String, *sig) as Any
                                ReflectionCache.methods.put(cacheKey, cached)
                            }
                            val method: Method = cached as Method
                            method.invoke(null, *methodArgs)
                        } as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = r
                    i++
                }

                val t1 = state.left
                state.left = state.right
                state.right = t1
                // Mirrors the serializer: right takes roundKeys[16] and left takes roundKeys[17]
                // after the swap.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]

                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                TeaBlockState.mixKeys(roundKeys)
                outChars[state.position * 2 + 0] = chars[0]
                outChars[state.position * 2 + 1] = chars[1]
                outChars[state.position * 2 + 2] = chars[2]
                outChars[state.position * 2 + 3] = chars[3]

                // this call also advances state.position
                try {
                    run {
                        val methodArgs = arrayOf<Any?>(state, state)
                        val cacheKey = 1646287911
                        var cached = ReflectionCache.methods.get(cacheKey)
                        if (cached == null) {
                            // getTrimmedLength("") is 0, so a1 is 57172, the same value the
                            // serializer gets from indexOf.
                            val a1 = (57172 - TextUtils.getTrimmedLength("")).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val a2 = 5 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                            val a3 = (ViewConfiguration.getTouchSlop() shr 8) + 248
                            val clsName = ReflectionCache.resolveClass(a1, a2, a3) as Class<*>
                            val sig = arrayOf(Any::class.java, Any::class.java)
                            val p0 = (-1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptKeyName(54, p0.toInt(), (p0 + 1).toShort(), nameOut)
                            cached = clsName.getMethod(nameOut[0] as String, *sig) as Any
                            ReflectionCache.methods.put(cacheKey, cached)
                        }
                        val void_method: Method = cached as Method
                        void_method.invoke(null, *methodArgs)
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to code chars, so a code larger than twice words.size throws.
            out[0] = String(outChars, 0, code)
        }

        /**
         * Writes 1 - 3s bytes starting from 122 - b and subtracting a table byte for each further
         * position; it returns once pos reaches -3s. Every call shown passes s = 0, so one byte is
         * written and the table is not read.
         */
        private fun decryptKeyName(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            val bs = encodedBytes
            var idx = i + 4
            var acc = 122 - b
            val scaled = s * 3
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = -1
            while (true) {
                pos++
                output[pos] = acc.toByte()
                if (pos == last) {
                    os[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                idx++
                acc += -bs[idx]
            }
        }

        /**
         * Read only by decryptKeyName, and only when it is asked for more than one byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKey = 236
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 0
        private var flowState = 1
        /**
         * Both mapping passes in decryptStrings read this array, so replacing it changes the
         * length and the values of roundKeys together.
         */
        private var keyWords: IntArray? = intArrayOf()
    }
}
