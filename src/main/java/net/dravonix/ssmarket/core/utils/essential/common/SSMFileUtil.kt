/*
 * Saves bitmaps as image files in the app cache directory or in shared picture storage, clears
 * cache subdirectories, and shrinks large images until they fit under a byte limit. Every path,
 * format pattern, suffix, log message and MediaStore key is built at runtime by decodeRotated or
 * decodeKeyed. Both decoders call helpers that are looked up and invoked by reflection, and they
 * depend on tokenSalt and cipherKey, which initKeys sets inside init. The compression path runs
 * compressImageToMaxBytesIfNeeded, then saveBitmapToFileUnderMaxBytes, then saveBitmapToFile, and
 * falls back to compressWithLargerSampleSize. saveImage picks a MediaStore-only path on Android Q
 * and later, and a direct file write followed by a MediaStore insert before that.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

import x.CharDecoder
import x.DecodeState3
import x.MethodResolver
import x.ResourceIds as StringResources

/**
 * Singleton, so the decoded strings and the two key fields are created once per process and shared
 * by every caller.
 */
object SSMFileUtil {
    /**
     * Upper bound in pixels for each side of the decoded image; compressImageToMaxBytesIfNeeded
     * doubles its sample size until both sides fall at or under it.
     */
    private const val THUMBNAIL_MAX_LONG_SIDE_PX = 1280
    /**
     * Only the lowest bit of this value is used, in decodeRotated, as the seed passed to
     * decodeMethodName.
     */
    private const val cipherSeed = 135
    /**
     * Byte source that decodeMethodName walks to build a reflective method name.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * Stays zero until initKeys runs; decodeKeyed XORs it with a constant to start CharDecoder and
     * also passes it to each per-character helper call.
     */
    private var cipherKey = 0L
    /**
     * Stays zero until initKeys runs; decodeRotated passes it as the key argument of its
     * per-character helper.
     */
    private var tokenSalt = 0

    /**
     * Kotlin runs initializers in declaration order, so this block must stay above the decoded
     * string properties; placed below them, they would be decoded with zero keys.
     */
    init {
        initKeys()
    }

    /**
     * Decoded once while the object is initialised; intern() makes equal strings share one pooled
     * instance.
     */
    private val PATH_UPLOAD =
        decodeRotated(
            true, 5 - (android.os.Process.myPid() shr 22), charArrayOf(),
            5 - TextUtils.indexOf("", '0', 0, 0), 199 - KeyEvent.getDeadChar(0, 0)
        ).intern()

