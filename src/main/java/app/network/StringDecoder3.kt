/*
 * Supplies fixed strings for a TypeSelector: two are computed once in init and cached, and the
 * rest are rebuilt on each call by decode. The two mode getters ask Dispatcher.dispatch for an
 * integer mode and pick one of three parameter sets: one for mode 1, one for mode 2 and one for
 * any other value. decode adds an offset to each input char and passes the result through a static
 * method that MethodCache finds by id. It then rotates the chars left and may reverse them. The
 * cursor and flag counters are shared mutable state that every getter and decode call advances
 * modulo 128, so results and exceptions can depend on the order of earlier calls.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Supplies fixed strings that are decoded from obfuscated character tables.
 */
object StringDecoder3 : TypeSelector {

    /**
     * Second argument to the per-character transform in decode; init sets it through initTableKey
     * before any decode call reads it.
     */
    private var tableKey = 0
    private val mask = 0xE5
    /**
     * Source bytes read by decodeName, starting at index 4 - 3 * startSeed.
     */
    private val encodedData = byteArrayOf()

    /**
     * Counters that decode advances modulo 128; the decoded text never reads them.
     */
    private var cursorA = 0
    private var cursorB = 1

    /**
     * Counters shared by the getters and init, each kept in 0..127 by the modulo; several getters
     * branch or throw on the parity of a sum built from them.
     */
    private var flagA = 0
    private var flagB = 1
    private var flagC = 0
    private var flagD = 1

    /**
     * Decoded once in init, interned, and returned unchanged by primaryValue.
     */
    private val primaryString: String
    private val secondaryString: String

    /**
     * initTableKey must run first because both decode calls below read tableKey.
     */
    init {
        initTableKey()

        val elapsedRealtime = SystemClock.elapsedRealtime()
        // compareTo yields -1, 0 or 1, so the rotation is 20, 19 or 18.
        val primaryRotation = 19 - elapsedRealtime.compareTo(0L)
        val primaryOffset = android.os.Process.getGidForName("") + 278
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume gives a length of 25, 24 or 23.
        val primaryLength = 24 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val primaryOut = arrayOfNulls<Any>(1)
        decode(primaryRotation, primaryOffset, true, primaryLength, charArrayOf(), primaryOut)
        primaryString = (primaryOut[0] as String).intern()

        // A fling velocity below 65536 shifts to 0, giving a rotation of 6.
        val secondaryRotation = 6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        // Color.alpha(0) is 0, so the offset is 275.
        val secondaryOffset = 275 - Color.alpha(0)
        // A delay below 65536 shifts to 0, giving a length of 32.
        val secondaryLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32
        val secondaryOut = arrayOfNulls<Any>(1)
        decode(secondaryRotation, secondaryOffset, true, secondaryLength, charArrayOf(), secondaryOut)
        secondaryString = (secondaryOut[0] as String).intern()

        val counter = flagC + 27
        flagD = counter % 128
        val parity = counter % 2
    }

    private fun initTableKey() {
        tableKey = 30751528
    }

