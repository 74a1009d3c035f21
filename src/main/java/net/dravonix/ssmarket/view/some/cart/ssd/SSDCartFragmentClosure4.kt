/*
 * Supplies CreationExtras for a ViewModel lookup as a zero-argument function. If the optional
 * producer returns a non-null value, that value is used. Otherwise the hosting activity's default
 * extras are used, after a null check whose message is decoded by decrypt. decrypt reads one of
 * three input arrays, chosen by two companion flags, and maps each element through a lookup table.
 * The counters are static and shared across instances.
 */
package net.dravonix.ssmarket.view.some.cart.ssd

import android.telephony.cdma.CdmaCellLocation
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import o.aUN as TableCipherState

class SSDCartFragmentClosure4(private val creator: Function0<Any?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val a = counterB + 49
    counterA = a % 128
    val gl: CreationExtras
    if (a % 2 == 0) {
      gl = write()
    } else {
      gl = write()
      // Always throws a NullPointerException.
      val length = (null as Array<Any?>?)!!.size
    }
    val a2 = counterA + 11
    counterB = a2 % 128
    if (a2 % 2 == 0) {
      // Always throws a NullPointerException.
      val length = (null as Array<Any?>?)!!.size
      return gl
    }
    return gl
  }

  fun write(): CreationExtras {
    // The producer is consulted first. Any extras it returns win over the activity defaults.
    val producer: Function0<Any?>? = creator
    if (producer != null) {
      val a2 = counterA + 29
      counterB = a2 % 128
      val obj2 = a2 % 2
      // A result that is not CreationExtras makes this cast throw ClassCastException. A null
      // result falls through to the activity defaults.
      val produced = producer.invoke() as CreationExtras?
      if (produced != null) {
        val i = counterB + 21
        counterA = i % 128
        val obj3 = i % 2
        return produced
      }
    }
    val defaultViewModelCreationExtras: CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    // Converting 0 quarter-seconds yields 0.0 degrees, so the sign term is 0 and offset is 127.
    val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
    val result = arrayOfNulls<Any>(1)
    decrypt(null, offset, null, byteArrayOf(), result)
    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, (result[0] as String).intern())
    val i2 = counterB + 21
    counterA = i2 % 128
    val obj4 = i2 % 2
    return defaultViewModelCreationExtras
  }

  companion object {
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var useByteInput: Boolean = true
    private var table: CharArray = charArrayOf()
    private var keyShift: Int = 253
    private var useCharInput: Boolean = true

    // Decodes an obfuscated string into out[0], reading the input that the flags select.
    private fun decrypt(charArray: CharArray?, n: Int, intArray: IntArray?, byteArray: ByteArray, objectArray: Array<Any?>) {
      objectArray[0] = synchronized(TableCipherState.read) {
        val lookup = table
        val shift = keyShift
        // The byte input is checked first, so when both flags are set it is the mode that runs.
        if (useByteInput) {
          TableCipherState.AudioAttributesCompatParcelizer = byteArray.size
          val decoded = CharArray(TableCipherState.AudioAttributesCompatParcelizer)
          TableCipherState.RemoteActionCompatParcelizer = 0
          while (TableCipherState.RemoteActionCompatParcelizer < TableCipherState.AudioAttributesCompatParcelizer) {
            // Output position i reads input position size-1-i, so the string comes out reversed.
            // Bytes are signed, so with n = 127 a byte of -127 indexes table[0] and a byte of 127
            // indexes table[254]. The shift is then subtracted from the character found.
            decoded[TableCipherState.RemoteActionCompatParcelizer] = (lookup[byteArray[TableCipherState.AudioAttributesCompatParcelizer - 1 - TableCipherState.RemoteActionCompatParcelizer] + n].code - shift).toChar()
            TableCipherState.RemoteActionCompatParcelizer++
          }
          return@synchronized String(decoded)
        }
        if (useCharInput) {
          // This mode requires a non-null charArray; otherwise the !! throws NullPointerException.
          TableCipherState.AudioAttributesCompatParcelizer = charArray!!.size
          val decoded = CharArray(TableCipherState.AudioAttributesCompatParcelizer)
          TableCipherState.RemoteActionCompatParcelizer = 0
          while (TableCipherState.RemoteActionCompatParcelizer < TableCipherState.AudioAttributesCompatParcelizer) {
            // This mode subtracts n from each character code instead of adding it.
            decoded[TableCipherState.RemoteActionCompatParcelizer] = (lookup[charArray[TableCipherState.AudioAttributesCompatParcelizer - 1 - TableCipherState.RemoteActionCompatParcelizer].code - n].code - shift).toChar()
            TableCipherState.RemoteActionCompatParcelizer++
          }
          return@synchronized String(decoded)
        }
        // This is reached only when both flags are false, and intArray must then be non-null.
        TableCipherState.AudioAttributesCompatParcelizer = intArray!!.size
        val decoded = CharArray(TableCipherState.AudioAttributesCompatParcelizer)
        TableCipherState.RemoteActionCompatParcelizer = 0
        while (TableCipherState.RemoteActionCompatParcelizer < TableCipherState.AudioAttributesCompatParcelizer) {
          decoded[TableCipherState.RemoteActionCompatParcelizer] = (lookup[intArray[TableCipherState.AudioAttributesCompatParcelizer - 1 - TableCipherState.RemoteActionCompatParcelizer] - n].code - shift).toChar()
          TableCipherState.RemoteActionCompatParcelizer++
        }
        String(decoded)
      }
    }
  }
}
