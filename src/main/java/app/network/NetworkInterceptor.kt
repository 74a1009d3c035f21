/*
 * Holds outgoing OkHttp requests behind a shared ConditionVariable gate until a later call
 * releases them. holdRequests sets the enabled flag and closes the gate. While the flag is set,
 * intercept logs each non-bypass request and blocks on the gate before proceeding. launchUnblock
 * waits 500 ms on the IO dispatcher, then clears the flag and opens the gate. A request that
 * passes shouldBypass never waits; instead it calls holdRequests itself before proceeding, which
 * makes the requests after it wait. Log tags, messages and the method and path strings that
 * shouldBypass compares against are built at runtime by three decoding routines, and each routine
 * writes its result into a one-element out array.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.ConditionVariable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Method
import java.net.SocketException

/**
 * Has no fields of its own, so every instance shares the companion's flag, gate and counters.
 * Holding therefore applies to all requests that pass through any instance.
 */
class NetworkInterceptor @Inject constructor() : Interceptor {

    // While requests are held, every request except the bypass request waits on the gate for up to 10.1 s.
    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is read once for the bypass check; each later branch calls chain.request() again
        // when it proceeds.
        val request = chain.request()
        // shouldBypass runs before the enabled check on every call and also advances the callStep
        // and callParity counters.
        val bypass = shouldBypass(request)

