/*
 * Holds one analytics log entry made of two nullable parts, a KSMeta and an EventParams content
 * block, and moves it to and from JSON. Gson reads go through read and readUnknownField, which map
 * field indices from a FieldIndexReader onto the two backing fields. Writes go through write,
 * which routes via the companion dispatch into writeFieldsOf. ItemJsonSerializer builds a
 * JsonValue with two members whose names come from decryptName, and toString takes its text pieces
 * from decryptString; both decoders resolve their per-step helpers through ReflectionCache.
 * Counter pairs held in the companions are shared by all instances and advanced, modulo 128, by
 * many methods.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import app.network.BlockCipher
import app.network.DecodeState7
import app.network.EventParams
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import common.FieldIndexReader
import app.network.FieldWriter
import app.network.JsonInput
import app.network.JsonOutput
import common.JsonValue
import common.NullValue
import app.network.ReflectionCache
import common.SerializeContext
import common.TokenKind
import app.network.TypeAdapterResolver
import common.ValueSerializer
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * 로그 정보 모델
 */
class KSAction private constructor(meta: KSMeta, params: EventParams) {
    /**
     * Gson's reflective binding maps this backing field to the JSON name in the annotation. The
     * meta property, equals, dispatch and writeFieldsOf all read it directly, and it becomes null
     * after a JSON null is read.
     */
    @field:SerializedName(value = "meta")
    private var metaValue: KSMeta? = meta

    /**
     * Backing field for the content part, named by its annotation in JSON. readUnknownField sets
     * it to null when the input holds a JSON null, so every reader of it must handle null, as
     * dispatch does by hashing it as 0.
     */
    @field:SerializedName(value = "content")
    private var eventParamsValue: EventParams? = params

    /**
     * Delegates to the private constructor with a fresh KSMeta and a fresh EventParams from the
     * companion factories, so an instance made this way starts with both parts non-null.
     */
    constructor() : this(newDefaultMeta(), newDefaultEventParams())

