/*
 * Supplies the ViewModelStore of the activity that hosts the given fragment, as a zero-argument
 * function. invoke calls write, which reads the store, decodes a message with decrypt and checks
 * the store against null with that message. The counters are shared by all instances, and their
 * parity picks a branch on each call. decrypt uses a field of XorCipherState both as its lock and
 * as its loop index.
 */
package net.dravonix.ssmarket.view.some.cart.ssd

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import o.aUQ as XorCipherState

class SSDCartFragmentClosure3(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val a = counterB + 105
    counterA = a % 128
    val gi: ViewModelStore
    if (a % 2 == 0) {
      gi = write()
    } else {
      gi = write()
      // Always throws a NullPointerException.
      (null as SSDCartFragmentClosure3?)!!.superHashCode()
    }
    val a2 = counterB + 7
    counterA = a2 % 128
    if (a2 % 2 == 0) {
      return gi
    }
    // Always throws an ArithmeticException.
    val quotient = 47 / 0
    return gi
  }

  fun write(): ViewModelStore {
    val a = counterA + 49
    counterB = a % 128
    val obj2 = a % 2
    // requireActivity throws IllegalStateException if the fragment is detached.
    val viewModelStore: ViewModelStore = fragment.requireActivity().viewModelStore
    val mask = (43613 - TextUtils.lastIndexOf("", '0', 0)).toChar()
    // The spec value 0 is the unspecified mode with size 0, so the result is 0 and length is 32.
    val length = View.resolveSizeAndState(0, 0, 0) + 32
    val elapsed = SystemClock.elapsedRealtime()
    // A positive elapsed time gives a sign of 1, so offset is 0.
    val offset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1
    val result = arrayOfNulls<Any>(1)
    decrypt(mask, length, offset, result)
    Intrinsics.checkNotNullExpressionValue(viewModelStore, (result[0] as String).intern())
    val a2 = counterB + 87
    counterA = a2 % 128
    val obj3 = a2 % 2
    return viewModelStore
  }

  private fun superHashCode(): Int {
    return super.hashCode()
  }

  companion object {
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var keyLong: Long = -2905305136525808284L
    private var encoded: CharArray = charArrayOf()

    // Decodes an obfuscated string into out[0].
    private fun decrypt(mask: Char, length: Int, offset: Int, out: Array<Any?>) {
      out[0] = synchronized(XorCipherState.AudioAttributesCompatParcelizer) {
        val decoded = CharArray(length)
        XorCipherState.write = 0
        while (XorCipherState.write < length) {
          // Character i is encoded[i + offset] XOR (i * keyLong) XOR mask, truncated to 16 bits.
          // encoded therefore needs at least length + offset entries. At i = 0 the key term drops
          // out, leaving encoded[offset] XOR mask.
          decoded[XorCipherState.write] = (encoded[XorCipherState.write + offset].code.toLong() xor (XorCipherState.write * keyLong) xor mask.code.toLong()).toInt().toChar()
          XorCipherState.write++
        }
        String(decoded)
      }
    }
  }
}
