/*
 * Wraps a SomeStoreOrderCartViewModel receiver as a Long-to-Unit function that forwards each id to
 * the view model's onConnectionFailed. The two names passed to the superclass come from the
 * companion's decodeName. decodeName prepares a char array from a derived key, then rewrites it
 * one char at a time through a reflectively resolved step and drops a four-char prefix. invoke and
 * onConnectionFailed update the shared counters callState and callParity modulo 128 on each call.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	internal class ConnectionFailedReference constructor(
		receiver: Any?,
	) : FunctionReferenceImpl(1, receiver, SomeStoreOrderCartViewModel::class.java, decodeName(charArrayOf(), -16777216 - Color.rgb(0, 0, 0)), decodeName(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1), 0), Function1<Long, Unit> {
		/**
		 * Forwards the id unchanged. Only the counters are touched before and after the call.
		 */
		override fun invoke(id: Long) {
			val counter = callState + 41
			callParity = counter % 128
			onConnectionFailed(id = id)
			val check = callParity + 37
			callState = check % 128
			if (check % 2 == 0) {
				throw NullPointerException()
			}
			return Unit
		}
		/**
		 * Casts the stored receiver to the view model, so any other receiver type fails here with
		 * ClassCastException.
		 */
		public fun onConnectionFailed(id: Long) {
			val counter = callState + 29
			callParity = counter % 128
			(this.receiver as SomeStoreOrderCartViewModel).onConnectionFailed(id = id)
			val next = callParity + 45
			callState = next % 128
		}

		private companion object {
			private val seedBytes = byteArrayOf()
			private val tableMarker = 244

			// Control-flow counters
			private var decodeState = 0
			private var decodeSeed = 1
			private var callParity = 0
			private var callState = 1

			private val xorKey = -1494080879745756856L

			/**
			 * Collects decode's result through a one-slot array and interns it, so repeated names
			 * share one instance.
			 */
			fun decodeName(encoded: CharArray, length: Int): String {
				val out = arrayOfNulls<Any>(1)
				decode(encoded, length, out)
				return (out[0] as String).intern()
			}

			// Decodes an obfuscated string char by char through reflectively resolved cipher steps.
			private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
				// position starts at 4 because the first four prepared chars are a mixing prefix.
				// Each later char is xored with decoded[position % 4] before going through the
				// step.
				val state = XorCipherState()
				val decoded = XorCipherState.prepare(xorKey xor 0xd76f80549a1406a4uL.toLong(), encoded, length)
				state.position = 4
				while (state.position < decoded.size) {
					decodeSeed = (decodeState + 103) % 128
					// offset is the char's index in the output, so the first char after the prefix
					// gets offset 0.
					state.offset = state.position - 4
					val position = state.position
					val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
					val offset = state.offset.toLong()
					val key = xorKey
					try {
						var step = MethodResolver.cached(-32949161)
						if (step == null) {
							val zero: Byte = 0
							step = MethodResolver.resolve(
								KeyEvent.keyCodeFromString("").toChar(),
								-16777058 - Color.rgb(0, 0, 0),
								ExpandableListView.getPackedPositionType(0L) + 5,
								-855445826,
								false,
								buildName(zero, zero, (zero - 1).toByte()),
								arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
							)
						}
						// The step is a static method of three longs that returns a Char. It
						// receives the mixed value, the offset and xorKey itself, while prepare
						// was given xorKey xored with a second constant.
						decoded[position] = (step as Method).invoke(null, mixed, offset, key) as Char
						// advance receives the state twice and is what moves position forward.
						// Without it the loop would not end.
						var advance = MethodResolver.cached(-275014553)
						if (advance == null) {
							val one: Byte = 1
							val zero = (one - 1).toByte()
							advance = MethodResolver.resolve(
								(ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
								77 - TextUtils.indexOf("", "", 0),
								TextUtils.lastIndexOf("", '0', 0, 0) + 6,
								-594522482,
								false,
								buildName(one, zero, (zero - 1).toByte()),
								arrayOf<Class<*>?>(Any::class.java, Any::class.java),
							)
						}
						(advance as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						// The original exception is unwrapped from the reflection wrapper when it
						// has a cause.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				// The four-char prefix is dropped, so the result has decoded.size - 4 chars; the
				// length argument reaches only prepare.
				val result = String(decoded, 4, decoded.size - 4)
				decodeState = (decodeSeed + 37) % 128
				out[0] = result
			}

			/**
			 * Uses the same accumulation as the other buildName, starting from b * 4 + 97. When b1
			 * is 0, last is 0, so a single byte is written and seedBytes is never read.
			 */
			private fun buildName(b: Byte, b1: Byte, b2: Byte): String {
				var value = b * 4 + 97
				val doubled = b1 * 2
				val table = seedBytes
				var position = b2 + 4
				val bytes = ByteArray(1 - doubled)
				val last = 0 - doubled
				var index: Int
				if (table == null) {
					index = 0
					value = position + last
				} else {
					index = 0
				}
				while (true) {
					position++
					bytes[index] = value.toByte()
					val next = index + 1
					if (index == last) {
						return java.lang.String(bytes, 0).toString()
					}
					val delta = table[position]
					index = next
					value += delta
				}
			}
		}
	}
