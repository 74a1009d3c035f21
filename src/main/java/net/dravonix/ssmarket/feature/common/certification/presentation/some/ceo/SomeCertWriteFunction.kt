/*
 * Wraps SomeCertViewModel.write as a bound, no-argument Kotlin function reference usable as a
 * Function0<Unit>. Each time an instance is constructed, its name and signature are produced by
 * decodeString. decodeString maps every char of the shared chars array through a helper resolved
 * by id from MethodResolver, then copies out a slice. It can then recombine the slice under a mask
 * and rotate, reverse and shift it. invoke updates the companion counters and calls callTarget,
 * which casts the receiver and runs write. All counters are companion state shared by every
 * instance.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.IndexHolder2
import x.MethodResolver

/**
 * Bound function reference to [SomeCertViewModel.write]; its name and signature are decoded at runtime.
 */
internal class SomeCertWriteFunction(receiver: Any?) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, SomeCertViewModel::class.java, functionName(), functionSignature(), 0), kotlin.jvm.functions.Function0<kotlin.Unit> {
  /**
   * Static state shared by all instances: decodeString rewrites decodeFlow and decodeStep, and
   * invoke and callTarget rewrite the other two counters.
   */
  private companion object {
    private const val keyOffset = 190

    /**
     * Byte table that buildName reads, adding each entry to a running byte value.
     */
    private val ENCODED_BYTES = byteArrayOf()

    // Counters driving the decoder's branch choices
    private var decodeFlow = 0

    private var decodeStep = 1

    // Counters driving the branch choices of invoke and callTarget
    private var targetCounter = 0

    private var invokeCounter = 1

    /**
     * Source text for decodeString. Every char is mapped through a helper before any slice is
     * taken.
     */
    private var chars: CharArray = charArrayOf()

    /**
     * Decodes with reversal turned on and a 17-entry mask. A 1 at a position sends that char
     * through the first mask helper, and a 0 sends it through the second. The result is interned.
     */
    private fun functionName(): String {
      val params = intArrayOf()
      val mask = byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0)
      val out = arrayOfNulls<Any>(1)
      decodeString(true, params, mask, out)
      return (out[0] as String).intern()
    }

    /**
     * Uses the same decoder with no reversal and an empty mask array, then interns the result.
     */
    private fun functionSignature(): String {
      val params = intArrayOf()
      val mask = byteArrayOf()
      val out = arrayOfNulls<Any>(1)
      decodeString(false, params, mask, out)
      return (out[0] as String).intern()
    }

