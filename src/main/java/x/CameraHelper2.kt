/*
 * Binds a back-camera preview and a still-capture use case to the activity's lifecycle, then takes
 * photos and hands a saved content Uri to a callback. bindCamera has to run first, because it
 * stores the ImageCapture that takePicture and hasCapture read. takePicture raises the capturing
 * flag and then picks a path. One path saves through MediaStore; the other captures in memory,
 * rotates the frame upright and writes a JPEG into the cache directory. Each success and error
 * callback clears the flag again, and both paths play a shutter sound when the device requires
 * one.
 */
package x

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaActionSound
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ToastUtil
import net.dravonix.ssmarket.R.string as StringIds
import app.network.CacheHelper
import app.network.CipherState
import app.network.CrashlyticsLogger
import app.network.DispatchKey
import app.network.MethodCache
import app.network.ShutterSound as ShutterPlayer
import app.network.TimeSyncManager
import shared.LogDispatcher

/**
 * The injected activity serves as lifecycle owner, context, main executor source, content resolver
 * and cache directory for every camera call.
 */
class CameraHelper2 @Inject constructor(
  private val activity: FragmentActivity,
) {

  /**
   * Stays null until bindCamera's provider future completes; takePicture returns without doing
   * anything while it is null.
   */
  var imageCapture: ImageCapture? = null
    private set
  /**
   * True from takePicture until a capture callback resets it through setCapturing.
   */
  private var capturing = false

  /**
   * The provider future's listener runs on the main executor and then launches a main-thread
   * coroutine, so all binding and onCameraReady run on the main thread.
   */
  fun bindCamera(
    previewView: PreviewView,
    onCameraReady: (Camera) -> Unit
  ) {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
    cameraProviderFuture.addListener({
      activity.lifecycleScope.launch(Dispatchers.Main) {
        // The listener only fires once the future is complete, so get() returns without blocking.
        val cameraProvider = cameraProviderFuture.get()

        //preview config
        val preview = Preview.Builder().build().also {
          it.setSurfaceProvider(previewView.surfaceProvider)
        }
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        //capture config
        val imageCapture = ImageCapture.Builder().build()
        this@CameraHelper2.imageCapture = imageCapture

        var camera: Camera? = null
        try {
          camera = cameraProvider.bindToLifecycle(
            activity, cameraSelector, preview, imageCapture
          )
        } catch (exc: Exception) {
          // Any binding exception is reduced to a toast and leaves camera null, so onCameraReady
          // is not called.
          ToastUtil.show(StringIds.loc_sinsanglens_41)
        }

        camera?.let {
          onCameraReady(it)
        }
      }
    }, ContextCompat.getMainExecutor(activity))
  }

  /**
   * Decodes the frame to a bitmap, rotates it by the frame's rotationDegrees and saves it as a
   * JPEG in dir. Failures are logged and return null. For example, a 4000x3000 frame reporting 90
   * degrees is saved as 3000x4000.
   */
  private fun saveProxy(
    image: ImageProxy,
    newName: String,
    dir: File
  ): Uri? {
    var originalBitmap: Bitmap? = null
    var bitmap: Bitmap? = null
    return try {
      bitmap = image.toBitmap()
      if (image.imageInfo.rotationDegrees != 0) {
        // The unrotated bitmap is recycled right away and then nulled, so the finally block does
        // not recycle it a second time.
        originalBitmap = bitmap
        bitmap = rotateBitmap(originalBitmap, image.imageInfo.rotationDegrees)
        originalBitmap.recycle()
        originalBitmap = null
      }
      saveBitmap(bitmap, newName, dir)
    } catch (e: Exception) {
      CrashlyticsLogger.record(
        CrashlyticsLogger.instance,
        e,
        "saveImageProxyToTempDir failed"
      )
      null
    } finally {
      originalBitmap?.recycle()
      // The saved (possibly rotated) bitmap is released only here, after saveBitmap has finished
      // with it, whether saving succeeded or threw.
      bitmap?.recycle()
    }
  }

  /**
   * postRotate on an identity matrix with filtering on yields a new bitmap; for 90 or 270 degrees
   * its width and height are swapped.
   */
  private fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(rotationDegrees.toFloat())
    val rotatedBitmap =
      Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    return rotatedBitmap
  }

  /**
   * Adds the ".jpeg" extension and JPEG format to CacheHelper.saveToDir, and routes its write
   * errors to logSaveError rather than throwing them.
   */
  private fun saveBitmap(
    bitmap: Bitmap,
    newName: String,
    dir: File
  ) = CacheHelper.saveToDir(
    bitmap,
    dir,
    newName,
    ".jpeg",
    Bitmap.CompressFormat.JPEG,
    ::logSaveError
  )


  private fun logSaveError(it: Exception) {
    CrashlyticsLogger.record(
      CrashlyticsLogger.instance,
      it,
      "saveToTempDir failed"
    )
  }


  /**
   * takePicture does not check this flag itself, so callers check hasCapture first to avoid
   * overlapping captures.
   */
  fun hasCapture(): Boolean = (imageCapture != null && !capturing)

  /**
   * Callbacks run on the main executor, so decoding, rotating and compressing in saveProxy all
   * happen on the main thread.
   */
  private fun takePictureCapture(p0: ImageCapture, onSaved: (Uri) -> Unit) {
    p0.takePicture(
      ContextCompat.getMainExecutor(activity),
      object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureStarted() {
          if (mustPlayShutterSound()) {
            playShutter()
          }
        }

        override fun onCaptureSuccess(p0: ImageProxy) {
          // ImagePoxy -> JPG
          val uri = saveProxy(p0, timestampName(), activity.cacheDir)
          // The flag is cleared before the null check, so a failed save still allows the next
          // capture.
          setCapturing(this@CameraHelper2)
          if (uri == null) {
            ToastUtil.show(StringIds.loc_sinsanglens_33)
            return
          }
          onSaved(uri)
        }

        override fun onError(p0: ImageCaptureException) {
          CrashlyticsLogger.record(
            CrashlyticsLogger.instance,
            p0,
            "imageCapture.takePicture (takePictureCapture) failed"
          )
          ToastUtil.show(StringIds.loc_sinsanglens_33)
          setCapturing(this@CameraHelper2)
        }
      })
  }

  /**
   * Example: on API 29 or newer the MediaStore path is always used. On API 28 it is used only if
   * StorageAccess.canWriteMediaStore() returns true; otherwise the photo goes to the cache
   * directory.
   */
  fun takePicture(onSaved: (Uri) -> Unit) {
    val ic = imageCapture ?: return
    capturing = true
    when {
      Build.VERSION.SDK_INT >= 29 -> saveWithMediaStore(ic, onSaved)
      StorageAccess.canWriteMediaStore() -> saveWithMediaStore(ic, onSaved)
      else -> takePictureCapture(ic, onSaved)
    }
  }

  /**
   * Describes the new image row, with a timestamp display name, a decoded MIME type and, from API
   * 29, a DCIM/Camera relative path. CameraX then inserts the row into the external images
   * collection and reports its Uri.
   */
  private fun saveWithMediaStore(p0: ImageCapture, onSaved: (Uri) -> Unit) {
    val cv = ContentValues().apply {
      put(MediaStore.MediaColumns.DISPLAY_NAME, timestampName())
      val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
      val decoded = arrayOfNulls<Any>(1)
      // decodeString writes its result into decoded[0], which is cast to String and interned as
      // the MIME type value.
      decodeString(charArrayOf(), packedPosition.compareTo(0L) + 1, decoded)
      put(MediaStore.MediaColumns.MIME_TYPE, (decoded[0] as String).intern())
      // RELATIVE_PATH exists only from API 29, so on older versions the resolver's default
      // location applies.
      if (Build.VERSION.SDK_INT > 28) {
        put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/Camera")
      }
    }
    val outputOptions = ImageCapture.OutputFileOptions.Builder(
      activity.contentResolver,
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      cv
    ).build()

    p0.takePicture(
      outputOptions,
      ContextCompat.getMainExecutor(activity),
      object : ImageCapture.OnImageSavedCallback {
        override fun onCaptureStarted() {
          // Where the device requires an audible shutter, play it ourselves
          if (mustPlayShutterSound()) {
            playShutter()
          }
        }

        override fun onError(e: ImageCaptureException) {
          CrashlyticsLogger.record(
            CrashlyticsLogger.instance,
            e,
            "imageCapture.takePicture (savePhotoFile) failed"
          )
          ToastUtil.show(StringIds.loc_sinsanglens_33)
          setCapturing(this@CameraHelper2)
        }

        // A missing savedUri is treated like a failure, with the same toast and a cleared flag.
        override fun onImageSaved(p0: ImageCapture.OutputFileResults) {
          val uri = p0.savedUri
          if (null == uri) {
            ToastUtil.show(StringIds.loc_sinsanglens_33)
            setCapturing(this@CameraHelper2)
            return
          }
          // The flag is reset before onSaved runs, so the callback can start another capture at
          // once.
          setCapturing(this@CameraHelper2)
          onSaved(uri)
        }
      }
    )
  }

  /**
   * Names have one-second resolution and use the fixed Korea locale, so the digits do not depend
   * on the device's language.
   */
  private fun timestampName() = TimeSyncManager.now().let { java.text.SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", java.util.Locale.KOREA).format(it) }

  /**
   * The instance is passed explicitly because the callers sit inside anonymous callback objects.
   */
  private fun setCapturing(df: CameraHelper2) {
    df.capturing = false
  }

  companion object {
    private var cipherKey = 0L
    private val nameBytes = byteArrayOf()

    init {
      // The companion's init sets cipherKey before decodeString can read it.
      initCipherKey()
    }

    private fun initCipherKey() {
      cipherKey = 1509192835172068877L
    }

    /**
     * Builds a fresh player on every call and plays the click at volume 0.15.
     */
    private fun playShutter() {
      val player = ShutterPlayer()
      player.volume = 0.15f
      player.play(MediaActionSound.SHUTTER_CLICK)
    }

    /**
     * From API 33 MediaActionSound answers directly. Below that, it returns false when there are
     * no cameras, and otherwise returns the inverse of camera 0's canDisableShutterSound.
     */
    private fun mustPlayShutterSound(): Boolean {
      return if (Build.VERSION.SDK_INT >= 33) {
        MediaActionSound.mustPlayShutterSound()
      } else if (android.hardware.Camera.getNumberOfCameras() <= 0) false
      else runCatching {
        android.hardware.Camera.CameraInfo()
          .let { info -> android.hardware.Camera.getCameraInfo(0, info); !info.canDisableShutterSound }
      }.onFailure {
        // Any failure reading the camera info is dispatched with a tag, a message and the
        // throwable, and the result falls back to false.
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        LogDispatcher.dispatch(
          DispatchKey.next(),
          -1487083158,
          firstKey,
          secondKey,
          1487083159,
          arrayOf<Any?>("CameraHelper", "Cannot check mustPlayShutterSound, returning false", it),
          DispatchKey.next()
        )
      }.getOrDefault(false)
    }

    // Decodes an obfuscated string and stores it in out[0]
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
      // The output keeps everything after the first four chars. Each later char is xored with one
      // of those four, chosen by index % 4, and then passed to charMethod.
      val state = CipherState()
      val chars = CipherState.prepare(cipherKey xor 0xd76f80549a1406a4UL.toLong(), encoded, length)
      state.index = 4
      // Nothing else in the loop body changes state.index, so the loop moves forward only through
      // the step method invoked with state.
      while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        try {
          val charArgs = arrayOf<Any?>(
            (chars[state.index].code xor chars[state.index % 4].code).toLong(),
            state.offset.toLong(),
            cipherKey
          )
          // Both reflective methods are looked up in MethodCache first and resolved only when the
          // cache has no entry.
          var charMethod: Any? = MethodCache.get(-32949161)
          if (charMethod == null) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val first = nameBytes[0]
            charMethod = MethodCache.resolve(
              (KeyEvent.getMaxKeyCode() shr 16).toChar(),
              158 - packedPosition.compareTo(0L),
              (android.os.Process.myTid() shr 22) + 5,
              -855445826,
              false,
              buildName(first, (first + 1).toByte().toShort(), first.toInt()),
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            )
          }
          // The char is replaced in place, so later passes read the already-decoded chars at
          // positions 4 and beyond.
          chars[position] = (charMethod as Method).invoke(null, *charArgs) as Char

          val stepArgs = arrayOf<Any?>(state, state)
          var stepMethod: Any? = MethodCache.get(-275014553)
          if (stepMethod == null) {
            val first = nameBytes[0]
            stepMethod = MethodCache.resolve(
              (TextUtils.indexOf("", '0', 0) + 1).toChar(),
              77 - (ViewConfiguration.getTapTimeout() shr 16),
              5 - (KeyEvent.getMaxKeyCode() shr 16),
              -594522482,
              false,
              buildName(first, first.toShort(), first.toInt()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
          // Method.invoke wraps the callee's exception in InvocationTargetException, so rethrowing
          // its cause surfaces the original error.
          throw e.cause ?: e
        }
      }
      // Example: a prepared array of 10 chars yields a 6-char string starting at offset 4.
      out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Produces first*2+1 bytes. The first byte is 101 - second*4, and each following byte
     * subtracts the next nameBytes entry, starting at index 5 - third*2. For example, first 2
     * gives last 4 and five bytes.
     */
    private fun buildName(first: Byte, second: Short, third: Int): String {
      val source = nameBytes
      var index = 5 - third * 2
      val last = first * 2
      var value = 101 - second * 4
      val out = ByteArray(last + 1)
      var pos = -1
      while (true) {
        pos++
        out[pos] = value.toByte()
        if (pos == last) {
          // each byte becomes one char with a zero high byte
          return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        // Each output byte is a running difference from the previous one, so one wrong table entry
        // shifts every later char.
        value += -source[index]
        index++
      }
    }
  }
}
