/*
 * Builds display strings by decoding packed character and byte tables at run time and joining the
 * pieces to a base text from the supertype and, for some strings, a country code. decodeString
 * XORs each char with a four-char header and passes it through methods fetched from MethodCache by
 * integer key. unscrambleBytes remaps tableChars, slices it by a layout, then applies a
 * mask-driven chain of per-char methods, a rotation, a reversal and a shift, in that order.
 * dispatch selects one of three compositions from a value mixed out of its integer arguments, and
 * other methods call it to get the country code. seedKey and tableChars must be set before the
 * first decode, and most calls advance shared counters kept modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale

/**
 * A singleton implementing TypeSelector, so every composed string starts from the text that
 * super.asInterface supplies.
 */
object StringTable2 : TypeSelector {

    /**
     * XORed with a fixed constant to seed CharDecodeState.prepare, and passed unchanged as the
     * third argument of each per-char decode call; initStatics sets it.
     */
    private var seedKey: Long = 0L
    /**
     * Source table for unscrambleBytes; when non-null its chars are remapped into a fresh array
     * each call, so this array itself is never changed.
     */
    private var tableChars: CharArray? = null
    /**
     * Read by decodeTable from index 4 onward, and only when more than one output byte is
     * requested.
     */
    private val tableBytes: ByteArray = byteArrayOf()
    private val tableSize = 30

    /**
     * Updated only inside the two decoders, each time as a sum taken modulo 128.
     */
    private var switchA = 0
    private var switchB = 1

    /**
     * They start at 0 or 1 and are only ever assigned a non-negative sum modulo 128, so each stays
     * within 0..127.
     */
    private var counterA = 0
    private var counterB = 1
    private var counterC = 0
    private var counterD = 1

    /**
     * Kotlin runs object initializers in textual order, so this block must stay above the text
     * properties; otherwise they would decode with seedKey still 0 and tableChars still null.
     */
    init {
        initStatics()
    }

    /**
     * Decoded once while the object initializes and interned, so asBinder hands back the same
     * instance on every call without decoding again.
     */
    private val textRead: String =
        decodeString(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).intern()

    private val textTransact: String =
        unscrambleBytes(true, byteArrayOf(), intArrayOf()).intern()

    private val textInterface: String =
        decodeString(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1).intern()

    private val textRemote: String =
        unscrambleBytes(true, byteArrayOf(), intArrayOf()).intern()

    /**
     * Runs after the four text properties have been decoded.
     */
    init {
        val next = counterC + 89
        counterD = next % 128
    }

    /**
     * Fills in the two inputs every decoder depends on; called only from the first init block.
     */
    private fun initStatics() {
        seedKey = 333714866783600662L
        tableChars = charArrayOf()
    }

