/*
 * Holds one analytics record made of a KSMeta and a GoodsExposureList, and converts it to and from
 * JSON. On the streaming path, toJson wraps writeFields in an object, and writeFields writes
 * content and then meta through adapters obtained from the Gson instance. fromJson loops over the
 * incoming names and hands each field id to readField, which fills content or meta or skips the
 * value. ItemJsonSerializer builds a tree instead, putting meta and then content into an
 * EventParams member map under keys produced by decodeInts. equals and hashCode both go through
 * the companion's dispatch, and most accessors advance the companion counters flowState and
 * flowToggle, which stay in 0..127.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import java.lang.reflect.Method
import java.lang.reflect.Type
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel
import app.network.BlockCipher
import app.network.CharDecodeState
import app.network.EventParams
import app.network.FieldReader
import app.network.FieldWriter
import app.network.GoodsExposureList
import app.network.JsonElement
import app.network.JsonInput
import app.network.JsonNull
import app.network.JsonOutput
import app.network.JsonToken
import app.network.ReflectionCache
import app.network.SerializationContext
import app.network.SerializedName
import app.network.SerializerAdapter
import app.network.TypeAdapterLookup
import app.network.TypeToken
import x.requireExpose

/**
 * The primary constructor is private, so outside code either uses the no-argument constructor or
 * gets an instance from JSON. Both fields are nullable because readField sets them to null when
 * the JSON holds an explicit null, even though the constructors only ever pass non-null values.
 */
class KSGoodsExposure private constructor(meta: KSMeta, content: GoodsExposureList) {

    /**
     * This serialized name serves reflective Gson use. The hand-written readField and writeFields
     * go by numeric field ids resolved through FieldReader and FieldWriter, not by this
     * annotation.
     */
    @field:SerializedName(value = "meta")
    private var meta: KSMeta? = meta

    @field:SerializedName(value = "content")
    private var content: GoodsExposureList? = content

    /**
     * Starts a new instance with freshly built empty KSMeta and GoodsExposureList objects, so a
     * record that is never populated still serializes both members rather than nulls.
     */
    constructor() : this(KSMeta(), GoodsExposureList())

