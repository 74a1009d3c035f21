/*
 * Starts the camera to capture a photo into a new cache file once camera permission is granted.
 * The coroutine asks PermissionHelper for permission and stops if the host is finishing. It then
 * has the activity create an image file, builds a FileProvider content Uri for it and sends an
 * IMAGE_CAPTURE intent through the activity's cameraLauncher. The FileProvider authority is built
 * at run time by decodeString, which slices a companion char table and reshapes it with
 * reflectively resolved char functions, a rotation, a reversal and a subtraction shift. An
 * exception in any of these steps ends in a toast.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.FileProvider
import app.network.CacheHelper
import common.IndexHolder2
import common.PermissionHelper
import app.network.ReflectionCache
import app.network.ResourceIds3
import common.TaskScope
import app.network.ToastUtil
import java.lang.reflect.Method

internal class ChatCameraIntentCoroutine(private val activity: ChatActivity) : suspend (TaskScope) -> Unit {
   override suspend fun invoke(scope: TaskScope) {
      // If requestCameraPermission returns false, the coroutine ends without a message.
      if (PermissionHelper.requestCameraPermission(activity.requireActivity())) {
         // This check runs after the permission step, so a host that closed in the meantime does
         // not start a camera.
         if (activity.requireActivity().isFinishing) {
            return
         }
         try {
            // The file goes to prepareCapture, and photoFile is read back with !! just below. A
            // null from createImageFile or an unset photoFile throws and ends in the catch.
            activity.prepareCapture(CacheHelper.createImageFile(activity.requireActivity())!!)
            val context = activity.requireActivity()
            val file = activity.photoFile!!
            // This one-slot array is filled by decodeString with the authority string.
            val authority = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), intArrayOf(), true, authority)
            activity.photoUri = FileProvider.getUriForFile(context, (authority[0] as String).intern(), file)
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            // The camera app writes the captured image to this Uri, which is also stored on the
            // activity as photoUri.
            intent.putExtra("output", activity.photoUri)
            activity.cameraLauncher.launch(intent)
         } catch (e: Exception) {
            ToastUtil.showToast(activity.getString(ResourceIds3.string.camera_intent_not_found), true)
         }
      }
   }

   companion object {
      /**
       * NAME_BYTES supplies the per-step decrements that methodName subtracts; cipherTable is the
       * source that decodeString maps and slices.
       */
      private val NAME_BYTES = byteArrayOf()
      private val cipherTable: CharArray? = charArrayOf()

      // Decodes an obfuscated string into out[0] using reflectively resolved char transforms.
      private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
         // The cursor is an IndexHolder2 object rather than a local Int, so a reflectively called
         // method can read and advance its index.
         val cursor = IndexHolder2()
         // params holds, in order, the slice offset, slice length, subtraction shift and
         // left-rotation count.
         val offset = params[0]
         val length = params[1]
         val shift = params[2]
         val rotation = params[3]
         var table = cipherTable
         // When the table is present, each char is first mapped through a static method taking one
         // Int, and the mapped copy replaces the table before slicing.
         if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
               val c = table[i]
               val value: Char
               try {
                  val args = arrayOf<Any?>(c.code)
                  // lookup returns the cached Method for this key, and resolve runs only on a
                  // miss; its arguments are computed from platform calls at that moment.
                  var method = ReflectionCache.lookup(468139777)
                  if (method == null) {
                     val uptimeMillis = SystemClock.uptimeMillis()
                     val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                     val maxVolume = AudioTrack.getMaxVolume()
                     val start = 194 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                     val count = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                     val b: Byte = 0
                     val b1: Byte = b
                     method = ReflectionCache.resolve(key, start, count, 686616040, false, methodName(b, b1.toInt(), b1),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                  }
                  value = (method as Method).invoke(null, *args) as Char
               } catch (e: Throwable) {
                  // Reflection wraps the target's exceptions in InvocationTargetException, so the
                  // cause is rethrown to surface the original error.
                  throw e.cause ?: e
               }
               decoded[i] = value
            }
            table = decoded
         }
         var chars = CharArray(length)
         // This copies length chars starting at offset; an offset plus length past the table end
         // throws ArrayIndexOutOfBoundsException.
         System.arraycopy(table, offset, chars, 0, length)
         // With a mask, each char is rebuilt from itself and the previous output char by one of
         // two static two-Int methods, chosen by whether the mask byte is 1. Because the inputs
         // chain, each output depends on all earlier ones.
         if (mask != null) {
            val masked = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
               if (mask[cursor.index] == 1.toByte()) {
                  val position = cursor.index
                  val current = chars[cursor.index]
                  val value: Char
                  try {
                     val args = arrayOfNulls<Any>(2)
                     args[1] = previous.code
                     args[0] = current.code
                     var method = ReflectionCache.lookup(213176364)
                     if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                           225 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                           5 - TextUtils.indexOf("", ""), 1069482693, false, "",
                           arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                     }
                     value = (method as Method).invoke(null, *args) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  masked[position] = value
               } else {
                  val position = cursor.index
                  val current = chars[cursor.index]
                  val value: Char
                  try {
                     val args = arrayOfNulls<Any>(2)
                     args[1] = previous.code
                     args[0] = current.code
                     var method = ReflectionCache.lookup(-281300307)
                     if (method == null) {
                        val key = Drawable.resolveOpacity(0, 0).toChar()
                        val start = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 77
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 5
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(key, start, count, -600809404, false, methodName(b, b1.toInt(), b1),
                           arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                     }
                     value = (method as Method).invoke(null, *args) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  masked[position] = value
               }
               // previous takes the char just written, so the next position sees the transformed
               // value, not the raw input.
               previous = masked[cursor.index]
               try {
                  // Both arguments are the cursor itself. The loop body has no other increment, so
                  // this call is what moves cursor.index toward length.
                  val args = arrayOf<Any?>(cursor, cursor)
                  var method = ReflectionCache.lookup(-2065653792)
                  if (method == null) {
                     val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                     val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                     method = ReflectionCache.resolve(((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 25,
                        5 - View.combineMeasuredStates(0, 0), -1209316087, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                  }
                  (method as Method).invoke(null, *args)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            chars = masked
         }
         // This rotates left by rotation. For length 5 and rotation 2, split is 3 and abcde
         // becomes cdeab.
         if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
         }
         // This reverses into a fresh array, so cdeab becomes baedc.
         if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
               reversed[cursor.index] = chars[length - cursor.index - 1]
               cursor.index++
            }
            chars = reversed
         }
         // Each char code is lowered by params[2], the same value as shift; with a shift of 3, d
         // becomes a.
         if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
               chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
               cursor.index = cursor.index + 1
            }
         }
         out[0] = String(chars)
      }

      /**
       * This builds a string of b1 * 2 + 1 chars. The first code is 110 - 3 * b, and each later
       * code subtracts the next NAME_BYTES entry, starting at index 4 - 2 * i. With b1 = 0, as in
       * both calls here, the loop returns after one char and never reads NAME_BYTES.
       */
      private fun methodName(b: Byte, i: Int, b1: Byte): String {
         val last = b1 * 2
         var value = 110 - b * 3
         var index = 3 - i * 2
         val source = NAME_BYTES
         val result = ByteArray(last + 1)
         var position = 0
         while (true) {
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
               // Each byte is widened as unsigned, so values above 127 map to chars 128 to 255
               // rather than to negative codes.
               return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            index++
            value -= source[index]
            position = next
         }
      }
   }
}