        // enabled is volatile, so a flag set by holdRequests on another thread is seen here. When
        // the flag is false and the request is not a bypass, control skips both branches and
        // proceeds without waiting.
        if (enabled && !bypass) {
            val method = request.method
            val url = request.url
            // Each decode call stores its String in index 0 of a one-element array, and the cast
            // that follows relies on that slot being filled.
            val tagOut = arrayOfNulls<Any>(1)
            decrypt(
                View.MeasureSpec.getSize(0), charArrayOf(), charArrayOf(),
                (Color.argb(0, 0, 0, 0) + 55369).toChar(), charArrayOf(), tagOut
            )
            val tag = (tagOut[0] as String).intern()
            val prefixOut = arrayOfNulls<Any>(1)
            decrypt(
                -1969196997 - TextUtils.indexOf("", ""), charArrayOf(), charArrayOf(),
                (6345 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), charArrayOf(), prefixOut
            )
            // The log line is the decoded prefix, then the request method, then the decoded
            // separator, then the full URL.
            val msg = StringBuilder((prefixOut[0] as String).intern()).append(method)
            val separatorOut = arrayOfNulls<Any>(1)
            decrypt(
                (Process.myTid() shr 22) + 31057474, charArrayOf(), charArrayOf(),
                (51377 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), charArrayOf('\ubf5c'), separatorOut
            )
            AppLogger.log(tag, msg.append((separatorOut[0] as String).intern()).append(url).toString())
            // block returns as soon as the gate is open, or after the timeout. Its boolean result
            // is ignored, so a request still proceeds once 10100 ms pass without a release.
            gate.block(10100L)
            // The request is passed on unchanged; only its start time is affected by the wait.
            return chain.proceed(chain.request())
        }
        // A bypass request skips the wait even while holding is on. Both branches below call
        // holdRequests, so this request closes the gate for the requests that follow it.
        if (bypass) {
            // callParity + 47 decides the branch. For example, callParity 0 gives step 47, which
            // is odd, so the else branch runs and callStep becomes 47.
            val step = callParity + 47
            callStep = step % 128
            if (step % 2 == 0) {
                holdRequests()
                val unreachable = 65 / 0
            } else {
                holdRequests()
            }
        }
        // Reached when holding is off, or after a bypass request has started holding, and proceeds
        // without touching the gate.
        val response = chain.proceed(chain.request())
        // This counter update happens after the response arrives and has no effect on the
        // response.
        callStep = (callParity + 101) % 128
        return response
    }

    companion object {
        /**
         * KEY_MASK is XORed with the key fields inside decrypt, and STREAM_MASK is XORed with
         * table entries and stream fields inside decryptString.
         */
        private const val KEY_MASK = -0x7a6ed8bd2ec036cdL
        private const val STREAM_MASK = -0x620400ef317cb515L

        /**
         * holdRequests writes this flag under the companion lock. launchUnblock writes it from an
         * IO coroutine without that lock.
         */
        @Volatile
        private var enabled = false
        /**
         * keyInt, keyChar and keyLong are set by initKeys during companion initialization, and
         * decrypt combines them into every output character.
         */
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        /**
         * decodeString uses this array as its table, and decrypt indexes it when it builds
         * reflective lookup arguments.
         */
        private val emptyBytes = byteArrayOf()
        private const val keyLength = 78
        /**
         * Each parity/step pair is recomputed as (other + constant) % 128, so its values stay in
         * 0..127. The parity of these sums chooses branches in intercept, shouldBypass and the
         * decryptString loop.
         */
        private var cipherParity = 0
        private var cipherStep = 1
        private var callParity = 0
        private var callStep = 1
        private var initStep = 0
        private var initParity = 1

        /**
         * decryptString reads shortTable only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val streamBytes = byteArrayOf()
        private const val streamSeed = 163
        private var streamParity = 0
        private var streamStep = 1
        private var companionParity = 0
        private var companionStep = 1
        private val streamOffset = 745236347
        private val streamKey = -830256454
        private val streamSalt = -1387324340
        /**
         * decryptString uses this table as its character source when it is non-null, and falls
         * back to shortTable otherwise.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        private val shiftBytes = byteArrayOf()
        private const val shiftSeed = 124
        private var shiftParity = 0
        private var shiftStep = 1
        private val shiftKey = 30751512

        /**
         * Companion initializers run in textual order, so initKeys sets the keys before any decode
         * call can use them. The two ViewConfiguration results are discarded.
         */
        init {
            initKeys()
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getDoubleTapTimeout()
        }

        /**
         * The gate starts open, so until holdRequests runs, block returns immediately.
         */
        private val gate = ConditionVariable(true)

        /**
         * This initializer only advances a counter and does not touch the gate or the keys.
         */
        init {
            initParity = (initStep + 65) % 128
        }

        /**
         * Returns the current volatile flag. The two counter updates around the read do not change
         * the result.
         */
        val isEnabled: Boolean
            get() {
                companionParity = (companionStep + 27) % 128
                val result = enabled
                companionParity = (companionStep + 91) % 128
                return result
            }

        // Starts holding requests until launchUnblock releases them.
        fun holdRequests() {
            // Locks on the companion object. The flag, the gate and the log messages are set
            // together under this lock, but launchUnblock does not take it.
            synchronized(this) {
                enabled = true
                gate.close()
                // The sign of getMinVolume becomes -1, 0 or 1 and shifts the delta argument of the
                // first decode.
                val minVolume = AudioTrack.getMinVolume()
                val tagOut = arrayOfNulls<Any>(1)
                decryptString(
                    KeyEvent.normalizeMetaState(0).toByte(),
                    -75 - KeyEvent.keyCodeFromString(""),
                    -1674335828 + TextUtils.indexOf("", ""),
                    (-90 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort(),
                    488100464 + ExpandableListView.getPackedPositionType(0L),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                // The signs of the CPU time, the scroll friction and the converted degrees become
                // -1, 0 or 1 and adjust the start, seed and offset arguments of the second decode.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val messageOut = arrayOfNulls<Any>(1)
                decryptString(
                    TextUtils.indexOf("", "", 0, 0).toByte(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 75,
                    -1674335834 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (-33 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                    488100469 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    messageOut
                )
                // Logs the decoded message under the decoded tag through AppLogger.log.
                AppLogger.log(tag, (messageOut[0] as String).intern())
            }
        }

        // Releases held requests after a 500 ms delay.
        fun launchUnblock() {
            // Returns at once. The release runs 500 ms later in a GlobalScope coroutine that no
            // lifecycle cancels, and each call launches its own coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                delay(500L)
                // Clearing the flag stops new requests from waiting, and opening the gate wakes
                // every request already blocked in intercept.
                enabled = false
                gate.open()
                val minVolume = AudioTrack.getMinVolume()
                val tagOut = arrayOfNulls<Any>(1)
                decryptShifted(
                    TextUtils.getTrimmedLength("") + 2,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 206,
                    false,
                    6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    charArrayOf(),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                // Both decodes use reverse = false, so their output is only rotated by the shift
                // argument, never reversed.
                decryptShifted(
                    View.getDefaultSize(0, 0) + 14,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 216,
                    false,
                    View.combineMeasuredStates(0, 0) + 20,
                    charArrayOf(),
                    messageOut
                )
                // This path reports through AppLogger.record, unlike the AppLogger.log calls
                // elsewhere in this object.
                AppLogger.record(tag, (messageOut[0] as String).intern())
            }
            // Runs on the caller's thread right away, before the coroutine body.
            companionStep = (companionParity + 33) % 128
        }

        /**
         * Returns true when the method equals one decoded method and the encoded path equals a
         * decoded path. If that first pair fails, it tries a second method and path pair. The
         * parity of callStep + 89 chooses which argument form decodes the first method; both forms
         * are compared the same way.
         */
        private fun shouldBypass(request: Request): Boolean {
            val step = callStep + 89
            callParity = step % 128
            // return@firstCheck leaves only this labeled block, so a method or path mismatch falls
            // through to the second check below.
            run firstCheck@{
                if (step % 2 != 0) {
                    val method = request.method
                    val out = arrayOfNulls<Any>(1)
                    decrypt(
                        TextUtils.getCapsMode("", 0, 1), charArrayOf(), charArrayOf(),
                        (39605 shr (ViewConfiguration.getTapTimeout() + 122)).toChar(), charArrayOf(), out
                    )
                    // A mismatch here skips the first path check and goes to the method comparison
                    // after the block.
                    if (method != (out[0] as String).intern()) return@firstCheck
                } else {
                    val method = request.method
                    val out = arrayOfNulls<Any>(1)
                    decrypt(
                        TextUtils.getCapsMode("", 0, 0), charArrayOf(), charArrayOf(),
                        ((ViewConfiguration.getTapTimeout() shr 16) + 39605).toChar(), charArrayOf(), out
                    )
                    if (method != (out[0] as String).intern()) return@firstCheck
                }
                // callParity + 45 picks which expression decodes the first path. Both compare
                // against request.url.encodedPath.
                val pathStep = callParity + 45
                callStep = pathStep % 128
                if (pathStep % 2 == 0) {
                    // encodedPath is the percent-encoded form, so the decoded path must match that
                    // form, not the decoded URL path.
                    val path = request.url.encodedPath
                    val maxVolume = AudioTrack.getMaxVolume()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(
                        (ViewConfiguration.getMinimumFlingVelocity() ushr 10) + 275531690, charArrayOf(), charArrayOf(),
                        (7717 shr (if (maxVolume > 2.0f) 1 else if (maxVolume == 2.0f) 0 else -1)).toChar(),
                        charArrayOf(), out
                    )
                    if (path == (out[0] as String).intern()) return true
                } else {
                    val path = request.url.encodedPath
                    val maxVolume = AudioTrack.getMaxVolume()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(
                        275531690 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), charArrayOf(),
                        (26692 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        charArrayOf(), out
                    )
                    if (path == (out[0] as String).intern()) return true
                }
            }
            // Reached when the first method or the first path did not match, and compares against
            // a second decoded method.
            val method = request.method
            val methodOut = arrayOfNulls<Any>(1)
            decrypt(
                1900483160 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), charArrayOf(),
                (1907 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), charArrayOf(), methodOut
            )
            // Only a match on both this method and the path decoded below makes the request a
            // bypass.
            if (method == (methodOut[0] as String).intern()) {
                callStep = (callParity + 93) % 128
                val path = request.url.encodedPath
                val pathOut = arrayOfNulls<Any>(1)
                decrypt(
                    TextUtils.indexOf("", '0') + 275531691, charArrayOf(), charArrayOf(),
                    (26691 - View.resolveSizeAndState(0, 0, 0)).toChar(), charArrayOf(), pathOut
                )
                if (path == (pathOut[0] as String).intern()) {
                    return true
                }
            }
            // Any other request is not a bypass and is subject to holding.
            return false
        }

        // Decodes an obfuscated string into out[0].
        private fun decrypt(seed: Int, keyA: CharArray, keyB: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // CipherState carries index and value. The reflective helpers read and update them,
            // and the loop reads them back on each pass.
            val state = CipherState()
            val leftLength = keyA.size
            val left = CharArray(leftLength)
            val rightLength = keyB.size
            val right = CharArray(rightLength)
            // Works on copies so the caller's key arrays are never modified.
            System.arraycopy(keyA, 0, left, 0, leftLength)
            System.arraycopy(keyB, 0, right, 0, rightLength)
            // Needs keyA to have at least one element and keyB at least three, because index 0 of
            // one and index 2 of the other are adjusted before the loop.
            left[0] = (left[0].code xor mask.code).toChar()
            right[2] = (right[2].code + seed).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char, so the result length equals data.size.
            while (state.index < dataLength) {
                val first = try {
                    // Each helper is looked up in ReflectionCache by id, loaded with computed
                    // arguments on a miss, then invoked as a static method with state.
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ExpandableListView.getPackedPositionGroup(0L) + 41584).toChar(),
                            39 - Process.getGidForName(""),
                            View.combineMeasuredStates(0, 0) + 5,
                            1198961024, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and other
                    // throwables pass through unchanged.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val seedByte = emptyBytes[0]
                        method = ReflectionCache.load(
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            83 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            29714770, false,
                            decodeString((seedByte - 1).toByte().toInt(), seedByte, seedByte.toShort()),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The left char at index % 4 is scaled by 32718. For example, a char code of 2
                // gives 65436, which is passed as an Int to the next helper along with the right
                // char at index first.
                val mixed = left[state.index % 4].code * 32718
                val rightChar = right[first]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val seedByte = emptyBytes[0]
                        val shifted = (seedByte - 1).toByte()
                        method = ReflectionCache.load(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            View.combineMeasuredStates(0, 0) + 94,
                            TextUtils.lastIndexOf("", '0', 0) + 6,
                            -1139900172, false,
                            decodeString(shifted.toInt(), (-shifted).toByte(), seedByte.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, rightChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first and second, returned by the helpers, are used directly as array indices,
                // so they must stay within the bounds of left and right.
                val mixedSecond = left[second].code * 32718
                val rightSecond = right[first]
                val replacement = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val seedByte = emptyBytes[0]
                        val shifted = (seedByte - 1).toByte()
                        method = ReflectionCache.load(
                            (ImageFormat.getBitsPerPixel(0) + 38523).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 198,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            -1149681326, false,
                            decodeString(shifted.toInt(), (shifted + 4).toByte(), seedByte.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, mixedSecond, rightSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // right[second] takes the helper's char, and left[second] takes the value the
                // helpers left in state. The next step reads that left char.
                right[second] = replacement
                left[second] = state.value.toChar()
                val position = state.index
                val dataChar = data[state.index]
                // The output char is left[second] XOR the data char XOR the three key fields, each
                // XORed with KEY_MASK. The keyInt and keyChar terms are first truncated to Int and
                // Char, and the whole result is truncated to 16 bits.
                result[position] = (left[second].code.toLong() xor dataChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Only the local loop advances state.index here; the counter update after it has
                // no effect on the output.
                state.index++
                cipherParity = (cipherStep + 81) % 128
            }
            val decoded = String(result)
            cipherParity = (cipherStep + 75) % 128
            // The decoded text is stored in out[0], which callers cast to String.
            out[0] = decoded
        }

        /**
         * Sets the three key fields used by decrypt. Its internal visibility lets code elsewhere
         * in the module reset them.
         */
        internal fun initKeys() {
            keyLong = -8822227027110147789L
            keyInt = -784348877
            keyChar = '\u7044'
        }

        /**
         * Writes bytes starting from 106 - valueSeed and subtracts the next table byte after each
         * write. The length is 1 - size * 4, so size 0 gives a length of 1, and the loop writes
         * one byte and returns before reading the table.
         */
        private fun decodeString(indexSeed: Int, valueSeed: Byte, size: Short): String {
            val table = emptyBytes
            var index = indexSeed + 5
            var value = 106 - valueSeed
            val length = 1 - size * 4
            val result = ByteArray(length)
            var position: Int
            if (table == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // This java.lang.String constructor takes a high byte. With 0, each byte
                    // becomes a char whose upper 8 bits are zero.
                    return java.lang.String(result, 0).toString()
                }
                value = -table[index] + value
                position = next
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decryptString(mask: Byte, start: Int, seed: Int, delta: Short, offset: Int, out: Array<Any?>) {
            // DecodeState holds position, count, current and previous, which are shared between
            // this loop and the reflective helpers.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = streamKey
            // The first helper maps start and streamKey to a character count. A result of -1 means
            // the count must instead be read from a table.
            var count = try {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val zero: Byte = 0
                    method = ReflectionCache.load(
                        (View.combineMeasuredStates(0, 0) + 38522).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 198,
                        6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        -1907155947, false,
                        decryptStringHelper(zero, zero.toShort(), (zero + 1).toByte().toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, start, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte is passed through a helper into a fresh array, and the byteTable field
                // is left unchanged.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = ReflectionCache.load(
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 559,
                                    5 - View.MeasureSpec.getMode(0),
                                    160499166, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // After that pass, table is non-null exactly when byteTable is non-null, so this
                // branch chooses the byte table over shortTable.
                if (table != null) {
                    val original = byteTable
                    val tableOffset = streamOffset
                    val index = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                (38522 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                KeyEvent.keyCodeFromString("") + 198,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                -1907155947, false,
                                decryptStringHelper(zero, zero.toShort(), (zero + 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is read from the original byteTable, not the decoded copy, at the
                    // index the helper returns. It is XORed with STREAM_MASK, added to the
                    // unmasked streamKey and truncated to a byte, so it lies in -128..127.
                    count = ((original!![index].toLong() xor STREAM_MASK).toInt().toByte() +
                            (streamKey.toLong() xor STREAM_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the count comes from shortTable at offset plus the
                    // unmasked streamOffset and is truncated to a short.
                    count = ((shortTable!![offset + (streamOffset.toLong() xor STREAM_MASK).toInt()].toLong() xor STREAM_MASK)
                        .toInt().toShort() + (streamKey.toLong() xor STREAM_MASK).toInt()).toShort().toInt()
                    streamParity = (streamStep + 101) % 128
                }
            }
            // Only a positive count produces characters. Otherwise the builder stays empty and
            // that is what out[0] receives.
            if (count > 0) {
                // This is the starting read index. Reads then step backwards through position--,
                // so count - 1 entries are consumed downward from here, with one extra step when
                // the count came from a table.
                state.position = offset + count - 2 + (streamOffset.toLong() xor STREAM_MASK).toInt() +
                        (if (fromTable != 1) 0 else 1)
                val salt = streamSalt
                // The helper puts the first character in state.current and returns the builder,
                // and that character is appended before the loop starts.
                val appended = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            (48806 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            240 - TextUtils.getOffsetAfter("", 0),
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            791003554, false,
                            decryptStringHelper(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, salt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The decoded copy only decides useTable. The loop itself reads the byteTable
                // field and unmasks each entry as it goes.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        decoded[index] = (table[index].toLong() xor STREAM_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useTable = if (table != null) 1 else 0
                state.count = 1
                // Each char is the previous char plus ((entry + delta) truncated, XOR mask), so
                // each one depends on the one before. For example, a previous code of 100, an
                // entry plus delta of 3 and a mask of 0 give 103.
                while (state.count < count) {
                    // The parity of streamParity + 9 is checked on every pass, and streamStep
                    // keeps the sum modulo 128.
                    val step = streamParity + 9
                    streamStep = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useTable != 0) {
                        val value = (byteTable!![state.position--].toLong() xor STREAM_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor STREAM_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Stores the builder contents in out[0] whether or not any character was appended.
            out[0] = builder.toString()
        }

        /**
         * Builds bytes from streamBytes, starting at 109 - valueSeed * 5 and subtracting each
         * table byte read. It stops once position reaches -size * 4, so size 0 writes a single
         * byte and returns without reading the table.
         */
        private fun decryptStringHelper(indexSeed: Byte, size: Short, valueSeed: Short): String {
            var index = 3 - indexSeed * 3
            val table = streamBytes
            val scaled = size * 4
            var value = 109 - valueSeed * 5
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                index++
                val current = table[index]
                position = next
                value = -current + value
            }
        }

        // Decodes an obfuscated string into out[0], optionally rotating and reversing it.
        private fun decryptShifted(shift: Int, offset: Int, reverse: Boolean, length: Int, data: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            // data must have at least length elements, because each one is read by index.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each char is shifted by offset, passed through the helper with shiftKey, and the
                // helper's char replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val key = shiftKey
                val decoded = try {
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val flingChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.load(
                            flingChar,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                            149817830, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Nothing in the loop body increments state.index, so the loop only advances when
                // this helper, invoked with state, updates state.index.
                try {
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            158 - Color.green(0),
                            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            -102610170, false,
                            decodeShiftString(zero, zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, which requires shift <= length. For example, length 5 and
            // shift 2 turn "abcde" into "cdeab": copy[0..1] moves to the end and copy[2..4] moves
            // to the front.
            if (shift > 0) {
                shiftParity = (shiftStep + 61) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Fills reversed from the end of chars. As in the first loop, state.index only
            // advances through the helper with id -890660369.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    shiftStep = (shiftParity + 3) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                KeyEvent.keyCodeFromString("").toChar(),
                                KeyEvent.keyCodeFromString("") + 158,
                                (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                -102610170, false,
                                decodeShiftString(zero, zero.toInt(), zero.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result, rotated and optionally reversed, is stored in out[0].
            out[0] = String(chars)
        }

        /**
         * Works like decodeString, but starts from 99 - valueSeed * 3 and adds each byte from
         * shiftBytes instead of subtracting it. The length is 1 - size * 4, so size 0 returns
         * after one byte, before any table read.
         */
        private fun decodeShiftString(size: Byte, indexSeed: Int, valueSeed: Short): String {
            val table = shiftBytes
            val length = 1 - size * 4
            var index = 3 - indexSeed * 3
            var value = 99 - valueSeed * 3
            val result = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return java.lang.String(result, 0).toString()
                }
                val current = table[index]
                position = next
                value = current + value
            }
        }
    }
}
