/*
 * Splits the paired names and paths into groups of at most ten, turns each group into one
 * WorkManager download request, and chains a single aggregator request after all of them. enqueue
 * then suspends while it collects the aggregator's work-info flow through a collector that gets
 * the names and both callbacks. If notification permission is missing, nothing is enqueued: a
 * message is logged and onComplete runs at once. The Data keys and log text are built at run time
 * by two companion helpers, which pass character arrays through methods looked up in
 * MethodRegistry.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.work.ArrayCreatingInputMerger
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.io.File
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.downloader.AggregatorWorker
import net.dravonix.ssmarket.core.utils.downloader.DownloadWorker

/**
 * Holds every input for one batch. destination, fileName and size are copied unchanged into each
 * chunk's input, so every DownloadWorker receives the same target and size. enqueue must run
 * inside a coroutine because it suspends on flow collection.
 */
internal class EnqueueDownloadsCoroutine(
    private val activity: ComponentActivity,
    private val names: List<String>,
    private val paths: List<String>,
    private val tag: String,
    private val groupName: String,
    private val onComplete: () -> Unit,
    private val destination: File,
    private val fileName: String,
    private val size: Long,
    private val onEnqueued: (List<Long>) -> Unit
) {
    /**
     * Only the permission check decides the branch. onEnqueued is handed to the collector on the
     * permitted path and is never called on the other one.
     */
    suspend fun enqueue() {
        if (NotificationPermissionHelper.hasNotificationPermission(activity)) {
            val allWorkRequests: MutableList<androidx.work.OneTimeWorkRequest> = mutableListOf()
            // zip stops at the shorter list, and chunked(10) splits the pairs in order: 23 pairs
            // give chunks of 10, 10 and 3, so three download requests.
            names.zip(paths).chunked(10).forEach { chunk ->
                val n: Array<String> = chunk.map { it.first }.toTypedArray()
                val p: Array<String> = chunk.map { it.second }.toTypedArray()

                // Each request carries five entries: the names array, the paths array, the
                // destination's absolute path, the file name and the size. Every key is produced
                // by a decode helper, and intern() returns the canonical String instance for that
                // text.
                val inputData = Data.Builder()
                    .putStringArray(
                        decodeShifted(
                            34 - (Process.myTid() shr 22),
                            View.combineMeasuredStates(0, 0) + 233,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34,
                            charArrayOf(),
                            true
                        ).intern(),
                        n
                    )
                    .putStringArray(
                        decodeShifted(
                            40 - TextUtils.indexOf("", "", 0),
                            View.MeasureSpec.getSize(0) + 230,
                            15 - floatSign(TypedValue.complexToFloat(0)),
                            charArrayOf(),
                            true
                        ).intern(),
                        p
                    )
                    .putString(
                        decodeShifted(
                            39 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            231 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                            floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 38,
                            charArrayOf(),
                            false
                        ).intern(),
                        destination.absolutePath
                    )
                    .putString(
                        decodeCipher(
                            KeyEvent.keyCodeFromString(""),
                            charArrayOf(),
                            charArrayOf(),
                            (1 - floatSign(ViewConfiguration.getScrollFriction())).toChar(),
                            charArrayOf()
                        ).intern(),
                        fileName
                    )
                    .putLong(
                        decodeCipher(
                            View.MeasureSpec.getMode(0) - 1943921179,
                            charArrayOf(),
                            charArrayOf(),
                            (64937 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toChar(),
                            charArrayOf()
                        ).intern(),
                        size
                    )
                    .build()

                // No constraints are set, so WorkManager may start each download as soon as it
                // schedules it.
                val downloadRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setInputData(inputData)
                    .build()
                // Requests are collected in chunk order, but the order of this list does not make
                // them run one after another.
                allWorkRequests.add(downloadRequest)
            }

            // The aggregator's own input carries only the tag and group name. Everything about the
            // files reaches it through its prerequisites' outputs.
            val aggregatorInputData = Data.Builder()
                .putString(
                    decodeShifted(
                        44 - TextUtils.indexOf("", "", 0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 231,
                        TextUtils.getOffsetAfter("", 0) + 15,
                        charArrayOf(),
                        false
                    ).intern(),
                    tag
                )
                .putString(
                    decodeCipher(
                        ExpandableListView.getPackedPositionType(0L) - 275847713,
                        charArrayOf(),
                        charArrayOf(),
                        (562 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        charArrayOf()
                    ).intern(),
                    groupName
                )
                .build()
            // ArrayCreatingInputMerger combines the outputs of all finished DownloadWorkers with
            // this input. Values that share a key become arrays, so the aggregator sees one
            // element per download worker for each such key.
            val aggregatorRequest = OneTimeWorkRequestBuilder<AggregatorWorker>()
                .setInputMerger(ArrayCreatingInputMerger::class.java)
                .setInputData(aggregatorInputData)
                .build()

            val workManager = WorkManager.getInstance(activity)
            // The download requests have no ordering among themselves. The aggregator starts only
            // after all of them succeed, and it is marked failed or cancelled if any of them fails
            // or is cancelled.
            workManager
                .beginWith(allWorkRequests) // Start all DownloadWorker requests
                .then(aggregatorRequest)   // Chain the single AggregatorWorker request
                .enqueue()


            // The flow is keyed by the aggregator's id, so the collector sees only the
            // aggregator's state, not the state of individual downloads.
            val aggregatorWorkInfoFlow = workManager.getWorkInfoByIdFlow(aggregatorRequest.id)
            aggregatorWorkInfoFlow.collect(
                EnqueueDownloadsWorkInfoCollector(
                    names = names,
                    onEnqueued = onEnqueued,
                    onComplete = onComplete,
                )
            )


        } else {
            // Both texts are decoded at run time, in the same way as the Data keys.
            Logger3.log(
                decodeShifted(
                    11 - SystemClock.uptimeMillis().compareTo(0L),
                    247 - TextUtils.getCapsMode("", 0, 0),
                    floatSign(AudioTrack.getMaxVolume()) + 6,
                    charArrayOf(),
                    false
                ).intern(),
                decodeShifted(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 36,
                    241 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    Color.alpha(0) + 37,
                    charArrayOf(),
                    false
                ).intern()
            )
            // Runs so the caller's completion path still executes when nothing was enqueued.
            onComplete()
        }
    }

    /**
     * Constants and helpers shared by every key decoding in this class. Helper methods are looked
     * up by numeric id in MethodRegistry first and resolved only when that lookup returns null.
     */
    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 123
        private const val SHIFT_KEY = 30751498
        private const val CIPHER_SEED = -8822227027110147789L
        private const val CIPHER_INT_KEY = -2003383107
        private const val CIPHER_CHAR_KEY = '\uc933'
        private val CIPHER_MASK = 0x85912742d13fc933UL.toLong()

        /**
         * Returns 1, 0 or -1. Because -0.0f == 0.0f, floatSign(-0.0f) is 0, and NaN gives -1 since
         * both comparisons are false.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Failures inside reflective calls are rethrown as their underlying cause.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Any Throwable that has a cause is replaced by that cause, not only reflection
                // wrappers. A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Shifts each character through a reflectively resolved helper, then optionally rotates and reverses the result.
        private fun decodeShifted(length: Int, offset: Int, rotation: Int, source: CharArray, reverse: Boolean): String {
            // The state object is passed to the helper invoked at the end of each pass. This loop
            // never increments state.index itself, so it moves forward only through that helper.
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each character starts as offset plus the source code, cut to 16 bits. For
                // example, offset 10 and source 'A' (65) give 75, which is 'K'.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val key = SHIFT_KEY
                // Resolves a static two-int method by id and calls it with the shifted code and
                // SHIFT_KEY. The Char it returns replaces the slot.
                val mapped = unwrapping {
                    var method = MethodRegistry.find(1004919567)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (Process.myPid() shr 22).toChar(),
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                }
                // index was captured before both reflective calls, so this write targets the slot
                // that was read, even if the next helper changes state.index.
                result[index] = mapped
                // Uses the same id and (state, state) arguments as the call in the reverse loop,
                // so both loops advance through one helper.
                unwrapping {
                    var method = MethodRegistry.find(-890660369)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodRegistry.resolve(
                            packedPositionForGroup.compareTo(0L).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 158,
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            -102610170,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by the rotation. With length 5 and "abcde", rotation 2 copies "cde" to
            // the front and "ab" to the end, giving "cdeab". A rotation of zero or less leaves the
            // result as it is.
            if (rotation > 0) {
                state.rotation = rotation
                // A separate copy is needed because both arraycopy calls read from positions in
                // result that they would otherwise overwrite.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Writes the characters back to front, so "cdeab" becomes "baedc". As in the first
            // loop, state.index is advanced only by the helper invoked with state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    unwrapping {
                        var method = MethodRegistry.find(-890660369)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 158,
                                6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                -102610170,
                                false,
                                lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // The reversed array replaces result, and result is turned into the returned
                // String.
                result = reversed
            }
            return String(result)
        }

        // Mixes key tables through reflectively resolved helpers and XORs the source characters with the result.
        private fun decodeCipher(seed: Int, keySource: CharArray, tableSource: CharArray, mask: Char, source: CharArray): String {
            // Unlike decodeShifted, this loop increments state.index itself. The helpers read and
            // update the rest of the state: the two index values come from it, and state.value is
            // read back after the mixing calls.
            val state = CipherState()
            // Working copies, so the writes to keys and table below never reach the caller's
            // arrays.
            val keys = keySource.copyOf()
            val table = tableSource.copyOf()
            keys[0] = (keys[0].code xor mask.code).toChar()
            // Only the low 16 bits of seed take part. A seed of 65537 (0x10001) adds 1 to
            // table[2].
            table[2] = (table[2].code + seed.toChar().code).toChar()
            val length = source.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = unwrapping {
                    var method = MethodRegistry.find(1954374505)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodRegistry.resolve(
                            (41584 - (Process.myTid() shr 22)).toChar(),
                            View.combineMeasuredStates(0, 0) + 40,
                            packedPositionForChild.compareTo(0L) + 6,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapping {
                    var method = MethodRegistry.find(852409275)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                            82 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            29714770,
                            false,
                            lookupName(0, 0 or 7, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The key slot cycles through the first four entries by position: index 5 uses
                // keys[1]. The result is multiplied before being passed to the helper with state.
                val keyProduct = keys[state.index % 4].code * 32718
                val tableEntry = table[first]
                unwrapping {
                    var method = MethodRegistry.find(-1895476707)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            94 - (ViewConfiguration.getEdgeSlop() shr 16),
                            5 - floatSign(PointF.length(0.0f, 0.0f)),
                            -1139900172,
                            false,
                            lookupName(0, 0 or 6, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, keyProduct, tableEntry.code)
                }
                val secondProduct = keys[second].code * 32718
                val secondEntry = table[first]
                val mixed = unwrapping {
                    var method = MethodRegistry.find(-2005756997)
                    if (method == null) {
                        // The table size is narrowed to a byte, and that value and the value four
                        // below it become lookupName's second and count arguments.
                        val nameLength = NAME_BYTES.size.toByte()
                        method = MethodRegistry.resolve(
                            (38522 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            198 - Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            -1149681326,
                            false,
                            lookupName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, secondProduct, secondEntry.code) as Char
                }
                // Both arrays are updated at position second, so later passes read the mixed table
                // entry and the key taken from state.value.
                table[second] = mixed
                keys[second] = state.value
                val index = state.index
                val sourceChar = source[state.index]
                // The source character is XORed with the updated key and with three constant
                // terms. Each constant is XORed with CIPHER_MASK, and two of them are narrowed to
                // Int, and one further to Char, before widening back, so only their low bits take
                // part.
                val combined = (keys[second].code xor sourceChar.code).toLong() xor
                        (CIPHER_SEED xor CIPHER_MASK) xor
                        (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                        (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
                // Only the low 16 bits of the combined value are kept. The slot uses the index
                // captured before state.index is incremented.
                result[index] = combined.toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved helper from the byte table.
        private fun lookupName(first: Int, second: Int, count: Short): String {
            // Writes value as a byte and then adds the next table byte, producing count*2+1 bytes.
            // With second 1, first 0, count 1 and a table holding 2 and 3 at positions 4 and 5,
            // the output is 100, 102, 105.
            var value = second + 99
            val bytes: ByteArray? = NAME_BYTES
            val last = count * 2
            var position = 4 - first * 4
            val out = ByteArray(last + 1)
            var index = -1
            if (bytes == null) {
                val start = position
                position++
                value = start + last
            }
            while (true) {
                index++
                out[index] = value.toByte()
                // The loop stops once the last byte is written, so no table byte is read after it.
                // Each byte is read as unsigned, so a stored -56 becomes character 200.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes!![position]
                position++
                value += step
            }
        }
    }
}
