/*
 * Starts file downloads and opens downloaded files. Public entry points pack their inputs into
 * fixed-layout Any? arrays and pass them to dispatch, which routes each array to launchEnqueue,
 * enqueueToPictures or openDownloadedFile. The directory, suffix, type, service, column, scheme
 * and action strings are not written in the code; they are rebuilt at run time by
 * decodeStreamString or decodePairString from tables that initTables fills. Those decoders call
 * helper methods obtained through MethodCache. Every method and lambda here also advances the
 * shared tick/tock counters with a `% 128` step, so those counters always stay within 0..127.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import x.DecodeCursor
import x.ImageDownloader

/**
 * A singleton with mutable shared state. The counters and cipher fields are plain vars with no
 * locking, so calls from the IO coroutine and the main thread all touch the same values.
 */
object DownloadHelper {

    /**
     * Byte table that methodName walks to build reflected method names; methodName reads it
     * through a nullable local.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 108

    // Opaque-predicate counters; their parity decides the throwing branches below.
    private var decodeTick = 0
    private var decodeTock = 1
    private var callTick = 0
    private var callTock = 1
    private var initTick = 0
    private var initTock = 1

    /**
     * Read by decodePairString. It is passed through a reflected char-to-char method, and the
     * result is used as the row width of the substitution table.
     */
    private var cipherKey = 0.toChar()
    /**
     * Passed as the third argument of the per-character reflected call in decodeStreamString; it
     * is the same for every character and every string.
     */
    private var cipherSeed = 0L
    /**
     * Source characters for decodeStreamString. Each call reads `length` entries starting at
     * `offset`, so offset + length must not pass the end of this array.
     */
    private var stringTable = charArrayOf()
    /**
     * Substitution table for decodePairString. When it is non-null, each entry is mapped through a
     * reflected method into a fresh copy before pair lookups index into it.
     */
    private var cipherTable: CharArray? = null

