/*
 * Supplies four strings for TypeSelector, each decoded once when the object is first loaded and
 * then handed back by the four value getters. The init block calls initKeys to set the shared
 * seeds and tables, then calls decodeString four times with arguments built from constants and
 * platform calls, interning each result into a final field. decodeString finds a length either
 * through a cached reflective method or by reading the encoded tables, then builds every later
 * character from the one before it plus a masked table entry. The paired counters are each
 * recomputed from the other modulo 128 as calls run.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringDecoder4 : TypeSelector {
    // 0x9dfbff10ce834aeb as a signed long
    private const val XOR_MASK = -0x620400EF317CB515L

    /**
     * When non-null, decodeString reads characters from this byte table; when null, it reads from
     * encodedShorts instead.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Seeds set by initKeys. indexSeed shifts the starting table index, lengthSeed is added to the
     * length read from the table, and charSeed is passed to the reflective builder call.
     */
    private var indexSeed = 0
    private var charSeed = 0
    private var lengthSeed = 0
    private var encodedShorts: ShortArray? = null
    /**
     * Per-step deltas that methodName adds to build each successive name byte.
     */
    private val nameTable: ByteArray = byteArrayOf()
    private val nameSeed: Int = 58
    /**
     * Each pair of counters is advanced by rewriting one member from the other plus a constant,
     * modulo 128, so values stay in 0..127.
     */
    private var loopState = 0
    private var loopStateAlt = 1
    private var callState = 0
    private var callStateAlt = 1
    private var initState = 0
    private var initStateAlt = 1
    /**
     * Assigned exactly once in init and returned unchanged by the getters.
     */
    private val firstText: String
    private val secondText: String
    private val thirdText: String
    private val fourthText: String

    init {
        // Must run before any decodeString call, because decoding reads the seeds and tables that
        // initKeys sets.
        initKeys()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val out1 = arrayOfNulls<Any>(1)
        // Each argument is a constant offset combined with a platform call; the nested if
        // expressions turn a float or long into its sign, -1, 0 or 1.
        decodeString(
            KeyEvent.keyCodeFromString("").toByte(),
            -3 - TextUtils.getOffsetAfter("", 0),
            1313642166 + (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            View.MeasureSpec.getMode(0).toShort(),
            -1763638090 + KeyEvent.getModifierMetaStateMask().toByte(),
            out1
        )
        // intern() returns the pooled instance, so equal strings share one object.
        firstText = (out1[0] as String).intern()

        val out2 = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.lastIndexOf("", '0') + 1).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte().toInt(),
            View.combineMeasuredStates(0, 0) + 1313642167,
            (AndroidCharacter.getMirror('0').code - 48).toShort(),
            ExpandableListView.getPackedPositionChild(0L) - 1763638059,
            out2
        )
        secondText = (out2[0] as String).intern()

        val uptimeMillis = SystemClock.uptimeMillis()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetAfter("", 0).toByte(),
            if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1,
            1313642167 - Color.argb(0, 0, 0, 0),
            (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
            -1763638027 - View.MeasureSpec.getMode(0),
            out3
        )
        thirdText = (out3[0] as String).intern()

        val uptimeMillis1 = SystemClock.uptimeMillis()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(
            ((if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) - 1).toByte(),
            (KeyEvent.getMaxKeyCode() shr 16) - 2,
            View.resolveSize(0, 0) + 1313642167,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            AndroidCharacter.getMirror('0').code - 1763638040,
            out4
        )
        fourthText = (out4[0] as String).intern()

        val step = initStateAlt + 13
        initState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The result comes from TypeSelector's default implementation; the counter updates around the
     * call do not change what is returned.
     */
    override fun defaultValue(): String {
        val step = callState + 79
        callStateAlt = step % 128
        val r = super<TypeSelector>.defaultValue()
        val step2 = callState + 107
        callStateAlt = step2 % 128
        return r
    }

    /**
     * Trace from the initial callStateAlt of 1: step is 62, which is even, so callState becomes
     * 62; next becomes 169, callStateAlt becomes 41, and because 169 is odd the method returns
     * firstText.
     */
    override fun firstValue(): String {
        val step = callStateAlt + 61
        var next = step % 128
        callState = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val r = firstText
        next += 107
        callStateAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return r
    }

    /**
     * Trace from the initial callState of 0: step and next are 51, callStateAlt becomes 51, step2
     * is 134, callState becomes 6, and because 134 is even secondText is returned.
     */
    override fun secondValue(): String {
        val step = callState + 51
        val next = step % 128
        callStateAlt = next
        val r = secondText
        val step2 = next + 83
        callState = step2 % 128
        if (step2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return r
    }

    override fun thirdValue(): String {
        val step = callState + 21
        var next = step % 128
        callStateAlt = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val r = thirdText
        next += 19
        callState = next % 128
        return r
    }

    override fun fourthValue(): String {
        val current = callStateAlt
        val step = current + 123
        callState = step % 128
        val r = fourthText
        val step2 = current + 97
        callState = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return r
    }

    // Runs a reflective call and rethrows the underlying cause of any failure.
    private inline fun <T> unwrapping(block: () -> T): T {
        // Method.invoke wraps whatever the target throws, so this rethrows the cause to surface
        // the target's own exception, or rethrows e itself when it has no cause.
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes one string from the encoded tables and stores it in out[0].
    private fun decodeString(
        mode: Byte,
        iv: Int,
        key: Int,
        v: Short,
        tag: Int,
        out: Array<Any?>
    ) {
        // Carries index, position, current and previous across the reflective builder call and the
        // character loop.
        val stack0 = DecbState2()
        val sb = StringBuilder()
        val lengthSeedValue = lengthSeed
        // The length is first asked of a reflective method taking iv and lengthSeed; a result of
        // -1 means it must be read from the tables instead.
        var result: Int = unwrapping {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthSeedValue
            args[0] = iv
            // The lookup gives a cached Method or null; on a miss, resolve builds it from the
            // listed arguments and parameter types.
            var method = ReflectCache.lookup(-1118253316)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val c = (38522 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                val i4 = Color.rgb(0, 0, 0) + 16777414
                val i5 = 5 - TextUtils.getOffsetBefore("", 0)
                val b1: Byte = 1
                val b2 = (b1 - 1).toByte()
                method = ReflectCache.resolve(
                    c, i4, i5, -1907155947, false, methodName(b1, b2.toShort(), b2),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )
            }
            (method as Method).invoke(null, *args) as Int
        }

        // Is 1 only on the table path; it is added to the start index below.
        val resultTmp = if (result == -1) 1 else 0
        if (resultTmp != 0) {
            // Builds a transformed copy of the byte table through a second reflective method, one
            // entry at a time; only the local reference changes, while encodedBytes itself stays
            // as it was.
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val decoded = ByteArray(length)
                var index = 0
                while (index < length) {
                    val step = loopState + 91
                    loopStateAlt = step % 128
                    if (step % 2 == 0) {
                        val raw = bytes[index]
                        val value: Byte = unwrapping {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectCache.lookup(983226167)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = ReflectCache.resolve(
                                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    Color.alpha(0) + 559, 5 - TextUtils.getCapsMode("", 0, 0), 160499166,
                                    false, "", arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        }
                        decoded[index] = value
                        index = 0
                        continue
                    }
                    val raw = bytes[index]
                    val value: Byte = unwrapping {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = ReflectCache.lookup(983226167)
                        if (method == null) {
                            method = ReflectCache.resolve(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                559 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16), 160499166, false,
                                "", arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Byte
                    }
                    decoded[index] = value
                    index++
                }
                val step = loopStateAlt + 15
                loopState = step % 128
                bytes = decoded
            }
            if (bytes != null) {
                val source = encodedBytes
                val indexSeedValue = indexSeed
                // The start of the length read comes from the same reflective method as the first
                // length, called with tag and indexSeed.
                val sourceIndex: Int = unwrapping {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexSeedValue
                    args[0] = tag
                    var method = ReflectCache.lookup(-1118253316)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 38521).toChar()
                        val i5 = KeyEvent.getModifierMetaStateMask().toByte() + 199
                        val i6 = 4 - TextUtils.lastIndexOf("", '0')
                        val b1: Byte = 1
                        val b2 = (b1 - 1).toByte()
                        method = ReflectCache.resolve(
                            c, i5, i6, -1907155947, false, methodName(b1, b2.toShort(), b2),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                }
                // The length is the masked byte at sourceIndex plus the masked lengthSeed, cut to
                // a byte, so it ends up in -128..127.
                result = ((source!![sourceIndex].toLong() xor XOR_MASK).toInt().toByte()
                        + (lengthSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the entry is read from encodedShorts at tag plus the
                // masked indexSeed and cut to a short.
                result = ((encodedShorts!![tag + (indexSeed.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                        + (lengthSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less skips decoding, so out[0] gets the empty builder's text.
        if (result > 0) {
            // Characters are read downward from this index. Example: tag 10, result 3, masked
            // indexSeed 0 and resultTmp 1 give a start index of 12.
            stack0.index = tag + result - 2 + (indexSeed.toLong() xor XOR_MASK).toInt() + resultTmp
            val charSeedValue = charSeed
            // The reflective call gets stack0, key, charSeed and sb; the first character appended
            // is whatever stack0.current holds after it returns.
            val builder: Any? = unwrapping {
                val args = arrayOfNulls<Any>(4)
                args[3] = sb
                args[2] = charSeedValue
                args[1] = key
                args[0] = stack0
                var method = ReflectCache.lookup(472781643)
                if (method == null) {
                    val c = (48806 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    val i5 = 239 - ExpandableListView.getPackedPositionChild(0L)
                    val i6 = 5 - View.MeasureSpec.getSize(0)
                    val b1: Byte = 0
                    val b2 = b1
                    method = ReflectCache.resolve(
                        c, i5, i6, 791003554, false, methodName(b1, b2.toShort(), b2),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            }
            (builder as StringBuilder).append(stack0.current)
            stack0.previous = stack0.current

            // This masked copy is only tested for null in the choice below; the loop reads
            // encodedBytes directly.
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val decoded = ByteArray(length)
                for (i in 0 until length) {
                    decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                }
                bytes = decoded
            }

            val useBytes: Int
            // Even with a byte table present, an odd step selects the short table, so the source
            // depends on loopStateAlt at the moment of the call.
            if (bytes != null) {
                val step = loopStateAlt + 5
                var next = step % 128
                loopState = next
                useBytes = if (step % 2 != 0) 0 else 1
                next += 103
                loopStateAlt = next % 128
            } else {
                useBytes = 0
            }

            // Starts at 1 because one character has already been appended, so the loop adds result
            // - 1 more.
            stack0.position = 1
            while (stack0.position < result) {
                if (useBytes != 0) {
                    val b1 = (encodedBytes!![stack0.index--].toLong() xor XOR_MASK).toInt().toByte()
                    // Each character is the previous code plus ((masked entry + v), cut to a byte,
                    // XOR mode). Example: previous 65, entry 2, v 1 and mode 0 give 68.
                    stack0.current = (stack0.previous.code + ((b1 + v).toByte().toInt() xor mode.toInt())).toChar()
                } else {
                    val s1 = (encodedShorts!![stack0.index--].toLong() xor XOR_MASK).toInt().toShort()
                    // The same rule, but the sum is cut to a short, so entries can shift the
                    // character by more than a byte allows.
                    stack0.current = (stack0.previous.code + ((s1 + v).toShort().toInt() xor mode.toInt())).toChar()
                }
                sb.append(stack0.current)
                stack0.previous = stack0.current
                stack0.position++
            }
        }
        // Always stores a string, so the callers' cast of out[0] to String holds.
        out[0] = sb.toString()
    }

    @JvmStatic
    fun initKeys() {
        indexSeed = -1482837600
        lengthSeed = -830256440
        charSeed = 2133861210
        encodedBytes = byteArrayOf()
    }

    // Builds the name of a reflectively resolved method.
    private fun methodName(seed: Byte, count: Short, offset: Byte): String {
        var position = 4 - offset * 4
        val table = nameTable
        var value = 109 - seed * 5
        val length = count * 3 + 1
        val buffer = ByteArray(length)
        var index: Int
        if (table == null) {
            value = position + value
            position++
            index = 0
        } else {
            index = 0
        }
        // The byte is written before the length check, so count must not be negative; a negative
        // count makes the ByteArray allocation or the first write fail.
        while (true) {
            val next = index + 1
            buffer[index] = value.toByte()
            if (next == length) {
                return String(buffer, Charsets.ISO_8859_1)
            }
            value += table[position]
            position++
            index = next
        }
    }
}
