/*
 * Wraps a call to GlobalJoinMarketingViewModel.onMarketingAction() on a bound receiver as a
 * zero-argument function whose reflective name and signature strings come from decodeString when
 * the instance is built. Calling invoke() advances the shared counters in the companion and then
 * delegates to invokeViewModel(), which casts the receiver and runs the action. decodeString gets
 * a length and table indexes from helpers fetched through ReflectionCache, then builds the text
 * one character at a time from decodeKey or shortTable and writes it into out[0]. All instances
 * share the companion's counters, and their parity after each mod-128 step picks a branch.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Passes arity 0 and flags 0 to FunctionReferenceImpl; firstName() and secondName() run again for
 * every constructed instance, so each construction repeats the full decode.
 */
internal class MarketingJoinFunction(receiver: Any?) :
  FunctionReferenceImpl(
    0,
    receiver,
    GlobalJoinMarketingViewModel::class.java,
    firstName(),
    secondName(),
    0,
  ),
  Function0<Unit> {

  /**
   * A receiver that is not a GlobalJoinMarketingViewModel fails the cast with ClassCastException.
   * The parity of invokeSeed + 123 picks the branch.
   */
  fun invokeViewModel() {
    val next = invokeSeed + 123
    // The counters are stored mod 128, so they stay in 0..127 while the sums stay non-negative.
    invokeCounter = next % 128
    if (next % 2 != 0) {
      (receiver as GlobalJoinMarketingViewModel).onMarketingAction()
      throw NullPointerException()
    }
    (receiver as GlobalJoinMarketingViewModel).onMarketingAction()
    val after = invokeSeed + 31
    invokeCounter = after % 128
  }

  /**
   * Worked trace from the initial values invokeCounter = 0 and invokeSeed = 1. 0 + 59 gives
   * invokeSeed = 59. In invokeViewModel, 59 + 123 = 182 is even, so the plain path runs and
   * invokeCounter ends as 90. Back here, 59 + 125 = 184 gives invokeCounter = 56.
   */
  override fun invoke() {
    val next = invokeCounter + 59
    invokeSeed = next % 128
    invokeViewModel()
    val after = invokeSeed + 125
    invokeCounter = after % 128
  }

  private companion object {
    // Same bits as 0x9dfbff10ce834aeb.
    private const val XOR_KEY = -0x620400ef317cb515L

    /**
     * Fallback table that is read only when decodeKey is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * decodeChunk reads this array as a chain of successive differences.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 100
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var invokeCounter = 0
    private var invokeSeed = 1
    /**
     * keyOffset, lengthSeed and charSeed are either XORed with XOR_KEY or passed straight to the
     * reflective helpers.
     */
    private var keyOffset = -1641187795
    private var lengthSeed = -830256507
    private var charSeed = -40872362
    private var decodeKey: ByteArray? = byteArrayOf()

    /**
     * Builds five arguments from system values, decodes them into a one-slot array and returns the
     * interned result. The cast fails if out[0] is not a String.
     */
    private fun firstName(): String {
      val b = (-97 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
      val i = (Process.myPid() shr 22) - 76
      val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) - 856890440
      val s = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
      val i2 = -1353596102 - ((Process.getThreadPriority(0) + 20) shr 6)
      val str = arrayOfNulls<Any?>(1)
      decodeString(b, i, i3, s, i2, str)
      return (str[0] as String).intern()
    }

    private fun secondName(): String {
      val b = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 119).toByte()
      val i2 = Color.red(0) - 73
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      // Adds the sign of the elapsed-time reading, so any positive reading gives -856890440.
      val i3 = -856890441 + (
        if (elapsedRealtimeNanos < 0L) {
          -1
        } else if (elapsedRealtimeNanos == 0L) {
          0
        } else {
          1
        }
        )
      val s = View.resolveSize(0, 0).toShort()
      val i = -1353596021 - AndroidCharacter.getMirror('0').code
      val str = arrayOfNulls<Any?>(1)
      decodeString(b, i2, i3, s, i, str)
      return (str[0] as String).intern()
    }

    /**
     * The output has half * 2 + 1 bytes. The first byte is seed * 5 + 104, or -(start + 4) + last
     * when nameBytes is null. Each later byte is the previous value minus nameBytes[start + 4 +
     * k]. Bytes map one-to-one to characters under ISO-8859-1.
     */
    private fun decodeChunk(start: Int, seed: Short, half: Byte): String {
      val last = half * 2
      var value = seed * 5 + 104
      val bytes = nameBytes
      var index = start + 4
      val result = ByteArray(last + 1)
      var position = 0
      if (bytes == null) {
        value = -index + last
      }
      while (true) {
        index++
        result[position] = value.toByte()
        // When half is 0, last is 0, so the one-byte result returns before nameBytes is read. This
        // is the case for every call shown here, for example start -1 with seed 0.
        if (position == last) {
          return String(result, Charsets.ISO_8859_1)
        }
        position++
        value = -bytes!![index] + value
      }
    }

    // Rebuilds an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private fun decodeString(
      xorKey: Byte,
      lengthKey: Int,
      charKey: Int,
      addend: Short,
      offset: Int,
      out: Array<Any?>,
    ) {
      // DecoderState carries the read position (index), the last two characters (current,
      // previous) and the count of characters emitted so far.
      val state = DecoderState()
      val builder = StringBuilder()
      val seed = lengthSeed
      // The length comes from the helper cached under -1118253316, called with lengthKey and
      // lengthSeed. On a cache miss the helper is loaded with a name from decodeChunk.
      var length: Int = try {
        var method: Any? = ReflectionCache.getCached(-1118253316)
        if (method == null) {
          val loaderChar = (TextUtils.indexOf("", "", 0, 0) + 38522).toChar()
          val loaderStart = ExpandableListView.getPackedPositionType(0L) + 198
          val loaderLength = 4 - ImageFormat.getBitsPerPixel(0)
          val b1: Byte = -1
          val b2 = (b1 + 1).toByte()
          method = ReflectionCache.loadMethod(
            loaderChar, loaderStart, loaderLength, -1907155947, false,
            decodeChunk(b1.toInt(), b2.toShort(), b2),
            arrayOf<Class<*>>(Int::class.java, Int::class.java)
          )
        }
        (method as Method).invoke(null, lengthKey, seed) as Int
      } catch (e: Throwable) {
        // Method.invoke wraps the helper's exceptions in InvocationTargetException, so the cause
        // is rethrown when there is one.
        throw e.cause ?: e
      }
      var useKey: Int
      // A table-based length is used only when the helper returns -1. Even then it applies only
      // when decodeSeed + 123 is even, which leaves useKey at 1.
      if (length == -1) {
        val next = decodeSeed + 123
        decodeCounter = next % 128
        useKey = if (next % 2 == 0) {
          1
        } else {
          0
        }
      } else {
        useKey = 0
      }
      // Each decodeKey byte goes through the helper cached under 983226167. The mapped array
      // replaces only the local key, and the decodeKey field keeps its bytes.
      if (useKey != 0) {
        var key = decodeKey
        if (key != null) {
          val size = key.size
          val transformed = ByteArray(size)
          var index = 0
          while (index < size) {
            val step = decodeSeed + 95
            decodeCounter = step % 128
            if (step % 2 != 0) {
              val value = key[index]
              val decoded: Byte = try {
                var method: Any? = ReflectionCache.getCached(983226167)
                if (method == null) {
                  method = ReflectionCache.loadMethod(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 559,
                    4 - TextUtils.lastIndexOf("", '0', 0, 0), 160499166, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                  )
                }
                (method as Method).invoke(null, value.toInt()) as Byte
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              transformed[index] = decoded
              index /= 0
              continue
            }
            val value = key[index]
            val decoded: Byte = try {
              var method: Any? = ReflectionCache.getCached(983226167)
              if (method == null) {
                method = ReflectionCache.loadMethod(
                  (AndroidCharacter.getMirror('0').code - 48).toChar(),
                  558 - TextUtils.lastIndexOf("", '0', 0),
                  5 - (ViewConfiguration.getWindowTouchSlop() shr 8), 160499166, false, "",
                  arrayOf<Class<*>>(Int::class.java)
                )
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            transformed[index] = decoded
            index++
          }
          key = transformed
        }
        // The length comes from decodeKey at an index from the -1118253316 helper (offset,
        // keyOffset). The parity of decodeCounter + 75 picks between two formulas.
        if (key != null) {
          val step = decodeCounter + 75
          decodeSeed = step % 128
          val raw: Int
          if (step % 2 == 0) {
            val table = decodeKey
            val offsetKey = keyOffset
            val tableIndex: Int = try {
              var method: Any? = ReflectionCache.getCached(-1118253316)
              if (method == null) {
                val loaderChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 38522).toChar()
                val loaderStart = 198 - TextUtils.getTrimmedLength("")
                val loaderLength = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val b1: Byte = -1
                val b2 = (b1 + 1).toByte()
                method = ReflectionCache.loadMethod(
                  loaderChar, loaderStart, loaderLength, -1907155947, false,
                  decodeChunk(b1.toInt(), b2.toShort(), b2),
                  arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
              }
              (method as Method).invoke(null, offset, offsetKey) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            raw = (table!![tableIndex].toLong() - -7062771142951220501L).toInt().toByte().toInt() ushr
              (lengthSeed / -7062771142951220501L).toInt()
          } else {
            val table = decodeKey
            val offsetKey = keyOffset
            val tableIndex: Int = try {
              var method: Any? = ReflectionCache.getCached(-1118253316)
              if (method == null) {
                val loaderChar = (38522 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val loaderStart = 198 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val loaderLength = 5 - (Process.myPid() shr 22)
                val b1: Byte = -1
                val b2 = (b1 + 1).toByte()
                method = ReflectionCache.loadMethod(
                  loaderChar, loaderStart, loaderLength, -1907155947, false,
                  decodeChunk(b1.toInt(), b2.toShort(), b2),
                  arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
              }
              (method as Method).invoke(null, offset, offsetKey) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            raw = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
              (lengthSeed.toLong() xor XOR_KEY).toInt()
          }
          // Narrowing to a byte keeps this length within -128..127.
          length = raw.toByte().toInt()
        } else {
          // Without a key array, the length is the shortTable entry at offset + (keyOffset xor
          // XOR_KEY), unmasked and shifted by lengthSeed, then narrowed to a short.
          length = (
            (shortTable!![offset + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
              (lengthSeed.toLong() xor XOR_KEY).toInt()
            ).toShort().toInt()
        }
      }
      // A length of zero or less skips building entirely, so out[0] receives an empty string.
      if (length > 0) {
        // The starting read position is shifted one higher on the key-table path, through extra.
        val start = offset + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt()
        val extra: Int
        if (useKey != 0) {
          extra = 1
        } else {
          val step = decodeCounter + 63
          decodeSeed = step % 128
          extra = 0
        }
        state.index = start + extra
        val seedChar = charSeed
        // The helper cached under 472781643 gets state, charKey, charSeed and the builder. It must
        // return a StringBuilder for the cast below, and it supplies state.current as the first
        // character.
        val result: Any? = try {
          var method: Any? = ReflectionCache.getCached(472781643)
          if (method == null) {
            val loaderChar = (KeyEvent.getDeadChar(0, 0) + 48806).toChar()
            val loaderStart = View.MeasureSpec.getMode(0) + 240
            val loaderLength = 5 - TextUtils.indexOf("", "", 0, 0)
            val b1: Byte = -1
            val b2 = (-b1).toByte()
            method = ReflectionCache.loadMethod(
              loaderChar, loaderStart, loaderLength, 791003554, false,
              decodeChunk(b1.toInt(), b2.toShort(), (b2 - 1).toByte()),
              arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, state, charKey, seedChar, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        var key = decodeKey
        if (key != null) {
          val size = key.size
          val transformed = ByteArray(size)
          for (i in 0 until size) {
            transformed[i] = (key[i].toLong() xor XOR_KEY).toInt().toByte()
          }
          val step = decodeCounter + 13
          decodeSeed = step % 128
          key = transformed
        }
        val hasKey = if (key != null) 1 else 0
        state.count = 1
        // The loop runs length - 1 times after the first character. Each pass reads the table
        // backward through state.index--.
        while (state.count < length) {
          val step = decodeSeed + 115
          var next = step % 128
          decodeCounter = next
          if (step % 2 != 0) {
            throw NullPointerException()
          }
          if (hasKey != 0) {
            next += 53
            decodeSeed = next % 128
            val b1 = (decodeKey!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
            // Each character is the previous character's code plus ((unmasked entry + addend,
            // narrowed) xor xorKey), then truncated to 16 bits by toChar. Every output character
            // therefore depends on the one before it.
            state.current = (state.previous.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
          } else {
            val s1 = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
            // Same recurrence as the key path, but entries are narrowed to short instead of byte.
            state.current = (state.previous.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // The caller reads the result from out[0] and casts it to String.
      out[0] = builder.toString()
    }
  }
}