    /**
     * Returns the stored meta, which can be null after a JSON null was read. Along the way it sets
     * flowToggle = (flowState + 121) % 128 and then flowState = (flowToggle + 81) % 128. Starting
     * from flowState 0, this gives flowToggle 121 and then flowState 202 % 128 = 74.
     */
    fun getMeta(): KSMeta? {
        val step = flowState + 121
        flowToggle = step % 128
        val value = meta
        val next = flowToggle + 81
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Replaces meta. The parameter is non-null, so only readField can put null back into the
     * field. flowToggle becomes (flowState + 99) % 128.
     */
    fun setMeta(value: KSMeta) {
        val step = flowState + 99
        flowToggle = step % 128
        if (step % 2 == 0) {
            meta = value
            val unused = 5 / 0
        } else {
            meta = value
        }
    }

    /**
     * Reads content. Here only flowState is written, and it is derived from the old flowToggle:
     * with flowToggle 1, flowState is first 48 and then (1 + 73) % 128 = 74.
     */
    fun getContent(): GoodsExposureList? {
        var toggle = flowToggle
        val step = toggle + 47
        flowState = step % 128
        val value: GoodsExposureList?
        if (step % 2 != 0) {
            value = content
            val unused = 90 / 0
        } else {
            value = content
        }
        toggle += 73
        flowState = toggle % 128
        return value
    }

    /**
     * Replaces content and moves flowState to (flowToggle + 123) % 128. flowToggle itself is never
     * written here.
     */
    fun setContent(value: GoodsExposureList) {
        val step = flowToggle + 31
        flowState = step % 128
        if (step % 2 != 0) {
            content = value
            throw NullPointerException()
        }
        content = value
        val next = flowToggle + 123
        flowState = next % 128
    }

    // Reads a single field; the id comes from the generated field-name table.
    private fun readField(gson: Gson, reader: JsonInput, fieldId: Int) {
        // The null check peeks without consuming, so the token is still there for either the
        // adapter's read or nextNull to consume.
        val hasValue: Boolean
        if (reader.peek() != JsonToken.NULL) {
            val step = flowState + 87
            flowToggle = step % 128
            hasValue = true
        } else {
            hasValue = false
        }
        // When gson.requireExpose is true, neither id is matched and every field falls through to
        // skipValue, so the object is read but leaves both fields as they were.
        if (!gson.requireExpose) {
            // The reader's id for content is 37 and for meta is 93, which differ from the ids 27
            // and 89 used on the writing side. Any other id is an unknown key and is skipped.
            if (fieldId == 37) {
                if (hasValue) {
                    val step = flowToggle + 69
                    flowState = step % 128
                    if (step % 2 != 0) {
                        content = gson.getAdapter(TypeToken.get(GoodsExposureList::class.java)).read(reader) as GoodsExposureList?
                        throw NullPointerException()
                    }
                    // Uses the adapter Gson registers for GoodsExposureList, so the nested object
                    // is consumed completely before control returns to the fromJson loop.
                    content = gson.getAdapter(TypeToken.get(GoodsExposureList::class.java)).read(reader) as GoodsExposureList?
                    val next = flowToggle + 31
                    flowState = next % 128
                    return
                }
                // An explicit JSON null clears the field. nextNull must consume the token, or the
                // next hasNext/name read would land on the leftover null.
                content = null
                reader.nextNull()
                return
            }
            if (fieldId == 93) {
                if (hasValue) {
                    // Same pattern as content, using Gson's KSMeta adapter. A later duplicate key
                    // overwrites an earlier one, because each match simply assigns.
                    meta = gson.getAdapter(TypeToken.get(KSMeta::class.java)).read(reader) as KSMeta?
                    val step = flowToggle + 71
                    flowState = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                meta = null
                reader.nextNull()
                return
            }
        }
        // skipValue consumes the whole value, nested arrays and objects included, so the reader is
        // left at the next name and fromJson's loop stays aligned.
        reader.skipValue()
    }

    /**
     * Packs this and other into args for dispatch. The selector and offset passed here sum to 1,
     * while hashCode's pair sums to 0. The two seeds stored locally are fetched before the two
     * inline seed() calls and land in the seedD and seedC slots, respectively. The cast to Boolean
     * holds only when dispatch returns equalsImpl's result.
     */
    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val firstSeed = SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed()
        val secondSeed = SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed()
        return dispatch(
            SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed(), 1993806050, args,
            SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed(), secondSeed, firstSeed, -1993806049
        ) as Boolean
    }

    /**
     * Same call shape as equals but with a single-element args array. The Int cast relies on
     * dispatch taking its hashing branch for these arguments.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val firstSeed = SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed()
        val secondSeed = SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed()
        return dispatch(
            SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed(), 940478753, args,
            SomeStoreStyleManagementViewModel.Sorting.SortKeyComparator.seed(), secondSeed, firstSeed, -940478753
        ) as Int
    }

    /**
     * Builds the text as decoded piece, meta, decoded piece, content, decoded piece. Each
     * decodeChars call writes its String into a one-slot out array, which is read back and
     * interned. The seed and mask arguments are computed from platform calls at run time.
     */
    override fun toString(): String {
        // Both fields are read once up front, so the text reflects the values at the start of the
        // call.
        val metaValue = meta
        val contentValue = content
        val firstSeed = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 454380695
        val firstKey = charArrayOf()
        val firstTable = charArrayOf()
        val firstMask = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
        val firstEncoded = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(firstSeed, firstKey, firstTable, firstMask, firstEncoded, firstOut)
        val prefix = (firstOut[0] as String).intern()
        // StringBuilder.append(Any?) prints "null" for a null field and otherwise uses that
        // object's toString.
        val builder = StringBuilder(prefix).append(metaValue)
        val secondSeed = ViewConfiguration.getTouchSlop() shr 8
        val secondKey = charArrayOf()
        val secondTable = charArrayOf()
        val secondMask = Color.red(0).toChar()
        val secondEncoded = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(secondSeed, secondKey, secondTable, secondMask, secondEncoded, secondOut)
        val withContent = builder.append((secondOut[0] as String).intern()).append(contentValue)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Subtracts the sign of elapsedRealtime (-1, 0 or 1) from the constant to form the third
        // seed.
        val thirdSeed = -233075557 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val thirdKey = charArrayOf()
        val thirdTable = charArrayOf()
        val thirdMask = (49562 - Color.blue(0)).toChar()
        val thirdEncoded = charArrayOf('\u3c5e')
        val thirdOut = arrayOfNulls<Any>(1)
        decodeChars(thirdSeed, thirdKey, thirdTable, thirdMask, thirdEncoded, thirdOut)
        val text = withContent.append((thirdOut[0] as String).intern()).toString()
        val step = flowState + 117
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The caller supplies the FieldWriter that turns numeric ids into names. beginObject and
     * endObject bracket writeFields, so the nested writes must leave the writer at the same depth.
     */
    fun toJson(gson: Gson, writer: JsonOutput, names: FieldWriter) {
        val step = flowState + 119
        flowToggle = step % 128
        val parity = step % 2
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = flowToggle + 7
        flowState = next % 128
        if (next % 2 != 0) {
            val unused = 59 / 0
        }
    }

    /**
     * Writes content under id 27 and then meta under id 89. Each write is skipped when
     * gson.requireExpose is true, in which case the object is written empty.
     */
    private fun writeFields(gson: Gson, writer: JsonOutput, names: FieldWriter) {
        val step = flowState + 31
        flowToggle = step % 128
        // return@run leaves only this block, which is why the meta write further down checks
        // requireExpose again on its own rather than sharing the content guard.
        run {
            if (step % 2 == 0) {
                val requireExpose = gson.requireExpose
                val unused = 4 / 0
                if (requireExpose) {
                    return@run
                }
            } else if (gson.requireExpose) {
                return@run
            }
            val next = flowState + 115
            flowToggle = next % 128
            names.writeName(writer, 27)
            val contentType = GoodsExposureList::class.java
            val contentValue = content
            // TypeAdapterLookup.forValue receives both the declared class and the current value. A
            // null content is passed straight to that adapter's write.
            TypeAdapterLookup.forValue(gson, contentType, contentValue).write(writer, contentValue)
        }
        if (!gson.requireExpose) {
            names.writeName(writer, 89)
            val metaType = KSMeta::class.java
            val metaValue = meta
            TypeAdapterLookup.forValue(gson, metaType, metaValue).write(writer, metaValue)
        }
    }

    /**
     * Consumes exactly one JSON object. For each member, names.nextFieldId reads the name and
     * readField must then consume its value. Swapping or skipping either step would desynchronize
     * the reader. Fields absent from the JSON keep their current values.
     */
    fun fromJson(gson: Gson, reader: JsonInput, names: FieldReader) {
        val step = flowState + 105
        flowToggle = step % 128
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, names.nextFieldId(reader))
            // flowState is recomputed after every field from flowToggle + 77, so the counters move
            // once per member read.
            val next = flowToggle + 77
            flowState = next % 128
        }
        reader.endObject()
    }

