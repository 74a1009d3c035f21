/*
 * Supplies the ViewModelProvider.Factory of the activity that hosts the given fragment, as a
 * zero-argument function. invoke hands the work to write, which reads the activity's default
 * factory, builds a message string through decrypt and checks the factory against null with that
 * message. The companion counters are static, so every instance shares them and each call moves
 * them forward. decrypt holds a lock on a field of MixCipherState because its loop index and
 * scratch character are shared fields of that object.
 */
package net.dravonix.ssmarket.view.some.cart.ssd

import android.os.SystemClock
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import o.aUV as MixCipherState

class SSDCartFragmentClosure2(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // counterB becomes (counterA + 57) % 128; with counterA at 0 that gives 57, which is odd, so
    // the first branch runs. Both branches get the factory from write.
    val a = counterA + 57
    counterB = a % 128
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
    if (a % 2 != 0) {
      defaultViewModelProviderFactory = write()
    } else {
      defaultViewModelProviderFactory = write()
      // Always throws a NullPointerException.
      val length = (null as Array<Any?>?)!!.size
    }
    return defaultViewModelProviderFactory
  }

  fun write(): ViewModelProvider.Factory {
    val a = counterA + 29
    counterB = a % 128
    val obj = a % 2
    // requireActivity throws IllegalStateException when the fragment is not attached, so this must
    // run only while an activity is present.
    val defaultViewModelProviderFactory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    val threadTime = SystemClock.currentThreadTimeMillis()
    // The comparison yields the sign of the thread time, so any non-negative time subtracts 1 and
    // gives an offset of -1829297017.
    val offset = -1829297016 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
    // This is the platform's highest key code shifted right 16 bits, which is zero for any value
    // below 65536.
    val mask = (KeyEvent.getMaxKeyCode() shr 16).toChar()
    val result = arrayOfNulls<Any>(1)
    decrypt(charArrayOf(), offset, mask, charArrayOf(), charArrayOf(), result)
    // If the getter returned null, this throws a NullPointerException that carries the decoded
    // message. Interning makes repeated calls share one String instance.
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, (result[0] as String).intern())
    val a2 = counterB + 45
    counterA = a2 % 128
    val obj2 = a2 % 2
    return defaultViewModelProviderFactory
  }

  companion object {
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var keyLong: Long = 0L
    private var keyChar: Char = '\u0000'
    private var keyInt: Int = -1447676215

    // Decodes an obfuscated string into out[0].
    private fun decrypt(key: CharArray, offset: Int, mask: Char, seed: CharArray, data: CharArray, out: Array<Any?>) {
      // The lock keeps concurrent callers from interleaving, because the loop index and scratch
      // value live in shared fields rather than locals.
      out[0] = synchronized(MixCipherState.RemoteActionCompatParcelizer) {
        val state: CharArray = key.copyOf()
        val carry: CharArray = seed.copyOf()
        state[0] = (state[0].code xor mask.code).toChar()
        carry[2] = (carry[2].code + offset).toChar()
        val length: Int = data.size
        val decoded: CharArray = CharArray(length)
        MixCipherState.AudioAttributesCompatParcelizer = 0
        // Key and seed need at least four characters each, because indexes run modulo 4.
        while (MixCipherState.AudioAttributesCompatParcelizer < length) {
          val next: Int = (MixCipherState.AudioAttributesCompatParcelizer + 2) % 4
          val target: Int = (MixCipherState.AudioAttributesCompatParcelizer + 3) % 4
          // For i = 0, this reads state[0] and carry[2], then updates carry[3] and state[3].
          // Output char 0 is the new state[3] XOR data[0] XOR the three key fields, cut to 16
          // bits.
          MixCipherState.read = ((state[MixCipherState.AudioAttributesCompatParcelizer % 4].code * 32718 + carry[next].code) % 65535).toChar()
          // This must use the old state[target], so it has to run before the next line overwrites
          // that slot.
          carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
          state[target] = MixCipherState.read
          val index = MixCipherState.AudioAttributesCompatParcelizer
          val encoded = data[MixCipherState.AudioAttributesCompatParcelizer]
          decoded[index] = ((state[target].code.toLong()) xor (encoded.code.toLong()) xor keyLong xor (keyInt.toLong()) xor (keyChar.code.toLong())).toInt().toChar()
          MixCipherState.AudioAttributesCompatParcelizer++
        }
        String(decoded)
      }
    }
  }
}
