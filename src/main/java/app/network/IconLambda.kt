/*
 * Provides a composable icon that shows a check drawable only when a label is present and no
 * description is given, with the image's content description built at runtime by decodeString.
 * decodeString walks the input one character at a time, using a CipherState whose position and
 * current fields are shared with methods looked up through MethodCache and invoked reflectively.
 * Each step picks table indexes from that state, feeds key and table entries through the resolved
 * methods, and writes the updated values back so that later characters depend on earlier ones.
 * decodeFromTable builds the method names passed to the lookups.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.dravonix.designsystem.R
import java.lang.reflect.Method

internal class IconLambda(
  private val label: String?,
  private val description: String?,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val label = label
    // The check image is drawn only for a non-empty label combined with a null or empty
    // description; every other combination emits nothing.
    if (!label.isNullOrEmpty()) {
      val description = description
      if (description.isNullOrEmpty()) {
        val painter = painterResource(R.drawable.ic_check)
        val shift = -1 - ExpandableListView.getPackedPositionChild(0L)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of 0 gives 0.0f, so the sign term is 0 and seed is 8720 as a char.
        val seed = (8720 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
        val out = arrayOfNulls<Any>(1)
        // The decoded text comes back through out[0] because decodeString returns Unit.
        decodeString(shift, charArrayOf(), charArrayOf(), seed, charArrayOf(), out)
        Image(painter, (out[0] as String).intern())
      }
    }
  }
}

private val NAME_TABLE: ByteArray = byteArrayOf()

private const val NAME_SEED: Int = 13

private const val LONG_KEY: Long = 1461629567794256867L

private const val INT_KEY: Int = -784348877

private const val CHAR_KEY: Char = '\uc933'

// 0x85912742d13fc933 as a signed long
private const val KEY_MASK: Long = -0x7a6ed8bd2ec036cdL

// Builds a string from the seed byte and the differences stored in NAME_TABLE.
private fun decodeFromTable(base: Short, count: Short, start: Short): String {
  // Each byte is the previous value minus the next table delta, starting from base plus 103.
  var value = base + 103
  val table = NAME_TABLE
  var index = start * 3 + 4
  // A count of 0 gives length 1, so the loop returns after one byte without reading the table.
  val length = 1 - count * 3
  val bytes = ByteArray(length)
  var position = 0
  while (true) {
    val next = position + 1
    bytes[position] = value.toByte()
    if (next == length) {
      return String(bytes, Charsets.ISO_8859_1)
    }
    val delta = table[index]
    index++
    value = -delta + value
    position = next
  }
}

// Decodes input with reflectively resolved mixing steps and stores the result in out[0].
private fun decodeString(
  shift: Int,
  keySource: CharArray,
  tableSource: CharArray,
  seed: Char,
  input: CharArray,
  out: Array<Any?>,
) {
  val state = CipherState()
  // Copies keep the caller's arrays unchanged while keys and table are rewritten below.
  val keys = keySource.copyOf()
  val table = tableSource.copyOf()
  keys[0] = (keys[0].code xor seed.code).toChar()
  table[2] = (table[2].code + shift.toChar().code).toChar()
  val result = CharArray(input.size)
  state.position = 0
  // state.position is both the loop counter and the index that the reflective methods read through
  // state.
  while (state.position < input.size) {
    val first: Int
    val second: Int
    try {
      // A cached Method is used when find returns one; resolve runs only when find gives null.
      var firstMethod = MethodCache.find(1954374505)
      if (firstMethod == null) {
        firstMethod = MethodCache.resolve(
          (41584 - View.combineMeasuredStates(0, 0)).toChar(),
          Color.red(0) + 40,
          5 - View.MeasureSpec.getMode(0),
          1198961024,
          false,
          "",
          arrayOf<Class<*>>(Any::class.java),
        )
      }
      // The null receiver means a static method is invoked; it derives the first table index from
      // state.
      first = (firstMethod as Method).invoke(null, state) as Int
      var secondMethod = MethodCache.find(852409275)
      if (secondMethod == null) {
        val maxVolume = AudioTrack.getMaxVolume()
        val resolveChar = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
        val resolveOffset = 82 - (ViewConfiguration.getTapTimeout() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val resolveLength = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val nameBase = (NAME_SEED ushr 2).toByte()
        val nameCount = (nameBase - 3).toByte()
        secondMethod = MethodCache.resolve(
          resolveChar,
          resolveOffset,
          resolveLength,
          29714770,
          false,
          decodeFromTable(nameBase.toShort(), nameCount.toShort(), nameCount.toShort()),
          arrayOf<Class<*>>(Any::class.java),
        )
      }
      second = (secondMethod as Method).invoke(null, state) as Int
    } catch (e: Throwable) {
      // Method.invoke wraps thrown exceptions in InvocationTargetException, so rethrowing the
      // cause surfaces the original error.
      throw e.cause ?: e
    }
    // The key slot cycles through indexes 0 to 3 as position advances.
    val mixA = keys[state.position % 4].code * 32718
    val entryA = table[first]
    try {
      var method = MethodCache.find(-1895476707)
      if (method == null) {
        val resolveChar = View.MeasureSpec.getMode(0).toChar()
        val resolveOffset = 93 - ImageFormat.getBitsPerPixel(0)
        val resolveLength = View.MeasureSpec.getSize(0) + 5
        val nameBase: Byte = 2
        val nameCount = (nameBase - 2).toByte()
        method = MethodCache.resolve(
          resolveChar,
          resolveOffset,
          resolveLength,
          -1139900172,
          false,
          decodeFromTable(nameBase.toShort(), nameCount.toShort(), nameCount.toShort()),
          arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
        )
      }
      (method as Method).invoke(null, state, mixA, entryA.code)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val mixB = keys[second].code * 32718
    val entryB = table[first]
    val next: Char
    try {
      var method = MethodCache.find(-2005756997)
      if (method == null) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val resolveChar = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 38521).toChar()
        val resolveOffset = 198 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val resolveLength = AndroidCharacter.getMirror('0').code - 43
        val nameBase: Byte = 0
        val nameCount = nameBase
        method = MethodCache.resolve(
          resolveChar,
          resolveOffset,
          resolveLength,
          -1149681326,
          false,
          decodeFromTable(nameBase.toShort(), nameCount.toShort(), nameCount.toShort()),
          arrayOf<Class<*>>(Int::class.java, Int::class.java),
        )
      }
      // The resolved method takes two ints and returns the new table entry.
      next = (method as Method).invoke(null, mixB, entryB.code) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // Writing back into table and keys at the second index makes later characters depend on
    // earlier ones.
    table[second] = next
    keys[second] = state.current
    val index = state.position
    val inputChar = input[state.position]
    // The output character is the updated key XOR the input character, further XORed with
    // constants each folded through KEY_MASK and narrowed to long, int or char width.
    result[index] = ((keys[second].code xor inputChar.code).toLong()
      xor (LONG_KEY xor KEY_MASK)
      xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
      xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
    state.position++
  }
  // The output has the same length as the input, one character per input character.
  out[0] = String(result)
}