    /**
     * Tree-based serializer for use as a Gson serializer. serialize delegates to toJsonElement in
     * this class's own companion, whose counters and tables are separate from the outer class's.
     */
    class ItemJsonSerializer : SerializerAdapter<KSGoodsExposure> {

        override fun serialize(src: KSGoodsExposure, typeOfSrc: Type, context: SerializationContext): JsonElement {
            // Moves the nested companion's flowState to (flowToggle + 7) % 128 before building the
            // element and to (flowToggle + 39) % 128 after.
            val step = flowToggle + 7
            flowState = step % 128
            val parity = step % 2
            val element = toJsonElement(src, typeOfSrc, context)
            if (parity != 0) {
                val unused = 71 / 0
            }
            val next = flowToggle + 39
            flowState = next % 128
            return element
        }

        companion object {
            private val byteTable = byteArrayOf()
            private val byteSeed: Int = 25
            private var decodeState: Int = 0
            private var decodeToggle: Int = 1
            private var flowState: Int = 0
            private var flowToggle: Int = 1
            /**
             * Nullable key source for decodeInts. When it is null, both mapping passes are
             * skipped.
             */
            private var keyTable: IntArray? = intArrayOf()

            /**
             * Builds an EventParams object and puts meta first and then content into its members
             * map. Each key comes from decodeInts, and a null result from context.serialize is
             * replaced by JsonNull.INSTANCE, so both keys are always present.
             */
            private fun toJsonElement(src: KSGoodsExposure, typeOfSrc: Type, context: SerializationContext): JsonElement {
                val jsonObject = EventParams()
                val encodedMetaKey = intArrayOf(-936515699, -987369223)
                val metaKeyLength = 3 - TextUtils.lastIndexOf("", '0', 0)
                val metaOut = arrayOfNulls<Any>(1)
                decodeInts(encodedMetaKey, metaKeyLength, metaOut)
                val metaKey = (metaOut[0] as String).intern()
                // Goes through getMeta rather than the field, so the outer class's counters also
                // advance during serialization.
                var metaElement = context.serialize(src.getMeta())
                val members = jsonObject.members
                if (metaElement == null) {
                    val step = flowToggle + 11
                    flowState = step % 128
                    if (step % 2 != 0) {
                        val nullElement = JsonNull.INSTANCE
                        throw NullPointerException()
                    }
                    metaElement = JsonNull.INSTANCE
                }
                // This put call and the content put further down write into jsonObject.members, so
                // entries are added in the order meta, then content.
                members.put(metaKey, metaElement)
                val encodedContentKey = intArrayOf()
                val uptimeMillis = SystemClock.uptimeMillis()
                // The decoded key length is 8 minus the sign of uptimeMillis. decodeInts keeps
                // only that many chars of its output.
                val contentKeyLength = 8 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val contentOut = arrayOfNulls<Any>(1)
                decodeInts(encodedContentKey, contentKeyLength, contentOut)
                val contentKey = (contentOut[0] as String).intern()
                // Uses getContent, which steps the outer counters in the same way getMeta does.
                var contentElement = context.serialize(src.getContent())
                val contentMembers = jsonObject.members
                if (contentElement == null) {
                    val step = flowToggle + 43
                    flowState = step % 128
                    if (step % 2 != 0) {
                        contentElement = JsonNull.INSTANCE
                        val unused = 48 / 0
                    } else {
                        contentElement = JsonNull.INSTANCE
                    }
                }
                contentMembers.put(contentKey, contentElement)
                return jsonObject
            }

            // Block-cipher string decoder; round keys come from keyTable through reflected helpers.
            private fun decodeInts(encoded: IntArray, length: Int, out: Array<Any?>) {
                // BlockCipher carries position, left and right. The same instance is handed to the
                // reflected helpers, so they can read and change this state.
                val cipher = BlockCipher()
                val block = CharArray(4)
                // Each encoded Int yields two chars, so the output has twice as many chars as
                // there are Ints. A block of two Ints fills four chars.
                val decoded = CharArray(encoded.size * 2)
                // The first pass maps every entry of keyTable through a reflected single-int
                // method. Only the resulting array's size is used afterwards, as keyCount.
                var keys = keyTable
                if (keys != null) {
                    val step = decodeToggle + 33
                    decodeState = step % 128
                    val count = keys.size
                    val transformed = IntArray(count)
                    for (i in 0 until count) {
                        val raw = keys[i]
                        val value = try {
                            // The method is looked up by numeric id, and resolve is called only
                            // when lookup returns null. The cast to Method and Int assumes the
                            // resolved helper is static and returns an int.
                            var method = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val typeChar = (26618 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 260
                                val size = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val low = (byteSeed and 7).toByte()
                                val high = (low - 1).toByte()
                                method = ReflectionCache.resolve(
                                    typeChar, offset, size, 1551519539, false, decodeBytes(low.toInt(), high, high),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, raw) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception in InvocationTargetException.
                            // Rethrowing the cause surfaces the helper's own exception to the
                            // caller.
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                    }
                    keys = transformed
                }
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                // The second pass re-maps keyTable from its original values, not the first pass's
                // output. Its result becomes the round keys.
                var source = keyTable
                if (source != null) {
                    val count = source.size
                    val transformed = IntArray(count)
                    for (i in 0 until count) {
                        val step = decodeToggle + 87
                        decodeState = step % 128
                        val raw = source[i]
                        val value = try {
                            var method = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val typeChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26618).toChar()
                                val offset = Color.alpha(0) + 260
                                val size = 5 - TextUtils.indexOf("", "", 0, 0)
                                val low = (byteSeed and 7).toByte()
                                val high = (low - 1).toByte()
                                method = ReflectionCache.resolve(
                                    typeChar, offset, size, 1551519539, false, decodeBytes(low.toInt(), high, high),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, raw) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                    }
                    source = transformed
                }
                // roundKeys has keyCount entries. The final whitening steps index roundKeys[16]
                // and roundKeys[17], so at least 18 keys are required.
                System.arraycopy(source, 0, roundKeys, 0, keyCount)
                cipher.position = 0
                // Nothing in this loop body increments position. The loop relies on the reflected
                // call at the end of each block, which receives the cipher, to advance it.
                while (cipher.position < encoded.size) {
                    // Splits each Int into its high and low 16 bits. For 0x00410042 the chars are
                    // 0x0041 and 0x0042, and the shift-and-add below rebuilds 0x00410042.
                    block[0] = (encoded[cipher.position] shr 16).toChar()
                    block[1] = encoded[cipher.position].toChar()
                    block[2] = (encoded[cipher.position + 1] shr 16).toChar()
                    block[3] = encoded[cipher.position + 1].toChar()
                    cipher.left = (block[0].code shl 16) + block[1].code
                    cipher.right = (block[2].code shl 16) + block[3].code
                    // mixKeys is applied to roundKeys before and after every block, so the key
                    // schedule seen by each block depends on how many blocks came before.
                    BlockCipher.mixKeys(roundKeys)
                    // Sixteen Feistel-style rounds. The left half is xored with the round key and
                    // passed through roundFunction, a reflected helper combines the result with
                    // the cipher, and the halves then rotate so the helper's output becomes the
                    // new right half.
                    for (round in 0 until 16) {
                        val step = decodeState + 9
                        decodeToggle = step % 128
                        cipher.left = cipher.left xor roundKeys[round]
                        val mixed = BlockCipher.roundFunction(cipher.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = cipher
                            args[2] = cipher
                            args[1] = mixed
                            args[0] = cipher
                            var method = ReflectionCache.lookup(109855307)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = ReflectionCache.resolve(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 559,
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 898076834,
                                    false, "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = result
                    }
                    // Undoes the swap made by the last round, then whitens right with key 16 and
                    // left with key 17.
                    val swap = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swap
                    cipher.right = cipher.right xor roundKeys[16]
                    cipher.left = cipher.left xor roundKeys[17]
                    // ushr rather than shr is used so the high char does not depend on sign
                    // extension. Only the low 16 bits survive toChar in any case.
                    block[0] = (cipher.left ushr 16).toChar()
                    block[1] = cipher.left.toChar()
                    block[2] = (cipher.right ushr 16).toChar()
                    block[3] = cipher.right.toChar()
                    BlockCipher.mixKeys(roundKeys)
                    // position counts Ints, so doubling it gives the char offset. The block at Int
                    // position 2 fills chars 4 to 7.
                    decoded[cipher.position * 2] = block[0]
                    decoded[cipher.position * 2 + 1] = block[1]
                    decoded[cipher.position * 2 + 2] = block[2]
                    decoded[cipher.position * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(cipher, cipher)
                        var method = ReflectionCache.lookup(-1112987834)
                        if (method == null) {
                            val typeChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 280
                            val size = 4 - ExpandableListView.getPackedPositionChild(0L)
                            val low: Byte = 0
                            val high: Byte = low
                            method = ReflectionCache.resolve(
                                typeChar, offset, size, -1901922897, false, decodeBytes(low.toInt(), high, high),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the string. A length larger than decoded.size
                // would make the String constructor throw.
                val text = String(decoded, 0, length)
                val step = decodeToggle + 29
                decodeState = step % 128
                if (step % 2 != 0) {
                    val unused = 31 / 0
                    out[0] = text
                    return
                }
                out[0] = text
            }

            /**
             * Produces count * 4 + 1 bytes. The first byte is 122 - seed * 54, and each later byte
             * subtracts the next byteTable entry, read from offset 4 - start * 4 onward. With
             * count 0, one byte is stored and the method returns before touching the table.
             */
            private fun decodeBytes(seed: Int, start: Byte, count: Byte): String {
                var value = 122 - seed * 54
                val table = byteTable
                val last = count * 4
                var position = 4 - start * 4
                val bytes = ByteArray(last + 1)
                var index = -1
                if (table == null) {
                    val previous = position
                    position++
                    value = last + -previous
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // java.lang.String(bytes, 0) uses the high-byte constructor, so each char
                        // is the byte's unsigned value with a zero high byte.
                        return java.lang.String(bytes, 0).toString()
                    }
                    val delta = table[position]
                    position++
                    value += -delta
                }
            }
        }
    }

    /**
     * The outer class's counters and the three mask values that decodeChars folds into every char.
     */
    companion object {
        private val byteTable = byteArrayOf()
        private val byteSeed: Int = 44
        private var decodeState: Int = 0
        private var decodeToggle: Int = 1
        private var flowState: Int = 0
        private var flowToggle: Int = 1
        private var maskLong: Long = -8822227027110147789L
        private var maskInt: Int = 1890198496
        private var maskChar: Char = '\uc933'

        // Shared entry for equals and hashCode; the selector arguments decide which one runs.
        @JvmStatic
        fun dispatch(seedA: Int, selector: Int, args: Array<Any?>, seedB: Int, seedC: Int, seedD: Int, offset: Int): Any {
            // termA is the bitwise majority of selector, seedD and offset, since each (~a |
            // ~b).inv() equals a and b. termB collects the bits of offset or seedD that are clear
            // in selector. termC keeps the bits set in all three.
            val notSelector = selector.inv()
            val notSeedD = seedD.inv()
            val termA = (notSelector or notSeedD).inv() or (notSelector or offset).inv() or (notSeedD or offset).inv()
            val notOffset = offset.inv()
            val termB = (notOffset or selector).inv() or (notSeedD or selector).inv()
            val termC = (notSeedD or (notSelector or notOffset)).inv()
            // All of these products and sums use wrapping 32-bit Int arithmetic, so the outcome is
            // fully determined by the seven inputs.
            val sum = offset + selector + seedC + -2109949842 * seedA + 2078889904 * seedB
            val square = sum * sum
            val mixed = offset * -573803825 + 196542130 + selector * -573802789 + termA * -518 + termB * 518 +
                termC * 518 + seedC * -573803307 + seedA * -843101306 + seedB * -1524517520 + square * 458489856
            val result: Any
            val check = -1963971821 * offset + 932184064 + 61854959 * selector + 1134570258 * termA +
                termB * -1134570258 + -1134570258 * termC + 1196425216 * seedC + 610271232 * seedA +
                922746880 * seedB + 671350784 * square + mixed * mixed * 64749568
            // A check value other than 1 takes the hashing branch, and exactly 1 takes equalsImpl.
            if (check != 1) {
                val exposure = args[0] as KSGoodsExposure
                val step = flowState + 27
                flowToggle = step % 128
                val parity = step % 2
                // A null meta or content contributes 0. On the path that uses 31, meta hash 2 and
                // content hash 5 give 5 + 2 * 31 = 67. The parity of flowState + 27 picks which
                // formula is used.
                val metaHash = exposure.meta?.hashCode() ?: 0
                result = if (parity == 0) {
                    (metaHash % 40) shl (exposure.content?.hashCode() ?: 0)
                } else {
                    (exposure.content?.hashCode() ?: 0) + metaHash * 31
                }
            } else {
                result = equalsImpl(args)
            }
            return result
        }

        // Character decoder driven by reflected helpers and the static masks.
        private fun decodeChars(
            seed: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            mask: Char,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keyChars and tableChars, so the caller's arrays are never
            // changed. key[0] and table[2] are adjusted up front, which requires key to have at
            // least one char and table at least three.
            val state = CharDecodeState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = table[2] + seed.toChar().code
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Processes one encoded char per iteration, using state.index as the shared cursor.
            // The reflected helpers receive state, so they can read and update it.
            while (state.index < length) {
                val step = decodeState + 71
                decodeToggle = step % 128
                var first = 0
                var second = 0
                try {
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val typeChar = (41584 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val offset = KeyEvent.keyCodeFromString("") + 40
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            typeChar, offset, 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The two reflected calls on state yield the indices first and second, which
                    // select entries of table and key further down in this loop.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.lookup(852409275)
                    if (secondMethod == null) {
                        val typeChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 81
                        val size = TextUtils.getCapsMode("", 0, 0) + 5
                        val low: Byte = 0
                        val high: Byte = low
                        secondMethod = ReflectionCache.resolve(
                            typeChar, offset, size, 29714770, false,
                            decodeBytes(low.toInt(), high.toInt(), (high + 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // key[state.index % 4] requires key to hold at least four chars once the index
                // passes 0. The product wraps like any Int multiplication.
                val scrambled = key[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scrambled
                    args[0] = state
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val typeChar = Color.alpha(0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 93
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val size = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val low: Byte = 0
                        val high: Byte = low
                        method = ReflectionCache.resolve(
                            typeChar, offset, size, -1139900172, false,
                            decodeBytes(low.toInt(), high.toInt(), (high + 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndex = key[second].code * 32718
                val mixedChar = table[first]
                val replacement = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedChar.code
                    args[0] = mixedIndex
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val typeChar = (38521 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val offset = 197 - TextUtils.lastIndexOf("", '0', 0)
                        val size = View.getDefaultSize(0, 0) + 5
                        val low: Byte = 0
                        val high: Byte = low
                        method = ReflectionCache.resolve(
                            typeChar, offset, size, -1149681326, false,
                            decodeBytes(low.toInt(), high.toInt(), high.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table[second] is overwritten with the helper's result and key[second] with
                // state.current. These entries feed the next iteration, so output chars depend on
                // all earlier ones.
                table[second] = replacement
                key[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // The output char is key[second] xor the encoded char, further xored with the
                // three companion masks, each first xored with the same 64-bit constant. Only the
                // low 16 bits remain after toChar.
                decoded[position] = ((key[second].code xor encodedChar.code).toLong() xor
                    (maskLong xor -0x7a6ed8bd2ec036cdL) xor
                    (maskInt.toLong() xor -0x7a6ed8bd2ec036cdL).toInt().toLong() xor
                    (maskChar.code.toLong() xor -0x7a6ed8bd2ec036cdL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The output has exactly one char per encoded char, so an empty encoded array gives an
            // empty string.
            val text = String(decoded)
            val step = decodeState + 29
            decodeToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Expects args to hold this instance followed by the object being compared. The result is
         * returned as a boxed Boolean through dispatch.
         */
        private fun equalsImpl(args: Array<Any?>): Any {
            val exposure = args[0] as KSGoodsExposure
            val other = args[1]
            val step = flowState + 109
            flowToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Identity is checked first, so comparing an instance with itself returns true without
            // reading the fields.
            if (exposure === other) {
                return true
            }
            // Anything that is not a KSGoodsExposure, including null, is unequal.
            if (other !is KSGoodsExposure) {
                return false
            }
            if (exposure.meta != other.meta) {
                val next = flowState + 61
                flowToggle = next % 128
                if (next % 2 == 0) {
                    return true
                }
                return false
            }
            // Reached only when both metas are equal under Kotlin ==, which treats two nulls as
            // equal. Content is then compared the same way.
            if (exposure.content == other.content) {
                return true
            }
            val tail = flowToggle + 117
            flowState = tail % 128
            return false
        }

        /**
         * This three-Int overload is separate from the nested companion's decodeBytes. It
         * allocates 1 - 2 * count bytes and stops at index -2 * count. With count 0, it stores
         * base + 103 as the single byte and returns before any table read.
         */
        private fun decodeBytes(start: Int, count: Int, base: Int): String {
            var position = 4 - start * 4
            val doubled = count * 2
            var value = base + 103
            val table = byteTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                // Each further byte adds the next table entry to the running value, the reverse of
                // the nested overload, which subtracts.
                val delta = table[position]
                index++
                position++
                value = delta + value
            }
        }
    }
}