    /**
     * Returns the TypeSelector default value while advancing flagB and then flagA.
     */
    override fun defaultValue(): String? {
        val safety = 2 % 2
        val counter = flagA + 9
        flagB = counter % 128
        val parity = counter % 2
        val value = super.defaultValue()
        val next = flagB + 103
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the string cached in init; only flagB changes.
     */
    override fun primaryValue(): String? {
        val safety = 2 % 2
        val counter = flagA + 27
        flagB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return primaryString
    }

    /**
     * The integer from Dispatcher.dispatch selects the parameter set, and each call decodes the
     * string again instead of caching it.
     */
    override fun primaryValueForMode(): String? {
        val safety = 2 % 2
        val counter = flagB + 65
        flagA = counter % 128
        val parity = counter % 2

        val args = arrayOfNulls<Any>(0)
        val first = FacebookServiceException.b.asInterface()
        val second = FacebookServiceException.b.asInterface()
        val mode = Dispatcher.dispatch(
            2053645439, -2053645438, args,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            first, second
        ) as Int

        // Any mode other than 1 or 2 chooses between two parameter sets by the parity of flagA +
        // 123.
        if (mode != 1) {
            if (mode != 2) {
                val next = flagA + 123
                flagB = next % 128
                val out = arrayOfNulls<Any>(1)
                if (next % 2 == 0) {
                    val rotation = 77 shl View.resolveSize(0, 0)
                    val offset = 10066 shr View.getDefaultSize(1, 0)
                    val length = 111 ushr (ViewConfiguration.getJumpTapTimeout() * 106)
                    decode(rotation, offset, true, length, charArrayOf(), out)
                } else {
                    // resolveSize(0, 0) and getDefaultSize(0, 0) both return 0 for an unspecified
                    // spec, so the rotation is 6 and the offset 274; a jump-tap timeout below
                    // 65536 gives a length of 30.
                    val rotation = View.resolveSize(0, 0) + 6
                    val offset = 274 - View.getDefaultSize(0, 0)
                    val length = 30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    decode(rotation, offset, true, length, charArrayOf(), out)
                }
                return (out[0] as String).intern()
            }
            // For mode 2, timeouts below 65536 give a rotation of 7 and an offset of 271, and a
            // positive friction gives a length of 32; the false flag skips the reversal.
            val rotation = 7 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 271
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val length = 33 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, false, length, charArrayOf(), out)
            val value = (out[0] as String).intern()
            val next = flagA + 67
            flagB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
        // For mode 1, a pid below 4194304 shifts to 0, so the rotation is 4, and indexOf on an
        // empty string returns -1, so the offset is 271.
        val rotation = (android.os.Process.myPid() shr 22) + 4
        val offset = TextUtils.indexOf("", '0', 0) + 272
        val length = 32 - KeyEvent.keyCodeFromString("")
        val out = arrayOfNulls<Any>(1)
        decode(rotation, offset, false, length, charArrayOf(), out)
        val value = (out[0] as String).intern()
        val next = flagA + 15
        flagB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the string cached in init; only flagB changes.
     */
    override fun secondaryValue(): String? {
        val safety = 2 % 2
        val base = flagA
        val counter = base + 7
        flagB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val value = secondaryString
        // Only the local copy advances; flagA itself is left unchanged.
        val next = base + 3
        flagB = next % 128
        val parity = next % 2
        return value
    }

    /**
     * Uses the same dispatch call as primaryValueForMode, with its own parameter set for each
     * mode.
     */
    override fun secondaryValueForMode(): String? {
        val safety = 2 % 2

        val args = arrayOfNulls<Any>(0)
        val first = FacebookServiceException.b.asInterface()
        val second = FacebookServiceException.b.asInterface()
        val mode = Dispatcher.dispatch(
            2053645439, -2053645438, args,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            first, second
        ) as Int

        if (mode != 1) {
            val counter = flagB + 111
            flagA = counter % 128
            if (mode != 2) {
                // MeasureSpec.getSize(0) is 0, so the rotation is 4, and the output is reversed.
                val rotation = 4 - View.MeasureSpec.getSize(0)
                val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 274
                val length = MotionEvent.axisFromString("") + 30
                val out = arrayOfNulls<Any>(1)
                decode(rotation, offset, true, length, charArrayOf(), out)
                return (out[0] as String).intern()
            }
            // indexOf returns -1, giving a rotation of 23; the length is 30, 31 or 32 depending on
            // the sign of the packed position.
            val rotation = 22 - TextUtils.indexOf("", '0')
            val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 271
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val length = 31 - packedPositionForGroup.compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, false, length, charArrayOf(), out)
            val value = (out[0] as String).intern()
            val next = flagA + 77
            flagB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
        // For mode 1, the rotation is 27, a velocity below 65536 gives an offset of 271, and a pid
        // below 4194304 gives a length of 31.
        val rotation = TextUtils.indexOf("", '0') + 28
        val offset = 271 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val length = (android.os.Process.myPid() shr 22) + 31
        val out = arrayOfNulls<Any>(1)
        decode(rotation, offset, false, length, charArrayOf(), out)
        return (out[0] as String).intern()
    }

    /**
     * Shifts each char of [data] by [offset], maps it through a reflected transform,
     * then rotates by [rotation] and reverses when [flag] is set. The result goes to out[0].
     */
    private fun decode(rotation: Int, offset: Int, flag: Boolean, length: Int, data: CharArray, out: Array<Any?>) {
        val safety = 2 % 2

        // The while loops below never increment position themselves; the reflected step call,
        // which receives this state object twice, must advance it or the loops never end.
        val decoder = DecodeState4()
        var decoded = CharArray(length)
        decoder.position = 0

        while (decoder.position < length) {
            val counter = cursorB + 17
            cursorA = counter % 128
            val parity = counter % 2

            decoder.current = data[decoder.position]
            // Adds the offset to the char code, e.g. a code of 10 with an offset of 274 gives 284.
            decoded[decoder.position] = (offset + decoder.current.code).toChar()
            val index = decoder.position
            val sourceChar = decoded[index]
            val key = tableKey
            val mapped: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = sourceChar.code
                // The transform is cached by id and resolved only on a miss; it takes the char
                // code and tableKey and returns the mapped Char.
                var method = MethodCache.lookup(1004919567)
                if (method == null) {
                    method = MethodCache.resolve(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        149817830, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                mapped = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the cause of the reflective failure so callers see the exception the
                // target method threw.
                throw e.cause ?: e
            }
            decoded[index] = mapped

            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = MethodCache.lookup(-890660369)
                if (method == null) {
                    method = MethodCache.resolve(
                        TextUtils.indexOf("", "", 0).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 158,
                        TextUtils.indexOf("", '0', 0) + 6,
                        -102610170, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates left: with length 5 and rotation 2, "abcde" is copied to temp, temp[0..2) lands
        // at the end and temp[2..5) at the start, giving "cdeab"; a rotation larger than length
        // makes arraycopy throw.
        if (rotation > 0) {
            decoder.rotation = rotation
            val temp = CharArray(length)
            System.arraycopy(decoded, 0, temp, 0, length)
            System.arraycopy(temp, 0, decoded, length - decoder.rotation, decoder.rotation)
            System.arraycopy(temp, decoder.rotation, decoded, 0, length - decoder.rotation)
        }

        // Reverses the array, e.g. "cdeab" becomes "baedc"; the same reflected step advances
        // position here.
        if (flag) {
            val mirror = CharArray(length)
            decoder.position = 0
            while (decoder.position < length) {
                mirror[decoder.position] = decoded[length - decoder.position - 1]
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        method = MethodCache.resolve(
                            View.resolveSize(0, 0).toChar(),
                            158 - View.MeasureSpec.getMode(0),
                            android.os.Process.getGidForName("") + 6,
                            -102610170, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = cursorA + 11
                cursorB = counter % 128
                val parity = counter % 2
            }
            val counter = cursorA + 23
            cursorB = counter % 128
            if (counter % 2 == 0) {
                val quotient = 3 / 5
            }
            decoded = mirror
        }

        // Builds the result from whichever array is current, mirrored or not, and hands it back
        // through the one-slot out array.
        out[0] = String(decoded)
    }

    /**
     * Builds 1 - 2 * sizeSeed bytes: the first comes from valueSeed, and each later byte is the
     * previous value minus the next source byte. ISO-8859-1 maps each byte to one char, and with
     * all seeds zero the size is 1, so it returns before reading source.
     */
    private fun decodeName(startSeed: Int, valueSeed: Byte, sizeSeed: Byte): String {
        val source = encodedData
        val size = 1 - sizeSeed * 2
        var index = 4 - startSeed * 3
        var value = 99 - valueSeed * 2
        val bytes = ByteArray(size)
        var position: Int
        if (source == null) {
            var next = index
            next++
            position = 0
            value = -index + value
            index = next
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val current = source[index]
            index++
            position = next
            value = -current + value
        }
    }
}
