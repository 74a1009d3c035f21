/*
 * Reacts to an ApiResponse2 by clearing the view model's refreshing flag and then branching on the
 * meta code. Most branches emit a KeyedRequest through launchEmitEvent, keyed by a string from
 * decodeString and, except for code 5002, carrying the meta message. Code 10017 instead shows the
 * message as a snack bar and calls the view model's static dispatch. decodeString runs each pair
 * of input chars through 16 rounds of reflectively resolved steps and hands its result back
 * through a one-slot array.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ApiResponse2
import app.network.DecodeState
import shared.FillerValues
import app.network.KeyedRequest
import app.network.ReflectionCache
import java.lang.reflect.Method

internal class EventHandler(private val viewModel: SomeSinsangDeliveryCartViewModel) : suspend (ApiResponse2) -> Unit {

  override suspend fun invoke(payload: ApiResponse2) {
    // The flag is cleared before the branch, so every outcome, including the snack-bar one, ends
    // the loading indicator.
    viewModel.setRefreshing(loading = false)
    when (payload.meta.code) {
      5002L -> {
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 51, out)
        viewModel.launchEmitEvent(event = KeyedRequest((out[0] as String).intern()))
      }
      5001L -> {
        val message = payload.meta.message
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), TextUtils.lastIndexOf("", '0') + 32, out)
        viewModel.launchEmitEvent(
          event = KeyedRequest(
            (out[0] as String).intern(),
            message
          )
        )
      }
      10017L -> {
        viewModel.emitSnackBar(payload.meta.message)
        val args = arrayOf<Any?>(viewModel)
        // Four values are drawn from the shared generator in order. The first three reach dispatch
        // in the order second, first, third, and the fourth is drawn inline as dispatch's second
        // argument.
        val first = FillerValues.pool.stream.generator.next()
        val second = FillerValues.pool.stream.generator.next()
        val third = FillerValues.pool.stream.generator.next()
        SomeSinsangDeliveryCartViewModel.dispatch(
          -1848533635,
          FillerValues.pool.stream.generator.next(),
          1848533644,
          args,
          second,
          first,
          third
        )
      }
      else -> {
        val message = payload.meta.message
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 48 - TextUtils.getCapsMode("", 0, 0), out)
        viewModel.launchEmitEvent(
          event = KeyedRequest(
            (out[0] as String).intern(),
            message
          )
        )
      }
    }
  }

  companion object {
    /**
     * charA and charB enter the mixing terms after an XOR with a fixed long and truncation to Int
     * and Char, while charC and charD are passed to the reflective steps.
     */
    private var charA = '\uB2A5'
    private var charB = '\u5EE6'
    private var charC = '\uF41F'
    private var charD = '\u87B8'
    private val keyBytes = ByteArray(0)

    // Builds a lookup name from the key bytes; each byte becomes a char with a zero high byte.
    private fun decodeStringBytes(
      stepCount: Byte,
      charOffset: Int,
      xorMask: Short
    ): String {
      // The result array has length 1 - 2*stepCount and is filled from index 0. For example,
      // stepCount -2 gives 5 bytes with last index 4, while stepCount 0 with charOffset 0 gives
      // one byte holding 120 and returns on the first pass without reading keyBytes.
      val doubled = stepCount * 2
      val tempArray = keyBytes
      var firstValue = 120 - charOffset * 2
      var secondValue = xorMask * 4 + 4
      val resultArray = ByteArray(1 - doubled)
      val last = 0 - doubled
      var index = 0

      while (true) {
        resultArray[index] = firstValue.toByte()
        if (index == last) {
          return String(CharArray(resultArray.size) { (resultArray[it].toInt() and 0xFF).toChar() })
        }
        index++
        firstValue = tempArray[secondValue] + firstValue
        secondValue++
      }
    }

    // Decodes an obfuscated string in pairs of chars, 16 rounds each, through reflectively resolved steps.
    private fun decodeString(temp1: CharArray, len: Int, outArr: Array<Any?>) {
      val state = DecodeState()
      val resultChars = CharArray(temp1.size)
      state.index = 0
      val pair = CharArray(2)

      // Two chars are consumed per pass, so the input must have an even length.
      while (state.index < temp1.size) {
        pair[0] = temp1[state.index]
        pair[1] = temp1[state.index + 1]

        // key starts at 58224 and drops by 40503 after each round, so Int arithmetic takes it to
        // -589824 after round 16.
        var key = 58224
        var round = 0

        while (round < 16) {
          val v1 = pair[1]
          val v0 = pair[0]
          val mixedFirst = (v0.code + key) xor
            ((v0.code shl 4) + (charB.code.toLong() xor -0x55FD7FB43E8D5A02L).toInt().toChar().code)
          val shiftedFirst = v0.code ushr 5
          val keyD = charD

          // The second char is replaced using the first char's mixed and shifted terms and charD,
          // through a cached or newly resolved static method.
          val newSecond = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyD.code
            args[2] = shiftedFirst
            args[1] = mixedFirst
            args[0] = v1.code
            var m = ReflectionCache.lookup(-962983028)
            if (m == null) {
              m = ReflectionCache.resolve(
                (View.MeasureSpec.getMode(0) + 7540).toChar(),
                67 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                View.getDefaultSize(0, 0) + 5,
                -174991003,
                false,
                "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              )
            }
            (m as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps a failure of the target, so the cause is rethrown to surface the
            // original exception.
            throw e.cause ?: e
          }

          pair[1] = newSecond
          val first = pair[0]
          val mixedSecond = (newSecond.code + key) xor
            ((newSecond.code shl 4) + (charA.code.toLong() xor -0x55FD7FB43E8D5A02L).toInt().toChar().code)
          val shiftedSecond = newSecond.code ushr 5
          val keyC = charC

          val newFirst = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = keyC.code
            args[2] = shiftedSecond
            args[1] = mixedSecond
            args[0] = first.code
            var m = ReflectionCache.lookup(-962983028)
            if (m == null) {
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              m = ReflectionCache.resolve(
                (7541 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 67,
                Drawable.resolveOpacity(0, 0) + 5,
                -174991003,
                false,
                "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              )
            }
            (m as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }

          pair[0] = newFirst
          key -= 40503
          round++
        }

        resultChars[state.index] = pair[0]
        resultChars[state.index + 1] = pair[1]

        // Advances the read position of the state
        try {
          // state is passed as both arguments, and the outer loop ends only if this call moves
          // state.index forward.
          val args = arrayOf<Any?>(state, state)
          var m = ReflectionCache.lookup(-895938823)
          if (m == null) {
            val value = TextUtils.indexOf("", "", 0).toChar()
            val charCount = 245 - View.resolveSize(0, 0)
            val paramCount = ExpandableListView.getPackedPositionType(0L) + 5
            val zero: Byte = 0
            m = ReflectionCache.resolve(
              value,
              charCount,
              paramCount,
              -107815920,
              false,
              decodeStringBytes(zero, zero.toInt(), zero.toShort()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (m as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first len chars of the result become the string, so len must not exceed the
      // decoded length.
      outArr[0] = String(resultChars, 0, len)
    }
  }
}