    /**
     * Runs once, on first access to DownloadHelper. initTables must come first because every
     * decode reads the fields it sets.
     */
    init {
        initTables()
        // Side-effect-free platform calls kept from the original initialisation.
        TextUtils.getOffsetAfter("", 0)
        SystemClock.elapsedRealtime()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        AndroidCharacter.getMirror('0')
        Color.rgb(0, 0, 0)
        ViewConfiguration.getFadingEdgeLength()
        ViewConfiguration.getPressedStateDuration()
        Gravity.getAbsoluteGravity(0, 0)
        View.MeasureSpec.getSize(0)
        ViewConfiguration.getWindowTouchSlop()
        ViewConfiguration.getKeyRepeatTimeout()
        TypedValue.complexToFloat(0)
        TextUtils.getOffsetBefore("", 0)
        Color.argb(0, 0, 0, 0)
        Color.rgb(0, 0, 0)
        ExpandableListView.getPackedPositionType(0L)
        ViewConfiguration.getGlobalActionKeyTimeout()
        AudioTrack.getMinVolume()
        TextUtils.indexOf("", "", 0, 0)
        View.combineMeasuredStates(0, 0)
        ViewConfiguration.getGlobalActionKeyTimeout()
        ViewConfiguration.getScrollBarFadeDuration()
        ViewConfiguration.getPressedStateDuration()
        // On first load initTick is still 0, so initStep is 95 and initTock becomes 95. 95 is odd,
        // so initialisation completes.
        val initStep = initTick + 95
        initTock = initStep % 128
        if (initStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Routes the argument array to one of three handlers; keyA and keyB select the target.
    @JvmStatic
    fun dispatch(saltA: Int, saltB: Int, keyA: Int, keyB: Int, saltC: Int, args: Array<Any?>, saltD: Int): Any? {
        // The keyA/keyB pair each caller passes, mixed with four salts, yields `target`. Every
        // operation here is Kotlin Int arithmetic, so each product and sum wraps modulo 2^32 and
        // never overflows into an exception.
        val notB = keyB.inv()
        val notA = keyA.inv()
        val mixC = (notB or keyA).inv() or (notA or keyB or saltC).inv()
        val mixD = saltC.inv() or notA
        val mixE = (notB or notA).inv() or mixD.inv()
        val mixF = (mixD or keyB).inv()
        // sum and square fold the salts into the second polynomial. Each caller draws these salts
        // from DispatchSalt.next(), passing saltB in the first slot and the first-drawn value in
        // the saltC slot.
        val sum = keyB + keyA + saltA + -1261570137 * saltD + 2040842291 * saltB
        val square = sum * sum
        val first = keyB * 1408203179 - 1033136887 + keyA * 1408203179 + mixC * -338 + mixE * -676 + mixF * 338 +
            saltA * 1408202841 + saltD * -1046847217 + saltB * -121732677 + square * 1741225984
        val target = keyB * -750812765 - 1471086592 + -750812765 * keyA + 1493335646 * mixC + -1308296004 * mixE +
            -1493335646 * mixF + 742522880 * saltA + -1928462336 * saltD + 1629880320 * saltB + 2096168960 * square +
            first * first * 838795264
        // Routing rule: target 1 goes to openDownloadedFile, which expects [context, uri,
        // mediaType]. Target 2 goes to enqueueToPictures, which expects nine slots. Any other
        // value goes to launchEnqueue, which expects ten slots. The returned value is whatever the
        // chosen handler returns, and that is null in all three handlers.
        return if (target != 1) {
            if (target != 2) launchEnqueue(args) else enqueueToPictures(args)
        } else {
            openDownloadedFile(args)
        }
    }

    /**
     * Saves each image as Pictures/[directory]/<its file name>.jpg through ImageDownloader
     * ([defaultFileName] where a name is missing), as the detail-cut screens download their images;
     * [onComplete] gets the saved files' uris, [onError] the failure.
     */
    fun downloadImages(
        context: ComponentActivity,
        images: List<String>,
        fileNames: List<String>,
        defaultFileName: String,
        directory: String,
        onComplete: (List<Uri>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Runs on the IO dispatcher inside the activity's lifecycleScope, so the work and both
        // callbacks are dropped if that scope is cancelled.
        context.lifecycleScope.launch(Dispatchers.IO) {
            // runCatching wraps the whole map. The first image that throws ends the loop, and
            // onError receives that throwable instead of a partial uri list.
            val saved = runCatching {
                // Image i is paired with file name i. When fileNames is shorter than images, the
                // extra images all use defaultFileName; duplicate names produce the same uri more
                // than once.
                images.mapIndexed { index, url ->
                    val name = fileNames.getOrNull(index) ?: defaultFileName
                    ImageDownloader.instance.save(context, url, name, directory)
                    // The uri is built from the Pictures directory path and "<name>.jpg", not
                    // taken from ImageDownloader. picturesDir also calls mkdirs again for every
                    // image.
                    Uri.fromFile(File(picturesDir(directory), "$name.jpg"))
                }
            }
            // Switches to Main before calling back, so onComplete and onError always run on the
            // main thread. fold calls exactly one of them.
            withContext(Dispatchers.Main) { saved.fold(onComplete, onError) }
        }
    }

    /**
     * Entry point for a single url saved under the public Downloads directory. callback receives
     * one download id, or 0L when the enqueue reports none.
     */
    fun downloadToDownloads(activity: ComponentActivity, url: String, name: String, dir: String, cookies: String, customHeaders: String, callback: (Long) -> Unit, onOpenClick: () -> Unit) {
        val step = callTock + 99
        callTick = step % 128
        // The counter step before this call only updates callTick; it does not affect whether the
        // download starts.
        startDownload(activity, url, name, dir, 30000L, cookies, customHeaders, callback, onOpenClick)
        val next = callTick + 85
        callTock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes length chars of the string table, starting at offset, into out[0].
    private fun decodeStreamString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The cursor's index drives both loops below; this method never increments it directly.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        // First pass: produces one Long per output character and stores it in `values`.
        while (cursor.index < length) {
            val index = cursor.index
            // The source character comes from stringTable at offset + index, so consecutive
            // strings are slices of one shared table.
            val encoded = stringTable[offset + index]
            val mixed = try {
                val args = arrayOf<Any?>(encoded.code)
                // MethodCache.lookup is tried first, and resolve runs only when lookup returns
                // null. The resolve arguments are built from platform calls with zero or empty
                // inputs.
                var method = MethodCache.lookup(1068011353)
                if (method == null) {
                    val lookupKey = Color.red(0).toChar()
                    val lookupOffset = TextUtils.indexOf("", "") + 5
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = MethodCache.resolve(
                        lookupKey, lookupOffset,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                        212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception
                // to the caller, and any other failure is rethrown as is.
                throw e.cause ?: e
            }
            // The character position and cipherSeed go to the second reflected call along with
            // key.code, so the same encoded character decodes differently at different positions
            // or under different keys.
            val position = index.toLong()
            val seed = cipherSeed
            val value = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = seed
                args[1] = position
                args[0] = mixed
                var method = MethodCache.lookup(-1811229657)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val lookupKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val lookupOffset = 532 - View.getDefaultSize(0, 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = MethodCache.resolve(
                        lookupKey, lookupOffset,
                        5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = value
            // Invoked with the cursor in both slots. The loop condition reads cursor.index, so the
            // loop ends only because this call moves that index forward.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.lookup(1756743286)
                if (method == null) {
                    method = MethodCache.resolve(
                        (62663 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        10 - (ViewConfiguration.getEdgeSlop() shr 16),
                        53 - AndroidCharacter.getMirror('0').code,
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: keeps only the low 16 bits of each Long (toInt, then toChar) to form the
        // characters.
        val chars = CharArray(length)
        cursor.index = 0
        // The index is reset to 0 and again advanced only by the reflected call below, so this
        // pass depends on that call in the same way as the first.
        while (cursor.index < length) {
            val step = decodeTock + 103
            decodeTick = step % 128
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = MethodCache.lookup(1756743286)
                if (method == null) {
                    method = MethodCache.resolve(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 62663).toChar(),
                        10 - Color.red(0),
                        5 - KeyEvent.getDeadChar(0, 0),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(chars)
        val finalStep = decodeTock + 5
        decodeTick = finalStep % 128
        if (finalStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Results come back through out[0] rather than a return value. Callers allocate a one-slot
        // array, read slot 0 and intern the string.
        out[0] = result
    }

    /**
     * Builds the ten-slot array in the order launchEnqueue unpacks it: activity, urls, names,
     * type, directory File, timeout, cookies, headers, list callback, open callback.
     */
    private fun startDownload(
        activity: ComponentActivity,
        url: String,
        name: String,
        dir: String,
        timeout: Long,
        cookies: String,
        customHeaders: String,
        callback: (Long) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val args = arrayOfNulls<Any>(10)
        args[0] = activity
        // The single url is wrapped in a one-element list because launchEnqueue works on lists of
        // urls and names.
        args[1] = listOf(url)
        // The decoded suffix is appended to the caller's name, so the saved file name is name +
        // suffix.
        val builder = StringBuilder().append(name)
        val extensionLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val extensionKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val extensionOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 116
        val extension = arrayOfNulls<Any>(1)
        decodeStreamString(extensionLength, extensionKey, extensionOffset, extension)
        val names = listOf(builder.append((extension[0] as String).intern()).toString())
        // The target directory is resolved, and created if needed, on the calling thread before
        // anything is enqueued.
        val dirFile = downloadsDir(dir)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val typeLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15
        val typeChars = charArrayOf()
        val typeShift = (41 - TextUtils.indexOf("", '0', 0)).toByte()
        val type = arrayOfNulls<Any>(1)
        // The type string uses the pair decoder here, while startDownloadCallback decodes its type
        // with the stream decoder.
        decodePairString(typeLength, typeChars, typeShift, type)
        val mimeType = (type[0] as String).intern()
        // Adapts the list-of-ids result to the caller's single-id callback. Only the first id is
        // passed on, and an empty list becomes 0L, so callers must treat 0L as "nothing enqueued".
        val onResult: (List<Long>) -> Unit = { ids ->
            val start = callTock + 111
            callTick = start % 128
            val first = ids.firstOrNull()
            val downloadId: Long
            if (first != null) {
                downloadId = first
                val step = callTock + 47
                callTick = step % 128
            } else {
                downloadId = 0L
            }
            callback(downloadId)
            val done = callTock + 11
            callTick = done % 128
        }
        // The slot indices must stay in step with the casts in launchEnqueue; a mismatch fails
        // with ClassCastException when it unpacks the array.
        args[2] = names
        args[3] = mimeType
        args[4] = dirFile
        args[5] = 30000L
        args[6] = cookies
        args[7] = customHeaders
        args[8] = onResult
        args[9] = onOpenClick
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        // Uses the same key pair as every other ten-slot caller in this object.
        dispatch(saltB, DispatchSalt.next(), 872233160, -872233160, saltA, args, saltC)
        val step = callTock + 25
        callTick = step % 128
    }

    /**
     * Same inputs and result as downloadToDownloads. Both branches start the download exactly
     * once.
     */
    fun downloadWithCallback(activity: ComponentActivity, url: String, name: String, dir: String, cookies: String, customHeaders: String, callback: (Long) -> Unit, onOpenClick: () -> Unit) {
        val step = callTick + 17
        callTock = step % 128
        if (step % 2 == 0) {
            startDownloadCallback(activity, url, name, dir, 30000L, cookies, customHeaders, callback, onOpenClick)
            throw NullPointerException()
        }
        startDownloadCallback(activity, url, name, dir, 30000L, cookies, customHeaders, callback, onOpenClick)
    }

    /**
     * Builds the same ten-slot layout as startDownload, also under the public Downloads directory,
     * but decodes its suffix and type from different stream-table slices.
     */
    private fun startDownloadCallback(
        activity: ComponentActivity,
        url: String,
        name: String,
        dir: String,
        timeout: Long,
        cookies: String,
        customHeaders: String,
        callback: (Long) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val args = arrayOfNulls<Any>(10)
        args[0] = activity
        args[1] = listOf(url)
        val builder = StringBuilder().append(name)
        val complexToFloat = TypedValue.complexToFloat(0)
        val extensionLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
        val extensionKey = (TextUtils.indexOf("", '0') + 20825).toChar()
        val extensionOffset = Color.red(0) + 111
        val extension = arrayOfNulls<Any>(1)
        // The suffix comes from the stream table at its own length, key and offset; these three
        // values select which slice is decoded.
        decodeStreamString(extensionLength, extensionKey, extensionOffset, extension)
        val names = listOf(builder.append((extension[0] as String).intern()).toString())
        val dirFile = downloadsDir(dir)
        val typeLength = TextUtils.getCapsMode("", 0, 0) + 24
        val typeKey = (54933 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
        val typeOffset = Color.red(0) + 19
        val type = arrayOfNulls<Any>(1)
        decodeStreamString(typeLength, typeKey, typeOffset, type)
        val mimeType = (type[0] as String).intern()
        // Same list-to-single-id adaptation as in startDownload: the first id, or 0L when the list
        // is empty.
        val onResult: (List<Long>) -> Unit = { ids ->
            val first = ids.firstOrNull()
            val downloadId: Long
            if (first != null) {
                val before = callTick + 97
                callTock = before % 128
                downloadId = first
                val after = callTock + 13
                callTick = after % 128
            } else {
                downloadId = 0L
            }
            callback(downloadId)
            val done = callTock + 87
            callTick = done % 128
            if (done % 2 != 0) {
                throw NullPointerException()
            }
        }
        args[2] = names
        args[3] = mimeType
        args[4] = dirFile
        args[5] = 30000L
        args[6] = cookies
        args[7] = customHeaders
        args[8] = onResult
        args[9] = onOpenClick
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 872233160, -872233160, saltA, args, saltC)
        val step = callTock + 7
        callTick = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Saves one url under the public Pictures directory with no result callback. The open callback
     * is noOpB.
     */
    fun downloadToPictures(activity: ComponentActivity, url: String, name: String, dir: String, cookies: String, customHeaders: String) {
        startDownloadPictures(activity, url, name, dir, 30000L, cookies, customHeaders, {}, ::noOpB)
        val step = callTock + 65
        callTick = step % 128
    }

    /**
     * Only advances the shared counters; it has no other effect.
     */
    private fun noOpA() {
        val start = callTock + 31
        callTick = start % 128
        val done = callTock + 35
        callTick = done % 128
    }

    /**
     * Used as the open callback for downloadToPictures; it only updates the counters.
     */
    private fun noOpB() {
        val start = callTock + 65
        callTick = start % 128
        val done = callTick + 21
        callTock = done % 128
        if (done % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same ten-slot layout as startDownload, but the directory is under the public Pictures
     * directory and the suffix comes from the pair decoder.
     */
    private fun startDownloadPictures(
        activity: ComponentActivity,
        url: String,
        name: String,
        dir: String,
        timeout: Long,
        cookies: String,
        customHeaders: String,
        callback: (Long) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val args = arrayOfNulls<Any>(10)
        args[0] = activity
        args[1] = listOf(url)
        val builder = StringBuilder().append(name)
        val extensionLength = Gravity.getAbsoluteGravity(0, 0) + 4
        val extensionChars = charArrayOf()
        val extensionShift = (Color.alpha(0) + 69).toByte()
        val extension = arrayOfNulls<Any>(1)
        decodePairString(extensionLength, extensionChars, extensionShift, extension)
        val names = listOf(builder.append((extension[0] as String).intern()).toString())
        val dirFile = picturesDir(dir)
        val uptimeMillis = SystemClock.uptimeMillis()
        val typeLength = 11 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val typeKey = TextUtils.indexOf("", "", 0, 0).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val typeOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 8
        val type = arrayOfNulls<Any>(1)
        // The type is decoded from the stream table with its own length, key and offset.
        decodeStreamString(typeLength, typeKey, typeOffset, type)
        val mimeType = (type[0] as String).intern()
        // Passes on the first id, or 0L for an empty list. downloadToPictures supplies an empty
        // callback, so the id is discarded there.
        val onResult: (List<Long>) -> Unit = { ids ->
            val start = callTock + 21
            callTick = start % 128
            val first = ids.firstOrNull()
            val downloadId: Long
            if (first != null) {
                downloadId = first
            } else {
                val step = callTick + 105
                callTock = step % 128
                downloadId = 0L
            }
            callback(downloadId)
        }
        args[2] = names
        args[3] = mimeType
        args[4] = dirFile
        args[5] = 30000L
        args[6] = cookies
        args[7] = customHeaders
        args[8] = onResult
        args[9] = onOpenClick
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 872233160, -872233160, saltA, args, saltC)
        val step = callTick + 51
        callTock = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes a pair-substituted string (table lookup, then XOR) into out[0].
    private fun decodePairString(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
        // The state object carries the pair position plus the rows and columns of both characters
        // between the reflected calls and the index arithmetic below.
        val state = PairCipherState()
        // Works on a local copy, so the shared cipherTable field itself is never overwritten with
        // decoded characters.
        var table = cipherTable
        if (table != null) {
            val tableLength = table.size
            val decodedTable = CharArray(tableLength)
            var position = 0
            while (position < tableLength) {
                val step = decodeTick + 97
                decodeTock = step % 128
                if (step % 2 == 0) {
                    val source = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = MethodCache.lookup(38851467)
                        if (method == null) {
                            val lookupKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 32616).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val lookupOffset = 129 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val lookupLength = Color.argb(0, 0, 0, 0) + 5
                            val nameStart: Byte = 0
                            val nameIndex: Byte = nameStart
                            method = MethodCache.resolve(
                                lookupKey, lookupOffset, lookupLength, 828047714, false,
                                methodName(nameStart, nameIndex.toInt(), nameIndex.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                    continue
                }
                val source = table[position]
                val decodedChar = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = MethodCache.lookup(38851467)
                    if (method == null) {
                        val lookupKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 32616).toChar()
                        val lookupOffset = 128 - KeyEvent.normalizeMetaState(0)
                        val lookupLength = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val nameStart: Byte = 0
                        val nameIndex: Byte = nameStart
                        method = MethodCache.resolve(
                            lookupKey, lookupOffset, lookupLength, 828047714, false,
                            methodName(nameStart, nameIndex.toInt(), nameIndex.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[position] = decodedChar
                position++
            }
            // From here on, `table` refers to the decoded copy; all later index lookups read from
            // it.
            table = decodedTable
        }
        val key = cipherKey
        // The row width comes from mapping cipherKey through the same reflected char method used
        // for the table entries. Its code is used as the modulus and row stride below.
        val width = try {
            val args = arrayOf<Any?>(key.code)
            var method = MethodCache.lookup(38851467)
            if (method == null) {
                val lookupKey = (32616 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                val lookupOffset = Color.rgb(0, 0, 0) + 16777344
                val lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 5
                val nameStart: Byte = 0
                val nameIndex: Byte = nameStart
                method = MethodCache.resolve(
                    lookupKey, lookupOffset, lookupLength, 828047714, false,
                    methodName(nameStart, nameIndex.toInt(), nameIndex.toShort()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairEnd: Int
        // An odd length leaves one trailing character that has no partner. It is decoded on its
        // own by subtracting the shift, and pairing stops before it.
        if (length % 2 != 0) {
            val oddStep = decodeTock + 33
            decodeTick = oddStep % 128
            pairEnd = length - 1
            decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
        } else {
            pairEnd = length
        }
        // Pairs are processed only when at least two characters precede pairEnd.
        if (pairEnd > 1) {
            val pairStep = decodeTick + 111
            decodeTock = pairStep % 128
            if (pairStep % 2 == 0) {
                state.position = 1
            } else {
                state.position = 0
            }
            // Steps through the input two characters at a time. Each pair is written back to the
            // same two positions in `decoded`.
            while (state.position < pairEnd) {
                state.first = encoded[state.position].code
                state.second = encoded[state.position + 1].code
                // A pair of identical characters bypasses the table: both are decoded by
                // subtracting the shift.
                if (state.first == state.second) {
                    decoded[state.position] = (state.first - shift).toChar()
                    decoded[state.position + 1] = (state.second - shift).toChar()
                } else {
                    // The reflected call receives the state object and the width and returns a
                    // column. The row and column fields read in the branches below are taken from
                    // state after this call; nothing else in this method sets them.
                    val column = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code,
                            state, state, width.code, state, state, width.code, state
                        )
                        var method = MethodCache.lookup(-1224004776)
                        if (method == null) {
                            val lookupKey = TextUtils.getOffsetAfter("", 0).toChar()
                            val lookupOffset = ExpandableListView.getPackedPositionGroup(0L) + 215
                            val lookupLength = 5 - Drawable.resolveOpacity(0, 0)
                            val nameStart: Byte = 3
                            val nameIndex = (nameStart - 3).toByte()
                            method = MethodCache.resolve(
                                lookupKey, lookupOffset, lookupLength, -2080310863, false,
                                methodName(nameStart, nameIndex.toInt(), nameIndex.toShort()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Case chosen when the returned column equals the second character's column.
                    // The first index comes from another reflected call, and the second is
                    // secondRow * width + secondColumn.
                    if (column == state.secondColumn) {
                        val columnStep = decodeTick + 11
                        decodeTock = columnStep % 128
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = MethodCache.lookup(-863649263)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val lookupKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                val lookupOffset = 255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val lookupLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4
                                val nameStart: Byte = 2
                                val nameIndex = (nameStart - 2).toByte()
                                method = MethodCache.resolve(
                                    lookupKey, lookupOffset, lookupLength, -7466760, false,
                                    methodName(nameStart, nameIndex.toInt(), nameIndex.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same-row case: both columns move one step left, wrapping at the edge.
                        // For example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                        // column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    } else {
                        // Otherwise each character takes the other's column in its own row. For
                        // example, with width 5, (row 1, col 3) and (row 2, col 0) give indices
                        // 1*5+0 = 5 and 2*5+3 = 13.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    }
                }
                // Advances past both characters of the pair, so every pair position handled here
                // is followed by a partner.
                state.position += 2
            }
        }
        // Final step for every character, including identical pairs and the odd tail: each is
        // XORed with 0x359a, so all earlier subtractions and lookups produce pre-XOR values.
        for (index in 0 until length) {
            val xorStep = decodeTock + 89
            decodeTick = xorStep % 128
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        val result = String(decoded)
        val finalStep = decodeTick + 103
        decodeTock = finalStep % 128
        if (finalStep % 2 == 0) {
            throw NullPointerException()
        }
        // As in decodeStreamString, the string is returned through out[0].
        out[0] = result
    }

    /**
     * Enqueues several urls into a subdirectory of Pictures. It builds the nine-slot array
     * enqueueToPictures expects, with an empty headers string; the directory is still a String at
     * this stage.
     */
    fun queueEnqueue(
        activity: ComponentActivity,
        urls: List<String>,
        names: List<String>,
        dir: String,
        cookies: String,
        callback: (List<Long>) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val step = callTick + 109
        callTock = step % 128
        if (step % 2 != 0) {
            // Slot order: activity, urls, names, dir String, timeout, cookies, headers, list
            // callback, open callback. This matches the reads in enqueueToPictures.
            val args = arrayOf<Any?>(activity, urls, names, dir, 30000L, cookies, "", callback, onOpenClick)
            val saltA = DispatchSalt.next()
            val saltB = DispatchSalt.next()
            val saltC = DispatchSalt.next()
            // This key pair is the one used for every nine-slot request in this object.
            dispatch(saltB, DispatchSalt.next(), 2052580533, -2052580531, saltA, args, saltC)
            return
        }
        val args = arrayOf<Any?>(activity, urls, names, dir, 30000L, cookies, "", callback, onOpenClick)
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 2052580533, -2052580531, saltA, args, saltC)
        throw NullPointerException()
    }

    /**
     * Converts a nine-slot request into the ten-slot launch layout. It appends a suffix to each
     * name, turns the directory string into a Pictures File and decodes the type.
     */
    private fun enqueueToPictures(args: Array<Any?>): Any? {
        val activity = args[0] as ComponentActivity
        val urls = args[1] as List<String>
        val names = args[2] as List<String>
        val dir = args[3] as String
        (args[4] as Number).toLong()
        val cookies = args[5] as String
        val customHeaders = args[6] as String
        val callback = args[7] as (List<Long>) -> Unit
        val onOpenClick = args[8] as () -> Unit
        // The suffix is decoded again for each name. It yields one file name per input name, in
        // the same order, so names must line up index for index with urls.
        val fileNames = names.map { name ->
            val builder = StringBuilder().append(name)
            val extensionLength = TextUtils.indexOf("", '0', 0) + 5
            val extensionChars = charArrayOf()
            val extensionShift = (69 - (Process.myPid() shr 22)).toByte()
            val extension = arrayOfNulls<Any>(1)
            decodePairString(extensionLength, extensionChars, extensionShift, extension)
            builder.append((extension[0] as String).intern()).toString()
        }
        val request = arrayOfNulls<Any>(10)
        request[0] = activity
        request[1] = urls
        request[2] = fileNames
        // picturesDir creates the directory before the request is dispatched.
        val dirFile = picturesDir(dir)
        val typeLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 10
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val typeKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
        val typeOffset = 9 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val type = arrayOfNulls<Any>(1)
        decodeStreamString(typeLength, typeKey, typeOffset, type)
        request[3] = (type[0] as String).intern()
        request[4] = dirFile
        request[5] = 30000L
        request[6] = cookies
        request[7] = customHeaders
        request[8] = callback
        request[9] = onOpenClick
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        // Passes the repacked request on with the ten-slot key pair. The callback is passed
        // through unchanged, so it still receives the full list of ids.
        dispatch(saltB, DispatchSalt.next(), 872233160, -872233160, saltA, request, saltC)
        val step = callTock + 1
        callTick = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    /**
     * Last stop for the ten-slot layout. Every cast below depends on the slot order the packers
     * above use.
     */
    private fun launchEnqueue(args: Array<Any?>): Any? {
        val activity = args[0] as ComponentActivity
        val urls = args[1] as List<String>
        val names = args[2] as List<String>
        val mimeType = args[3] as String
        val dir = args[4] as File
        val timeout = (args[5] as Number).toLong()
        val cookies = args[6] as String
        val customHeaders = args[7] as String
        val callback = args[8] as (List<Long>) -> Unit
        val onOpenClick = args[9] as () -> Unit
        // The enqueue work is handed to CoroutineLauncher in the activity's lifecycleScope on the
        // IO dispatcher. This method returns without waiting for it.
        CoroutineLauncher.launch(
            activity.lifecycleScope,
            Dispatchers.IO,
            null,
            DownloadEnqueueTask(activity, urls, names, cookies, customHeaders, onOpenClick, dir, mimeType, timeout, callback, null),
            2
        )
        val step = callTock + 29
        callTick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Resolves <public Downloads>/dir. The result of mkdirs is not checked, so the same File is
     * returned whether the directory already existed, was created, or could not be made.
     */
    private fun downloadsDir(dir: String): File {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(externalStoragePublicDirectory, dir)
        file.mkdirs()
        val step = callTick + 65
        callTock = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return file
    }

    /**
     * Same as downloadsDir but under the public Pictures directory; downloadImages and the
     * Pictures paths use it.
     */
    private fun picturesDir(dir: String): File {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(externalStoragePublicDirectory, dir)
        file.mkdirs()
        val step = callTock + 57
        callTick = step % 128
        return file
    }

    /**
     * Looks up a finished download by id and, if it succeeded, asks openDownloadedFile to open it.
     */
    @JvmStatic
    fun notifyCompletion(context: Context, downloadId: Long) {
        val step = callTick + 35
        callTock = step % 128
        // Returns at once on API level 29 or lower, so the query below only runs on API 30 and
        // later.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return
        }
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val serviceLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7
        val serviceChars = charArrayOf()
        val serviceShift = (45 - KeyEvent.normalizeMetaState(0)).toByte()
        val service = arrayOfNulls<Any>(1)
        decodePairString(serviceLength, serviceChars, serviceShift, service)
        // The decoded string is used as the system service name, and the result is cast to
        // DownloadManager; any other service type fails with ClassCastException.
        val downloadManager = context.getSystemService((service[0] as String).intern()) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // An unknown or removed id gives an empty cursor, so nothing is opened and the cursor is
        // simply closed.
        if (cursor.moveToFirst()) {
            val statusLength = (KeyEvent.getMaxKeyCode() shr 16) + 6
            val statusKey = (MotionEvent.axisFromString("") + 1).toChar()
            val statusOffset = 120 - Drawable.resolveOpacity(0, 0)
            val statusColumn = arrayOfNulls<Any>(1)
            decodeStreamString(statusLength, statusKey, statusOffset, statusColumn)
            // The status, local uri and media type are all read from the first row through column
            // names decoded at run time.
            val status = cursor.getInt(cursor.getColumnIndex((statusColumn[0] as String).intern()))
            val uriLength = TextUtils.indexOf("", "", 0, 0) + 9
            val uptimeMillis = SystemClock.uptimeMillis()
            val uriKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
            val uriOffset = 125 - KeyEvent.getModifierMetaStateMask().toByte()
            val uriColumn = arrayOfNulls<Any>(1)
            decodeStreamString(uriLength, uriKey, uriOffset, uriColumn)
            val localUri = cursor.getString(cursor.getColumnIndex((uriColumn[0] as String).intern()))
            val typeLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 10
            val typeKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 57933).toChar()
            val typeOffset = ImageFormat.getBitsPerPixel(0) + 136
            val typeColumn = arrayOfNulls<Any>(1)
            decodeStreamString(typeLength, typeKey, typeOffset, typeColumn)
            val mediaType = cursor.getString(cursor.getColumnIndex((typeColumn[0] as String).intern()))
            // Only STATUS_SUCCESSFUL rows are opened. Pending, running, paused and failed
            // downloads fall through to the close.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                val successStep = callTock + 47
                callTick = successStep % 128
                if (localUri != null) {
                    // The media type is asserted non-null, so a successful row with no type throws
                    // NullPointerException here.
                    val args = arrayOf<Any?>(context, Uri.parse(localUri), mediaType!!)
                    val saltA = DispatchSalt.next()
                    val saltB = DispatchSalt.next()
                    val saltC = DispatchSalt.next()
                    // Sends the three-slot [context, uri, mediaType] array with the key pair used
                    // for opening files.
                    dispatch(saltB, DispatchSalt.next(), 249888352, -249888351, saltA, args, saltC)
                }
            }
        }
        cursor.close()
    }

    /**
     * Opens a downloaded file in another app through an intent carrying a read grant.
     */
    private fun openDownloadedFile(args: Array<Any?>): Any? {
        val context = args[0] as Context
        var uri = args[1] as Uri
        val mediaType = args[2] as String
        try {
            val schemeLength = TextUtils.indexOf("", "") + 4
            val schemeKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val schemeOffset = 51 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val scheme = arrayOfNulls<Any>(1)
            decodeStreamString(schemeLength, schemeKey, schemeOffset, scheme)
            // Only uris whose scheme matches the decoded scheme are rewritten. Any other uri is
            // passed to the intent unchanged.
            if ((scheme[0] as String).intern() == uri.scheme) {
                val path = uri.path.toString()
                val file = File(path)
                val authorityLength = KeyEvent.getModifierMetaStateMask().toByte() + 32
                val authorityKey = Drawable.resolveOpacity(0, 0).toChar()
                val authorityOffset = 54 - (KeyEvent.getMaxKeyCode() shr 16)
                val authority = arrayOfNulls<Any>(1)
                decodeStreamString(authorityLength, authorityKey, authorityOffset, authority)
                // Replaces the uri with a FileProvider uri for the file's path, under the decoded
                // authority. FileProvider throws IllegalArgumentException when the path lies
                // outside its configured roots, and that is caught below.
                uri = FileProvider.getUriForFile(context, (authority[0] as String).intern(), file)
                val schemeStep = callTick + 13
                callTock = schemeStep % 128
            }
            val length = PointF.length(0.0f, 0.0f)
            val actionLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 26
            val actionKey = (Color.rgb(0, 0, 0) + 16788947).toChar()
            val actionOffset = View.resolveSizeAndState(0, 0, 0) + 85
            val action = arrayOfNulls<Any>(1)
            decodeStreamString(actionLength, actionKey, actionOffset, action)
            val intent = Intent((action[0] as String).intern())
            // setDataAndType sets both values together; calling setData and setType separately
            // would clear each other.
            intent.setDataAndType(uri, mediaType)
            // setFlags replaces all existing flags, so the read grant is the only flag on the
            // intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no activity handles the action and type, startActivity throws
            // ActivityNotFoundException; like every other Exception here, it ends in the catch.
            context.startActivity(intent)
            val doneStep = callTock + 109
            callTick = doneStep % 128
            return null
        } catch (e: Exception) {
            // On failure, a decoded tag, the exception text and the exception itself are packed in
            // that order for ErrorLogger.
            val tagLength = 10 - View.resolveSize(0, 0)
            val tagChars = charArrayOf()
            val tagShift = (Process.getGidForName("") + 77).toByte()
            val tag = arrayOfNulls<Any>(1)
            decodePairString(tagLength, tagChars, tagShift, tag)
            val logArgs = arrayOfNulls<Any>(3)
            logArgs[0] = (tag[0] as String).intern()
            logArgs[1] = e.toString()
            logArgs[2] = e
            val saltA = LogSalt.next()
            val saltB = LogSalt.next()
            // The logger takes its own salts from LogSalt and its own fixed key pair, separate
            // from DispatchSalt.
            ErrorLogger.dispatch(LogSalt.next(), -1487083158, saltA, saltB, 1487083159, logArgs, LogSalt.next())
            // After logging, a toast is shown. The method returns null in both the success and
            // failure paths, so callers cannot tell them apart from the return value.
            ToastHelper.show(R.string.loc_text_1898, false)
            return null
        }
    }

    /**
     * Packs an already resolved type and directory File into the ten-slot launch layout and
     * dispatches it directly, with no suffix appended.
     */
    private fun queueEnqueueLists(
        activity: ComponentActivity,
        urls: List<String>,
        names: List<String>,
        mimeType: String,
        dir: File,
        timeout: Long,
        cookies: String,
        customHeaders: String,
        callback: (List<Long>) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val args = arrayOf<Any?>(activity, urls, names, mimeType, dir, timeout, cookies, customHeaders, callback, onOpenClick)
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 872233160, -872233160, saltA, args, saltC)
    }

    /**
     * Dispatches the three-slot open request, the same way notifyCompletion does.
     */
    private fun queueOpenFile(context: Context, uri: Uri, mediaType: String) {
        val args = arrayOf<Any?>(context, uri, mediaType)
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 249888352, -249888351, saltA, args, saltC)
    }

    /**
     * Builds the nine-slot request with a caller-supplied timeout and headers, in the slot order
     * enqueueToPictures reads.
     */
    private fun queueEnqueueRaw(
        activity: ComponentActivity,
        urls: List<String>,
        names: List<String>,
        dir: String,
        timeout: Long,
        cookies: String,
        customHeaders: String,
        callback: (List<Long>) -> Unit,
        onOpenClick: () -> Unit
    ) {
        val args = arrayOf<Any?>(activity, urls, names, dir, timeout, cookies, customHeaders, callback, onOpenClick)
        val saltA = DispatchSalt.next()
        val saltB = DispatchSalt.next()
        val saltC = DispatchSalt.next()
        dispatch(saltB, DispatchSalt.next(), 2052580533, -2052580531, saltA, args, saltC)
    }

    /**
     * Sets all four cipher fields. The init block calls it before any decode; decodes run with
     * whatever these fields hold at the time.
     */
    internal fun initTables() {
        cipherTable = charArrayOf()
        cipherKey = '\u107f'
        stringTable = charArrayOf()
        cipherSeed = 4958238079102302153L
    }

    // Builds the name of a reflectively resolved method from the name byte table.
    private fun methodName(start: Byte, index: Int, count: Short): String {
        // The first output byte is 115 - start. Each later byte subtracts the next table byte from
        // the running value.
        var value = 115 - start
        // The output holds count * 3 + 1 bytes, and the loop stops after writing position `last`.
        val last = count * 3
        val bytes: ByteArray? = nameBytes
        // The table read position starts at 3 - index * 3 and is incremented before each byte is
        // written, so `index` selects where in nameBytes the walk begins.
        var cursor = 3 - index * 3
        val result = ByteArray(last + 1)
        var position: Int
        if (bytes == null) {
            value = -value + cursor
            position = 0
        } else {
            position = 0
        }
        // Writes the current value first and only then checks for the end, so a count of 0 still
        // produces one byte.
        while (true) {
            cursor++
            result[position] = value.toByte()
            if (position == last) {
                // Each byte becomes a char through its unsigned value (and 0xff), so negative
                // bytes map to chars 128..255 instead of sign-extended values.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            position++
            value = -bytes!![cursor] + value
        }
    }
}