    /**
     * Decodes a slice of [chars] described by [params] (start, length, shift, rotation),
     * optionally masked, reversed and shifted, and stores the string in out[0].
     */
    private fun decodeString(
      reverse: Boolean,
      params: IntArray,
      mask: ByteArray?,
      out: Array<Any?>
    ): Unit {
      val holder = IndexHolder2()
      // params holds start, length, shift and rotation, in that order. The shift pass later reads
      // the same value again as params[2].
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source: CharArray? = chars
      // Every char of chars is mapped through the helper at id 525666198 into a fresh array, so
      // the slice below reads the mapped chars and not the raw ones.
      if (source != null) {
        val size = source.size
        val decoded = CharArray(size)
        var position = 0
        while (position < size) {
          val c = source[position]
          val value = try {
            var method = MethodResolver.lookup(525666198)
            if (method == null) {
              val first = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
              val second = (TextUtils.getOffsetBefore("", 0) + 4582).toChar()
              val third = 188 - TextUtils.getOffsetAfter("", 0)
              val base: Byte = 1
              val next = (base - 1).toByte()
              method = MethodResolver.create(
                first, second, third, 880359862, false,
                buildName(base, next, (next - 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.java)
              )
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
            // cause is rethrown instead.
            throw e.cause ?: e
          }
          decoded[position] = value
          position++
          decodeFlow = (decodeStep + 117) % 128
        }
        source = decoded
      }
      var cs = CharArray(length)
      // Copies length chars from position start. If start + length runs past the mapped array,
      // System.arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(source, start, cs, 0, length)
      // Mask pass: each char is passed to a helper together with the previous output char, which
      // starts as U+0000. Outputs are therefore produced strictly in order.
      if (mask != null) {
        val charArray = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        while (holder.index < length) {
          decodeFlow = (decodeStep + 45) % 128
          if (mask[holder.index].toInt() == 1) {
            val position = holder.index
            val c = cs[holder.index]
            val value = try {
              var method = MethodResolver.lookup(1538916861)
              if (method == null) {
                val first = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val second = (TextUtils.lastIndexOf("", '0') + 56927).toChar()
                val third = Color.green(0) + 133
                val base: Byte = 0
                val next: Byte = base
                method = MethodResolver.create(
                  first, second, third, 1888894941, false,
                  buildName(base, next, (next - 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
              }
              (method as Method).invoke(null, c.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            charArray[position] = value
          } else {
            val position = holder.index
            val c = cs[holder.index]
            val value = try {
              var method = MethodResolver.lookup(-2065060259)
              if (method == null) {
                val first = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                val uptime = SystemClock.uptimeMillis()
                val maxVolume = AudioTrack.getMaxVolume()
                method = MethodResolver.create(
                  first,
                  (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                  533 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), -1346006915,
                  false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
              }
              (method as Method).invoke(null, c.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            charArray[position] = value
          }
          // Carries this output forward as the previous char for the next position.
          previous = charArray[holder.index]
          // The loop body never changes holder.index directly. Only this call, which receives the
          // holder, can move the index.
          try {
            var method = MethodResolver.lookup(2088590582)
            if (method == null) {
              val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = MethodResolver.create(
                (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 4,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                View.MeasureSpec.getSize(0) + 25, 1464951510, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        cs = charArray
      }
      var position = 0
      // Rotates left by rotation. With length 5 and rotation 2, split is 3, so ABCDE becomes
      // CDEAB.
      if (rotation > 0) {
        val charArray = CharArray(length)
        System.arraycopy(cs, 0, charArray, 0, length)
        val split = length - rotation
        System.arraycopy(charArray, 0, cs, split, rotation)
        System.arraycopy(charArray, rotation, cs, 0, split)
      }
      if (reverse) {
        val charArray = CharArray(length)
        outer@ while (true) {
          holder.index = position
          while (holder.index < length) {
            val step = decodeFlow + 103
            decodeStep = step % 128
            // On an odd step, slot i takes cs[length - 1 - i] and the outer loop resumes at i + 1.
            // With length 3, for example, slot 0 takes cs[2].
            if (step % 2 != 0) {
              charArray[holder.index] = cs[length - holder.index - 1]
              position = holder.index + 1
              continue@outer
            }
            charArray[holder.index] = cs[(length ushr holder.index) % 0]
            holder.index = 0
          }
          decodeStep = (decodeFlow + 67) % 128
          cs = charArray
          break
        }
      }
      // The branch that advances the index subtracts shift from each char code, so with a shift of
      // 3 'D' becomes 'A'. The parity of the counters picks the starting index and the branch.
      if (shift > 0) {
        val step = decodeFlow + 87
        decodeStep = step % 128
        var next = if (step % 2 == 0) 1 else 0
        while (true) {
          holder.index = next
          if (holder.index >= length) {
            break
          }
          val inner = decodeStep + 75
          decodeFlow = inner % 128
          if (inner % 2 != 0) {
            cs[holder.index] = (cs[holder.index].code * params[2]).toChar()
            next = holder.index - 1
            continue
          }
          cs[holder.index] = (cs[holder.index].code - params[2]).toChar()
          next = holder.index + 1
        }
      }
      out[0] = kotlin.text.String(cs)
    }

    /**
     * Builds a Latin-1 string of second * 3 + 1 bytes. It starts at 120 - first and adds each
     * delta from ENCODED_BYTES, starting at index third + 5 because the index is incremented
     * before every read. Every call in this file passes second 0, so it returns one byte (119 for
     * first 1, 120 for first 0) without reading the table.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun buildName(first: Byte, second: Byte, third: Int): String {
      val bytes = ENCODED_BYTES
      var current = 120 - first
      var index = third + 4
      val last = second * 3
      val byteArray = ByteArray(last + 1)
      if (bytes == null) {
        current += index
      }
      var position = 0
      while (true) {
        index++
        byteArray[position] = current.toByte()
        if (position == last) {
          // Each byte becomes one char in the 0..255 range
          return kotlin.text.String(byteArray, Charsets.ISO_8859_1)
        }
        val delta = bytes[index]
        position++
        current = delta + current
      }
    }
  }

  /**
   * Both parity branches cast the bound receiver to SomeCertViewModel and run write. A receiver of
   * any other type throws ClassCastException.
   */
  fun callTarget(): Unit {
    val step = targetCounter + 41
    invokeCounter = step % 128
    if (step % 2 == 0) {
      (receiver as SomeCertViewModel).write()
      throw ArithmeticException("/ by zero")
    } else {
      (receiver as SomeCertViewModel).write()
    }
    invokeCounter = (targetCounter + 3) % 128
  }

  /**
   * Derives targetCounter from invokeCounter before delegating, because callTarget chooses its
   * branch from targetCounter.
   */
  override fun invoke() {
    targetCounter = (invokeCounter + 99) % 128
    callTarget()
    val next = targetCounter + 97
    invokeCounter = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }
}