    // Picks one of three composed strings from the mixed arguments.
    @JvmStatic
    fun dispatch(
        noiseA: Int,
        code: Int,
        noiseB: Int,
        codeOffset: Int,
        args: Array<Any?>,
        noiseC: Int,
        noiseD: Int
    ): Any? {
        // All of this is Int arithmetic that wraps on overflow, so the same arguments always give
        // the same selector; only the exact values 1 and 2 get their own branch, and every other
        // value takes the default one.
        val notCode = code.inv()
        val notNoiseB = noiseB.inv()
        val mix8 = (notCode or noiseB).inv() or (notNoiseB or codeOffset).inv()
        val mix9 = (noiseB or codeOffset).inv() or (codeOffset.inv() or notCode or notNoiseB).inv()
        val mix10 = notCode or codeOffset or notNoiseB
        val mix11 = codeOffset + code + noiseD + 1362283521 * noiseA + -853422242 * noiseC
        val mix12 = mix11 * mix11
        val mix13 = codeOffset * 722868660 - 41817558 + code * 722869710 + mix8 * -525 + mix9 * -525 +
                mix10 * 525 + noiseD * 722869185 + noiseA * 1172694977 + noiseC * -747618338 +
                mix12 * 791674880
        val selector = 1713903284 * codeOffset - 1228931072 + -782767794 * code + mix8 * 1248335539 +
                1248335539 * mix9 + -1248335539 * mix10 + noiseD * 465567744 + 465567744 * noiseA +
                1887436800 * noiseC + -1154482176 * mix12 + mix13 * mix13 * 751828992
        val text: String
        if (selector != 1) {
            if (selector != 2) {
                // Both non-1 branches read args[0] and cast it to StringTable2, so callers must
                // pass a one-element array holding this object.
                val table = args[0] as StringTable2
                val base = table.asInterface()
                val mixB = ConstantsProvider.asBinder()
                val mixD = ConstantsProvider.asBinder()
                // This nested call passes an empty array, so it only works if these fixed
                // arguments select branch 1, the only branch that does not read args[0].
                val country = dispatch(
                    ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
                    ConstantsProvider.asBinder(), mixD
                ) as String
                val volume = AudioTrack.getMinVolume()
                // Reduces the platform minimum volume to -1, 0 or 1, which becomes the salt for
                // the middle piece.
                val sign = if (volume > 0.0F) 1 else if (volume == 0.0F) 0 else -1
                text = base + decodeString(charArrayOf(), sign).intern() + country
                val next = counterB + 97
                counterA = next % 128
            } else {
                val table = args[0] as StringTable2
                val base = table.asInterface()
                val mixB = ConstantsProvider.asBinder()
                val mixD = ConstantsProvider.asBinder()
                val country = dispatch(
                    ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
                    ConstantsProvider.asBinder(), mixD
                ) as String
                // The 36 mask entries pick, for each char of the slice, which of the two per-char
                // methods in unscrambleBytes decodes it: 1 picks the first, and 0 picks the
                // second.
                text = base +
                        unscrambleBytes(
                            false,
                            byteArrayOf(
                                0, 0, 0, 1, 1, 0, 0, 0, 0, 1,
                                0, 0, 1, 0, 0, 0, 0, 1, 1, 0,
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                                0, 0, 0, 1, 1, 1
                            ),
                            intArrayOf()
                        ).intern() +
                        country
                val next = counterA + 37
                counterB = next % 128
            }
        } else {
            // Branch 1 returns the Transformer value as it is and only decodes a built-in fallback
            // when that value is empty.
            var value: String = Transformer.MediaSessionCompatQueueItem()
            if (value.length == 0) {
                val next = counterB + 47
                counterA = next % 128
                value = unscrambleBytes(true, byteArrayOf(1, 1), intArrayOf()).intern()
                val after = counterA + 33
                counterB = after % 128
            }
            text = value
        }
        return text
    }

    /**
     * Supplies the base text that the composed strings start with.
     */
    override fun asInterface(): String {
        val next = counterB + 39
        counterA = next % 128
        if (next % 2 != 0) {
            super.asInterface()
            throw NullPointerException()
        }
        return super.asInterface()
    }

    /**
     * Returns the text decoded at initialization; RemoteActionCompatParcelizer, read and
     * onTransact do the same for their own stored properties.
     */
    override fun asBinder(): String {
        var counter = counterB
        val next = counter + 3
        counterA = next % 128
        val text = textRead
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter += 47
        counterA = counter % 128
        return text
    }

