/*
 * Wraps the Lokalise SDK so the rest of the app can fetch translated strings. `init` starts the
 * SDK with the token and project id from AppConfig, sets the pre-release flag from a FeatureFlags
 * result, registers an update callback, stores a LokaliseResources object and then asks for fresh
 * translations. Both `getString` overloads read from that stored resources object, so they only
 * work after `init` has run. Log tags and messages are built at runtime by two decoders:
 * `decodeWithKey` maps characters through a lookup table, and `UpdateCallback.decodePairs` runs
 * round-based transforms over pairs of characters. Each decoder calls methods resolved by
 * MethodResolver, and the counter fields are shared module state rewritten on most calls.
 */
package net.dravonix.ssmarket.core.utils.lokalisehepler

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseResources
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType

import java.lang.reflect.Method

import common.AppConfig
import common.CharIndex
import app.network.DecodeState4
import common.FeatureFlags
import x.MethodResolver

/**
 * A single shared instance; its TAG is computed once, when the object is first initialised.
 */
object LokaliseHelper {

    private val encodedData = byteArrayOf()
    private val encodedLength: Int = 15

    /**
     * Cursor pair that only decodeWithKey updates; every write takes the value mod 128, so it
     * stays in 0..127.
     */
    private var cursorFirst: Int = 0
    private var cursorSecond: Int = 1
    /**
     * Flow counters written by the public methods as (other + constant) % 128; because both
     * operands are non-negative, the stored values stay in 0..127.
     */
    private var flowCounter: Int = 0
    private var flowStep: Int = 1

    /**
     * Lookup table that decodeWithKey maps character by character before it indexes into it.
     */
    private var table: CharArray? = null

    /**
     * Raw input to a resolved method whose Int result is the key subtracted from every decoded
     * character.
     */
    private var keyValue: Int = 0

    /**
     * Picks the input source in decodeWithKey: the byte array when useFirstPath is set, otherwise
     * chars when useSecondPath is set, otherwise ints; initTable sets both flags to true.
     */
    private var useFirstPath: Boolean = false

    private var useSecondPath: Boolean = false
    /**
     * Set by init through setLokaliseResources; it stays null until then, and both getString
     * overloads check it.
     */
    private var lokaliseRes: LokaliseResources? = null

    private val TAG: String

    /**
     * Initialisers run in declaration order, so initTable fills table, keyValue and the path flags
     * before decodeWithKey reads them. The sign of packedPosition picks a length of 128, 127 or
     * 126, and a packed position of 0 gives 127.
     */
    init {
        initTable()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val tagLength = 127 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val tagOut = arrayOfNulls<Any>(1)
        decodeWithKey(byteArrayOf(), null, null, tagLength, tagOut)
        TAG = (tagOut[0] as String).intern()
    }

    /**
     * One callback instance, created after TAG and registered with the SDK in init(context).
     */
    private val lokaliseUpdateCallback = UpdateCallback()

    /**
     * Runs after both fields above are initialised, and seeds flowCounter from flowStep.
     */
    init {
        flowCounter = (flowStep + 81) % 128
    }

    private fun initTable() {
        table = charArrayOf()
        keyValue = -1139497842
        useSecondPath = true
        useFirstPath = true
    }

    /**
     * The call order matters: the SDK is initialised before any other Lokalise call, and the
     * callback is added before updateTranslations so the outcome of that request reaches
     * UpdateCallback. The resources object is stored before the update request, so getString works
     * as soon as init returns.
     */
    internal fun init(context: Context) {
        Lokalise.init(context, AppConfig.lokaliseSdkToken(), AppConfig.lokaliseProjectId())
        // The dispatch result is cast straight to Boolean, so any other result type ends init with
        // a ClassCastException.
        val isTest: Boolean = FeatureFlags.dispatch(
            arrayOf<Any>(), -1772714940, 1772714949, System.currentTimeMillis().toInt()
        ) as Boolean
        setIsPreRelease(isTest)
        Lokalise.addCallback(lokaliseUpdateCallback)
        setLokaliseResources(LokaliseResources(context))
        Lokalise.updateTranslations()
        flowCounter = (flowStep + 67) % 128
    }

