/*
 * Supplies three activity registry entries whose route names are computed at run time from packed
 * int arrays. getActivityRegistryEntries passes each array with a character count to decryptRoute.
 * decryptRoute transforms the cipher keys through a method reached by reflection, then runs a
 * 16-round block loop over each pair of ints and cuts the result to the requested length. The
 * companion counters are mutable state shared by every call, with no synchronization.
 */
package net.dravonix.ssmarket.feature.some.cart

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ActivityRegistryEntry
import app.network.BlockCipher
import app.network.ComponentImpl
import app.network.ReflectionCache
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity
import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity
import java.lang.reflect.Method

class SomeCartActivityRegisterer : ActivityRegisterer() {
   override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
      val remainder = 2 % 2
      val firstData = intArrayOf()
      // Color.argb(0, 0, 0, 0) is 0, so firstLength is 89.
      val firstLength = Color.argb(0, 0, 0, 0) + 89
      val firstOut = arrayOfNulls<Any>(1)
      decryptRoute(firstData, firstLength, firstOut)
      // Interning makes equal route names share one String instance.
      val firstName = (firstOut[0] as String).intern()
      val globalCartEntry = ActivityRegistryEntry(firstName, SomeGlobalCartActivity::class.java)
      val secondData = intArrayOf()
      // resolveSizeAndState(0, 0, 0) yields 0, so secondLength is 82.
      val secondLength = 82 - View.resolveSizeAndState(0, 0, 0)
      val secondOut = arrayOfNulls<Any>(1)
      decryptRoute(secondData, secondLength, secondOut)
      val secondName = (secondOut[0] as String).intern()
      val componentEntry = ActivityRegistryEntry(secondName, ComponentImpl::class.java)
      val thirdData = intArrayOf()
      // getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so thirdLength is 85.
      val thirdLength = 85 - View.getDefaultSize(0, 0)
      val thirdOut = arrayOfNulls<Any>(1)
      decryptRoute(thirdData, thirdLength, thirdOut)
      val thirdName = (thirdOut[0] as String).intern()
      val containerEntry = ActivityRegistryEntry(thirdName, SomeCartContainerActivity::class.java)
      val list = listOf(globalCartEntry, componentEntry, containerEntry)
      // While entryState is 0, step is 5, so entryCounter becomes 5 and the odd step skips the
      // throw; the throw happens only when entryState + 5 is even.
      val step = entryState + 5
      entryCounter = step % 128
      if (step % 2 == 0) {
         throw NullPointerException()
      }
      return list
   }

   companion object {
      private val nameBytes = byteArrayOf()
      private const val NAME_BASE = 50
      private var loopCounter = 0
      private var loopState = 1
      private var entryState = 0
      private var entryCounter = 1
      /**
       * Key material read by decryptRoute. If it is null, the keys!! check below throws
       * NullPointerException.
       */
      private var cipherKeys: IntArray? = intArrayOf()

      // Decrypts the packed character pairs in input with the block cipher and stores the first charCount chars in out[0]
      @JvmStatic
      private fun decryptRoute(input: IntArray, charCount: Int, out: Array<Any?>) {
         val remainder = 2 % 2
         val cipher = BlockCipher()
         val block = CharArray(4)
         // Each int yields two 16-bit chars, so the buffer is twice the input length.
         val chars = CharArray(input.size * 2)
         var keys = cipherKeys
         if (keys != null) {
            val size = keys.size
            val decoded = IntArray(size)
            for (index in 0 until size) {
               val key = keys[index]
               val value: Int
               try {
                  val args = arrayOf<Any?>(key)
                  // The transform method is looked up by numeric id and resolved from computed
                  // arguments only when the lookup returns null.
                  var method = ReflectionCache.find(1869716954)
                  if (method == null) {
                     val c = (26618 - View.resolveSizeAndState(0, 0, 0)).toChar()
                     val offset = TextUtils.getOffsetAfter("", 0) + 260
                     // TextUtils.lastIndexOf on an empty string returns -1, so count is 5.
                     val count = 4 - TextUtils.lastIndexOf("", '0', 0)
                     val b: Byte = 0
                     val b1: Byte = b
                     method = ReflectionCache.resolve(c, offset, count, 1551519539, false, decodeName(b, b1.toInt(), b1.toInt()),
                        arrayOf<Class<*>>(Int::class.java))
                  }
                  value = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  // Method.invoke wraps errors in InvocationTargetException, and rethrowing the
                  // cause surfaces the original exception to the caller.
                  throw e.cause ?: e
               }
               decoded[index] = value
            }
            keys = decoded
         }
         // Only the size of this first decoded array is used; the round keys come from a second
         // pass of cipherKeys through the same lookup below.
         val keyCount = keys!!.size
         val roundKeys = IntArray(keyCount)
         var sourceKeys = cipherKeys
         if (sourceKeys != null) {
            val step = loopState + 13
            loopCounter = step % 128
            val parity = step % 2
            val size = sourceKeys.size
            val decoded = IntArray(size)
            for (index in 0 until size) {
               val key = sourceKeys[index]
               val value: Int
               try {
                  val args = arrayOf<Any?>(key)
                  var method = ReflectionCache.find(1869716954)
                  if (method == null) {
                     val c = (TextUtils.lastIndexOf("", '0', 0) + 26619).toChar()
                     val offset = TextUtils.getTrimmedLength("") + 260
                     val complexToFloat = TypedValue.complexToFloat(0)
                     // complexToFloat(0) is 0.0, so count is 5, and c (26618) and offset (260)
                     // match the first resolve call.
                     val count = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                     val b: Byte = 0
                     val b1: Byte = b
                     method = ReflectionCache.resolve(c, offset, count, 1551519539, false, decodeName(b, b1.toInt(), b1.toInt()),
                        arrayOf<Class<*>>(Int::class.java))
                  }
                  value = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               decoded[index] = value
            }
            sourceKeys = decoded
         }
         // The rounds below read roundKeys[0] through roundKeys[17], so at least 18 keys are
         // needed or indexing fails.
         System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
         cipher.index = 0
         // Each pass reads input[index] and input[index + 1], so the input length must be even.
         // This body never advances cipher.index itself; only the reflected call at the end of the
         // pass receives the cipher object.
         while (cipher.index < input.size) {
            val step = loopCounter + 73
            loopState = step % 128
            val parity = step % 2
            block[0] = (input[cipher.index] shr 16).toChar()
            block[1] = input[cipher.index].toChar()
            block[2] = (input[cipher.index + 1] shr 16).toChar()
            block[3] = input[cipher.index + 1].toChar()
            // Splitting each int into high and low halves and recombining them restores the
            // original int, so left is input[index] and right is input[index + 1].
            cipher.left = (block[0].code shl 16) + block[1].code
            cipher.right = (block[2].code shl 16) + block[3].code
            BlockCipher.permuteKeys(roundKeys)
            for (round in 0 until 16) {
               val roundStep = loopState + 109
               loopCounter = roundStep % 128
               val roundParity = roundStep % 2
               // Each round XORs the left word with its round key, mixes it, and gets the new
               // right word from the reflected call. The old right word then moves to the left.
               cipher.left = cipher.left xor roundKeys[round]
               val mixed = BlockCipher.roundValue(cipher.left)
               val next: Int
               try {
                  val args = arrayOfNulls<Any>(4)
                  args[3] = cipher
                  args[2] = cipher
                  args[1] = mixed
                  args[0] = cipher
                  var method = ReflectionCache.find(109855307)
                  if (method == null) {
                     method = ReflectionCache.resolve((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), Color.alpha(0) + 559,
                        5 - Gravity.getAbsoluteGravity(0, 0), 898076834, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                  }
                  next = (method as Method).invoke(null, *args) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               cipher.left = cipher.right
               cipher.right = next
            }
            // After 16 rounds the halves swap back, and keys 16 and 17 are XORed into right and
            // left.
            val swapped = cipher.left
            cipher.left = cipher.right
            cipher.right = swapped
            cipher.right = cipher.right xor roundKeys[16]
            cipher.left = cipher.left xor roundKeys[17]
            val finalLeft = cipher.left
            val finalRight = cipher.right
            block[0] = (cipher.left ushr 16).toChar()
            block[1] = cipher.left.toChar()
            block[2] = (cipher.right ushr 16).toChar()
            block[3] = cipher.right.toChar()
            BlockCipher.permuteKeys(roundKeys)
            // Block i fills chars 2i through 2i + 3, two chars per consumed int.
            chars[cipher.index * 2] = block[0]
            chars[cipher.index * 2 + 1] = block[1]
            chars[cipher.index * 2 + 2] = block[2]
            chars[cipher.index * 2 + 3] = block[3]
            try {
               val args = arrayOf<Any?>(cipher, cipher)
               var method = ReflectionCache.find(-1112987834)
               if (method == null) {
                  val c = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                  val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                  val offset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 280
                  val count = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                  val b: Byte = 0
                  val b1: Byte = (b + 1).toByte()
                  method = ReflectionCache.resolve(c, offset, count, -1901922897, false, decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt()),
                     arrayOf<Class<*>>(Any::class.java, Any::class.java))
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // charCount must not exceed input.size * 2, or the String constructor throws
         // StringIndexOutOfBoundsException.
         out[0] = String(chars, 0, charCount)
      }

      @JvmStatic
      private fun decodeName(b: Byte, i: Int, i1: Int): String {
         val bytes = nameBytes
         val i2 = i1 * 3
         var current = i * 54 + 68
         var position = 4 - b * 3
         val result = ByteArray(1 - i2)
         val last = 0 - i2
         var index = -1
         if (bytes == null) {
            current += position++
         }
         while (true) {
            index++
            result[index] = current.toByte()
            if (index == last) {
               // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
               // result has bytes.
               return String(result, Charsets.ISO_8859_1)
            }
            val next = bytes[position]
            position++
            current += next
         }
      }
   }

}