    /**
     * Reads and writes go straight to metaValue, null included. Each access also advances the
     * companion's counterA and counterB, which start at 0 and 1 and stay within 0..127 because
     * every update is taken modulo 128.
     */
    var meta: KSMeta?
        get() {
            val step = counterA + 39
            val next = step % 128
            counterB = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = metaValue
            val after = next + 95
            counterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
        set(meta) {
            val step = counterB + 109
            counterA = step % 128
            metaValue = meta
            val after = counterB + 31
            counterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * The getter returns eventParamsValue unchanged and the setter stores the given value, null
     * included. Both update the shared counters in passing.
     */
    var eventParams: EventParams?
        get() {
            val base = counterB
            counterA = (base + 121) % 128
            val value = eventParamsValue
            val after = base + 29
            counterA = after % 128
            if (after % 2 != 0) {
                79 / 0
            }
            return value
        }
        set(params) {
            counterB = (counterA + 117) % 128
            this.eventParamsValue = params
            counterB = (counterA + 71) % 128
        }

    /**
     * Tree-model serializer for KSAction. Inside this class, counterA and counterB resolve to the
     * nested companion's own fields, which shadow the outer companion's fields of the same names.
     */
    class ItemJsonSerializer : ValueSerializer<KSAction> {
        override fun serialize(
            kSAction: KSAction,
            type: Type,
            jsonSerializationContext: SerializeContext
        ): JsonValue {
            counterA = (counterB + 125) % 128
            // All the work happens in serializeAction. The type argument is passed along, but
            // serializeAction never reads it.
            val element = serializeAction(kSAction, type, jsonSerializationContext)
            counterA = (counterB + 49) % 128
            return element
        }

        companion object {
            /**
             * Source bytes that this class's decodeName adds up, one per output char after the
             * first. With count 0 that function returns before reading any of them.
             */
            private val nameBytes = byteArrayOf()
            /**
             * These cipher counters are used only by decryptName, and each update takes its result
             * modulo 128.
             */
            private var cipherCounterA = 0
            private var cipherCounterB = 1
            private var counterA = 0
            private var counterB = 1
            /**
             * All three masks are XORed with one fixed 64-bit key for every output char in
             * decryptName, so changing any of them changes every decoded name.
             */
            private var maskLong = 8266344676484077110L
            private var maskInt = -784348877
            private var maskChar = '\uc933'

            /**
             * Uses an EventParams as the JSON object and fills its members map with the meta entry
             * first, then the content entry. A null result from the context is replaced by
             * NullValue.INSTANCE, so the object always carries both members.
             */
            private fun serializeAction(
                kSAction: KSAction,
                type: Type,
                jsonSerializationContext: SerializeContext
            ): JsonValue {
                val json = EventParams()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Gives 1 minus the sign of the scroll friction: a positive friction gives 0, a
                // zero friction gives 1 and a negative one gives 2.
                val metaShift = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                // shr 16 drops the low 16 bits of the key repeat timeout. Any timeout under 65536
                // ms therefore leaves only the 33320 offset as the mask char.
                val metaMask = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33320).toChar()
                val metaOut = arrayOfNulls<Any>(1)
                decryptName(metaShift, charArrayOf(), charArrayOf(), metaMask, charArrayOf(), metaOut)
                // The cast throws if decryptName left out[0] null. intern() returns the canonical
                // String instance, so repeated calls share one key object.
                val metaKey = (metaOut[0] as String).intern()
                val metaElement = jsonSerializationContext.serialize(kSAction.meta)
                // The elvis operator swaps a null result for NullValue.INSTANCE, so the members
                // map never stores a Kotlin null.
                json.members.put(metaKey, metaElement ?: NullValue.INSTANCE)
                // shr 16 of the maximum fling velocity is 0 for any velocity under 65536, which
                // gives -522174933 as the shift. decryptName uses only its low 16 bits, through
                // toChar().
                val contentShift = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 522174933
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val contentMask = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                val contentOut = arrayOfNulls<Any>(1)
                decryptName(contentShift, charArrayOf(), charArrayOf(), contentMask, charArrayOf(), contentOut)
                val contentKey = (contentOut[0] as String).intern()
                // Serialized after meta, so the members map receives content second. Whether that
                // order shows in the output depends on the map that EventParams uses.
                var contentElement = jsonSerializationContext.serialize(kSAction.eventParams)
                val members = json.members
                // A null element is replaced by NullValue.INSTANCE, as for meta. The counterB
                // update happens only on this path.
                if (contentElement == null) {
                    val step = counterA + 93
                    counterB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    contentElement = NullValue.INSTANCE
                }
                members.put(contentKey, contentElement)
                val result: JsonValue = json
                val after = counterB + 57
                counterA = after % 128
                if (after % 2 != 0) {
                    97 / 0
                }
                return result
            }

            // Decodes an encrypted name into out[0], resolving the helper methods reflectively.
            private fun decryptName(
                shift: Int,
                seed: CharArray,
                table: CharArray,
                mask: Char,
                encoded: CharArray,
                out: Array<Any?>
            ) {
                // DecodeState7 carries the loop index and a value. Each reflective helper gets it
                // as an argument, and the loop reads state.index and state.value back after the
                // helpers run.
                val state = DecodeState7()
                val seedLength = seed.size
                val keyChars = CharArray(seedLength)
                val tableLength = table.size
                val tableChars = CharArray(tableLength)
                // Working copies leave the caller's seed and table arrays unchanged while keyChars
                // and tableChars are rewritten in the loop.
                System.arraycopy(seed, 0, keyChars, 0, seedLength)
                System.arraycopy(table, 0, tableChars, 0, tableLength)
                // Requires seed to hold at least one char. Index 0 is XORed with the mask, and the
                // result wraps within Char's 16 bits.
                keyChars[0] = (keyChars[0].code xor mask.code).toChar()
                // Requires table to hold at least three chars. Index 2 is raised by the low 16
                // bits of shift, and toChar wraps the sum back into 0..65535.
                tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
                val encodedLength = encoded.size
                val decoded = CharArray(encodedLength)
                state.index = 0
                cipherCounterA = (cipherCounterB + 59) % 128
                // There is one pass per encoded char, ending when state.index reaches
                // encoded.size. state.index++ at the end of the body is the only place this method
                // moves the index, though every helper also receives state.
                while (state.index < encodedLength) {
                    val first = try {
                        val args = arrayOf<Any?>(state)
                        // Looks up a Method by numeric id. When the lookup returns null, it loads
                        // one with the name parameters and the parameter-type array that follow,
                        // then invokes it statically with state.
                        var method = ReflectionCache.get(1954374505)
                        if (method == null) {
                            val c = (Color.blue(0) + 41584).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = ReflectionCache.load(
                                c,
                                40 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6,
                                1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a failure with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // The second helper yields another index. It picks which keyChars and
                    // tableChars slots are read and overwritten later in this pass.
                    val second = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.get(852409275)
                        if (method == null) {
                            val c = TextUtils.getTrimmedLength("").toChar()
                            val nameId = 82 - Gravity.getAbsoluteGravity(0, 0)
                            val nameLength = 5 - Color.red(0)
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.load(
                                c, nameId, nameLength, 29714770, false,
                                decodeName(zero.toInt(), zeroCopy.toInt(), (zeroCopy + 3).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyChars is indexed by state.index % 4, so once encoded has four or more
                    // chars, seed must hold at least four. The product and tableChars[first] are
                    // passed with state to the third helper.
                    val scaled = keyChars[state.index % 4].code * 32718
                    val tableChar = tableChars[first]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = scaled
                        args[0] = state
                        var method = ReflectionCache.get(-1895476707)
                        if (method == null) {
                            val c = Drawable.resolveOpacity(0, 0).toChar()
                            val nameId = 93 - TextUtils.lastIndexOf("", '0')
                            val nameLength = 4 - TextUtils.indexOf("", '0', 0, 0)
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.load(
                                c, nameId, nameLength, -1139900172, false,
                                decodeName(zero.toInt(), zeroCopy.toInt(), (zeroCopy + 2).toByte().toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaled2 = keyChars[second].code * 32718
                    val tableChar2 = tableChars[first]
                    // The fourth helper combines the scaled keyChars[second] with
                    // tableChars[first] and returns a single char.
                    val mixed = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableChar2.code
                        args[0] = scaled2
                        var method = ReflectionCache.get(-2005756997)
                        if (method == null) {
                            val c = (38521 - Process.getGidForName("")).toChar()
                            val nameId = 198 - TextUtils.getOffsetAfter("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val nameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.load(
                                c, nameId, nameLength, -1149681326, false,
                                decodeName(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both working arrays change on every pass: tableChars[second] takes the mixed
                    // char and keyChars[second] takes state.value. Each decoded char therefore
                    // depends on all earlier passes.
                    tableChars[second] = mixed
                    keyChars[second] = state.value
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    val key = 0x85912742d13fc933uL.toLong()
                    // The final toInt().toChar() keeps only the low 16 bits of the whole XOR. Only
                    // the low 16 bits of each term matter, so the maskInt term's sign extension
                    // and maskLong's high bits have no effect on the output char.
                    decoded[position] = (keyChars[second].code.toLong() xor encodedChar.code.toLong() xor
                            (maskLong xor key) xor
                            (maskInt.toLong() xor key).toInt().toLong() xor
                            (maskChar.code.toLong() xor key).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                val result = String(decoded)
                val step = cipherCounterB + 39
                cipherCounterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // The result goes back through out[0] rather than a return value. Callers read
                // out[0] and cast it to String.
                out[0] = result
            }

            // Builds a reflective member name from nameBytes.
            private fun decodeName(count: Int, offset: Int, start: Short): String {
                // The first output byte is start plus 103, truncated to 8 bits. Every later byte
                // adds the next nameBytes entry to the running value.
                var value = start + 103
                // Output length is count * 4 + 1. Count 0 gives one char, and count 1 gives five
                // chars that read four source bytes starting at position.
                val size = count * 4 + 1
                var position = 4 - offset * 3
                val bytes = nameBytes
                val result = ByteArray(size)
                var index: Int
                if (bytes == null) {
                    var nextPosition = position
                    nextPosition++
                    index = 0
                    value = position + size
                    position = nextPosition
                } else {
                    index = 0
                }
                // Each pass stores the running value as a byte, keeping its low 8 bits, then adds
                // the next source byte. The loop returns right after storing the size-th byte, so
                // exactly size - 1 bytes of nameBytes are read.
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        // Masking with 0xFF before toChar maps each byte to a char in 0..255
                        // instead of a sign-extended value.
                        return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    }
                    val b = bytes[position]
                    position++
                    index = next
                    value = b + value
                }
            }
        }
    }

    /**
     * Reads one JSON object into this instance, and must open and close the object around the
     * member loop. Each member's index comes from the FieldIndexReader. A member missing from the
     * input leaves its field unchanged, and an unrecognised one is skipped.
     */
    fun read(gson: Gson, jsonReader: JsonInput, typeAdapterResolver: FieldIndexReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            counterA = (counterB + 79) % 128
            readUnknownField(gson, jsonReader, typeAdapterResolver.readIndex(jsonReader))
            counterB = (counterA + 23) % 128
        }
        jsonReader.endObject()
        counterB = (counterA + 17) % 128
    }

    /**
     * Sets eventParamsValue for index 37 and metaValue for index 93, each through the Gson adapter
     * for that type. For example, index 37 with an object value decodes an EventParams, while any
     * other index falls through to skipValue.
     */
    private fun readUnknownField(gson: Gson, jsonReader: JsonInput, fieldIndex: Int) {
        val step = counterB + 29
        counterA = step % 128
        // peek does not consume a token, so the null check comes before any read.
        val hasValue = jsonReader.peek() != TokenKind.NULL
        // When this Gson flag is true, neither field is read and every value is skipped.
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            val check = counterA + 13
            counterB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            if (fieldIndex == 37) {
                if (hasValue) {
                    this.eventParamsValue =
                        gson.asBinder(TypeToken.get(EventParams::class.java)).read(jsonReader)
                    return
                }
                this.eventParamsValue = null
                // nextNull consumes the null token, so the reader is past it before read's next
                // hasNext check.
                jsonReader.nextNull()
                return
            } else if (fieldIndex == 93) {
                if (hasValue) {
                    this.metaValue = gson.asBinder(TypeToken.get(KSMeta::class.java)).read(jsonReader)
                    return
                }
                this.metaValue = null
                jsonReader.nextNull()
                return
            }
        }
        jsonReader.skipValue()
    }

    /**
     * Writes this action as one JSON object: beginObject, then dispatch, then endObject. The args
     * order (this, gson, writer, field writer) is the positional layout that writeFieldsOf
     * unpacks. The parity of counterA + 33 picks between two branches that make the same dispatch
     * call.
     */
    fun write(gson: Gson, jsonWriter: JsonOutput, typeAdapterResolver: FieldWriter) {
        val step = counterA + 33
        counterB = step % 128
        val parity = step % 2
        jsonWriter.beginObject()
        if (parity != 0) {
            // The call evaluates the fourth nextSeed as its first argument. seedA is therefore the
            // fourth value drawn, seedB the second, seedC the first and seedD the third. The
            // selectors -557301130 and 557301131 sum to 1.
            val args = arrayOf<Any?>(this, gson, jsonWriter, typeAdapterResolver)
            val first = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
            val second = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
            val third = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
            dispatch(
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed(), second, -557301130, args,
                first, third, 557301131
            )
            jsonWriter.endObject()
            counterB = (counterA + 109) % 128
            return
        }
        val args = arrayOf<Any?>(this, gson, jsonWriter, typeAdapterResolver)
        val first = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val second = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val third = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        dispatch(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed(), second, -557301130, args,
            first, third, 557301131
        )
        jsonWriter.endObject()
        throw NullPointerException()
    }

    /**
     * Makes the same dispatch call as write but without beginObject or endObject, so a caller must
     * already have an object open on jsonWriter.
     */
    private fun writeFields(
        gson: Gson,
        jsonWriter: JsonOutput,
        typeAdapterResolver: FieldWriter
    ) {
        val args = arrayOf<Any?>(this, gson, jsonWriter, typeAdapterResolver)
        val first = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val second = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val third = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        dispatch(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed(), second, -557301130, args,
            first, third, 557301131
        )
    }

    /**
     * Passes only this in args and casts dispatch's result to Int. Its selectors, 1527732755 and
     * -1527732755, sum to 0, whereas write's pair sums to 1.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val first = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val second = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        val third = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed()
        return dispatch(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.nextSeed(), second, 1527732755, args,
            first, third, -1527732755
        ) as Int
    }

    /**
     * Compares the same two fields that dispatch's hash branch combines, so equal actions feed
     * equal inputs to that hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KSAction) {
            return false
        }
        // != on nullable types checks for null and then calls equals. Two null metas compare
        // equal, and null against non-null does not.
        if (metaValue != other.metaValue) {
            counterA = (counterB + 55) % 128
            return false
        }
        if (eventParamsValue != other.eventParamsValue) {
            counterA = (counterB + 17) % 128
            return false
        }
        return true
    }

    /**
     * The output is a prefix, meta, a separator, eventParams and a suffix, and every text piece
     * comes from decryptString. StringBuilder.append(Any?) writes "null" for a missing part.
     */
    override fun toString(): String {
        val meta = this.metaValue
        val eventParams = this.eventParamsValue
        val obj = arrayOfNulls<Any>(1)
        // The second argument caps how many decoded chars are kept: 14 minus the fling velocity
        // shifted right by 16.
        decryptString(intArrayOf(), 14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), obj)
        val prefix = (obj[0] as String).intern()
        val builder = StringBuilder(prefix).append(meta)
        val obj2 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 10 - Color.alpha(0), obj2)
        val builder2 = builder.append((obj2[0] as String).intern()).append(eventParams)
        // Two ints form one block, so decryptString produces four chars here. Only the first fret
        // of them are kept; fret is the sign of the scroll friction, so a positive friction keeps
        // one char.
        val iarr = intArrayOf(1666576210, 1166678250)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fret = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val obj3 = arrayOfNulls<Any>(1)
        decryptString(iarr, fret, obj3)
        val r1 = builder2.append((obj3[0] as String).intern()).toString()
        val step = counterB + 69
        counterA = step % 128
        if (step % 2 != 0) {
            60 / 0
        }
        return r1
    }

    /**
     * Counters and key material for KSAction's own methods. ItemJsonSerializer has its own fields
     * with the same names.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Each entry is passed through a reflective helper before use, and the key's length sets
         * how many round keys decryptString allocates. If this is null, the key!! in decryptString
         * throws.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * Used only by the no-arg constructor to supply a fresh KSMeta.
         */
        private fun newDefaultMeta(): KSMeta {
            val meta = KSMeta()
            counterB = (counterA + 123) % 128
            return meta
        }

        /**
         * Used only by the no-arg constructor to supply a fresh EventParams.
         */
        private fun newDefaultEventParams(): EventParams {
            val params = EventParams()
            counterA = (counterB + 23) % 128
            return params
        }

        // Chooses between hashing args[0] and writing its fields, depending on the mixed seed values.
        @JvmStatic
        fun dispatch(
            seedA: Int,
            seedB: Int,
            selectorA: Int,
            args: Array<Any?>,
            seedC: Int,
            seedD: Int,
            selectorB: Int
        ): Any? {
            // maskA, maskB and maskC are bitwise combinations of the two selectors and seedC. They
            // feed both folded and the branch condition.
            val notSelectorB = selectorB.inv()
            val maskA = (notSelectorB or seedC).inv()
            val maskB = (notSelectorB or seedC.inv() or selectorA).inv() or (selectorA or selectorB or seedC).inv()
            val notSelectorA = selectorA.inv()
            val maskC = (seedC or selectorB).inv() or ((notSelectorA or seedC).inv() or (notSelectorA or selectorB).inv())
            // Mixes both selectors with all four seeds. Every product and the square wrap in
            // 32-bit Int arithmetic.
            val sum = selectorA + selectorB + seedB + 1698977638 * seedD + 1466394737 * seedA
            val square = sum * sum
            val folded = selectorA * -1787956080 - 1478154965 + selectorB * -1787955198 + maskA * -441 +
                    maskB * -441 + maskC * 441 + seedB * -1787955639 + seedD * 552005654 +
                    seedA * -2013897159 + square * -429457408
            // The branch condition is a polynomial in the selectors, masks, seeds, square and
            // folded, evaluated with Int wraparound. Exactly 1 takes writeFieldsOf, and any other
            // value takes the hash branch.
            val result: Any?
            if (-1250291696 * selectorA - 490274816 + -1116082190 * selectorB + maskA * -67104753 +
                -67104753 * maskB + 67104753 * maskC + -1183186944 * seedB + 1553727488 * seedD +
                1859780608 * seedA + 925827072 * square + folded * folded * -402587648 != 1
            ) {
                val action = args[0] as KSAction
                val step = counterB + 77
                counterA = step % 128
                val hash: Int
                if (step % 2 != 0) {
                    hash = ((action.metaValue?.hashCode() ?: 0) shl 31) ushr (action.eventParamsValue?.hashCode() ?: 0)
                } else {
                    // A null part counts as 0. For example, a meta hash of 2 and an eventParams
                    // hash of 5 give 2 * 31 + 5 = 67.
                    val metaHash = (action.metaValue?.hashCode() ?: 0) * 31
                    hash = (action.eventParamsValue?.hashCode() ?: 0) + metaHash
                }
                val after = counterB + 75
                counterA = after % 128
                result = hash
            } else {
                // writeFieldsOf expects a four-element args array in the order that write builds
                // it.
                result = writeFieldsOf(args)
            }
            return result
        }

        /**
         * Writes content under field index 27 and then meta under index 89, each guarded by the
         * same Gson flag. It returns null, which dispatch hands back and write ignores.
         */
        private fun writeFieldsOf(args: Array<Any?>): Any? {
            val action = args[0] as KSAction
            val gson = args[1] as Gson
            val jsonWriter = args[2] as JsonOutput
            val typeAdapterResolver = args[3] as FieldWriter
            val step = counterA + 37
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (!gson.onConnected.RemoteActionCompatParcelizer) {
                // writeName receives the writer and an index. The value follows immediately
                // through an adapter resolved for EventParams and the current value, which may be
                // null.
                typeAdapterResolver.writeName(jsonWriter, 27)
                val eventParams = action.eventParamsValue
                TypeAdapterResolver.resolve(gson, EventParams::class.java, eventParams)
                    .read(jsonWriter, eventParams)
            }
            if (!gson.onConnected.RemoteActionCompatParcelizer) {
                val check = counterB + 53
                counterA = check % 128
                val parity = check % 2
                typeAdapterResolver.writeName(jsonWriter, 89)
                val meta = action.metaValue
                TypeAdapterResolver.resolve(gson, KSMeta::class.java, meta)
                    .read(jsonWriter, meta)
                if (parity != 0) {
                    throw NullPointerException()
                }
                counterA = (counterB + 75) % 128
            }
            return null
        }

        // Decodes an encrypted string into out[0], resolving the cipher steps reflectively.
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // BlockCipher holds the loop index and the left and right halves of the block being
            // processed.
            val state = BlockCipher()
            val block = CharArray(4)
            // chars holds two chars per input int, so n ints yield n * 2 chars. out[0] keeps only
            // the first length of them, and a length larger than that makes the String constructor
            // throw.
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            if (key != null) {
                val step = cipherCounterB + 19
                cipherCounterA = step % 128
                val keyLength = key.size
                val transformed = IntArray(keyLength)
                cipherCounterB = (cipherCounterA + 121) % 128
                for (index in 0 until keyLength) {
                    val entry = key[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val c = (KeyEvent.normalizeMetaState(0) + 26618).toChar()
                            val nameId = 260 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameLength = 4 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val seed = nameBytes[0]
                            val shifted = (seed - 1).toByte()
                            method = ReflectionCache.load(
                                c, nameId, nameLength, 1551519539, false,
                                decodeName(shifted.toInt(), shifted.toShort(), seed.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                key = transformed
            }
            // roundKeys has as many slots as key has entries. The block loop reads indices 0
            // through 17, so the key needs at least 18 entries.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            // cipherKey is transformed a second time with the same helper id. Only the first
            // pass's length is used, while roundKeys takes its values from this second pass.
            var source = cipherKey
            if (source != null) {
                val sourceLength = source.size
                val transformed = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    val entry = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val c = (Drawable.resolveOpacity(0, 0) + 26618).toChar()
                            val nameId = View.MeasureSpec.makeMeasureSpec(0, 0) + 260
                            val nameLength = 5 - TextUtils.getOffsetBefore("", 0)
                            val seed = nameBytes[0]
                            val shifted = (seed - 1).toByte()
                            method = ReflectionCache.load(
                                c, nameId, nameLength, 1551519539, false,
                                decodeName(shifted.toInt(), shifted.toShort(), seed.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                cipherCounterB = (cipherCounterA + 37) % 128
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Each block reads data[index] and data[index + 1], so data is consumed in pairs.
            // Nothing in this loop changes state.index; only the helpers that receive state can.
            while (state.index < data.size) {
                cipherCounterB = (cipherCounterA + 69) % 128
                // Each int splits into a high and a low 16-bit char. toChar keeps only the low 16
                // bits, so the arithmetic shr leaks no sign bits.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // (high shl 16) + low rebuilds the int. For example, 0x00010002 splits into 0x0001
                // and 0x0002 and rejoins as 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKey runs on the same roundKeys array before the rounds and again after
                // each block, so the call order across blocks affects the output.
                BlockCipher.shuffleKey(roundKeys)
                // Sixteen rounds: left is XORed with the round key and passed through
                // BlockCipher.mix, the helper's result becomes the new right half, and the old
                // right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipher.mix(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.load(
                                (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                559 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back. Then right is XORed with
                // roundKeys[16] and left with roundKeys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.shuffleKey(roundKeys)
                // The four chars land at index * 2 through index * 2 + 3 in the chars buffer.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        val c = (MotionEvent.axisFromString("") + 1).toChar()
                        val nameId = 280 - View.resolveSizeAndState(0, 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameLength = 6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val shifted = (nameBytes[0] - 1).toByte()
                        val shiftedCopy: Byte = shifted
                        method = ReflectionCache.load(
                            c, nameId, nameLength, -1901922897, false,
                            decodeName(shifted.toInt(), shiftedCopy.toShort(), shiftedCopy.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Truncates to length chars and returns the text through out[0], matching
            // decryptName's convention.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective member name from nameBytes.
        private fun decodeName(count: Int, start: Short, offset: Int): String {
            // The result length is 1 - 3 * start and the loop stops at index -3 * start, so start
            // must be zero or negative. Start 0 gives a single char from the low byte of 122 - 54
            // * offset. Start -1 gives four chars and reads three source bytes.
            val steps = start * 3
            var position = 4 - count * 3
            var value = 122 - offset * 54
            val bytes = nameBytes
            val result = ByteArray(1 - steps)
            val last = 0 - steps
            var index: Int
            if (bytes == null) {
                val previous = position
                index = 0
                position++
                value += previous
            } else {
                index = 0
            }
            while (true) {
                // Each value is stored truncated to 8 bits before the next source byte is added.
                // The final chars are masked with 0xFF, so each one falls in 0..255.
                result[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val b = bytes[position]
                index++
                position++
                value += b
            }
        }
    }
}
