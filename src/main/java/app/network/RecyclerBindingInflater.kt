/*
 * Provides a three-argument function object, reachable through the shared instance, that inflates
 * ActivityCommonRecyclerBinding from a LayoutInflater, an optional parent and an attach flag.
 * invoke forwards to inflate, which calls the binding's generated static inflate. The name and
 * signature strings handed to FunctionReferenceImpl are built during construction by decode.
 * decode mixes a char array pair by pair through a method looked up via ReflectionCache. The
 * companion's counters are static fields that each method rewrites modulo 128.
 */
package app.network

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding

internal class RecyclerBindingInflater private constructor() : FunctionReferenceImpl(3, ActivityCommonRecyclerBinding::class.java, decode(charArrayOf(), AndroidCharacter.getMirror('0').code - 41).intern(), decode(charArrayOf(), 146 - View.combineMeasuredStates(0, 0)).intern(), 0), Function3<LayoutInflater, ViewGroup?, Boolean, ActivityCommonRecyclerBinding> {

  /**
   * As a Function3, this object can be passed wherever a factory taking (LayoutInflater,
   * ViewGroup?, Boolean) and returning the binding is expected.
   */
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ActivityCommonRecyclerBinding {
    val entry = indexA + 57
    indexB = entry % 128
    val binding = inflate(p1, p2, p3)
    val exit = indexA + 125
    indexB = exit % 128
    if (exit % 2 == 0) {
      throw NullPointerException()
    }
    return binding
  }

  /**
   * Returns whatever the generated static inflate returns for the same three arguments.
   */
  fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): ActivityCommonRecyclerBinding {
    val entry = indexA + 21
    indexB = entry % 128
    if (entry % 2 == 0) {
      ActivityCommonRecyclerBinding.inflate(layoutInflater, viewGroup, z)
      throw NullPointerException()
    }
    val inflate: ActivityCommonRecyclerBinding = ActivityCommonRecyclerBinding.inflate (layoutInflater, viewGroup, z)
    return inflate
  }

