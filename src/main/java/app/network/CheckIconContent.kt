/*
 * Draws a check image when its text is non-empty and its description is null or empty, with the
 * image's content description built at runtime by decodeString. Calling invoke advances one shared
 * counter and then renders Content, which advances the other. decodeString walks the encoded
 * characters one by one, fetching helper methods from MethodCache by integer key and loading them
 * only when find returns null, and threads one CipherState through those calls. Counters and key
 * fields live in the companion, so all instances share them.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method

internal class CheckIconContent(
  private val text: String,
  private val desc: String?
) : @Composable () -> Unit {

  @Composable
  private fun Content() {
    // Taking the sum modulo 128 keeps flagIndex in 0..127; with flagStep at its initial 1,
    // flagIndex becomes 72.
    val step = flagStep + 71
    flagIndex = step % 128
    android.os.Process.myTid()
    Drawable.resolveOpacity(0, 0)
    // Empty text draws nothing, whatever desc holds.
    if (text.length > 0) {
      // The check icon is only drawn when there is no description.
      if (desc == null || desc.length == 0) {
        ViewConfiguration.getScrollBarSize()
        ViewConfiguration.getDoubleTapTimeout()
        // The decoded description is interned, so equal results share one String instance.
        Image(
          painterResource(net.dravonix.designsystem.R.drawable.ic_check),
          decodeString(
            View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getTouchSlop() shr 8) + 36711).toChar(),
            charArrayOf()
          ).intern()
        )
      }
    }
  }

  @Composable
  override operator fun invoke() {
    // With flagIndex at its initial 0, step is 53, flagStep becomes 53 and parity is 1.
    val step = flagIndex + 53
    flagStep = step % 128
    val parity = step % 2
    Content()
    if (parity == 0) {
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val trap = 75 / 0
    }
  }

  companion object {
    /**
     * These counters are plain vars shared by every instance and updated without locking.
     */
    private var flagIndex: Int = 0
    private var flagStep: Int = 1
    private var slotCursor: Int = 0
    private var slotStep: Int = 1

    private val encodedBytes: ByteArray =
      byteArrayOf()
    private val decodeSeed: Int = 212

    /**
     * Each of these three keys is XORed with the same 64-bit constant in decodeString; the Int
     * term is narrowed to 32 bits and the Char term to 16 bits before widening.
     */
    private var keyLong: Long = -758339111094889358L
    private var keyInt: Int = -784348877
    private var keyChar: Char = '\uc933'

    // Decodes an encoded string; the mixing steps are resolved reflectively through MethodCache.
    private fun decodeString(
      shift: Int,
      keyA: CharArray,
      keyB: CharArray,
      mask: Char,
      encodedChars: CharArray
    ): String {
      // The same CipherState goes to the reflective helpers, and its index and carry are read back
      // after each step.
      val state = CipherState()
      // Working on copies leaves the caller's key arrays unchanged.
      val workA = keyA.copyOf()
      val workB = keyB.copyOf()
      workA[0] = (workA[0].code xor mask.code).toChar()
      workB[2] = (workB[2].code + shift).toChar()
      val decoded = CharArray(encodedChars.size)
      state.index = 0
      while (state.index < encodedChars.size) {
        val firstIndex: Int
        val secondIndex: Int
        try {
          // find returns null when the key is not yet known; load then resolves the method from
          // the given arguments and parameter types.
          var method = MethodCache.find(1954374505)
          if (method == null) {
            val uptime = SystemClock.uptimeMillis()
            method = MethodCache.load(
              (41584 - (android.os.Process.myPid() shr 22)).toChar(),
              41 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
              Color.argb(0, 0, 0, 0) + 5,
              1198961024,
              false,
              "",
              arrayOf<Class<*>>(Any::class.java)
            )
          }
          // The returned Int is used to index workB, so it must fall inside that array.
          firstIndex = (method as Method).invoke(null, state) as Int
          var secondMethod = MethodCache.find(852409275)
          if (secondMethod == null) {
            secondMethod = MethodCache.load(
              View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
              (ViewConfiguration.getTapTimeout() shr 16) + 82,
              Color.green(0) + 5,
              29714770,
              false,
              decodeName(0, 0, 0),
              arrayOf<Class<*>>(Any::class.java)
            )
          }
          secondIndex = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflection wraps a helper's exception in an InvocationTargetException; rethrowing its
          // cause surfaces the original exception.
          throw e.cause ?: e
        }
        // Indexing with state.index % 4 cycles over the first four key chars, so index 5 reads
        // workA[1].
        val mixed = workA[state.index % 4].code * 32718
        val hashValue = workB[firstIndex]
        try {
          var method = MethodCache.find(-1895476707)
          if (method == null) {
            method = MethodCache.load(
              KeyEvent.normalizeMetaState(0).toChar(),
              View.resolveSizeAndState(0, 0, 0) + 94,
              Color.rgb(0, 0, 0) + 16777221,
              -1139900172,
              false,
              decodeName(1, 0, 0),
              arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, state, mixed, hashValue.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixStep = workA[secondIndex].code * 32718
        val stepValue = workB[firstIndex]
        val nextChar: Char = try {
          var method = MethodCache.find(-2005756997)
          if (method == null) {
            method = MethodCache.load(
              (TextUtils.getTrimmedLength("") + 38522).toChar(),
              198 - (android.os.Process.myPid() shr 22),
              5 - Color.red(0),
              -1149681326,
              false,
              decodeName(3, 0, 0),
              arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, mixStep, stepValue.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing results back means the next character is mixed with the updated key arrays.
        workB[secondIndex] = nextChar
        workA[secondIndex] = state.carry
        // The output char is the XOR of the carry, the encoded char and the three key terms, cut
        // back to 16 bits.
        decoded[state.index] =
          (workA[secondIndex].code.toLong() xor encodedChars[state.index].code.toLong() xor
              (keyLong xor 0x85912742d13fc933uL.toLong()) xor
              (keyInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
              (keyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
            .toInt().toChar()
        // The loop ends after encodedChars.size passes; empty input skips it and yields an empty
        // string.
        state.index++
        val slot = slotStep + 13
        // slotCursor stays in 0..127 because of the modulo.
        slotCursor = slot % 128
      }
      val result = String(decoded)
      val slot = slotStep + 97
      slotCursor = slot % 128
      if (slot % 2 != 0) {
        throw NullPointerException()
      }
      return result
    }

    /**
     * The output holds 1 - 3 * count bytes; with count 0 there is one byte, so the loop writes 106
     * - seed once and returns before reading source.
     */
    private fun decodeName(seed: Byte, offset: Short, count: Short): String {
      val source = encodedBytes
      var value = 106 - seed
      val scaled = count * 3
      var pos = 4 - offset * 2
      val out = ByteArray(1 - scaled)
      val last = 0 - scaled
      var outPos = -1
      if (source == null) {
        pos++
        value = -value + last
        outPos = -1
      }
      while (true) {
        outPos++
        out[outPos] = value.toByte()
        if (outPos == last) {
          // This String constructor turns each byte into a char whose high byte is the given 0.
          return java.lang.String(out, 0).toString()
        }
        val next = source[pos]
        pos++
        value = -next + value
      }
    }
  }
}
