/*
 * ContentWrapper2 is a response body holding a single Availability value; equality and hashing
 * depend on that value alone. Its toString builds text by calling a companion decoder twice, once
 * for a prefix and once for a suffix, with the content's own string placed between them. The
 * decoder reads companion-level keys and tables that initStrings sets during static
 * initialization. It reaches its helper routines through MethodCache by numeric id, resolving one
 * only on a cache miss and then invoking it reflectively. Availability repeats this pattern with a
 * char-array decoder and its own keys.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.DecodeState as CharDecodeState

/**
 * The default Availability() has isAvailable false, so a body without a "content" field still
 * yields a non-null wrapper.
 */
data class ContentWrapper2(
    @SerializedName("content")
    val content: Availability = Availability(),
) : ApiResponse2() {

    /**
     * decodeString and methodName share this state; the keys and tables are mutable vars that
     * initStrings fills in.
     */
    companion object {
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var keyC: Int = 0
        private var shortData: ShortArray? = null
        private var byteData: ByteArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 127
        /**
         * Keys and table entries are never used raw: each is XORed with this constant at the point
         * of use, e.g. (keyB.toLong() xor xorKey).toInt(), so changing xorKey changes every
         * derived length and offset.
         */
        private val xorKey: Long = 0x9dfbff10ce834aebUL.toLong()

        /**
         * This runs when the companion is first initialized, so keyA, keyB, keyC and byteData are
         * assigned before any toString can reach decodeString.
         */
        init {
            initStrings()
        }

        /**
         * Internal visibility lets other code in the module reassign the keys and byteData, and
         * every later decode then reads those new values.
         */
        internal fun initStrings() {
            keyA = 1073906875
            keyB = -830256482
            keyC = 2031185387
            byteData = byteArrayOf()
        }

        // Decodes an obfuscated string and stores it in output[0].
        private fun decodeString(
            key1: Byte,
            key2: Int,
            key3: Int,
            key4: Short,
            start: Int,
            output: Array<Any?>,
        ) {
            // state carries index, count, current and previous through the decode, and the
            // reflective first-character helper writes state.current.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = keyB
            // The run length comes from a reflectively invoked (Int, Int) -> Int helper given key2
            // and keyB; MethodCache.lookup is tried first, and resolve runs only when it returns
            // null.
            var length = try {
                val args = arrayOf<Any?>(key2, seed)
                var method = MethodCache.lookup(-1118253316)
                if (method == null) {
                    val id = (38522 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    val offset = View.resolveSizeAndState(0, 0, 0) + 198
                    val size = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val nameKey = (mask and 1).toByte()
                    val nameShift = (nameKey - 1).toByte()
                    method = MethodCache.resolve(
                        id, offset, size, -1907155947, false,
                        methodName(nameKey.toInt(), nameShift.toInt(), nameShift.toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception in an InvocationTargetException;
                // rethrowing the cause surfaces the original error, and the wrapper itself is
                // thrown only when there is no cause.
                throw e.cause ?: e
            }
            // lookupLength ends up 1 exactly when the helper returned -1, which sends the length
            // lookup to a table below; any other return value is kept as the length.
            val hasLength = if (length == -1) 0 else 1
            val lookupLength = hasLength xor 1
            if (lookupLength != 0) {
                // Each byte of byteData is passed through a reflective Int -> Byte helper into a
                // fresh array, so byteData itself is not modified here.
                var decoded = byteData
                if (decoded != null) {
                    val count = decoded.size
                    val copy = ByteArray(count)
                    for (index in 0 until count) {
                        copy[index] = try {
                            val args = arrayOf<Any?>(decoded[index].toInt())
                            var method = MethodCache.lookup(983226167)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                    559 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    5 - KeyEvent.keyCodeFromString(""), 160499166, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = copy
                }
                // With a byte table, the length is read from byteData at an index that a helper
                // computes from start and keyA; otherwise it is read from shortData at start plus
                // the XOR-decoded keyA.
                if (decoded != null) {
                    val table = byteData
                    val offsetKey = keyA
                    val index = try {
                        val args = arrayOf<Any?>(start, offsetKey)
                        var method = MethodCache.lookup(-1118253316)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val id = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38521).toChar()
                            val offset = 198 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val size = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val nameKey = (mask and 1).toByte()
                            val nameShift = (nameKey - 1).toByte()
                            method = MethodCache.resolve(
                                id, offset, size, -1907155947, false,
                                methodName(nameKey.toInt(), nameShift.toInt(), nameShift.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and keyB are each XORed with xorKey, added and narrowed to a
                    // byte, so the length falls in -128..127; a result of 0 or below skips the
                    // character loop.
                    length = ((table!![index].toLong() xor xorKey).toInt().toByte() +
                        (keyB.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    // The same derivation, narrowed to a short instead, so the length can range
                    // over -32768..32767.
                    length = ((shortData!![start + (keyA.toLong() xor xorKey).toInt()].toLong() xor xorKey).toInt().toShort() +
                        (keyB.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            // When length is not positive, no characters are appended and output[0] receives
            // whatever the empty builder holds.
            if (length > 0) {
                // index starts at the far end of the encoded run because the loop below reads with
                // index--; it is moved one further when the length was read from a table.
                state.index = start + length - 2 + (keyA.toLong() xor xorKey).toInt() +
                    (if (lookupLength != 0) 1 else 0)
                val seedC = keyC
                // The four-argument helper receives state, key3, keyC and builder; it sets
                // state.current to the first character and returns a builder, which is appended to
                // here.
                val target = try {
                    val args = arrayOf<Any?>(state, key3, seedC, builder)
                    var method = MethodCache.lookup(472781643)
                    if (method == null) {
                        val position = ExpandableListView.getPackedPositionForGroup(0)
                        val id = (48806 - (if (position < 0L) -1 else if (position == 0L) 0 else 1)).toChar()
                        val offset = 240 - TextUtils.getOffsetBefore("", 0)
                        val size = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val nameKey = 0.toByte()
                        val nameShift = nameKey
                        method = MethodCache.resolve(
                            id, offset, size, 791003554, false,
                            methodName(nameKey.toInt(), nameShift.toInt(), nameShift.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed as previous.code plus a delta, so previous must
                // hold the last appended character before the loop starts.
                state.previous = state.current
                // This XORed copy only decides useBytes; inside the loop, entries are read
                // straight from byteData and XORed inline.
                var decoded = byteData
                if (decoded != null) {
                    val count = decoded.size
                    val copy = ByteArray(count)
                    for (index in 0 until count) {
                        copy[index] = (decoded[index].toLong() xor xorKey).toInt().toByte()
                    }
                    decoded = copy
                }
                val useBytes = decoded != null
                // count starts at 1 because the first character was already appended above, so a
                // run of length n appends n - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteData!![state.index--].toLong() xor xorKey).toInt().toByte()
                        // Example: if previous is 'A' (65) and ((value + key4) narrowed to a byte)
                        // xor key1 equals 1, current becomes 'B' (66); narrowing to a byte keeps
                        // the delta between -128 and 127 before the XOR.
                        state.current = (state.previous.code + ((value + key4).toByte().toInt() xor key1.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.index--].toLong() xor xorKey).toInt().toShort()
                        // The short branch works the same way, but the delta comes from a 16-bit
                        // entry narrowed to a short.
                        state.current = (state.previous.code + ((value + key4).toShort().toInt() xor key1.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes into the caller's one-element array, and toString reads it back with
            // an as String cast.
            output[0] = builder.toString()
        }

        // Builds the reflective method name used by the method cache.
        private fun methodName(key: Int, shift: Int, size: Int): String {
            // The name is size * 3 + 1 bytes long. The first byte is 109 - 5 * key, and each later
            // byte adds the next source entry to a running sum, reading from index 4 - 2 * shift
            // upward. With size 0 only that first byte is produced and source is never read.
            var value = 109 - key * 5
            val source = encodedBytes
            val length = size * 3 + 1
            var index = 3 - shift * 2
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + length
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps every byte to one char with the same unsigned code in
                    // 0..255, so each byte yields exactly one character.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[index]
            }
        }
    }

    /**
     * Only content is compared; nothing inherited from ApiResponse2 takes part in equality.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ContentWrapper2)
            return false

        return content == other.content
    }

    /**
     * Hashing only content keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }

    /**
     * The output is the decoded prefix, then content.toString(), then the decoded suffix. The keys
     * and start offsets for both decodes are recomputed from framework calls on every invocation.
     */
    override fun toString(): String {
        val local = content
        val key1 = (63 - AndroidCharacter.getMirror('0').code).toByte()
        val key2 = TextUtils.indexOf("", '0', 0, 0) - 81
        val key3 = 1215158610 - KeyEvent.getDeadChar(0, 0)
        val complexValue = TypedValue.complexToFloat(0)
        val key4 = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toShort()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the timeout contributes -1, 0 or 1 to the base offset, so start moves by at
        // most one.
        val start = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1904095663
        val output = arrayOfNulls<Any>(1)
        decodeString(key1, key2, key3, key4, start, output)
        // intern() returns the pooled instance, so repeated decodes of equal text share one String
        // object.
        val builder = StringBuilder((output[0] as String).intern()).append(local)
        val suffixKey1 = (-60 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val suffixKey2 = Color.alpha(0) - 116
        val suffixKey3 = View.resolveSizeAndState(0, 0, 0) + 1215158569
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val suffixKey4 = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toShort()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // As with the prefix, the thread time's comparison with -1 shifts the suffix start by -1,
        // 0 or 1.
        val suffixStart = 1904095697 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val output2 = arrayOfNulls<Any>(1)
        decodeString(suffixKey1, suffixKey2, suffixKey3, suffixKey4, suffixStart, output2)
        return builder.append((output2[0] as String).intern()).toString()
    }

    /**
     * Holds one availability flag, which defaults to false when the field is absent.
     */
    data class Availability(
        @SerializedName("isAvailable")
        val isAvailable: Boolean = false,
    ) {
        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            /**
             * keyLong XOR xorKey forms the mask applied to every long the per-character helper
             * returns.
             */
            private var keyLong: Long = -4628642327347403243L
            private val xorKey: Long = 0x89740e5633840018UL.toLong()

            // Decodes an obfuscated char sequence and stores it in output[0].
            private fun decodeChars(
                input: CharArray,
                start: Int,
                output: Array<Any?>,
            ) {
                // state.key is seeded with start before any helper runs. The loop has no increment
                // of its own: it relies on the helper invoked with id -820789072 to advance
                // state.index.
                val state = CharDecodeState()
                state.key = start
                val length = input.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < input.size) {
                    val position = state.index
                    val current = input[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code, state, state)
                        var method = MethodCache.lookup(-425555394)
                        if (method == null) {
                            val id = (21694 - Color.blue(0)).toChar()
                            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 178
                            val size = TextUtils.indexOf("", "") + 5
                            val nameKey = 0.toByte()
                            val nameShift = nameKey
                            method = MethodCache.resolve(
                                id, offset, size, -710321961, false,
                                methodName(nameKey, nameShift, nameShift),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before the advance helper runs, so the value is stored
                    // at the index of the char that produced it.
                    values[position] = value xor (keyLong xor xorKey)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-820789072)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val id = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 48805).toChar()
                            val offset = 239 - TextUtils.indexOf("", '0', 0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val size = 6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            val nameKey = 1.toByte()
                            val nameShift = (nameKey - 1).toByte()
                            method = MethodCache.resolve(
                                id, offset, size, -65531303, false,
                                methodName(nameKey, nameShift, nameShift),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass narrows each long to a char through toInt, keeping only the low
                // 16 bits; for example 0x10041 becomes 'A' (0x41).
                val chars = CharArray(length)
                state.index = 0
                while (state.index < input.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    // The second loop also relies on the same advance helper to move state.index
                    // forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-820789072)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val id = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 48805).toChar()
                            val offset = 239 - TextUtils.lastIndexOf("", '0', 0)
                            val size = (KeyEvent.getMaxKeyCode() shr 16) + 5
                            val nameKey = 1.toByte()
                            val nameShift = (nameKey - 1).toByte()
                            method = MethodCache.resolve(
                                id, offset, size, -65531303, false,
                                methodName(nameKey, nameShift, nameShift),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Every input char produces exactly one output char, so the decoded string has
                // input.size characters.
                output[0] = String(chars)
            }

            // Builds the reflective method name used by the method cache.
            private fun methodName(key: Byte, shift: Byte, size: Byte): String {
                // The name is 1 - 3 * shift bytes long. The first byte is 116 - 2 * key, and each
                // later byte subtracts the next source entry, reading from index 4 - 2 * size
                // upward. With shift 0 the name is a single byte and source is not read.
                val source = encodedBytes
                val end = shift * 3
                var index = 3 - size * 2
                var value = 116 - key * 2
                val bytes = ByteArray(1 - end)
                val last = 0 - end
                var position = 0
                if (source == null) {
                    value += -index
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    position++
                    value += -source[index]
                }
            }
        }

        /**
         * Equality depends only on isAvailable.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Availability) return false

            return isAvailable == other.isAvailable
        }

        /**
         * Uses the same single field as equals, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            return isAvailable.hashCode()
        }

        /**
         * Builds the decoded prefix, the flag, and a decoded suffix. The suffix input is one char,
         * so that decode yields exactly one character.
         */
        override fun toString(): String {
            val local = isAvailable
            val output = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), AndroidCharacter.getMirror('0').code + 63391, output)
            val builder = StringBuilder((output[0] as String).intern()).append(local)
            // PointF.length(0, 0) is 0, so the comparison adds nothing and the suffix start is
            // 57781.
            val length = PointF.length(0.0f, 0.0f)
            val output2 = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf('\ue624'), 57781 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), output2)
            return builder.append((output2[0] as String).intern()).toString()
        }
    }

}