companion object {

    /**
     * decodeText adds the bytes of this table to a running value, one byte at each step.
     */
    private val textTable = byteArrayOf()

    private var indexB = 1

    private var indexA = 0

    private var counterA = 0

    private var counterB = 1

    private var seedA = 0

    private var seedB = 1

    private const val xorSeed = 152

    /**
     * textKeyC and textKeyD feed the first half of each decode round, and textKeyA and textKeyB
     * feed the second half.
     */
    private var textKeyA = '\uD6DD'

    private var textKeyB = '\uBE71'

    private var textKeyC = '\uD793'

    private var textKeyD = '\u58C8'

    /**
     * Keep this declaration below the key and counter fields. Constructing the instance calls
     * decode, which reads those fields while the companion is still being initialized.
     */
    @JvmField
    val instance = RecyclerBindingInflater()

    init {
      val check = seedA + 93
      seedB = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
    }

    /**
     * Reads encoded two chars at a time, so its size must be even. Each mixed pair is written to
     * chars at the positions it was read from. The first length chars form the result.
     */
    private fun decode(encoded: CharArray, length: Int): String {
      val state = DecodeState()
      val chars = CharArray(encoded.size)
      // assertionCount is the shared read and write index. This method never increments it, so the
      // loop can end only when the reflective call that takes state moves it forward.
      state.assertionCount = 0
      fun processChars() {
        while (state.assertionCount < encoded.size) {
          val buffer = CharArray(2)
          buffer[0] = encoded[state.assertionCount]
          buffer[1] = encoded[state.assertionCount + 1]
          // This running value starts at 58224 and drops by 40503 after every round, so the second
          // round uses 17721 and the third uses -22782.
          var decodeEncryptor = 58224
          var step = 0
          // Each pair of chars goes through 16 rounds of the looked-up mixing method.
          while (step < 16) {
            val roundStart = counterA + 51
            counterB = roundStart % 128
            val secondChar = buffer[1]
            val firstChar = buffer[0]
            // The first char plus the running value is XORed with that char shifted left by 4 plus
            // a key derived from textKeyC. The looked-up method then combines this with the second
            // char, firstChar ushr 5 and textKeyD, and its result replaces buffer[1].
            val firstMix = (firstChar.code + decodeEncryptor) xor ((firstChar.code shl 4) + (textKeyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val firstArgs = arrayOf<Any?>(secondChar.code, firstMix, firstChar.code ushr 5, textKeyD.code)
            val newSecond = try {
              val method = (ReflectionCache.throwIfIllegalSignature(-962983028) ?: ReflectionCache.lookupAndCacheMethod(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7540).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 67, View.getDefaultSize(0, 0) + 5, -174991003, false, "", arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))) as Method
              method.invoke(null, *firstArgs) as Char
            } catch (e: Throwable) {
              // Reflection wraps thrown exceptions, so the cause is rethrown to surface the mixing
              // method's own error.
              throw e.cause ?: e
            }
            buffer[1] = newSecond
            // The second half uses the buffer[1] value just updated, so within a round the two
            // halves must run in this order.
            val updatedFirst = buffer[0]
            val secondMix = (newSecond.code + decodeEncryptor) xor ((newSecond.code shl 4) + (textKeyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val secondArgs = arrayOf<Any?>(updatedFirst.code, secondMix, newSecond.code ushr 5, textKeyB.code)
            val newFirst = try {
              val method = (ReflectionCache.throwIfIllegalSignature(-962983028) ?: ReflectionCache.lookupAndCacheMethod((7539 - TextUtils.lastIndexOf("", '0', 0)).toChar(), 67 - KeyEvent.getDeadChar(0, 0), 6 - SystemClock.elapsedRealtime().compareTo(0L), -174991003, false, "", arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java))) as Method
              method.invoke(null, *secondArgs) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            buffer[0] = newFirst
            decodeEncryptor -= 40503
            step++
            val roundEnd = counterA + 69
            counterB = roundEnd % 128
          }
          chars[state.assertionCount] = buffer[0]
          chars[state.assertionCount + 1] = buffer[1]
          val arguments = arrayOf<Any?>(state, state)
          try {
            val invokeM1 = (ReflectionCache.throwIfIllegalSignature(-895938823) ?: ReflectionCache.lookupAndCacheMethod(TextUtils.indexOf("", "", 0).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 245, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4, -107815920, false, decodeText(0, 0, 0), arrayOf(Any::class.java, Any::class.java))) as Method
            invokeM1.invoke(null, *arguments)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }
      processChars()
      val result = String(chars, 0, length)
      val tail = counterA + 57
      counterB = tail % 128
      if (tail % 2 == 0) {
        18 / 0
      }
      return result
    }


    /**
     * Writes bytes from start*2+120. After each byte it adds the next textTable entry, beginning
     * at index 4 - offset*3, and stops once position reaches lastIndex.
     */
    private fun decodeText(start: Int, count: Byte, offset: Short): String {
      val table: ByteArray? = textTable
      var current = start * 2 + 120
      val scaledCount = count * 4
      var tableIndex = 4 - offset * 3
      // The array holds 1 - count*4 bytes, so count cannot be positive. For example, count -1
      // gives 5 bytes and positions 0 through 4.
      val bytes = ByteArray(1 - scaledCount)
      var position = 0
      val lastIndex = 0 - scaledCount
      if (table == null) {
        current += lastIndex
        tableIndex++
      }
      while (true) {
        bytes[position] = current.toByte()
        if (position == lastIndex) {
          break
        }
        ++position
        current += table!![tableIndex]
        ++tableIndex
      }
      // ISO_8859_1 turns each byte into exactly one char in the range 0 to 255.
      return String(bytes, Charsets.ISO_8859_1)
    }


}
}
