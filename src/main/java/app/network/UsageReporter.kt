/*
 * Runs a single delayed background job that records usage: startTimer schedules a TimerTask that
 * fires once after 5000 ms on the Timer's own thread, logs three messages through
 * CrashlyticsLogger including the current time from DeviceIds, and calls enable so the running
 * flag turns true. stop cancels that task and Timer, clears the flag and logs one more message.
 * Every log tag comes from decodeText or its twin decodeTaskText, which turn pairs of ints into
 * characters with a 16-round Feistel-style loop. That loop's key transform and round function are
 * Method objects fetched from MethodCache by id and invoked reflectively. The flag, the timer
 * fields and the counter fields live in the object and are shared by the caller's thread and the
 * timer thread, and nearly every method rewrites the counters.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object UsageReporter {
    /**
     * Read only by buildName, and only once it needs more than one output byte; the calls shown
     * ask for size 1, so this empty array is never indexed.
     */
    private val nameBytes = byteArrayOf()
    private const val STRING_SEED = 189

    /**
     * Each counter is only ever set to some other counter plus a constant, taken modulo 128, so it
     * stays in 0..127. Several methods branch on whether the sum before the modulo is odd.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var counterA = 1
    private var counterB = 0
    private var counterC = 0
    private var counterD = 1

    /**
     * Key words that decodeText passes through the reflective transform before every decode. init
     * fills it through initKeyTable before any method of the object can run.
     */
    private var keyTable: IntArray? = null

    /**
     * startTimer replaces both of these on each call, so stop can reach only the most recent Timer
     * and TimerTask.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * Set to true by enable, which the timer task calls, and to false by stop; isEnabled returns
     * it.
     */
    private var running = false

    // State of the background timer task's own string decoder
    private val taskNameBytes = byteArrayOf()
    private const val TASK_STRING_SEED = 86
    private var taskDecodeCounterA = 0
    private var taskDecodeCounterB = 1
    private var taskCounterA = 0
    private var taskCounterB = 1
    /**
     * decodeTaskText's counterpart of keyTable. Unlike keyTable it is set here in its declaration,
     * not by an init step.
     */
    private var taskKeyTable: IntArray? = intArrayOf()

    /**
     * Runs on the first access to the object, so keyTable is filled before enable, startTimer,
     * stop or any decode can read it.
     */
    init {
        initKeyTable()
        val step = counterD + 63
        counterC = step % 128
    }

    @JvmStatic
    fun enable() {
        val step = counterA + 39
        counterB = step % 128
        val next = counterB
        running = true
        val nextStep = next + 73
        counterA = nextStep % 128
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        val step = counterA + 9
        counterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return running
    }

    @JvmStatic
    fun startTimer() {
        timer = Timer()
        val newTask = object : TimerTask() {
            override fun run() {
                val out = arrayOfNulls<Any>(1)
                // Decodes the tag for this log line. ImageFormat.getBitsPerPixel(0) is -1 for an
                // unknown format, so length is 3. The two ints make four characters, and only the
                // first three are kept.
                decodeTaskText(intArrayOf(-1933762589, 425076983), ImageFormat.getBitsPerPixel(0) + 4, out)
                CrashlyticsLogger.log((out[0] as String).intern(), "wasInBackground 활성화!!!")
                // refresh is called before both now() calls, so the time read and the formatted
                // date come after it. time and launchTime are read in two separate calls and can
                // differ.
                DeviceIds.refresh()
                val time = DeviceIds.now()
                val date = Date(time)
                // Locale.KOREA only sets the locale used for formatting symbols. The time zone
                // stays the JVM default, because SimpleDateFormat uses that when none is set.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                val launchTime = DeviceIds.now()
                val formatted = sdf.format(date)
                val out1 = arrayOfNulls<Any>(1)
                // This is the same encoded pair as the first tag. TextUtils.indexOf("", '0') is
                // -1, so length is again 3 and the tag comes out identical.
                decodeTaskText(intArrayOf(-1933762589, 425076983), TextUtils.indexOf("", '0') + 4, out1)
                CrashlyticsLogger.log((out1[0] as String).intern(), "사용시간 등록 !! $launchTime $formatted")
                // Runs on the timer thread, so running is written here and also in stop on
                // whatever thread calls it.
                this@UsageReporter.enable()
                val out2 = arrayOfNulls<Any>(1)
                // This is the third decode of the same pair. getScrollBarSize() is far below 256,
                // so the shift gives 0 and length is 3 again.
                decodeTaskText(
                    intArrayOf(-1933762589, 425076983),
                    3 - (ViewConfiguration.getScrollBarSize() shr 8),
                    out2
                )
                CrashlyticsLogger.log((out2[0] as String).intern(), "wasInBackground : true")
                val step = taskCounterB + 49
                taskCounterA = step % 128
                if (step % 2 != 0) {
                    val crash = 1 / 0
                }
            }

            // Decodes an encoded string into out[0], using the reflectively resolved cipher steps.
            private fun decodeTaskText(encoded: IntArray, length: Int, out: Array<Any?>) {
                // The method works in three stages: build the round-key table, decrypt each 64-bit
                // block, then write four chars per block into chars. The first key loop fills
                // `keys`, but only keys.size is used afterwards. The round keys themselves come
                // from the second loop, which runs the same reflective transform over taskKeyTable
                // again.
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(encoded.size * 2)
                var keys = taskKeyTable
                if (keys != null) {
                    val step = taskDecodeCounterA + 21
                    taskDecodeCounterB = step % 128
                    val count = keys.size
                    val transformed = IntArray(count)
                    for (index in 0 until count) {
                        val loopStep = taskDecodeCounterA + 49
                        taskDecodeCounterB = loopStep % 128
                        val value = keys[index]
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            // The transform Method is looked up by id first. MethodCache.load is
                            // reached only when find returns null, and it is given a
                            // parameter-type array matching the single Int argument.
                            var method: Any? = MethodCache.find(1869716954)
                            if (method == null) {
                                val c = (26618 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                val start = (ViewConfiguration.getWindowTouchSlop() shr 8) + 260
                                val size = TextUtils.getOffsetAfter("", 0) + 5
                                method = MethodCache.load(
                                    c, start, size, 1551519539, false, taskName(0, 0, -1),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps whatever the target method throws in an
                            // InvocationTargetException. Rethrowing its cause lets callers see the
                            // target's own exception. When there is no cause, as with a failed `as
                            // Int` cast, the original throwable is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        transformed[index] = result
                    }
                    keys = transformed
                }
                // keyCount fixes the size of roundKeys. The round loop and the final whitening
                // read indices 0 through 17, so the key table must hold at least 18 entries.
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                var source = taskKeyTable
                if (source != null) {
                    val count = source.size
                    val transformed = IntArray(count)
                    for (index in 0 until count) {
                        val value = source[index]
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(value)
                            var method: Any? = MethodCache.find(1869716954)
                            if (method == null) {
                                val c = (26618 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                val start = TextUtils.lastIndexOf("", '0', 0, 0) + 261
                                val size = 5 - (android.os.Process.myPid() shr 22)
                                method = MethodCache.load(
                                    c, start, size, 1551519539, false, taskName(0, 0, -1),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = result
                    }
                    val step = taskDecodeCounterA + 107
                    taskDecodeCounterB = step % 128
                    source = transformed
                }
                // This copies the transformed keys into a separate array, so that the in-place
                // CipherState.expandKey calls change only this working copy and never
                // taskKeyTable.
                System.arraycopy(source, 0, roundKeys, 0, keyCount)
                state.index = 0
                while (state.index < encoded.size) {
                    val step = taskDecodeCounterA + 49
                    taskDecodeCounterB = step % 128
                    // Each encoded int is split into its high and low 16-bit chars. For example,
                    // 0x00410042 gives block[0] = 0x41 and block[1] = 0x42. Putting them back
                    // together recreates the same 32-bit word for left and right.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.expandKey(roundKeys)
                    var round = 0
                    // Each round XORs left with the round key, runs CipherState.mix on it and
                    // feeds the result to the reflective round function. It then rotates the
                    // halves, so the old right becomes left and the function's result becomes
                    // right.
                    while (round < 16) {
                        val roundStep = taskDecodeCounterB + 53
                        taskDecodeCounterA = roundStep % 128
                        if (roundStep % 2 != 0) {
                            state.left = state.left xor roundKeys[round]
                            val mixed = CipherState.mix(state.left)
                            val result: Int
                            try {
                                // Argument order must match the parameter types passed to load
                                // (Any, Int, Any, Any), with the mixed value in slot 1 and the
                                // shared state object in the other three slots.
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method: Any? = MethodCache.find(109855307)
                                if (method == null) {
                                    val c = View.MeasureSpec.getMode(0).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cpuTime = android.os.Process.getElapsedCpuTime()
                                    method = MethodCache.load(
                                        c,
                                        560 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                        898076834, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                    )
                                }
                                result = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round += 121
                        } else {
                            state.left = state.left xor roundKeys[round]
                            val mixed = CipherState.mix(state.left)
                            val result: Int
                            try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method: Any? = MethodCache.find(109855307)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = MethodCache.load(
                                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                        TextUtils.indexOf("", "", 0) + 559,
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                        898076834, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                    )
                                }
                                result = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round++
                        }
                        val afterStep = taskDecodeCounterA + 25
                        taskDecodeCounterB = afterStep % 128
                    }
                    // After the 16 rounds the halves are swapped back and whitened with the last
                    // two keys. roundKeys[16] goes into right and roundKeys[17] into left.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr is used so the high char carries no sign bits. Each 32-bit half is then
                    // written back out as two 16-bit chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.expandKey(roundKeys)
                    // These offsets place four chars per block starting at index*2. They stay
                    // contiguous only if the following reflective step moves state.index forward
                    // by two, which is one block of two ints.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // Advances the block index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.find(-1112987834)
                        if (method == null) {
                            val c = (android.os.Process.myTid() shr 22).toChar()
                            val start = 280 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val size = 5 - (android.os.Process.myPid() shr 22)
                            method = MethodCache.load(
                                c, start, size, -1901922897, false, taskName(0, 1, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length cuts off trailing chars from the last block. With two ints and length 3,
                // the fourth char is dropped.
                out[0] = String(chars, 0, length)
            }

            // Builds a method name from the task's name bytes
            private fun taskName(s: Short, b: Byte, i: Int): String {
                // Output bytes form a running difference. The first byte is b*54+68, and each
                // later byte is the previous one minus taskNameBytes[pos]. size is 1 - s*4, so the
                // calls with s = 0 return after one byte, before taskNameBytes is ever read.
                var value = b * 54 + 68
                val bytes = taskNameBytes
                val size = 1 - s * 4
                var pos = i + 4
                val result = ByteArray(size)
                var written: Int
                if (bytes == null) {
                    value += -pos
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    result[written] = value.toByte()
                    written++
                    pos++
                    if (written == size) {
                        // ISO-8859-1 maps each byte straight to the char with the same code
                        // 0..255, so no multi-byte decoding takes place.
                        return String(result, Charsets.ISO_8859_1)
                    }
                    value += -bytes[pos]
                }
            }
        }
        // Stored so that stop can cancel this task even if the Timer reference is later replaced.
        task = newTask
        val current = timer
        if (current != null) {
            val step = counterA + 109
            counterB = step % 128
            val parity = step % 2
            // This is a one-shot schedule with no period, so the task fires once per startTimer
            // call unless it is cancelled within the 5000 ms.
            current.schedule(newTask, 5000L)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = counterB + 13
            counterA = nextStep % 128
        }
        val endStep = counterB + 81
        counterA = endStep % 128
    }

    @JvmStatic
    fun stop() {
        // counterA becomes (counterB + 61) % 128 here. The branch below depends on whether that
        // sum before the modulo is odd or even.
        val step = counterB + 61
        counterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // If startTimer was never called, both fields are null and the cancellation steps are
        // skipped.
        task?.cancel()
        val current = timer
        if (current != null) {
            // Timer.cancel discards any tasks still scheduled. A run() that is already executing
            // on the timer thread is not interrupted.
            current.cancel()
            val nextStep = counterA + 9
            counterB = nextStep % 128
        }
        running = false
        val out = arrayOfNulls<Any>(1)
        // getEdgeSlop() is a small pixel count, so the shift gives 0 and length is 3: the first
        // three of the four decoded chars.
        decodeText(intArrayOf(823186405, 852584602), 3 - (ViewConfiguration.getEdgeSlop() shr 16), out)
        CrashlyticsLogger.log((out[0] as String).intern(), "wasInBackground : 비활성")
    }

    // Decodes an encoded string into out[0], using the reflectively resolved cipher steps.
    private fun decodeText(encoded: IntArray, length: Int, out: Array<Any?>) {
        // This follows the same plan as decodeTaskText but reads keyTable, names its Methods
        // through buildName and uses its own counters. The first key loop again only supplies
        // keys.size to size the round-key table.
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(encoded.size * 2)
        var keys = keyTable
        if (keys != null) {
            val step = decodeCounterB + 57
            decodeCounterA = step % 128
            val count: Int
            val transformed: IntArray
            var index: Int
            // On odd parity the loop starts at index 1 and leaves transformed[0] at 0. Since only
            // the array's size is used later, the round keys are unaffected.
            if (step % 2 != 0) {
                count = keys.size
                transformed = IntArray(count)
                index = 1
            } else {
                count = keys.size
                transformed = IntArray(count)
                index = 0
            }
            while (index < count) {
                val loopStep = decodeCounterA + 95
                decodeCounterB = loopStep % 128
                val value = keys[index]
                val result: Int
                try {
                    val args = arrayOf<Any?>(value)
                    var method: Any? = MethodCache.find(1869716954)
                    if (method == null) {
                        // These platform readings only feed the arguments for MethodCache.load, so
                        // they matter only when find has no cached Method for the id.
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val c = (26619 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val start = 261 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val size = 6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        method = MethodCache.load(
                            c, start, size, 1551519539, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    result = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = result
                index++
            }
            keys = transformed
        }
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        // This second pass over keyTable produces the values that actually become the round keys,
        // so a change to the transform or to keyTable changes every decoded tag.
        var source = keyTable
        if (source != null) {
            val step = decodeCounterA + 107
            decodeCounterB = step % 128
            val count = source.size
            val transformed = IntArray(count)
            for (index in 0 until count) {
                val value = source[index]
                val result: Int
                try {
                    val args = arrayOf<Any?>(value)
                    var method: Any? = MethodCache.find(1869716954)
                    if (method == null) {
                        val c = (26618 - TextUtils.indexOf("", "", 0)).toChar()
                        val start = (ViewConfiguration.getTouchSlop() shr 8) + 260
                        val size = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        method = MethodCache.load(
                            c, start, size, 1551519539, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    result = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = result
            }
            source = transformed
        }
        // Copies into a working array for the same reason as in decodeTaskText: expandKey works on
        // roundKeys, never on keyTable itself.
        System.arraycopy(source, 0, roundKeys, 0, keyCount)
        state.index = 0
        // Reads encoded[index] and encoded[index + 1] on each pass, so encoded needs an even
        // length or the last block would read past the end.
        while (state.index < encoded.size) {
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.expandKey(roundKeys)
            var round = 0
            while (round < 16) {
                // The branch depends on decodeCounterB, which is not updated inside this loop, so
                // every round of a block goes down the same branch.
                val roundStep = decodeCounterB + 57
                decodeCounterA = roundStep % 128
                if (roundStep % 2 != 0) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = MethodCache.find(109855307)
                        if (method == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.load(
                                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 559,
                                5 - (ViewConfiguration.getTouchSlop() shr 8),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round += 74
                    continue
                }
                // This is the ordinary single-step round, identical in effect to the branch above
                // except that round moves forward by one.
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val result: Int
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = MethodCache.find(109855307)
                    if (method == null) {
                        method = MethodCache.load(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            559 - Color.argb(0, 0, 0, 0),
                            View.resolveSize(0, 0) + 5,
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    result = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
                round++
            }
            // The final swap undoes the rotation done by the last round. The two XORs then apply
            // roundKeys[16] to right and roundKeys[17] to left, mirroring decodeTaskText.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.expandKey(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // Advances the block index
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = MethodCache.find(-1112987834)
                if (method == null) {
                    val c = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val start = Color.argb(0, 0, 0, 0) + 280
                    val size = 5 - View.MeasureSpec.getMode(0)
                    method = MethodCache.load(
                        c, start, size, -1901922897, false, buildName(0, 1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Builds the result from the first length chars. The caller must keep length within
        // encoded.size * 2.
        out[0] = String(chars, 0, length)
    }

    /**
     * Gives keyTable a new empty array on each call. It is internal, so code elsewhere in the
     * module can reset the table between decodes.
     */
    internal fun initKeyTable() {
        keyTable = intArrayOf()
    }

    // Builds a method name from the name bytes
    private fun buildName(s: Short, s1: Short, b: Byte): String {
        // value starts at s1*54+68, size is 1 - b*2 and reading starts at pos 4 - s*2. Each later
        // byte is the previous value minus nameBytes[pos]. Every call shown passes b = 0, so size
        // is 1 and the loop returns after writing the first byte.
        val bytes = nameBytes
        var value = s1 * 54 + 68
        val size = 1 - b * 2
        var pos = 4 - s * 2
        val result = ByteArray(size)
        var written: Int
        if (bytes == null) {
            var nextPos = pos
            nextPos++
            written = 0
            value = -pos + value
            pos = nextPos
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            // The size check comes before any read of bytes[pos], which is why a one-byte result
            // never touches nameBytes.
            if (next == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            val current = bytes[pos]
            pos++
            written = next
            value = -current + value
        }
    }
}