    /**
     * Stores the resources object that both getString overloads read.
     */
    private fun setLokaliseResources(resources: LokaliseResources) {
        val step = flowStep
        flowCounter = (step + 97) % 128
        lokaliseRes = resources
        val next = step + 5
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes the flag and requests new translations only when the value differs from the SDK's
     * current setting, so repeating the same value starts no extra update.
     */
    fun setIsPreRelease(isPreRelease: Boolean) {
        val step = flowCounter + 61
        flowStep = step % 128
        if (step % 2 == 0) {
            Lokalise.isPreRelease
            throw NullPointerException()
        }
        if (Lokalise.isPreRelease != isPreRelease) {
            Lokalise.isPreRelease = isPreRelease
            Lokalise.updateTranslations()
            flowCounter = (flowStep + 49) % 128
        }
    }

    /**
     * Forwards the locale to the SDK, passing the context as a named argument.
     */
    fun setLocale(language: String, country: String, context: Context) {
        flowCounter = (flowStep + 97) % 128
        Lokalise.setLocale(language, country, context = context)
        flowCounter = (flowStep + 99) % 128
    }

    /**
     * Throws UninitializedPropertyAccessException with an empty message if init(context) has not
     * stored a resources object yet.
     */
    fun getString(resId: Int): String {
        val resources = lokaliseRes ?: throw UninitializedPropertyAccessException("")
        val string = resources.getString(resId)
        flowCounter = (flowStep + 29) % 128
        return string
    }

    /**
     * The varargs are spread into LokaliseResources.getString, so the format arguments are applied
     * by the SDK.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String {
        val step = flowStep + 53
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val resources = lokaliseRes ?: throw UninitializedPropertyAccessException("")
        return resources.getString(resId, *formatArgs)
    }

    // Decodes an encoded string through the lookup table and stores the result in out[0].
    private fun decodeWithKey(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
        // The state object carries the length and the current position; for the byte and char
        // inputs, a resolved method moves the position forward.
        val state = DecodeState4()
        var decodeTable = this.table
        // The table is mapped into a new array, so this.table itself is never changed by decoding.
        if (decodeTable != null) {
            val length = decodeTable.size
            val mapped = CharArray(length)
            cursorFirst = (cursorSecond + 65) % 128
            var index = 0
            while (index < length) {
                cursorSecond = (cursorFirst + 23) % 128
                val source = decodeTable[index]
                val charValue: Char
                try {
                    // The method is looked up in a cache by id; only on a miss is it resolved from
                    // arguments built from platform values. With boot time positive, first is 6 -
                    // 1 = 5, second is 0 + 221 = 221, and any fling velocity below 65536 shifts
                    // down to 0.
                    var method = MethodResolver.cachedMethod(-338114455)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        val first = 6 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val second = Color.alpha(0) + 221
                        val third = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        method = MethodResolver.resolveMethod(
                            first, second, third, -598098605, false, decodeAscii(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // The table character's code is passed in, and the returned Char replaces it
                    // in the mapped table.
                    charValue = (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
                index++
            }
            decodeTable = mapped
        }
        // One key is derived per call and applied to every output character.
        val keyInput: Int = this.keyValue
        val key: Int
        try {
            var method = MethodResolver.cachedMethod(606617737)
            if (method == null) {
                // With a touch slop below 256, first is 5; second is 82 for key codes below 65536,
                // and indexOf of empty strings is 0, so third is char 13873.
                val first = (ViewConfiguration.getTouchSlop() shr 8) + 5
                val second = 82 - (KeyEvent.getMaxKeyCode() shr 16)
                val third = (13873 - TextUtils.indexOf("", "", 0)).toChar()
                method = MethodResolver.resolveMethod(
                    first, second, third, 329856435, false, decodeAscii(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            key = (method as Method).invoke(null, keyInput) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (this.useFirstPath) {
            cursorSecond = (cursorFirst + 39) % 128
            state.length = bytes.size
            val decoded = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // The input is read back to front: for a length of 3, position 0 reads bytes[2].
                // The signed byte plus offset is the table index, so a byte of -5 with an offset
                // of 127 reads entry 122, whose code minus the key becomes the output character.
                decoded[state.position] = (decodeTable!![bytes[(state.length - 1) - state.position] + offset].code - key).toChar()
                try {
                    var method = MethodResolver.cachedMethod(612062611)
                    if (method == null) {
                        val first = 5 - TextUtils.getOffsetBefore("", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val second = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 161
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val third = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        // There is no increment in this loop, so the loop ends only because the
                        // resolved method, invoked with the state object, moves state.position
                        // forward.
                        method = MethodResolver.resolveMethod(
                            first, second, third, 335159465, false, decodeAscii(0, 2, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        } else {
            // The char path works the same way as the byte path, except that it subtracts the
            // offset from each character code instead of adding it.
            if (this.useSecondPath) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                cursorFirst = (cursorSecond + 11) % 128
                while (state.position < state.length) {
                    decoded[state.position] = (decodeTable!![chars[(state.length - 1) - state.position].code - offset].code - key).toChar()
                    try {
                        var method = MethodResolver.cachedMethod(612062611)
                        if (method == null) {
                            // resolveSizeAndState(0, 0, 0) returns 0 and the length of a zero
                            // vector is 0, so first is 5 and second is 161.
                            val first = View.resolveSizeAndState(0, 0, 0) + 5
                            val length = PointF.length(0.0f, 0.0f)
                            val second = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 161
                            val third = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            method = MethodResolver.resolveMethod(
                                first, second, third, 335159465, false, decodeAscii(0, 2, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } else {
                // The int path reverses and maps like the other two paths, but it advances the
                // position itself instead of calling a resolved method.
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] = (decodeTable!![ints[(state.length - 1) - state.position] - offset].code - key).toChar()
                    state.position++
                }
                val str = String(decoded)
                val step = cursorFirst + 25
                cursorSecond = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = str
            }

        }
    }

    /**
     * Builds an ISO-8859-1 string of size * 3 + 1 bytes. The first byte is initial + 113, and each
     * later byte is the previous value minus the next byte of encodedData, starting at index 4 -
     * start * 4. With size 0 the loop returns after writing one byte and never reads encodedData.
     */
    private fun decodeAscii(start: Int, initial: Int, size: Short): String {
        val lastIndex: Int = size * 3
        var value: Int = initial + 113
        val data: ByteArray = this.encodedData
        var position: Int = 4 - start * 4
        val result = ByteArray(lastIndex + 1)
        var index: Int
        if (data == null) {
            index = 0
            value += -position
            position += 1
        } else {
            index = 0
        }
        // The return sits inside the loop, so the final byte is written before the index check
        // ends the loop.
        while (true) {
            result[index] = (value).toByte()
            if (index == lastIndex) {
                return String(result, Charsets.ISO_8859_1)
            }
            value += -data[position]
            position++
            index++
        }
    }

    /**
     * Reports each over-the-air update outcome through Log.e. Every tag and message is decoded
     * with decodePairs when the event arrives, and the length passed in decides how many decoded
     * characters are kept.
     */
    private class UpdateCallback : LokaliseOtaUpdateCallback {

        override fun onUpdateFailed(error: LokaliseOtaUpdateErrorType) {
            val length = PointF.length(0.0f, 0.0f)
            // The length of the zero vector is 0, so the tag length is 14;
            // combineMeasuredStates(0, 0) is 0, so the message length is 16.
            val tagLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 14
            val tagOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), tagLength, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 16 - View.combineMeasuredStates(0, 0)
            val messageOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), messageLength, messageOut)
            val message = (messageOut[0] as String).intern()
            // The error enum is appended to the decoded message through its toString.
            Log.e(tag, "$message$error")
            flowState = (flowSeed + 83) % 128
        }

        override fun onUpdateFailedNotEnoughSpace() {
            flowState = (flowSeed + 19) % 128
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The thread CPU time is never below 0, so the comparison with -1 always yields 1 and
            // the tag length is 14; key codes below 65536 make the message length 28.
            val tagLength = 15 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val tagOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), tagLength, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (KeyEvent.getMaxKeyCode() shr 16) + 28
            val messageOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), messageLength, messageOut)
            Log.e(tag, (messageOut[0] as String).intern())
            val step = flowSeed + 91
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onUpdateNotNeeded() {
            val step = flowSeed + 71
            flowState = step % 128
            val parity = step % 2
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val tag: String
            val message: Any?
            if (parity != 0) {
                val tagOut = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 16, tagOut)
                tag = (tagOut[0] as String).intern()
                val messageLength = 79 % KeyEvent.getModifierMetaStateMask().toByte()
                val messageOut = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), messageLength, messageOut)
                message = messageOut[0]
            } else {
                val tagOut = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), 15 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), tagOut)
                tag = (tagOut[0] as String).intern()
                val messageLength = 16 - KeyEvent.getModifierMetaStateMask().toByte()
                val messageOut = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), messageLength, messageOut)
                message = messageOut[0]
            }
            Log.e(tag, (message as String).intern())
        }

        override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
            // indexOf of empty strings is 0, giving a tag length of 14; bits per pixel of format 0
            // is -1, giving a prefix length of 11; resolveSizeAndState(0, 0, 0) is 0, giving a
            // separator length of 4.
            val tagLength = 14 - TextUtils.indexOf("", "", 0)
            val tagOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), tagLength, tagOut)
            val tag = (tagOut[0] as String).intern()
            val prefixLength = 10 - ImageFormat.getBitsPerPixel(0)
            val prefixOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), prefixLength, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            // The log line is the decoded prefix, the old bundle id, the decoded separator and the
            // new bundle id, in that order.
            val builder = StringBuilder(prefix).append(oldBundleId)
            val separatorLength = 4 - View.resolveSizeAndState(0, 0, 0)
            val separatorOut = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), separatorLength, separatorOut)
            Log.e(tag, builder.append((separatorOut[0] as String).intern()).append(newBundleId).toString())
            val step = flowSeed + 125
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            private val encodedSize: Int = 20
            private var cursorFirst: Int = 0
            private var cursorSecond: Int = 1
            private var flowState: Int = 0
            private var flowSeed: Int = 1
            /**
             * The two mix keys are XORed with the same 64-bit constant and cut to a char before
             * use; the two pass keys go to the resolved method unchanged.
             */
            private var secondMixKey: Char = '\u2786'
            private var secondPassKey: Char = '\u8a28'
            private var firstMixKey: Char = '\u5b31'
            private var firstPassKey: Char = '\u9075'

            // Decodes the encoded characters two at a time in 16 rounds and stores the first `length` chars in out[0].
            private fun decodePairs(encoded: CharArray, length: Int, out: Array<Any?>) {
                // The position holder is shared with the resolved advancer method, which moves
                // position.index forward between pairs.
                val position = CharIndex()
                val decoded = CharArray(encoded.size)
                position.index = 0
                val pair = CharArray(2)
                // Two characters are consumed per iteration, so an odd-length input makes
                // encoded[position.index + 1] go out of bounds.
                while (position.index < encoded.size) {
                    cursorSecond = (cursorFirst + 67) % 128
                    pair[0] = encoded[position.index]
                    pair[1] = encoded[position.index + 1]
                    var delta = 58224
                    var round = 0
                    // Sixteen rounds run per pair. Each round first recomputes the low half from
                    // the high half, then recomputes the high half from the new low half. delta
                    // starts at 58224 and drops by 40503 each round, so it runs 58224, 17721,
                    // -22782 and so on.
                    while (round < 16) {
                        cursorSecond = (cursorFirst + 13) % 128
                        val low = pair[1]
                        val high = pair[0]
                        // The mixed value is (high + delta) XOR ((high shl 4) + mix key). It goes
                        // with high ushr 5, the old low half and the pass key into the resolved
                        // method, whose Char becomes the new low half.
                        val mixed = (high.code + delta) xor
                                ((high.code shl 4) + (firstMixKey.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                        val shifted = high.code ushr 5
                        val passKey = firstPassKey
                        val lowValue: Char
                        try {
                            var method = MethodResolver.cachedMethod(1804438549)
                            if (method == null) {
                                val first = MotionEvent.axisFromString("") + 6
                                val second = 116 - KeyEvent.normalizeMetaState(0)
                                val third = (android.os.Process.getThreadPriority(0) + 20 shr 6).toChar()
                                val nameSeed = (encodedBytes[2] - 1).toByte()
                                method = MethodResolver.resolveMethod(
                                    first, second, third, 1544354095, false,
                                    decodeAscii(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            lowValue = (method as Method).invoke(null, low.code, mixed, shifted, passKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = lowValue
                        val highCurrent = pair[0]
                        // The second half-round repeats the same formula with the freshly computed
                        // low half and the second pair of keys, and its result replaces the high
                        // half.
                        val mixedSecond = (lowValue.code + delta) xor
                                ((lowValue.code shl 4) + (secondMixKey.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                        val shiftedSecond = lowValue.code ushr 5
                        val passKeySecond = secondPassKey
                        val highValue: Char
                        try {
                            var method = MethodResolver.cachedMethod(1804438549)
                            if (method == null) {
                                val first = 5 - Color.argb(0, 0, 0, 0)
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val second = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 115
                                val third = (AndroidCharacter.getMirror('0').code - 48).toChar()
                                val nameSeed = (encodedBytes[2] - 1).toByte()
                                method = MethodResolver.resolveMethod(
                                    first, second, third, 1544354095, false,
                                    decodeAscii(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            highValue = (method as Method).invoke(null, highCurrent.code, mixedSecond, shiftedSecond, passKeySecond.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = highValue
                        delta -= 40503
                        round++
                    }
                    // Both halves are written back at the positions they were read from, so the
                    // decoded array keeps the layout of the input.
                    decoded[position.index] = pair[0]
                    decoded[position.index + 1] = pair[1]
                    // The loop has no increment of its own, so moving position.index forward
                    // depends entirely on this resolved method.
                    try {
                        var method = MethodResolver.cachedMethod(-1185800532)
                        if (method == null) {
                            method = MethodResolver.resolveMethod(
                                5 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0) + 36,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 14830).toChar(), -1898746986,
                                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cursorSecond = (cursorFirst + 65) % 128
                }
                // Only the first length characters are kept; a length larger than encoded.size
                // makes the String constructor throw.
                out[0] = String(decoded, 0, length)
            }

            /**
             * Builds bytes in the same way as the outer decodeAscii, but here the first byte is
             * 101 - initial * 4 and reading starts at index start * 4 + 4 of encodedBytes. With
             * size 0 it returns a single byte without reading the array.
             */
            private fun decodeAscii(initial: Int, size: Short, start: Short): String {
                val lastIndex: Int = size * 3
                var value: Int = 101 - initial * 4
                val data: ByteArray = encodedBytes
                var position: Int = start * 4 + 4
                val result = ByteArray(lastIndex + 1)
                var index: Int
                if (data == null) {
                    value = lastIndex + -position
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == lastIndex) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val b = data[position]
                    index++
                    value += -b
                    position++
                }
            }
        }
    }
}
