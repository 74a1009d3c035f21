/*
 * ConfigState is an immutable snapshot of fourteen settings: eleven boolean flags, two
 * AdvertiseType lists, two CategoryType lists and a label. A few predicates combine the flags.
 * toString lists every field in constructor order, with each separator string rebuilt at call time
 * by decodedChunk or decodedChars from key tables in the companion object. Those decoders fetch
 * static methods through CryptoRuntimeHost, trying find with an int id and falling back to load.
 * They call the methods reflectively inside unwrapCause so that the underlying exception reaches
 * the caller. The companion tables and keys are shared by every instance.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList

/**
 * Defaults: mediaItems and categories start empty, customItems and extraCategories start with
 * every entry of their enum, label is empty and every flag is false. Because this is a data class,
 * equality and copy cover all fourteen properties, lists included.
 */
data class ConfigState(
    val flagRead: Boolean = false,
    val flagInterface: Boolean = false,
    val mediaItems: ImmutableList<AdvertiseType> = SmallItemList.empty(),
    val customItems: ImmutableList<AdvertiseType> = ListConverter.fromIterable(AdvertiseType.entries),
    val label: String = "",
    val categories: ImmutableList<CategoryType> = SmallItemList.empty(),
    val extraCategories: ImmutableList<CategoryType> = ListConverter.fromIterable(CategoryType.entries),
    val flagSuspended: Boolean = false,
    val flagParcel: Boolean = false,
    val flagConnected: Boolean = false,
    val flagFailed: Boolean = false,
    val flagWrite: Boolean = false,
    val flagBinder: Boolean = false,
    val flagRemote: Boolean = false,
) {
    /**
     * True only when flagConnected is set and at least one of flagFailed, flagWrite or flagBinder
     * is set. For example, connected with write gives true, and connected with all three clear
     * gives false.
     */
    fun connectedAndAnyFlag(): Boolean = flagConnected && anyFailedWriteOrBinder()

    /**
     * Shared by connectedAndAnyFlag and suspendedParcelAndAny, so changing it changes both.
     */
    fun anyFailedWriteOrBinder(): Boolean = flagFailed || flagWrite || flagBinder

    /**
     * Requires everything suspendedParcelAndRemote requires plus one of the three flags, so
     * whenever this is true, suspendedParcelAndRemote is true too.
     */
    fun suspendedParcelAndAny(): Boolean = flagSuspended && flagParcel && anyFailedWriteOrBinder() && flagRemote

    fun suspendedParcelAndRemote(): Boolean = flagSuspended && flagParcel && flagRemote

    /**
     * Looks only at mediaItems, not customItems, so with the default empty mediaItems it returns
     * false.
     */
    fun checkCustom(): Boolean = mediaItems.contains(AdvertiseType.Etc)

    override fun toString(): String {
        // The separator arguments mix constants with Android framework calls, so this needs the
        // real platform at runtime. Each separator is decoded again on every call, and only
        // interning shares the resulting strings.
        return StringBuilder(
            decodedChunk(
                (TextUtils.indexOf("", '0', 0) + 1).toByte(),
                (ViewConfiguration.getTouchSlop() shr 8) - 67,
                SystemClock.elapsedRealtime().compareTo(0L) - 1942221161,
                (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                -1811883302 - TextUtils.indexOf("", "", 0, 0),
            )
        )
            .append(flagRead)
            .append(
                decodedChunk(
                    TypedValue.complexToFloat(0).compareTo(0.0f).toByte(),
                    Color.alpha(0) - 84,
                    android.os.Process.getGidForName("") - 1942221186,
                    KeyEvent.keyCodeFromString("").toShort(),
                    -1811883266 - KeyEvent.keyCodeFromString(""),
                )
            )
            .append(flagInterface)
            .append(
                decodedChunk(
                    (Color.rgb(0, 0, 0) + 16777216).toByte(),
                    TextUtils.indexOf("", "", 0) - 82,
                    -1942221187 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                    -1811883247 - (ViewConfiguration.getPressedStateDuration() shr 16),
                )
            )
            .append(mediaItems)
            .append(decodedChars(intArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 25))
            .append(customItems)
            .append(decodedChars(intArrayOf(), 12 - View.resolveSizeAndState(0, 0, 0)))
            .append(label)
            .append(
                decodedChunk(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                    -73 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -1942221187 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    Color.green(0).toShort(),
                    -1811883225 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                )
            )
            .append(categories)
            .append(
                decodedChunk(
                    Color.argb(0, 0, 0, 0).toByte(),
                    Gravity.getAbsoluteGravity(0, 0) - 71,
                    -1942221187 - AudioTrack.getMinVolume().compareTo(0.0f),
                    View.MeasureSpec.getSize(0).toShort(),
                    -1811883196 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                )
            )
            .append(extraCategories)
            .append(
                decodedChunk(
                    Color.red(0).toByte(),
                    AndroidCharacter.getMirror('0').code - 127,
                    -1942221187 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
                    -1811883164 - KeyEvent.normalizeMetaState(0),
                )
            )
            .append(flagSuspended)
            .append(
                decodedChunk(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
                    -79 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 1942221187,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                    -1811883141 - android.os.Process.getGidForName(""),
                )
            )
            .append(flagParcel)
            .append(decodedChars(intArrayOf(), Color.rgb(0, 0, 0) + 16777241))
            .append(flagConnected)
            .append(decodedChars(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30))
            .append(flagFailed)
            .append(decodedChars(intArrayOf(), 31 - TextUtils.lastIndexOf("", '0', 0)))
            .append(flagWrite)
            .append(decodedChars(intArrayOf(), KeyEvent.keyCodeFromString("") + 34))
            .append(flagBinder)
            .append(decodedChars(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 23))
            .append(flagRemote)
            .append(
                decodedChunk(
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    -103 - Color.alpha(0),
                    -1942221190 + (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f).toShort(),
                    TextUtils.getOffsetAfter("", 0) - 1811883116,
                )
            )
            .toString()
    }

    /**
     * Everything below is static state and helpers shared by all ConfigState instances. The key
     * fields are vars, so any change to them affects every later toString.
     */
    companion object {
        /**
         * Table entries and keyA/keyB are widened to Long, XORed with this mask and cut back with
         * toInt(), so only the low 32 bits of the mask take effect.
         */
        private const val STRING_MASK = -0x620400EF317CB515L
        /**
         * Read only on the short-table path of decodeChunk, which is taken when encodedKeyBytes is
         * null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * decodeChars maps these through transformKey to build both its key array and its round
         * mask. The mask must have at least 18 entries once any block is processed.
         */
        private var encodedInts: IntArray? = IntArray(0)
        /**
         * Source of the per-step subtractions in decodeString.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)
        private var keyA: Int = -1518571571
        private var keyB: Int = -830256509
        /**
         * Passed unchanged to the reflective call that produces the first character in
         * decodeChunk.
         */
        private var keyC: Int = -1119831228
        /**
         * Non-null selects the byte-table path in decodeChunk; null selects encodedShorts.
         */
        private var encodedKeyBytes: ByteArray? = ByteArray(0)

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, whose cause
                // is the original exception. Anything without a cause, including failures from
                // find or load, is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * decodeChunk reports its result through a one-element holder. The result is interned so
         * that equal separators share one String instance.
         */
        private fun decodedChunk(mask: Byte, code: Int, code2: Int, shift: Short, index: Int): String {
            val holder = arrayOfNulls<Any>(1)
            decodeChunk(mask, code, code2, shift, index, holder)
            // The cast holds because decodeChunk always stores concatenated.toString() in
            // holder[0] as its last step.
            return (holder[0] as String).intern()
        }

        /**
         * Same holder pattern as decodedChunk, but for the block decoder.
         */
        private fun decodedChars(input: IntArray, outLength: Int): String {
            val holder = arrayOfNulls<Any>(1)
            decodeChars(input, outLength, holder)
            return (holder[0] as String).intern()
        }

        /**
         * Builds count*4+1 bytes. The first byte is 122 - base, and each later byte is the
         * previous one minus encodedBytes[position]. For count = 1 and offset = 0, length is 5 and
         * positions 4, 5, 6 and 7 are read. With count = 0 the loop returns a single char before
         * source is touched.
         */
        private fun decodeString(count: Int, offset: Short, base: Short): String {
            var value = 122 - base
            val length = count * 4 + 1
            var position = 3 - offset * 2
            val source = encodedBytes
            val out = ByteArray(length)
            var index = 0
            if (source == null) {
                value = position + -length
            }
            while (true) {
                position++
                val next = index + 1
                // The running value is truncated to a byte, so the sum wraps modulo 256.
                out[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source!![position]
                index = next
                value += -step
            }
        }

        /**
         * Resolves a static method taking (int, int) and returns its Int result. After the first
         * successful load, find with the same id is tried first.
         */
        private fun combine(value: Int, key: Int): Int = unwrapCause {
            val method = CryptoRuntimeHost.find(-1118253316) ?: CryptoRuntimeHost.load(
                (38522 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                198 - AudioTrack.getMinVolume().compareTo(0.0f),
                5 - Color.red(0),
                -1907155947,
                false,
                decodeString(0, 0, 0x12),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
            )
            (method as Method).invoke(null, value, key) as Int
        }

        /**
         * Resolves a static one-int method returning Byte. decodeChunk applies it to each
         * encodedKeyBytes entry in byte mode.
         */
        private fun transformByte(value: Int): Byte = unwrapCause {
            val method = CryptoRuntimeHost.find(983226167) ?: CryptoRuntimeHost.load(
                AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
                559 - Gravity.getAbsoluteGravity(0, 0),
                Gravity.getAbsoluteGravity(0, 0) + 5,
                160499166,
                false,
                "",
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            )
            (method as Method).invoke(null, value) as Byte
        }

        /**
         * Resolves a static one-int method returning Int, applied to every encodedInts entry in
         * decodeChars.
         */
        private fun transformKey(value: Int): Int = unwrapCause {
            val method = CryptoRuntimeHost.find(1869716954) ?: CryptoRuntimeHost.load(
                (26618 - View.getDefaultSize(0, 0)).toChar(),
                260 - Color.blue(0),
                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                1551519539,
                false,
                decodeString(0, 0, 0x36),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            )
            (method as Method).invoke(null, value) as Int
        }

        // Decodes one obfuscated string from the key tables into holder[0].
        private fun decodeChunk(mask: Byte, code: Int, code2: Int, shift: Short, index: Int, holder: Array<Any?>) {
            val decoder = DecodeState3()
            val concatenated = StringBuilder()
            // A combined value of -1 switches to byte mode, where the length is read from a table
            // instead.
            var length = combine(code, keyB)
            val byteMode = length == -1
            if (byteMode) {
                var bytes = encodedKeyBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { transformByte(source[it].toInt()) }
                }
                length = if (bytes != null) {
                    val keyBytes = encodedKeyBytes
                    val offset = combine(index, keyA)
                    ((keyBytes!![offset].toLong() xor STRING_MASK).toInt().toByte() +
                        (keyB.toLong() xor STRING_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![index + (keyA.toLong() xor STRING_MASK).toInt()].toLong() xor STRING_MASK)
                        .toInt().toShort() + (keyB.toLong() xor STRING_MASK).toInt()).toShort().toInt()
                }
            }
            // A non-positive length skips decoding, so holder[0] becomes the empty string.
            if (length > 0) {
                // Starting read position. Reads walk downward through the table, one entry per
                // character after the first.
                decoder.index = index + length - 2 + (keyA.toLong() xor STRING_MASK).toInt() + (if (byteMode) 1 else 0)
                // Produces the first character. The returned builder then gets decoder.current
                // appended, and that character becomes the seed for the delta chain below.
                val newStringBuilder = unwrapCause {
                    val method = CryptoRuntimeHost.find(472781643) ?: CryptoRuntimeHost.load(
                        (MotionEvent.axisFromString("") + 48807).toChar(),
                        240 - TextUtils.indexOf("", "", 0),
                        TextUtils.indexOf("", '0', 0) + 6,
                        791003554,
                        false,
                        decodeString(0, 0, 0xd),
                        arrayOf<Class<*>?>(
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        ),
                    )
                    (method as Method).invoke(null, decoder, code2, keyC, concatenated)
                }
                (newStringBuilder as StringBuilder).append(decoder.current)
                decoder.previous = decoder.current
                var bytes = encodedKeyBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor STRING_MASK).toInt().toByte() }
                }
                val shouldLookupString = bytes != null
                decoder.count = 1
                // Length counts the first character, so this loop adds length - 1 more characters.
                while (decoder.count < length) {
                    decoder.current = if (shouldLookupString) {
                        val originalByte =
                            (encodedKeyBytes!![decoder.index--].toLong() xor STRING_MASK).toInt().toByte()
                        (decoder.previous.code + ((originalByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val originalShort =
                            (encodedShorts!![decoder.index--].toLong() xor STRING_MASK).toInt().toShort()
                        (decoder.previous.code + ((originalShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    concatenated.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.count++
                }
            }
            holder[0] = concatenated.toString()
        }

        // Decodes pairs of ints with a 16-round block cipher into holder[0].
        private fun decodeChars(input: IntArray, outLength: Int, holder: Array<Any?>) {
            // Each pair of input ints is one 64-bit block that yields four chars. The result holds
            // input.size * 2 chars.
            val decoder = BlockCipher()
            val tmpEncode = CharArray(4)
            val result = CharArray(input.size * 2)
            var keys = encodedInts
            if (keys != null) {
                val source = keys
                keys = IntArray(source.size) { transformKey(source[it]) }
            }
            // The keys and the schedule both come from encodedInts, so their sizes match and the
            // arraycopy below fills mask completely.
            val mask = IntArray(keys!!.size)
            var schedule = encodedInts
            if (schedule != null) {
                val source = schedule
                schedule = IntArray(source.size) { transformKey(source[it]) }
            }
            System.arraycopy(schedule, 0, mask, 0, keys.size)

            decoder.position = 0
            // The loop ends only when decoder.position reaches input.size. Inside the body, only
            // the two reflective calls receive decoder.
            while (decoder.position < input.size) {
                tmpEncode[0] = (input[decoder.position] shr 16).toChar()
                tmpEncode[1] = input[decoder.position].toChar()
                tmpEncode[2] = (input[decoder.position + 1] shr 16).toChar()
                tmpEncode[3] = input[decoder.position + 1].toChar()
                // The 16-bit halves recombine to exactly the original ints. For example,
                // 0x00010002 splits into 1 and 2 and rebuilds to 0x00010002.
                decoder.left = (tmpEncode[0].code shl 16) + tmpEncode[1].code
                decoder.right = (tmpEncode[2].code shl 16) + tmpEncode[3].code
                // flipKeys runs once before the rounds and once after each block, so every block
                // starts from the same mask orientation that flipKeys leaves.
                BlockCipher.flipKeys(mask)

                // Sixteen rounds: XOR left with mask[i], mix it, let the reflective call produce
                // the new right, then shift left to right. This uses mask[0] to mask[15].
                for (i in 0..15) {
                    decoder.left = decoder.left xor mask[i]
                    val encrypted = BlockCipher.mix(decoder.left)
                    val mixed = unwrapCause {
                        val method = CryptoRuntimeHost.find(109855307) ?: CryptoRuntimeHost.load(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            559 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.lastIndexOf("", '0', 0) + 6,
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            ),
                        )
                        (method as Method).invoke(null, decoder, encrypted, decoder, decoder) as Int
                    }
                    decoder.left = decoder.right
                    decoder.right = mixed
                }

                // Undoes the final round's swap before whitening with mask[16] and mask[17].
                val temp = decoder.left
                decoder.left = decoder.right
                decoder.right = temp

                decoder.right = decoder.right xor mask[16]
                decoder.left = decoder.left xor mask[17]

                tmpEncode[0] = (decoder.left ushr 16).toChar()
                tmpEncode[1] = decoder.left.toChar()
                tmpEncode[2] = (decoder.right ushr 16).toChar()
                tmpEncode[3] = decoder.right.toChar()
                BlockCipher.flipKeys(mask)

                // Position p writes result[2p] to result[2p+3], so blocks land contiguously only
                // if position advances by 2. Position 0 fills 0..3 and position 2 fills 4..7.
                result[decoder.position * 2] = tmpEncode[0]
                result[decoder.position * 2 + 1] = tmpEncode[1]
                result[decoder.position * 2 + 2] = tmpEncode[2]
                result[decoder.position * 2 + 3] = tmpEncode[3]

                unwrapCause {
                    val method = CryptoRuntimeHost.find(-1112987834) ?: CryptoRuntimeHost.load(
                        (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                        279 - MotionEvent.axisFromString(""),
                        KeyEvent.normalizeMetaState(0) + 5,
                        -1901922897,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, decoder, decoder)
                }
            }

            // outLength must not exceed input.size * 2, or the String constructor throws. Chars
            // past outLength are dropped.
            holder[0] = String(result, 0, outLength)
        }
    }
}