    override fun RemoteActionCompatParcelizer(): String {
        val next = counterA + 89
        counterB = next % 128
        val text = textTransact
        val after = counterB + 47
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun read(): String {
        val next = counterB + 77
        var counter = next % 128
        counterA = counter
        val text = textInterface
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter += 45
        counterB = counter % 128
        return text
    }

    override fun onTransact(): String {
        val next = counterA + 67
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return textRemote
    }

    // Extra text returned only when the stored country code is Japan's.
    private fun countryText(): String {
        // Only this parity branch performs the country comparison, and when the codes differ it
        // returns an empty string, so callers can always concatenate its result.
        val next = counterA + 97
        counterB = next % 128
        if (next % 2 != 0) {
            val mixB = ConstantsProvider.asBinder()
            val mixD = ConstantsProvider.asBinder()
            if (dispatch(
                    ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
                    ConstantsProvider.asBinder(), mixD
                ) as String == CountryCode.JAPAN.countryCode
            ) {
                val step = counterA + 123
                counterB = step % 128
                val decoded: String
                // The salt passed to decodeString depends on the parity of step, so the two
                // branches decode with different salts.
                if (step % 2 == 0) {
                    decoded = decodeString(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() + 108)
                } else {
                    decoded = decodeString(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16)
                }
                return decoded.intern()
            }
            return ""
        }
        val mixB = ConstantsProvider.asBinder()
        val mixD = ConstantsProvider.asBinder()
        dispatch(
            ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
            ConstantsProvider.asBinder(), mixD
        ) as String == CountryCode.JAPAN.countryCode
        throw NullPointerException()
    }

    /**
     * Joins the base text, a decoded separator and countryText, so the trailing part is added only
     * when the stored country code matches Japan's.
     */
    fun searchResult(): String {
        val base = asInterface()
        val country = countryText()
        val result = base + decodeString(
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0) + 1
        ).intern() + country
        val next = counterA + 19
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Same shape as searchResult, with a different salt for the decoded middle piece.
     */
    fun suspendedText(): String {
        val base = asInterface()
        val country = countryText()
        val result = base + decodeString(
            charArrayOf(),
            TextUtils.indexOf("", '0', 0, 0) + 1
        ).intern() + country
        val next = counterA + 81
        counterB = next % 128
        return result
    }

    /**
     * Unlike searchResult, appends the full country code from dispatch whatever its value; the
     * salt, the tap timeout shifted right by 16, is 0 for any timeout below 65536.
     */
    fun failedText(): String {
        val base = asInterface()
        val mixB = ConstantsProvider.asBinder()
        val mixD = ConstantsProvider.asBinder()
        val country = dispatch(
            ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
            ConstantsProvider.asBinder(), mixD
        ) as String
        val result = base + decodeString(
            charArrayOf(),
            ViewConfiguration.getTapTimeout() shr 16
        ).intern() + country
        val next = counterA + 21
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Appends one piece from unscrambleBytes to the base text, with no country part.
     */
    fun writeText(): String {
        val base = asInterface()
        val result = base + unscrambleBytes(true, byteArrayOf(), intArrayOf()).intern()
        val next = counterB + 47
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * makeMeasureSpec with size 0 and mode UNSPECIFIED yields 0, so the piece is decoded with salt
     * 0.
     */
    fun itemText(): String {
        val base = asInterface()
        val result = base + decodeString(
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ).intern()
        val next = counterB + 37
        counterA = next % 128
        return result
    }

    /**
     * Either argument may be null, and each null one is replaced by a default before the text is
     * built.
     */
    fun combine(countryValue: String?, tagValue: String?): String {
        var mediaNumber: String? = countryValue
        var connectedFlag: String? = tagValue

        // A missing country value is fetched through the same nested dispatch call used elsewhere.
        if (mediaNumber == null) {
            val next = counterA + 87
            counterB = next % 128
            val mixB = ConstantsProvider.asBinder()
            val mixD = ConstantsProvider.asBinder()
            mediaNumber = dispatch(
                ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
                ConstantsProvider.asBinder(), mixD
            ) as String
            val after = counterB + 1
            counterA = after % 128
        }

        // A missing tag falls back to the Transformer value.
        if (connectedFlag == null) {
            connectedFlag = Transformer.MediaBrowserCompatCustomActionResultReceiver()
        }

        val base = asInterface()
        val lowered = connectedFlag.lowercase(Locale.ROOT)
        // Order of the result: base, decoded piece, lowercased tag, decoded piece, country value,
        // decoded piece.
        val result = base +
                unscrambleBytes(
                    false,
                    byteArrayOf(
                        1, 1, 1, 1, 1, 0, 0, 0, 0, 0,
                        0, 0, 0, 1, 1
                    ),
                    intArrayOf()
                ).intern() +
                lowered +
                unscrambleBytes(
                    true,
                    byteArrayOf(),
                    intArrayOf()
                ).intern() +
                mediaNumber +
                decodeString(
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0)
                ).intern()
        val next = counterB + 105
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    // Decodes a char table; each char past the first four is resolved through a cached reflective method.
    private fun decodeString(chars: CharArray, salt: Int): String {
        // CharDecodeState carries the loop index and the output position, and it is shared with
        // the reflective step method.
        val state = CharDecodeState()
        // prepare works from the key derived from seedKey together with the input chars and the
        // salt; the first four chars of its result act as a repeating XOR header and are not part
        // of the output.
        val decoded = CharDecodeState.prepare(seedKey xor 0xd76f80549a1406a4UL.toLong(), chars, salt)
        state.index = 4
        // The loop has no increment of its own, so it ends only because the second reflective call
        // advances state.index.
        while (state.index < decoded.size) {
            val step = switchB + 69
            switchA = step % 128
            state.position = state.index - 4
            val index = state.index
            // Each char is XORed with the header char at index % 4; index 6, for example, is XORed
            // with decoded[2] and gets position 2.
            val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val position = state.position.toLong()
            val key = seedKey
            val value = try {
                // The method is looked up by integer key and resolved with these computed
                // arguments only when the lookup returns null.
                var method: Any? = MethodCache.lookup(-32949161)
                if (method == null) {
                    val sign = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val first = 158 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val second = android.os.Process.getGidForName("") + 6
                    val count: Byte = 0
                    val offset: Byte = count
                    method = MethodCache.resolve(
                        sign, first, second, -855445826, false,
                        decodeTable(count, offset.toShort(), (offset.toInt() or 0xd).toByte()),
                        arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, mixed, position, key) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps anything the target throws in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception; when there is no cause
                // the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
            // The decoded char replaces the encoded one in place, so the array holds the header
            // followed by decoded chars.
            decoded[index] = value
            try {
                // Receives the shared state twice; the loop depends on this call to move
                // state.index forward.
                var method: Any? = MethodCache.lookup(-275014553)
                if (method == null) {
                    val length = PointF.length(0.0F, 0.0F)
                    val sign = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1).toChar()
                    val first = android.os.Process.getElapsedCpuTime().compareTo(0L) + 76
                    val second = Color.red(0) + 5
                    val count: Byte = 0
                    val offset: Byte = count
                    method = MethodCache.resolve(
                        sign, first, second, -594522482, false,
                        decodeTable(count, offset.toShort(), (offset.toInt() or 9).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four header chars; a prepared array of exactly four chars gives an empty
        // string.
        val result = String(decoded, 4, decoded.size - 4)
        val after = switchA + 11
        switchB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Builds a method name of count * 4 + 1 chars from the byte table.
    private fun decodeTable(count: Byte, start: Short, seed: Byte): String {
        // With start 0 the index begins at 3 and is incremented before every table read, so the
        // first read is table[4].
        var index = 3 - start * 3
        val table = tableBytes
        var value = 110 - seed
        // With count 0 the size is 1, so the loop returns right after writing 110 minus seed and
        // never reads the table.
        val size = count * 4 + 1
        val out = ByteArray(size)
        var pos: Int
        if (table == null) {
            pos = 0
            value = -index + value
        } else {
            pos = 0
        }
        while (true) {
            val next = pos + 1
            out[pos] = value.toByte()
            index++
            if (next == size) {
                // Masking with 0xff maps each byte to a char in 0..255 instead of a negative code.
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            val current = table[index]
            pos = next
            // Each later byte is the previous value minus the next table byte, truncated to a byte
            // when stored.
            value = -current + value
        }
    }

    // Slices the char table per layout, then applies the mask, rotation, reversal and shift.
    private fun unscrambleBytes(
        reverse: Boolean,
        mask: ByteArray?,
        layout: IntArray
    ): String {
        // Layout holds start, length, shift and rotation in that order, and the mask, when given,
        // needs at least length entries.
        val state = ByteDecodeState()
        val start = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        var source = tableChars
        // Every char of the table goes through a reflective int-to-char method before the slice is
        // taken.
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
                val current = source[i]
                val value = try {
                    var method: Any? = MethodCache.lookup(468139777)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val sign = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val first = 193 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val second = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                        val count: Byte = 0
                        val offset: Byte = count
                        method = MethodCache.resolve(
                            sign, first, second, 686616040, false,
                            decodeTable(count, offset.toShort(), offset),
                            arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            source = decoded
        }
        var chars = CharArray(length)
        // start + length must fit within the source, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, start, chars, 0, length)
        if (mask != null) {
            val mixed = CharArray(length)
            state.index = 0
            val step = switchA + 57
            switchB = step % 128
            // previous begins as NUL and then becomes each output char, so every decoded char
            // depends on the one produced before it.
            var previous = '\u0000'
            while (state.index < length) {
                val loop = switchA + 27
                switchB = loop % 128
                // A mask entry of exactly 1 selects the first method; any other value selects the
                // second, and both receive the current char and the previous output.
                if (mask[state.index].toInt() == 1) {
                    val index = state.index
                    val current = chars[state.index]
                    val value = try {
                        var method: Any? = MethodCache.lookup(213176364)
                        if (method == null) {
                            method = MethodCache.resolve(
                                Color.alpha(0).toChar(),
                                224 - TextUtils.indexOf("", '0', 0, 0),
                                5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                1069482693, false, "",
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                } else {
                    val index = state.index
                    val current = chars[state.index]
                    val value = try {
                        var method: Any? = MethodCache.lookup(-281300307)
                        if (method == null) {
                            val sign = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                            val first = 76 - ImageFormat.getBitsPerPixel(0)
                            val second = 5 - TextUtils.indexOf("", "", 0)
                            val count: Byte = 0
                            val offset: Byte = count
                            method = MethodCache.resolve(
                                sign, first, second, -600809404, false,
                                decodeTable(count, offset.toShort(), (offset + 3).toByte()),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                }
                previous = mixed[state.index]
                try {
                    // As in decodeString, this call is what advances state.index, and the while
                    // loop ends only because of it.
                    var method: Any? = MethodCache.lookup(-2065653792)
                    if (method == null) {
                        val sign = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        method = MethodCache.resolve(
                            sign,
                            26 - SystemClock.elapsedRealtime().compareTo(0L),
                            5 - TextUtils.getOffsetAfter("", 0),
                            -1209316087, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        // Rotates left by rotation: with length 5 and rotation 2, split is 3 and abcde becomes
        // cdeab.
        if (rotation > 0) {
            val step = switchA + 115
            switchB = step % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // The reversal runs after the rotation, so swapping these two steps would change the
        // result for any non-zero rotation.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                state.index++
            }
            chars = reversed
        }
        // Subtracts the shift from every char code, so with shift 3 a code of 70 becomes 67.
        if (shift > 0) {
            state.index = 0
            while (state.index < length) {
                chars[state.index] = (chars[state.index].code - layout[2]).toChar()
                state.index++
            }
        }
        return String(chars)
    }

    /**
     * Wraps the nested dispatch call that the other methods write out inline to fetch the country
     * code.
     */
    private fun countryCode(): String {
        val mixB = ConstantsProvider.asBinder()
        val mixD = ConstantsProvider.asBinder()
        return dispatch(
            ConstantsProvider.asBinder(), 1390738023, mixB, -1390738022, arrayOf(),
            ConstantsProvider.asBinder(), mixD
        ) as String
    }

    /**
     * Passes this object as args[0], which the non-1 branches of dispatch require.
     */
    fun iconText(): String {
        val mixB = ConstantsProvider.asBinder()
        val mixD = ConstantsProvider.asBinder()
        return dispatch(
            ConstantsProvider.asBinder(), 161996761, mixB, -161996761, arrayOf(this),
            ConstantsProvider.asBinder(), mixD
        ) as String
    }

    /**
     * Same form as iconText, but with a different code and offset pair, so the mixed selector and
     * the resulting text can differ.
     */
    fun connectedText(): String {
        val mixB = ConstantsProvider.asBinder()
        val mixD = ConstantsProvider.asBinder()
        return dispatch(
            ConstantsProvider.asBinder(), -1893526579, mixB, 1893526581, arrayOf(this),
            ConstantsProvider.asBinder(), mixD
        ) as String
    }
}
