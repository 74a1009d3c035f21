/*
 * Runs the camera capture flow for the gallery picker. getUri creates the target Uri, openCamera
 * launches the capture intent that writes to it, and processResult turns the returned Uri into an
 * AlbumFile for a Listener. Callers use them in that order and pass the same File to
 * processResult, whose lastModified supplies the album timestamps. The provider authority and the
 * cursor column name are stored encoded and are rebuilt at runtime by decodeString before use.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.yalantis.ucrop.custom.AlbumFile
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.AppUtils
import app.network.DecodeState
import app.ResourceIds as LocaleResourceIds
import app.network.Logger
import app.network.ReflectionCache
import app.ResourceIds
import app.network.ToastUtil
import java.io.File
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date

object CameraHelper {
    /**
     * These four chars feed the round functions in decodeString: the first key/salt pair updates
     * the right half and the second pair updates the left half.
     */
    private val firstRoundKey = '\udf0a'
    private val firstRoundSalt = '\u787f'
    private val secondRoundKey = '\u5e76'
    private val secondRoundSalt = '\u12a7'
    /**
     * decodeName reads its source bytes from here, indexed from offset + 4.
     */
    private val NAME_BYTES = byteArrayOf()

    /**
     * On Q and above the file argument is ignored and a new MediaStore image row is inserted
     * instead. This returns null if the insert fails or throws. Below Q it returns null only when
     * file is null.
     */
    fun getUri(context: Context, file: File?): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 상대 경로 설정
                val relativePath = Environment.DIRECTORY_DCIM + File.separator + "Camera"
                // 타임스탬프
                val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH:mm:ss").format(Date())

                // 파일 이름
                val fileName = "${timeStamp}.jpg"

                val contentValues = ContentValues()
                contentValues.apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                context.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e : Exception) {
                Logger.e("KSSMFileUtil", "error : $e")
                null
            }
        } else {
            file?.let {
                val out = arrayOfNulls<Any>(1)
                // decodeString leaves its result in out[0]. Here that result is the FileProvider
                // authority, which must match a provider declared for the app or getUriForFile
                // throws.
                decodeString(charArrayOf(), 31 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
                FileProvider.getUriForFile(context, (out[0] as String).intern(), it)
            }
        }
    }

    /**
     * The capture result arrives in the launcher's callback, not here. If launching throws, for
     * example because no camera app handles the intent, only a toast is shown.
     */
    fun openCamera(activity: Activity, imageCaptureUri : Uri, launcher : ActivityResultLauncher<Intent>) {
        // 카메라를 열 수 없어졌을 때의 예외처리
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    imageCaptureUri
                )
            }
            launcher.launch(intent)
            // Placed after launch so the enter animation runs only when the launch succeeded.
            ActivityAnimation.activityAnimateEnter(activity)
        } catch (e : Exception) {
            ToastUtil.showToast(AppUtils.getString(ResourceIds.Strings.camera_intent_not_found), true)
        }
    }

    /**
     * A null Uri shows a toast and calls onFail without touching the file. Every exception inside
     * the try, including one thrown from listener.onResult, also ends in onFail.
     */
    fun processResult(activity : Activity, uri : Uri?, file : File, listener: Listener) {
        if (uri == null) {
            ToastUtil.showToast(AppUtils.getString(ResourceIds.Strings.problem_get_image), true)
            listener.onFail()
            return
        }

        // file path 얻어오기
        try {
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The null projection returns all columns. If the cursor is null, the !! throws
                // and the catch routes the call to onFail.
                val cursor = activity.contentResolver.query(uri, null, null, null, null)
                cursor!!.moveToNext()
                val out = arrayOfNulls<Any>(1)
                // The decoded text names the column from which the stored file path is read; a
                // missing column gives index -1, getString throws, and the call fails.
                decodeString(charArrayOf(), 4 - TextUtils.lastIndexOf("", '0', 0, 0), out)
                val columnIndex = cursor.getColumnIndex((out[0] as String).intern())
                cursor.getString(columnIndex).apply { cursor.close() }
            } else {
                // Below Q the capture was written straight to this file, so its own path is used.
                file.absolutePath
            }

            path.let { pt ->
                if (pt != null && pt.contains("/")) {
                    // Keeps everything before the last slash, for example
                    // /storage/emulated/0/DCIM/Camera/a.jpg gives /storage/emulated/0/DCIM/Camera.
                    val folderName = pt.substring(0, pt.lastIndexOf("/"))

                    // mime type 체크
                    val extension = MimeTypeMap.getFileExtensionFromUrl(pt)
                    // For a.jpg the extension is jpg and the MIME type image/jpeg; an unknown
                    // extension leaves mimeType null.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                    // Both timestamps come from the passed file, even on Q and above where the
                    // path came from the MediaStore row; a missing file reports 0.
                    val album = AlbumFile(uri, folderName, mimeType, file.lastModified(), file.lastModified(), 1)

                    listener.onResult(
                        album
                    )
                } else throw IllegalStateException("앨범 이름 못찾음. path = $pt")
            }
        } catch (e : Exception) {
            // Posted to the UI thread so the toast can be shown even when processResult runs on
            // another thread.
            activity.runOnUiThread { ToastUtil.show(LocaleResourceIds.StringIds.loc_text_1898, false) }
            listener.onFail()
        }
    }

    // Decodes an encoded char array with a 16-round block cipher and stores the first `length` chars in out[0]
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        val state = DecodeState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val pair = CharArray(2)
        // Chars are consumed two at a time, so encoded must have even length or reading index + 1
        // throws.
        while (state.index < encoded.size) {
            pair[0] = encoded[state.index]
            pair[1] = encoded[state.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the second
            // round uses 17721.
            var sum = 58224
            var round = 0
            try {
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed with sum and with its own value shifted left by 4
                    // plus a key char, which is firstRoundKey XORed with a 64-bit constant and
                    // truncated to 16 bits.
                    val leftMixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    // The round Method is cached under one id. On a miss it is resolved from
                    // arguments computed at runtime, and both half-steps look it up under the same
                    // id.
                    var method: Any? = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.resolve(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 7539).toChar(),
                            67 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    // The Method is static (null receiver), takes four ints and returns a Char,
                    // which becomes the new right half.
                    val newRight = (method as Method).invoke(null, right.code, leftMixed, leftShifted, firstRoundSalt.code) as Char
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The left half is updated from the new right half, so the two half-steps must
                    // run in this order.
                    val rightMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    method = ReflectionCache.lookup(-962983028)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            (7540 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            66 - TextUtils.indexOf("", '0', 0, 0),
                            5 - View.MeasureSpec.getSize(0),
                            -174991003, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    pair[0] = (method as Method).invoke(null, currentLeft.code, rightMixed, rightShifted, secondRoundSalt.code) as Char
                    sum -= 40503
                    round++
                }
                // The pair is written back at its own index, so decoded keeps the same layout as
                // encoded.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // advances state.index to the next pair
                var advance: Any? = ReflectionCache.lookup(-895938823)
                if (advance == null) {
                    advance = ReflectionCache.resolve(
                        (-1 - Process.getGidForName("")).toChar(),
                        245 - Gravity.getAbsoluteGravity(0, 0),
                        (Process.myPid() shr 22) + 5,
                        -107815920, false, decodeName(0, -1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e : Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException; rethrowing the
                // cause surfaces the original exception.
                throw e.cause ?: e
            }
        }
        // length must not exceed encoded.size, or this String constructor throws.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Builds a string of 1 - 4 * start chars. The first byte is 120 - 3 * seed, and each later
     * byte is the previous one minus the next source byte. With start 0 the loop returns after
     * writing the first byte, before source is read.
     */
    private fun decodeName(start: Int, offset: Int, seed: Byte): String {
        val source = NAME_BYTES
        var index = offset + 4
        val count = start * 4
        var value = 120 - seed * 3
        val bytes = ByteArray(1 - count)
        val last = 0 - count
        var position = -1
        while (true) {
            position++
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                // Masking with 0xff maps each byte to a char in 0–255 rather than sign-extending
                // it.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value = -source[index] + value
        }
    }

    /**
     * processResult reports its outcome through this: onResult with the built AlbumFile, or onFail
     * on a null Uri or any exception while resolving it.
     */
    interface Listener {
        fun onResult(item : AlbumFile)
        fun onFail()
    }


}
