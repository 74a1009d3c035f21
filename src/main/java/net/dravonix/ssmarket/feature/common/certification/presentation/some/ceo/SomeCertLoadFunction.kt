/*
 * Wraps SomeCertViewModel.load as a bound, no-argument Kotlin function reference, so it can be
 * passed wherever a Function0<Unit> is expected. The name and signature strings the reference
 * reports are not stored as literals. Each time an instance is constructed, functionName and
 * functionSignature run the companion's chars through decodeString, which gets its per-character
 * helpers from MethodResolver by numeric id. invoke updates the companion counters and calls
 * callTarget, which casts the receiver and runs load. Every counter and decoder field sits in the
 * companion, so all instances share them.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.network.IndexHolder
import x.MethodResolver

/**
 * Bound function reference to [SomeCertViewModel.load]; its name and signature are decoded at runtime.
 */
internal class SomeCertLoadFunction(receiver: Any?) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, SomeCertViewModel::class.java, functionName(), functionSignature(), 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
  /**
   * Static state shared by all instances: decodeString reads chars and seed and rewrites
   * decodeFlow and decodeStep on every call, while invoke and callTarget rewrite the other two
   * counters.
   */
  private companion object {
    private const val keyOffset = 45

    /**
     * Byte table that buildName walks forward, starting from an index derived from its second
     * argument.
     */
    private val ENCODED_BYTES = byteArrayOf()

    // Counters driving the decoder's branch choices
    private var decodeFlow = 0

    private var decodeStep = 1

    // Counters driving the branch choices of invoke and callTarget
    private var invokeCounter = 0

    private var targetCounter = 1

    /**
     * Source characters for decodeString, read at offset plus the current position.
     */
    private var chars: CharArray = charArrayOf()

    /**
     * Passed unchanged as the third argument to the second helper for every character, so each
     * decoded value depends on it.
     */
    private var seed: Long = -6_016_431_316_154_655_860L

    /**
     * TextUtils.getTrimmedLength("") is 0, so this decodes 26 characters starting at offset 0.
     * Interning makes equal decoded names share one String instance.
     */
    private fun functionName(): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(26 - TextUtils.getTrimmedLength(""), TextUtils.getTrimmedLength(""), (62985 - Color.alpha(0)).toChar(), out)
      return (out[0] as String).intern()
    }

    /**
     * Drawable.resolveOpacity(0, 0) returns 0, so the offset is 26, and
     * AndroidCharacter.getMirror('0') returns '0', so the key is 48 - 48 = 0.
     */
    private fun functionSignature(): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(
        29 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        26 - Drawable.resolveOpacity(0, 0),
        (48 - AndroidCharacter.getMirror('0').code).toChar(),
        out
      )
      return (out[0] as String).intern()
    }

    /**
     * Decodes [length] chars starting at [offset] of [chars] with [key] and [seed] through
     * reflectively resolved helpers, and stores the string in out[0].
     */
    private fun decodeString(
      length: Int,
      offset: Int,
      key: Char,
      out: Array<Any?>
    ): Unit {
      // The index sits in an IndexHolder because the loop body never changes it directly. Only the
      // reflective call that receives the holder twice can move it.
      val holder = IndexHolder()
      val values = LongArray(length)
      holder.index = 0
      // Seeds the branch counter from the shared state. With the initial decodeStep of 1,
      // decodeFlow becomes 86, and the first step is then 107, which is odd, so the first branch
      // runs.
      decodeFlow = (decodeStep + 85) % 128
      while (holder.index < length) {
        val step = decodeFlow + 21
        decodeStep = step % 128
        // The branch is chosen by the parity of the step. Both branches make the same three helper
        // calls and differ only in the platform values folded into the create arguments.
        if (step % 2 != 0) {
          val position = holder.index
          val source = chars[offset + position]
          val mixed = try {
            // Each helper is taken from MethodResolver's cache by id, and create is called only
            // when lookup returns null.
            var method = MethodResolver.lookup(1040871752)
            if (method == null) {
              val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = MethodResolver.create(
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                559 - Color.argb(0, 0, 0, 0), 354832232, false, "", arrayOf<Class<*>>(Int::class.java)
              )
            }
            (method as Method).invoke(null, source.code) as Long
          } catch (e: Throwable) {
            // Method.invoke wraps anything the helper throws in an InvocationTargetException, so
            // the cause is rethrown to surface the helper's own exception.
            throw e.cause ?: e
          }
          val index = position.toLong()
          val currentSeed = seed
          // Combines the first helper's Long with the position, the shared seed and the key's code
          // into one Long for this character.
          val value = try {
            var method = MethodResolver.lookup(1068164021)
            if (method == null) {
              method = MethodResolver.create(
                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                ((ViewConfiguration.getScrollBarSize() shr 8) + 1075).toChar(),
                229 - ImageFormat.getBitsPerPixel(0), 344382869, false, "",
                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
              )
            }
            (method as Method).invoke(null, mixed, index, currentSeed, key.code) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // Stores the result by position rather than appending, so the second pass reads the
          // values back in index order.
          values[position] = value
          // Called with the holder so that it can move the shared index for the next iteration.
          try {
            var method = MethodResolver.lookup(1460246398)
            if (method == null) {
              val first: Byte = 0
              val second: Byte = first
              method = MethodResolver.create(
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                158 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 2082842974, false,
                buildName(first, second, second), arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          continue
        }
        val position = holder.index
        val source = chars[offset % position]
        val mixed = try {
          var method = MethodResolver.lookup(1040871752)
          if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val first = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val second = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val uptime = SystemClock.uptimeMillis()
            method = MethodResolver.create(
              first, second,
              (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 558, 354832232, false,
              "", arrayOf<Class<*>>(Int::class.java)
            )
          }
          (method as Method).invoke(null, source.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val index = position.toLong()
        val currentSeed = seed
        val value = try {
          var method = MethodResolver.lookup(1068164021)
          if (method == null) {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val realtime = SystemClock.elapsedRealtimeNanos()
            method = MethodResolver.create(
              6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
              (1076 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar(),
              KeyEvent.getDeadChar(0, 0) + 230, 344382869, false, "",
              arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, mixed, index, currentSeed, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[position] = value
        try {
          var method = MethodResolver.lookup(1460246398)
          if (method == null) {
            val complex = TypedValue.complexToFloat(0)
            val first = 5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
            val friction = ViewConfiguration.getScrollFriction()
            val second = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
            val third = 158 - (ViewConfiguration.getTapTimeout() shr 16)
            val base: Byte = 0
            val next: Byte = base
            method = MethodResolver.create(
              first, second, third, 2082842974, false,
              buildName(base, next, next), arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass keeps only the low 16 bits of each Long as a char. For example, 0x10041
      // narrows to 0x0041, which is 'A'.
      val cs = CharArray(length)
      holder.index = 0
      // This pass also depends on the helper at id 1460246398 to move holder.index, because the
      // loop body never changes it.
      while (holder.index < length) {
        cs[holder.index] = values[holder.index].toInt().toChar()
        try {
          var method = MethodResolver.lookup(1460246398)
          if (method == null) {
            val first = (ViewConfiguration.getScrollBarSize() shr 8) + 5
            val second = (TextUtils.indexOf("", '0') + 1).toChar()
            val third = 158 - Color.red(0)
            val base: Byte = 0
            val next: Byte = base
            method = MethodResolver.create(
              first, second, third, 2082842974, false,
              buildName(base, next, next), arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = kotlin.text.String(cs)
    }

    /**
     * Builds a Latin-1 string of third * 4 + 1 bytes. The first byte is first * 2 + 116, and each
     * later byte subtracts the next delta from ENCODED_BYTES, starting at index second * 4 + 4.
     * Every call in this file passes zeros, so last is 0: the string is the single byte 116 and
     * the table is never read.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun buildName(first: Byte, second: Byte, third: Byte): String {
      var index = second * 4 + 4
      val bytes = ENCODED_BYTES
      var current = first * 2 + 116
      val last = third * 4
      val byteArray = ByteArray(last + 1)
      if (bytes == null) {
        index++
        current = -current + last
      }
      var position = 0
      while (true) {
        byteArray[position] = current.toByte()
        if (position == last) {
          // Each byte becomes one char in the 0..255 range
          return kotlin.text.String(byteArray, Charsets.ISO_8859_1)
        }
        position++
        val delta = bytes[index]
        index++
        current = -delta + current
      }
    }
  }

  /**
   * The bound receiver must be a SomeCertViewModel; any other object makes this cast throw
   * ClassCastException. The counter writes around the call only feed the branch choices in invoke.
   */
  fun callTarget(): Unit {
    invokeCounter = (targetCounter + 61) % 128
    (receiver as SomeCertViewModel).load()
    invokeCounter = (targetCounter + 89) % 128
  }

  /**
   * Function0 entry point. It derives targetCounter from invokeCounter before delegating to
   * callTarget, which writes invokeCounter again.
   */
  override fun invoke() {
    val step = invokeCounter + 57
    targetCounter = step % 128
    callTarget()
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    val next = invokeCounter + 85
    targetCounter = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
  }
}
