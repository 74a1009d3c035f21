/*
 * Exposes the fragment's static onConnectionFailed as a zero-argument function object bound to a
 * receiver, and hands FunctionReferenceImpl the function's name and JVM signature. Companion
 * functions rebuild both strings while the superclass arguments are evaluated. decodeString maps a
 * character table and a marker through a Method fetched from ReflectionCache, replaces input
 * characters two at a time from that table, and then XOR-masks the result. invoke delegates to
 * notifyConnectionFailed, which casts the receiver and makes the call; every instance shares the
 * companion counters.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * call onConnectionFailed
 */
internal class ConnectionFailedAction(receiver: Any?) : FunctionReferenceImpl(0, receiver, SomeSinsangDeliveryCartFragment::class.java, referenceName(), referenceSignature(), 0), () -> Unit {

	private companion object {
		private val encodedData: ByteArray = byteArrayOf()
		private val key: Int = 60
		/**
		 * Each counter update stores (other counter + constant) % 128, and the parity of the sum
		 * picks a branch. For example, with cursorB at its initial 1, decodeString computes 1 + 19
		 * = 20, which is even, so the first table entry takes the branch that advances i2 by one.
		 */
		private var cursorA: Int = 0
		private var cursorB: Int = 1
		private var stateA: Int = 0
		private var stateB: Int = 1
		/**
		 * Each entry is passed through the reflective char-to-char Method, and the mapped copy
		 * becomes the lookup table for pair substitution.
		 */
		private var charTable: CharArray = charArrayOf()
		/**
		 * The same Method maps the marker to charValue, which is the row width of the lookup table
		 * and the modulus for column wraparound.
		 */
		private var marker: Char = '\u107f'

		/**
		 * Builds a byte array of length 1 - 2 * s whose first byte is 112 + i1; each later byte is
		 * the previous one minus encodedData[i * 2 + 4 + k], and the array is read as ISO-8859-1.
		 * Every caller here passes s = 0, so the length is 1 and the method returns after storing
		 * the first byte, without reading encodedData.
		 */
		private fun decodeStringHelper(i: Int, s: Short, i1: Int): String {
			val bs: ByteArray? = encodedData
			var i2 = 1 - (s * 2)
			var i3 = 112 + i1
			var i4 = i * 2 + 4
			val bs1 = ByteArray(i2)
			var i5: Int
			var i6: Int
			if (bs == null) {
				i5 = i2
				i6 = 0
			} else {
				val i7 = 0
				i6 = i7 + 1
				bs1[i7] = i3.toByte()
				if (i6 == i2) {
					return String(bs1, Charsets.ISO_8859_1)
				}
				i5 = bs[i4].toInt()
			}
			while (true) {
				i3 += -i5
				i4++
				val i7 = i6
				i6 = i7 + 1
				bs1[i7] = i3.toByte()
				if (i6 == i2) {
					break
				}
				i5 = bs!![i4].toInt()
			}
			// each byte becomes one char in the range 0..255
			return String(bs1, Charsets.ISO_8859_1)
		}

		/**
		 * Decodes cs into a String of length i and stores it in os[0]. The steps run in a fixed
		 * order: map the table, map the marker to charValue, handle an odd trailing character,
		 * substitute the even prefix two characters at a time, then XOR every character.
		 */
		@Throws(Throwable::class)
		private fun decodeString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
			val i1 = 2 % 2
			try {
				var charValue: Char
				// fb holds the pair position, the two current characters and the row and column
				// values sizeA, sizeB, offA and offB, which the lookups read after fb is passed to
				// the reflective calls.
				val fb = CipherState()
				var tbl: CharArray? = this.charTable
				if (tbl != null) {
					val length = tbl.size
					val cs1 = CharArray(length)
					var i2 = 0
					while (i2 < length) {
						val i3 = cursorB + 19
						cursorA = i3 % 128
						if (i3 % 2 != 0) {
							val c1 = tbl[i2]
							// The Method is looked up by id and is loaded, with one int parameter,
							// only when the cache has none; it is invoked statically and returns a
							// Char.
							var o: Any? = ReflectionCache.cachedMethod(38851467)
							if (o == null) {
								val c2 = (32616 - TextUtils.indexOf("", "", 0)).toChar()
								val i4 = 128 - KeyEvent.keyCodeFromString("")
								val i5 = 5 - View.MeasureSpec.getMode(0)
								val b1 = 0.toByte()
								val b2 = b1
								o = ReflectionCache.loadMethod(
									c2,
									i4,
									i5,
									828047714,
									false,
									decodeStringHelper(b1.toInt(), b2.toShort(), (b2 + 3).toByte().toInt()),
									arrayOf(Int::class.javaPrimitiveType!!)
								)
							}
							charValue = (o as Method).invoke(null, c1.code) as Char
							cs1[i2] = charValue
							i2--
						} else {
							val c1 = tbl[i2]
							var o: Any? = ReflectionCache.cachedMethod(38851467)
							if (o == null) {
								val c2 = (32616 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
								val i4 = 127 - TextUtils.indexOf("", '0', 0)
								val i5 = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
								val b1 = 0.toByte()
								val b2 = b1
								o = ReflectionCache.loadMethod(
									c2,
									i4,
									i5,
									828047714,
									false,
									decodeStringHelper(b1.toInt(), b2.toShort(), (b2 + 3).toByte().toInt()),
									arrayOf(Int::class.javaPrimitiveType!!)
								)
							}
							charValue = (o as Method).invoke(null, c1.code) as Char
							cs1[i2] = charValue
							i2++
						}
						val i4 = cursorB + 27
						cursorA = i4 % 128
						val i5 = i4 % 2
					}
					tbl = cs1
				}
				val c = this.marker
				var o: Any? = ReflectionCache.cachedMethod(38851467)
				if (o == null) {
					val c1 = (32615 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
					val i2 = android.graphics.Color.red(0) + 128
					val i3 = 5 - (ViewConfiguration.getTouchSlop() shr 8)
					val b1 = 0.toByte()
					val b2 = b1
					o = ReflectionCache.loadMethod(
						c1,
						i2,
						i3,
						828047714,
						false,
						decodeStringHelper(b1.toInt(), b2.toShort(), (b2 + 3).toByte().toInt()),
						arrayOf(Int::class.javaPrimitiveType!!)
					)
				}
				charValue = (o as Method).invoke(null, c.code) as Char
				val cs1 = CharArray(i)
				var i2: Int
				// An odd length leaves the last character unpaired, so it is shifted down by b on
				// its own and only the first i - 1 characters are paired; for i = 5, cs1[4] =
				// cs[4] - b and pairs start at 0 and 2.
				if (i % 2 != 0) {
					i2 = i - 1
					cs1[i2] = (cs[i2].code - b).toChar()
				} else {
					i2 = i
				}
				if (i2 > 1) {
					fb.index = 0
					while (fb.index < i2) {
						val i3 = cursorA + 97
						cursorB = i3 % 128
						if (i3 % 2 == 0) {
							fb.charA = cs[fb.index]
							fb.charB = cs[fb.index shl 1]
							if (fb.charA == fb.charB) {
								cs1[fb.index] = (fb.charA.code - b).toChar()
								cs1[fb.index + 1] = (fb.charB.code - b).toChar()
								fb.index += 2
								continue
							}
						} else {
							fb.charA = cs[fb.index]
							fb.charB = cs[fb.index + 1]
							// A pair of equal characters skips the lookups: both are shifted down
							// by b, and the index moves to the next pair.
							if (fb.charA == fb.charB) {
								cs1[fb.index] = (fb.charA.code - b).toChar()
								cs1[fb.index + 1] = (fb.charB.code - b).toChar()
								fb.index += 2
								continue
							}
						}
						var intValue: Int
						run {
							// This Method takes thirteen arguments, fb and charValue in a fixed
							// interleaving, and its int result is compared with offA to choose one
							// of three substitution cases.
							var o2: Any? = ReflectionCache.cachedMethod(-1224004776)
							if (o2 == null) {
								val uptimeMillis = SystemClock.uptimeMillis()
								val c1 = ((if (uptimeMillis < 0) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
								val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
								val i4 = 214 - (if (packedPositionForChild < 0) -1 else if (packedPositionForChild == 0L) 0 else 1)
								val i5 = 5 - android.graphics.Color.blue(0)
								val b1 = 0.toByte()
								val b2 = b1
								o2 = ReflectionCache.loadMethod(
									c1,
									i4,
									i5,
									-2080310863,
									false,
									decodeStringHelper(b1.toInt(), b2.toShort(), b2.toInt()),
									arrayOf(
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Any::class.java
									)
								)
							}
							intValue = (o2 as Method).invoke(
								null,
								fb,
								fb,
								charValue.code,
								fb,
								fb,
								charValue.code,
								fb,
								fb,
								charValue.code,
								fb,
								fb,
								charValue.code,
								fb
							) as Int
						}
						// When the result equals offA, a second Method gives the table index for
						// the first output character, and the second character comes from row
						// sizeB, column offA.
						if (intValue == fb.offA) {
							val i4 = cursorB + 123
							cursorA = i4 % 128
							val i5 = i4 % 2
							var intValue1: Int
							var o3: Any? = ReflectionCache.cachedMethod(-863649263)
							if (o3 == null) {
								val c1 = KeyEvent.keyCodeFromString("").toChar()
								val i6 = 255 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
								val i7 = 5 - View.getDefaultSize(0, 0)
								val b1 = 0.toByte()
								val b2 = b1
								o3 = ReflectionCache.loadMethod(
									c1,
									i6,
									i7,
									-7466760,
									false,
									decodeStringHelper(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toInt()),
									arrayOf(
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Int::class.javaPrimitiveType!!,
										Any::class.java,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Int::class.javaPrimitiveType!!,
										Any::class.java,
										Int::class.javaPrimitiveType!!,
										Any::class.java
									)
								)
							}
							intValue1 = (o3 as Method).invoke(
								null,
								fb,
								fb,
								charValue.code,
								charValue.code,
								fb,
								fb,
								charValue.code,
								charValue.code,
								fb,
								charValue.code,
								fb
							) as Int
							val i6 = (fb.sizeB * charValue.code) + fb.offA
							cs1[fb.index] = tbl!![intValue1]
							cs1[fb.index + 1] = tbl[i6]
						} else if (fb.sizeA == fb.sizeB) {
							fb.offB = ((fb.offB + charValue.code) - 1) % charValue.code
							fb.offA = ((fb.offA + charValue.code) - 1) % charValue.code
							val i4 = (fb.sizeA * charValue.code) + fb.offB
							val i5 = (fb.sizeB * charValue.code) + fb.offA
							cs1[fb.index] = tbl!![i4]
							cs1[fb.index + 1] = tbl[i5]
						} else {
							// Each character comes from its own row and column at index row *
							// charValue + column; with charValue = 5, sizeA = 1 and offA = 2, the
							// first character is tbl[7].
							val i4 = (fb.sizeA * charValue.code) + fb.offA
							val i5 = (fb.sizeB * charValue.code) + fb.offB
							cs1[fb.index] = tbl!![i4]
							cs1[fb.index + 1] = tbl[i5]
						}
						fb.index += 2
					}
				}
				// The final pass XORs characters with a constant chosen by the parity of cursorB +
				// 39; on even sums it uses 0x359a and moves to the next character.
				var i3 = 0
				while (i3 < i) {
					val i4 = cursorB + 39
					cursorA = i4 % 128
					if (i4 % 2 != 0) {
						cs1[i3] = (cs1[i3].code xor 0x3dbc).toChar()
						i3 += 42
					} else {
						cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
						i3++
					}
				}
				// The result leaves through os[0] because the method returns nothing.
				os[0] = String(cs1)
			} catch (e: Throwable) {
				// reflective failures are reported by their cause
				throw e.cause ?: e
			}
		}

		// name of the referenced function
		private fun referenceName(): String {
			val i = TextUtils.lastIndexOf("", '0') + 19
			val cs = charArrayOf()
			// Color.argb(0, 0, 0, 0) is 0, so the subtracted byte b is 74.
			val b = (Color.argb(0, 0, 0, 0) + 74).toByte()
			val os = arrayOfNulls<Any>(1)
			decodeString(i, cs, b, os)
			return (os[0] as String).intern()
		}

		// JVM signature of the referenced function
		private fun referenceSignature(): String {
			val i1 = KeyEvent.getModifierMetaStateMask().toByte() + 22
			val cs1 = charArrayOf()
			val b1 = (28 - ExpandableListView.getPackedPositionType(0L)).toByte()
			val os1 = arrayOfNulls<Any>(1)
			decodeString(i1, cs1, b1, os1)
			return (os1[0] as String).intern()
		}
	}

	fun notifyConnectionFailed() {
		val i = 2 % 2
		val i1 = stateA + 41
		stateB = i1 % 128
		val i2 = i1 % 2
		// Casts the receiver to the fragment and passes it to the fragment's static
		// onConnectionFailed; a null or differently typed receiver makes the cast throw.
		SomeSinsangDeliveryCartFragment.onConnectionFailed(receiver as SomeSinsangDeliveryCartFragment)
		val i3 = stateA + 13
		stateB = i3 % 128
		val i4 = i3 % 2
	}

	override operator fun invoke() {
		val i = 2 % 2
		// stateA becomes (stateB + 7) % 128, which is 8 while stateB is still at its initial 1.
		val i1 = stateB + 7
		stateA = i1 % 128
		val i2 = i1 % 2
		notifyConnectionFailed()
		if (i2 != 0) {
			val i3 = 32 / 0
		}
	}
}