    @JvmField
    val PATH_SSM_TEMP =
        decodeRotated(
            true, ExpandableListView.getPackedPositionGroup(0L) + 8, charArrayOf(),
            7 - TextUtils.lastIndexOf("", '0', 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 201
        ).intern()

    /**
     * Decoded once by decodeKeyed at object initialisation, after initKeys has set cipherKey.
     */
    private val KEY_DATA =
        decodeKeyed(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern()
    private val DELETE_ON_TERMINATE_DIR_NAME =
        decodeKeyed(charArrayOf(), 1 - ExpandableListView.getPackedPositionGroup(0L)).intern()

    /**
     * Log tag used by every Log call in this object.
     */
    private val TAG =
        decodeRotated(
            true, 4 - MotionEvent.axisFromString(""), charArrayOf(),
            11 - TextUtils.indexOf("", ""), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 186
        ).intern()

    /**
     * Sets the two key fields that both decoders read; it must run before any decode call.
     */
    private fun initKeys() {
        tokenSalt = 1808200645
        cipherKey = -1647988123044158182L
    }

    // 난독화된 문자열 복원 (문자 이동 + 회전/역순)
    private fun decodeRotated(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, base: Int): String {
        // The shared state holds the loop index, the current code and the rotation amount, and it
        // is handed to the reflective step helper.
        val state = DecodeState3()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // First pass: each output char starts as base plus the encoded char's code, then the
            // helper below transforms it with tokenSalt.
            state.current = encoded[state.index].code
            chars[state.index] = (base + state.current).toChar()
            val pos = state.index
            val c = chars[pos]
            val key = tokenSalt
            val decoded: Char
            try {
                // The method is looked up by numeric id first, and resolve is called only when the
                // lookup returns null.
                var method = MethodResolver.findCached(1804084609)
                if (method == null) {
                    val seed = (cipherSeed and 1).toByte()
                    val nameOffset = (-seed).toByte()
                    // Resolves a static helper that takes (Int, Int), the char code and the key,
                    // and returns a Char.
                    method = MethodResolver.resolve(
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6,
                        (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                        148 - AudioTrack.getMinVolume().compareTo(0.0f),
                        1084496801, false,
                        decodeMethodName(seed.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                // The receiver is null because the helper is static; its Char result replaces the
                // char at pos.
                decoded = (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exception in InvocationTargetException, so its
                // cause is rethrown to keep the original error.
                throw e.cause ?: e
            }
            chars[pos] = decoded
            try {
                // Nothing else in this loop changes state.index, so this step helper, called with
                // the state as both arguments, is what advances the loop; without it the loop
                // would never end.
                var method = MethodResolver.findCached(1064771381)
                if (method == null) {
                    method = MethodResolver.resolve(
                        5 - View.resolveSize(0, 0),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        234 - MotionEvent.axisFromString(""), 341516565, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift. Example: length 5, shift 2, "abcde" puts copy[2..4] ("cde") at
        // the front and copy[0..1] ("ab") at the end, giving "cdeab". A shift larger than length
        // makes arraycopy throw.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Reverses the result, for example "cdeab" becomes "baedc"; the same step helper advances
        // state.index on each pass.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = MethodResolver.findCached(1064771381)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            View.MeasureSpec.getSize(0) + 5,
                            (TextUtils.indexOf("", '0') + 1).toChar(), Color.red(0) + 235, 341516565, false,
                            "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        return String(chars)
    }

    // 난독화된 문자열 복원 (키 기반)
    private fun decodeKeyed(encoded: CharArray, length: Int): String {
        // CharDecoder.decode yields an array whose first four chars act as a repeating key; the
        // payload starts at index 4.
        val state = CharDecoder()
        val chars = CharDecoder.decode(cipherKey xor 0x662468fad0734cadL, encoded, length)
        state.index = 4
        while (state.index < chars.size) {
            // offset is the position within the payload, so it counts 0, 1, 2 while index counts
            // 4, 5, 6.
            state.offset = state.index - 4
            val pos = state.index
            // Each payload char is XORed with one of the first four chars, chosen by index % 4, so
            // the key repeats every four positions.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = cipherKey
            val decoded: Char
            try {
                var method = MethodResolver.findCached(-1006438881)
                if (method == null) {
                    method = MethodResolver.resolve(
                        TextUtils.getOffsetAfter("", 0) + 5,
                        (16697 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        45 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), -282146753, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                // The helper takes (Long, Long, Long), the mixed code, the payload offset and
                // cipherKey, and returns the final char.
                decoded = (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[pos] = decoded
            // As in decodeRotated, this step helper is the only thing that moves state.index
            // forward.
            try {
                var method = MethodResolver.findCached(2009142705)
                if (method == null) {
                    val seed: Byte = 0
                    val nameOffset = (seed - 1).toByte()
                    method = MethodResolver.resolve(
                        Drawable.resolveOpacity(0, 0) + 5,
                        (Color.alpha(0) + 56926).toChar(),
                        Drawable.resolveOpacity(0, 0) + 133, 1559047057, false,
                        decodeMethodName(seed.toInt(), nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key chars so that only the decoded payload is returned.
        return String(chars, 4, chars.size - 4)
    }

    // 리플렉션으로 찾을 메서드 이름 복원
    private fun decodeMethodName(seed: Int, offset: Int, length: Int): String {
        // Running value: each output byte is the current value, and the next value subtracts the
        // next byte of encodedBytes from it.
        var value = seed * 10 + 108
        val bytes = encodedBytes
        var index = offset + 4
        val count = length * 4
        val out = ByteArray(1 - count)
        val last = 0 - count
        var pos = 0
        while (true) {
            // index is incremented before it is used, so reading starts at encodedBytes[offset +
            // 5].
            index++
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte is widened as unsigned (0–255) into a char, so no charset lookup takes
                // part in building the name.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            pos++
            value = -bytes[index] + value
        }
    }

    /**
     * Creates an empty temp file in a cache subdirectory, named with the current time taken from
     * TrueTimeManager rather than the device clock.
     */
    fun createSomeTempImageFile(cacheDir: File): File {
        val stringFormat = decodeRotated(
            false, 13 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), charArrayOf(),
            View.combineMeasuredStates(0, 0) + 23, TextUtils.indexOf("", "") + 176
        ).intern()
        // Locale.KOREA fixes the digits and month names no matter which locale the device uses.
        val timeStamp: String = SimpleDateFormat(stringFormat, Locale.KOREA).format(
            TrueTimeManager.now()
        )
        val tempImgDirPath = StringBuilder()
        tempImgDirPath.append(cacheDir.absolutePath).append(
            decodeRotated(
                false, AudioTrack.getMinVolume().compareTo(0.0f) + 6, charArrayOf(),
                10 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 194
            ).intern()
        )
        val rootDir = File(tempImgDirPath.toString())
        // mkdir creates only the last path segment, and its result is ignored; if the directory is
        // missing afterwards, createTempFile throws IOException.
        rootDir.mkdir()
        // createTempFile appends random characters to the prefix, so two calls in the same second
        // do not collide; a prefix shorter than three chars throws IllegalArgumentException.
        val imageFile = File.createTempFile(
            timeStamp,
            decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(),
            rootDir
        )
        return imageFile
    }

    /**
     * Deletes the entries directly inside one cache subdirectory and logs a message first.
     */
    fun clearUploadCacheDir(context: Context) {
        Log.e(TAG, decodeKeyed(charArrayOf(), (android.os.Process.myPid() shr 22) + 1).intern())

        val cacheDirPathBuilder = StringBuilder()
        cacheDirPathBuilder.append(context.cacheDir.toString()).append(
            decodeKeyed(charArrayOf(), View.MeasureSpec.getSize(0) + 1).intern()
        )
        val uploadCacheDirFile = File(cacheDirPathBuilder.toString())

        // list() returns null when the directory does not exist or is not a directory, and in that
        // case nothing is deleted.
        val filesToDelete = uploadCacheDirFile.list()
        if (filesToDelete != null) {
            for (i in filesToDelete.indices) {
                try {
                    val fileName = filesToDelete[i]
                    val fileToDelete = File(uploadCacheDirFile, fileName)
                    // delete() returns false without throwing for a non-empty subdirectory, so
                    // such entries are left in place without any log.
                    fileToDelete.delete()
                } catch (e: Exception) {
                    // The try is per entry, so one failure is logged and the remaining entries are
                    // still tried.
                    Log.e(TAG, e.toString(), e)
                }
            }
        }
    }

    /**
     * Same deletion loop as clearUploadCacheDir, but for a subdirectory built by decodeRotated,
     * and with no log before it starts.
     */
    fun clearSsmTempCacheDir(context: Context) {
        val cacheDirPathBuilder = StringBuilder()
        cacheDirPathBuilder.append(context.cacheDir.toString()).append(
            decodeRotated(
                false, 6 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(),
                9 - TextUtils.indexOf("", ""), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 193
            ).intern()
        )
        val uploadCacheDirFile = File(cacheDirPathBuilder.toString())

        val filesToDelete = uploadCacheDirFile.list()
        if (filesToDelete != null) {
            for (i in filesToDelete.indices) {
                try {
                    val fileName = filesToDelete[i]
                    val fileToDelete = File(uploadCacheDirFile, fileName)
                    fileToDelete.delete()
                } catch (e: Exception) {
                    Log.e(TAG, e.toString(), e)
                }
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG into shared pictures; on Q and later it delegates fully to
     * saveImageForAndroidQ.
     */
    fun saveImage(context: Context, bitmap: Bitmap): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageForAndroidQ(context, bitmap)
        } else {
            // This branch formats the device clock through Date(), unlike createSomeTempImageFile.
            val timeStamp: String = SimpleDateFormat(
                decodeKeyed(charArrayOf(), Color.argb(0, 0, 0, 0) + 1).intern(),
                Locale.KOREA
            ).format(Date())
            val fileName = timeStamp + decodeRotated(
                true, -TextUtils.indexOf("", '0', 0), charArrayOf(),
                4 - KeyEvent.normalizeMetaState(0), MotionEvent.axisFromString("") + 184
            ).intern()
            val downloadsDir: File = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), decodeKeyed(charArrayOf(), 1 - TypedValue.complexToFloat(0).compareTo(0.0f)).intern()
            )
            // mkdirs creates missing parent directories too; its result is not checked before the
            // stream is opened.
            downloadsDir.mkdirs()
            val imageFile = File(downloadsDir, fileName)

            // The return inside the catch leaves saveImage itself with false, not just the try
            // expression.
            val fos: OutputStream = try {
                imageFile.outputStream()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return false
            }

            try {
                // Quality 100 is the highest JPEG setting; the compress result is not checked, so
                // only an exception leads to the toast and false.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                Toast.customToastShow(getString(StringResources.Strings.loc_text_1917), true)
                e.printStackTrace()
                return false
            }

            // Describes the already written file for MediaStore: a timestamp, imageFile.hashCode()
            // as an int value, the file name and the absolute path.
            val copyFileToMediaContentResolver = ContentValues().apply {
                put(
                    decodeRotated(
                        false, KeyEvent.keyCodeFromString("") + 5, charArrayOf(),
                        AudioTrack.getMinVolume().compareTo(0.0f) + 5, 201 - View.MeasureSpec.getMode(0)
                    ).intern(),
                    decodeKeyed(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern()
                )
                put(
                    decodeKeyed(charArrayOf(), -android.os.Process.getGidForName("")).intern(),
                    decodeKeyed(charArrayOf(), View.resolveSize(0, 0) + 1).intern()
                )
                put(
                    decodeKeyed(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L)).intern(),
                    System.currentTimeMillis()
                )
                put(
                    decodeRotated(
                        false, (android.os.Process.myTid() shr 22) + 2, charArrayOf(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 9, Drawable.resolveOpacity(0, 0) + 196
                    ).intern(),
                    imageFile.hashCode()
                )
                put(
                    decodeRotated(
                        true, ExpandableListView.getPackedPositionChild(0L) + 10, charArrayOf(),
                        19 - Drawable.resolveOpacity(0, 0), KeyEvent.getModifierMetaStateMask().toByte() + 198
                    ).intern(),
                    imageFile.name
                )
                put(
                    decodeKeyed(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                    imageFile.absolutePath
                )
            }

            // The returned Uri is not checked, so true is returned once the file is written,
            // whether or not a row was inserted.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, copyFileToMediaContentResolver)
            true
        }
    }

    /**
     * Inserts the MediaStore row first, writes the JPEG through the row's Uri, then updates the
     * row with one key set to 0; any failure is logged and returns false.
     */
    private fun saveImageForAndroidQ(context: Context, bitmap: Bitmap): Boolean {
        val timeStamp: String = SimpleDateFormat(
            decodeKeyed(charArrayOf(), 1 - View.combineMeasuredStates(0, 0)).intern(),
            Locale.KOREA
        ).format(Date())
        // The same fileName is stored under two different keys below.
        val fileName = timeStamp + decodeRotated(
            true, (ViewConfiguration.getLongPressTimeout() shr 16) + 1, charArrayOf(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4, View.MeasureSpec.makeMeasureSpec(0, 0) + 183
        ).intern()

        // A relative path under the Pictures directory name, stored as a value, not an absolute
        // file path.
        val pathToImg =
            (Environment.DIRECTORY_PICTURES).toString() + File.separator +
                decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()

        try {
            val copyFileToMediaContentResolver = ContentValues().apply {
                put(
                    decodeRotated(
                        false, Color.argb(0, 0, 0, 0) + 5, charArrayOf(),
                        ExpandableListView.getPackedPositionChild(0L) + 6, 201 - TextUtils.getOffsetAfter("", 0)
                    ).intern(),
                    decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
                )
                put(
                    decodeKeyed(charArrayOf(), 1 - Color.alpha(0)).intern(),
                    decodeKeyed(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern()
                )
                put(
                    decodeKeyed(charArrayOf(), AudioTrack.getMinVolume().compareTo(0.0f) + 1).intern(),
                    System.currentTimeMillis()
                )
                put(decodeKeyed(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern(), fileName)
                put(
                    decodeRotated(
                        false, TextUtils.getOffsetBefore("", 0) + 9, charArrayOf(),
                        10 - android.os.Process.getElapsedCpuTime().compareTo(0L), 199 - TextUtils.getOffsetBefore("", 0)
                    ).intern(),
                    decodeKeyed(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1).intern()
                )
                put(
                    decodeRotated(
                        true, TextUtils.getOffsetBefore("", 0) + 9, charArrayOf(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 19, 197 - TextUtils.getTrimmedLength("")
                    ).intern(),
                    fileName
                )
                // Stores 1 under a decoded key; after a successful write the values are cleared
                // and a key set to 0 is applied with update.
                put(decodeKeyed(charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f)).intern(), 1)
                put(decodeKeyed(charArrayOf(), 1 - View.MeasureSpec.getSize(0)).intern(), pathToImg)
            }

            // Returns false when the context has no content resolver.
            val contentResolver: ContentResolver = context.contentResolver ?: return false
            // getContentUri takes a volume name, decoded here; insert returns null when no row is
            // created, which is handled just below.
            val externalContentUri: Uri? = contentResolver.insert(
                MediaStore.Images.Media.getContentUri(
                    decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
                ), copyFileToMediaContentResolver
            )
            if (externalContentUri == null) {
                Log.e(TAG, decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern())
                return false
            }
            // openOutputStream can return null, which leads to a log entry and false.
            val w: OutputStream? = contentResolver.openOutputStream(externalContentUri)
            if (w == null) {
                Log.e(
                    TAG,
                    decodeRotated(
                        false, 21 - AudioTrack.getMaxVolume().compareTo(0.0f), charArrayOf(),
                        28 - (ViewConfiguration.getScrollDefaultDelay() shr 16), TextUtils.getOffsetBefore("", 0) + 186
                    ).intern()
                )
                return false
            }
            // compress returns false when the bitmap cannot be encoded; only on success is the
            // follow-up update applied to the row.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, w)) {
                // Clearing the values first makes the update change only the one key put on the
                // next line.
                copyFileToMediaContentResolver.clear()
                copyFileToMediaContentResolver.put(decodeKeyed(charArrayOf(), 1 - Color.blue(0)).intern(), 0)
                contentResolver.update(externalContentUri, copyFileToMediaContentResolver, null, null)
            } else {
                Log.e(
                    TAG,
                    decodeRotated(
                        false, (android.os.Process.myTid() shr 22) + 29, charArrayOf(),
                        TextUtils.getOffsetAfter("", 0) + 29, 186 - View.resolveSizeAndState(0, 0, 0)
                    ).intern()
                )
                return false
            }
            return true
        } catch (e: Exception) {
            Log.e(
                TAG,
                decodeRotated(
                    false, 5 - android.os.Process.getGidForName(""), charArrayOf(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8,
                    176 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ).intern() + e
            )
            return false
        }
    }

    /**
     * Writes the bitmap to a new temp file in a cache subdirectory, marks it with deleteOnExit,
     * and returns its absolute path, or null after an exception.
     */
    fun saveDeleteOnTerminateImage(
        bitmap: Bitmap,
        cacheDir: File,
        fileName: String,
        suffix: String,
        compressFormat: Bitmap.CompressFormat,
        exceptionHandler: ((Exception) -> Unit)? = null
    ): String? {
        var stream: OutputStream? = null
        return try {
            val storageDir = cacheDir
            val stringBuilder = StringBuilder()
            stringBuilder.append(storageDir.absolutePath).append(
                decodeKeyed(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()
            )

            val directory = File(stringBuilder.toString())
            directory.mkdir()

            // File.createTempFile needs a prefix of at least three chars; a null suffix makes it
            // use ".tmp".
            val file = File.createTempFile(fileName, suffix, directory)
            // deleteOnExit takes effect only when the VM shuts down normally;
            // clearDeleteOnTerminateFiles removes such files explicitly.
            file.deleteOnExit()
            stream = FileOutputStream(file)
            // The compress result is ignored, so a path is returned even if encoding wrote
            // nothing.
            bitmap.compress(compressFormat, 100, stream)
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            // Called after the stack trace is printed; when no handler is given the exception is
            // only printed.
            exceptionHandler?.invoke(e)
            null
        } finally {
            // Runs on success and on failure; stream stays null if createTempFile threw, so no
            // close is attempted then.
            stream?.close()
        }
    }

    // ** cacheDir : 사용하는 애플리케이션의 cacheDir **
    fun clearDeleteOnTerminateFiles(cacheDir: File) {
        try {
            val stringBuilder = StringBuilder()
            stringBuilder.append(cacheDir.absolutePath).append(
                decodeKeyed(charArrayOf(), 1 - View.resolveSize(0, 0)).intern()
            )

            val directory = File(stringBuilder.toString())
            // Returns quietly when the directory is missing; otherwise each entry is deleted once
            // with no retry.
            val filesInCacheDir = directory.list() ?: return
            for (file in filesInCacheDir.indices) {
                File(directory, filesInCacheDir[file]).delete()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun saveTempImage(
        bitmap: Bitmap,
        cacheDir: File,
        fileName: String,
        suffix: String,
        compressFormat: Bitmap.CompressFormat,
        exceptionHandler: ((Exception) -> Unit)? = null
    ): Uri? {
        var stream: OutputStream? = null
        return try {
            val storageDir = cacheDir
            val stringBuilder = StringBuilder()
            stringBuilder.append(storageDir.absolutePath).append(
                decodeRotated(
                    false, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6, charArrayOf(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9,
                    194 - (ViewConfiguration.getTapTimeout() shr 16)
                ).intern()
            )

            val directory = File(stringBuilder.toString())
            directory.mkdir()

            val file = File.createTempFile(fileName, suffix, directory)
            stream = FileOutputStream(file)
            bitmap.compress(compressFormat, 100, stream)
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionHandler?.invoke(e)
            null
        } finally {
            stream?.close()
        }
    }

    /**
     * Bitmap을 지정한 파일 경로에 JPEG 등으로 저장합니다.
     *
     * @param bitmap 저장할 원본 Bitmap
     * @param file 최종 파일 경로 (예: /storage/.../image.jpg)
     * @param quality 압축 품질 (0~100)
     * @param compressFormat Bitmap 포맷 (예: Bitmap.CompressFormat.JPEG 또는 .PNG)
     * @return 저장 성공 여부
     */
    fun saveBitmapToFile(
        bitmap: Bitmap,
        file: File,
        quality: Int = 100,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        // use() closes the stream even when compress throws; true means no exception happened, not
        // that compress reported success.
        return try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(compressFormat, quality, fos)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Bitmap을 최대 용량(maxBytes) 이하로 저장.
     * JPEG 품질을 낮춰가며 조건 만족할 때까지 반복.
     *
     * @param bitmap 저장할 Bitmap
     * @param file 저장할 대상 파일
     * @param maxBytes 최대 용량 (예: 12MB = 12 * 1024 * 1024)
     * @param initialQuality 시작 품질 (기본 100)
     * @param qualityStep 품질 낮추는 간격 (기본 5)
     * @return 저장 성공 여부
     */
    fun saveBitmapToFileUnderMaxBytes(
        bitmap: Bitmap,
        file: File,
        maxBytes: Long,
        initialQuality: Int = 100,
        qualityStep: Int = 5
    ): Boolean {
        // Each pass overwrites the same file. Example: initialQuality 90, step 5 tries 90, 85, …,
        // 5; if 5 is still too large, quality reaches 0, the loop ends and the final check fails.
        var quality = initialQuality
        while (quality > 0) {
            // A write error stops the search at once instead of trying lower qualities.
            if (!saveBitmapToFile(bitmap, file, quality)) return false
            if (file.length() <= maxBytes) return true
            quality -= qualityStep
        }
        // Reached only after every quality failed the limit; if initialQuality is 0 or less,
        // nothing is written and the file's existing length decides.
        return file.length() <= maxBytes
    }

    /**
     * 이미지 파일이 maxBytes 초과 시 압축 파일 생성. 가로 또는 세로가 1280 넘으면 축소해서 읽은 후 압축(JPEG 품질 단계적 감소, 미달 시 더 큰 배율로 재시도).
     * @param sourcePath 원본 파일 경로
     * @param cacheDir 압축 파일 저장 캐시 디렉터리
     * @param maxBytes 목표 최대 용량 (예: 12 * 1024 * 1024)
     * @return 압축된 파일 경로 또는 원본 경로 (원본이 이미 maxBytes 이하이면), 실패 시 null
     */
    fun compressImageToMaxBytesIfNeeded(sourcePath: String, cacheDir: File, maxBytes: Long): String? {
        val file = File(sourcePath)
        if (!file.exists()) return null
        // Already small enough, so the source path is returned unchanged and nothing is copied.
        if (file.length() <= maxBytes) return sourcePath

        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a file that
        // cannot be decoded leaves them at -1, giving null below.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(sourcePath, options)
        val w = options.outWidth
        val h = options.outHeight
        if (w <= 0 || h <= 0) return null

        var sampleSize = 1
        // Example: 4000x3000 tries 1 (4000 > 1280), then 2 (2000 > 1280), then 4 (1000x750), so
        // sampleSize is 4. Images within 1280 keep sampleSize 1.
        if (w > THUMBNAIL_MAX_LONG_SIDE_PX || h > THUMBNAIL_MAX_LONG_SIDE_PX) {
            while (w / sampleSize > THUMBNAIL_MAX_LONG_SIDE_PX || h / sampleSize > THUMBNAIL_MAX_LONG_SIDE_PX) sampleSize = sampleSize shl 1
        }
        val optionsRead = BitmapFactory.Options().apply { inJustDecodeBounds = false; inSampleSize = sampleSize }
        // A full decode can still return null, for example when it runs out of memory.
        val bitmap = BitmapFactory.decodeFile(sourcePath, optionsRead) ?: return null

        return try {
            // mkdirs creates the cache subdirectory and any missing parents; createTempFile then
            // gives a unique name in it.
            val dir = File(cacheDir, decodeKeyed(charArrayOf(), Color.alpha(0) + 1).intern()).apply { mkdirs() }
            val outFile = File.createTempFile(
                decodeKeyed(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1).intern(),
                decodeRotated(
                    true, 1 - TextUtils.getTrimmedLength(""), charArrayOf(),
                    SystemClock.elapsedRealtime().compareTo(0L) + 3,
                    183 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ).intern(),
                dir
            ).apply { deleteOnExit() }
            // The first round starts at quality 90 and steps down by 5.
            val saved = saveBitmapToFileUnderMaxBytes(bitmap, outFile, maxBytes, 90, 5)
            // Recycled before the fallback, because compressWithLargerSampleSize decodes its own
            // bitmaps from the source file.
            bitmap.recycle()
            // When no quality fits, the image is decoded again at twice the sample size and tried
            // again.
            if (saved) outFile.absolutePath else compressWithLargerSampleSize(sourcePath, cacheDir, maxBytes, sampleSize)
        } catch (e: Exception) {
            Log.e(TAG, decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() + e.message)
            // Frees the native pixels on the error path too, since the bitmap is not used after
            // this point.
            bitmap.recycle()
            null
        }
    }

    /**
     * Doubles the sample size each round up to 32; initial 4 tries 8, 16 and 32, while initial 32
     * or more skips the loop and returns null.
     */
    private fun compressWithLargerSampleSize(sourcePath: String, cacheDir: File, maxBytes: Long, initialSampleSize: Int): String? {
        var sampleSize = initialSampleSize shl 1
        while (sampleSize <= 32) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = false; inSampleSize = sampleSize }
            // A failed decode ends the search, since larger sample sizes read the same file.
            val bitmap = BitmapFactory.decodeFile(sourcePath, options) ?: break
            try {
                val dir = File(cacheDir, decodeKeyed(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern()).apply { mkdirs() }
                val outFile = File.createTempFile(
                    decodeKeyed(charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(),
                    decodeRotated(
                        true, ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 3,
                        184 - SystemClock.elapsedRealtime().compareTo(0L)
                    ).intern(),
                    dir
                ).apply { deleteOnExit() }
                // These rounds start at quality 70 with step 5; each round creates a new temp
                // file, and files from failed rounds stay on disk until deleteOnExit runs.
                val saved = saveBitmapToFileUnderMaxBytes(bitmap, outFile, maxBytes, 70, 5)
                bitmap.recycle()
                if (saved) return outFile.absolutePath
            } catch (e: Exception) {
                // The bitmap is recycled and the loop goes on with the next sample size instead of
                // returning.
                bitmap.recycle()
                Log.e(
                    TAG,
                    decodeRotated(
                        false, (KeyEvent.getMaxKeyCode() shr 16) + 17, charArrayOf(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 37,
                        192 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                    ).intern() + e.message
                )
            }
            sampleSize = sampleSize shl 1
        }
        return null
    }

    /**
     * 외부 저장소에 임시 이미지 파일 생성
     */
    fun createExPublicFile(context: Context): File? {
        // Creates a File for a new picture, in app-specific storage on Q and later or in a public
        // DCIM subdirectory before Q.
        val stringFormat = decodeRotated(
            true, TextUtils.indexOf("", "", 0) + 12, charArrayOf(),
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 14, 194 - SystemClock.uptimeMillis().compareTo(0L)
        ).intern()
        // Without a Locale argument, SimpleDateFormat uses the device's default locale.
        val timeStamp: String = SimpleDateFormat(stringFormat).format(Date())
        val fileName = timeStamp + decodeRotated(
            true, -TextUtils.indexOf("", '0', 0, 0), charArrayOf(),
            4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 183
        ).intern()
        var file: File? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir can return null; createTempFile then falls back to the system
            // temp directory.
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            try {
                file = File.createTempFile(
                    timeStamp,
                    decodeKeyed(charArrayOf(), 1 - Drawable.resolveOpacity(0, 0)).intern(),
                    storageDir
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val dir = File(
                storageDir,
                decodeKeyed(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 1).intern()
            )
            // mkdir's result is ignored; before Q only a File object is returned, and no file is
            // created on disk.
            dir.mkdir()
            file = File(dir, fileName)
        }
        return file
    }
}
