/*
 * Exposes the view model's write(Long) as a one-argument function object bound to a receiver, and
 * gives FunctionReferenceImpl its name and JVM signature. The companion rebuilds each string with
 * decodeCharsWithShift. It offsets every input character and passes it, with markerA, through a
 * reflective Method, then can rotate the array left and reverse it. invoke calls writeValue, which
 * casts the receiver and calls write; both update shared counters as (counter + constant) % 128.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * call ViewModel.write
 */
internal class WriteTimestampAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SomeSinsangDeliveryCartViewModel::class.java, referenceName(), referenceSignature(), 0), (Long) -> Unit {

	private companion object {
		private val encodedData: ByteArray = byteArrayOf()
		private val key: Int = 13
		private var cursorA: Int = 0
		private var cursorB: Int = 1
		private var stateB: Int = 0
		private var stateA: Int = 1
		/**
		 * markerA is passed as the second int to the per-character mapping Method.
		 */
		private var markerA: Int = 30751675

		/**
		 * Produces a String of length i1 in os[0]. Each cs character plus i is mapped; the result
		 * is then rotated left by shift when shift > 0 and reversed when z is true.
		 */
		@Throws(Throwable::class)
		private fun decodeCharsWithShift(shift: Int, i: Int, z: Boolean, i1: Int, cs: CharArray, os: Array<Any?>) {
			val i2 = 2 % 2
			try {
				val fc = DecodeState4()
				var cs1 = CharArray(i1)
				fc.index = 0
				while (fc.index < i1) {
					fc.charA = cs[fc.index]
					cs1[fc.index] = (i + fc.charA.code).toChar()
					val position = fc.index
					val c = cs1[position]
					val seed = this.markerA
					// Looked up by id and loaded only on a cache miss, this Method takes the
					// character code and markerA and returns the mapped Char.
					var o: Any? = ReflectionCache.cachedMethod(1004919567)
					if (o == null) {
						val c1 = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
						val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
						o = ReflectionCache.loadMethod(
							c1,
							(if (currentThreadTimeMillis < -1) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4,
							(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
							149817830,
							false,
							"",
							arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
						)
					}
					val charValue =
						(o as Method).invoke(null, c.code, seed) as Char
					cs1[position] = charValue
					// A second Method, taking two objects, is fetched the same way and called with
					// fc as both arguments after each character.
					var o2: Any? = ReflectionCache.cachedMethod(-890660369)
					if (o2 == null) {
						val c1 = TextUtils.getOffsetAfter("", 0).toChar()
						val i3 = 158 - Gravity.getAbsoluteGravity(0, 0)
						val i4 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
						val b = 0.toByte()
						val b1 = b
						o2 = ReflectionCache.loadMethod(
							c1,
							i3,
							i4,
							-102610170,
							false,
							decodeStringHelper(b, b1, b1.toShort()),
							arrayOf(Any::class.java, Any::class.java)
						)
					}
					(o2 as Method).invoke(null, fc, fc)
					val i3 = cursorB + 97
					cursorA = i3 % 128
					val i4 = i3 % 2
				}
				// Rotation goes through a copy: the first shift characters move to the end and the
				// rest move to the front, so with i1 = 5 and shift = 2, abcde becomes cdeab.
				if (shift > 0) {
					val i3 = cursorB + 91
					cursorA = i3 % 128
					val i4 = i3 % 2
					fc.offA = shift
					val cs2 = CharArray(i1)
					System.arraycopy(cs1, 0, cs2, 0, i1)
					System.arraycopy(cs2, 0, cs1, i1 - fc.offA, fc.offA)
					System.arraycopy(cs2, fc.offA, cs1, 0, i1 - fc.offA)
				}
				// Reversal writes cs1[i1 - 1 - index] into cs2[index], so for i1 = 3, cs2[0] takes
				// cs1[2].
				if (z) {
					val cs2 = CharArray(i1)
					fc.index = 0
					while (fc.index < i1) {
						val i3 = cursorA + 29
						cursorB = i3 % 128
						val i4 = i3 % 2
						cs2[fc.index] = cs1[(i1 - fc.index) - 1]
						var o3: Any? = ReflectionCache.cachedMethod(-890660369)
						if (o3 == null) {
							val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
							val i5 = KeyEvent.getDeadChar(0, 0) + 158
							val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
							val i6 = 6 - (if (elapsedCpuTime < 0) -1 else if (elapsedCpuTime == 0L) 0 else 1)
							val b = 0.toByte()
							val b1 = b
							o3 = ReflectionCache.loadMethod(
								c,
								i5,
								i6,
								-102610170,
								false,
								decodeStringHelper(b, b1, b1.toShort()),
								arrayOf(Any::class.java, Any::class.java)
							)
						}
						(o3 as Method).invoke(null, fc, fc)
						val i5 = cursorB + 77
						cursorA = i5 % 128
						val i6 = i5 % 2
					}
					cs1 = cs2
				}
				os[0] = String(cs1)
			} catch (e: Throwable) {
				// reflective failures are reported by their cause
				throw e.cause ?: e
			}
		}

		/**
		 * Builds b * 3 + 1 bytes, read as ISO-8859-1. The first byte is 99 - 2 * s, and each later
		 * byte is the previous one minus the next encodedData byte, starting from index 4 - 4 *
		 * b1. Both callers pass zeros, so one byte is written and the method returns before
		 * reading encodedData.
		 */
		private fun decodeStringHelper(b: Byte, b1: Byte, s: Short): String {
			val i = 99 - (s * 2)
			var i1 = 3 - (b1 * 4)
			val i2 = b * 3
			val bs: ByteArray? = encodedData
			val bs1 = ByteArray(i2 + 1)
			var i3: Int
			var iv = i
			if (bs == null) {
				iv = -iv + i2
				i3 = 0
			} else {
				i3 = 0
			}
			while (true) {
				bs1[i3] = iv.toByte()
				if (i3 == i2) {
					// each byte becomes one char in the range 0..255
					return String(bs1, Charsets.ISO_8859_1)
				}
				i1++
				i3++
				iv = (-bs!![i1]) + iv
			}
		}

		// name of the referenced function
		private fun referenceName(): String {
			// getMaxKeyCode() shr 16 is 0 for key codes below 65536, and MeasureSpec.getMode(0) is
			// 0, so the name decodes with shift 10 and length 12, reversed.
			val i = (KeyEvent.getMaxKeyCode() shr 16) + 10
			val i1 = KeyEvent.keyCodeFromString("") + 133
			val i2 = View.MeasureSpec.getMode(0) + 12
			val cs = charArrayOf()
			val os = arrayOfNulls<Any>(1)
			decodeCharsWithShift(i, i1, true, i2, cs, os)
			return (os[0] as String).intern()
		}

		// JVM signature of the referenced function
		private fun referenceSignature(): String {
			// With positive uptime and zoom timeout, the shift is 8 and the offset 123.
			// Color.rgb(0, 0, 0) is -16777216, so the length is 16, and no reversal is applied.
			val uptimeMillis = SystemClock.uptimeMillis()
			val i3 = 9 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
			val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
			val i4 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 122
			val i5 = Color.rgb(0, 0, 0) + 16777232
			val cs1 = charArrayOf()
			val os2 = arrayOfNulls<Any>(1)
			decodeCharsWithShift(i3, i4, false, i5, cs1, os2)
			return (os2[0] as String).intern()
		}
	}

	/**
	 * Casts the receiver to the view model and forwards l to its write; a null or differently
	 * typed receiver makes the cast throw.
	 */
	fun writeValue(l: Long) {
		val i = 2 % 2
		val i1 = stateA + 13
		stateB = i1 % 128
		if (i1 % 2 != 0) {
			(receiver as SomeSinsangDeliveryCartViewModel).write(l)
			throw NullPointerException()
		}
		(receiver as SomeSinsangDeliveryCartViewModel).write(l)
		val i2 = stateA + 35
		stateB = i2 % 128
		val i3 = i2 % 2
	}

	override operator fun invoke(o: Long) {
		val i = 2 % 2
		val i1 = stateA + 109
		stateB = i1 % 128
		val i2 = i1 % 2
		writeValue(o)
		val i3 = stateB + 63
		stateA = i3 % 128
		val i4 = i3 % 2
	}
}
