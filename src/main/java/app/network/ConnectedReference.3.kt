/*
 * Adapts a SomeStoreOrderCartViewModel receiver into a one-argument Long-to-Unit function object,
 * so a caller holding a Function1 can forward an id to the view model's onConnected. The
 * superclass gets arity 1, the receiver, the owner class and two names. The companion's decodeName
 * produces both names while the object is being built, by running a sixteen-round two-char block
 * transform over the encoded chars. Each round gets its mixing step from MethodResolver, reusing a
 * cached Method when one is present and resolving it otherwise. invoke and onConnected share the
 * companion counters callState and callParity, and each call updates them modulo 128.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	/**
	 * Both name arguments are evaluated before the superclass constructor runs, so the companion's
	 * decodeName is already in use while this object is being built.
	 */
	internal class ConnectedReference constructor(
		receiver: Any?,
	) : FunctionReferenceImpl(1, receiver, SomeStoreOrderCartViewModel::class.java, decodeName(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 19), decodeName(charArrayOf(), Color.blue(0) + 23), 0), Function1<Long, Unit> {
		/**
		 * Both branches forward the id to onConnected, so the result never depends on which branch
		 * runs. The parity of callState + 71 picks the branch, and the same sum sets callParity.
		 */
		override fun invoke(id: Long) {
			val counter = callState + 71
			callParity = counter % 128
			if (counter % 2 == 0) {
				onConnected(id = id)
				val unreachable = 6 / 0
			} else {
				onConnected(id = id)
			}
			return Unit
		}
		/**
		 * Casts the stored receiver to the view model, so an object built with any other receiver
		 * type fails here with ClassCastException.
		 */
		public fun onConnected(id: Long) {
			val counter = callParity + 55
			callState = counter % 128
			(this.receiver as SomeStoreOrderCartViewModel).onConnected(id = id)
			val check = callState + 17
			callParity = check % 128
			if (check % 2 == 0) {
				throw NullPointerException()
			}
		}

		private companion object {
			private val seedBytes = byteArrayOf()
			private val tableMarker = 220

			// Control-flow counters
			private var decodeState = 0
			private var decodeSeed = 1
			private var callState = 0
			private var callParity = 1

			private val rightShiftKey = '\ucee1'
			private val rightMixKey = '\u409b'
			private val leftShiftKey = '\u32fb'
			private val leftMixKey = '\ua99e'

			/**
			 * Collects decode's result through a one-slot array and interns it, so equal decoded
			 * names share one String instance.
			 */
			fun decodeName(encoded: CharArray, length: Int): String {
				val out = arrayOfNulls<Any>(1)
				decode(encoded, length, out)
				return (out[0] as String).intern()
			}

			// Decodes an obfuscated string block by block through reflectively resolved cipher steps.
			private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
				// decode never moves state.index itself. The advance step resolved at the end of
				// each block receives this state, and that step is what moves the index forward;
				// the outer loop ends only through it.
				val state = CipherState()
				val decoded = CharArray(encoded.size)
				state.index = 0
				// block[0] is the left half and block[1] is the right half. Each round updates one
				// half from the other.
				val block = CharArray(2)
				while (state.index < encoded.size) {
					val branch = decodeSeed + 15
					decodeState = branch % 128
					if (branch % 2 != 0) {
						block[0] = encoded[state.index]
						block[0] = encoded[state.index]
					} else {
						block[0] = encoded[state.index]
						block[1] = encoded[state.index + 1]
					}
					decodeState = (decodeSeed + 19) % 128
					// sum starts at 58224 and drops by 40503 after each round, so it is 17721
					// after round one and -22782 after round two. It is an Int, so negative values
					// take part in the mixing unchanged.
					var sum = 58224
					var round = 0
					try {
						while (round < 16) {
							decodeState = (decodeSeed + 49) % 128
							val right = block[1]
							val left = block[0]
							// leftMixed is (left + sum) xor ((left shl 4) + k). Here k is the low
							// 16 bits of leftShiftKey xored with a 64-bit constant, and
							// leftShifted supplies the matching ushr 5 term.
							val leftMixed = (left.code + sum) xor ((left.code shl 4) + (leftShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
							val leftShifted = left.code ushr 5
							// The step Method is looked up by key first and resolved only on a
							// cache miss. The second half uses the same key, so both halves go
							// through one shared step.
							var step = MethodResolver.cached(-962983028)
							if (step == null) {
								step = MethodResolver.resolve(
									(7540 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
									67 - Color.blue(0),
									ExpandableListView.getPackedPositionGroup(0L) + 5,
									-174991003,
									false,
									"",
									arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
								)
							}
							// The step is a static method that takes four ints and returns a Char,
							// so invoke gets a null receiver.
							val newRight = (step as Method).invoke(null, right.code, leftMixed, leftShifted, leftMixKey.code) as Char
							block[1] = newRight
							val nextLeft = block[0]
							val rightMixed = (newRight.code + sum) xor ((newRight.code shl 4) + (rightShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
							val rightShifted = newRight.code ushr 5
							var nextStep = MethodResolver.cached(-962983028)
							if (nextStep == null) {
								nextStep = MethodResolver.resolve(
									(7540 - (Process.myPid() shr 22)).toChar(),
									View.MeasureSpec.getMode(0) + 67,
									5 - View.combineMeasuredStates(0, 0),
									-174991003,
									false,
									"",
									arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
								)
							}
							block[0] = (nextStep as Method).invoke(null, nextLeft.code, rightMixed, rightShifted, rightMixKey.code) as Char
							sum -= 40503
							round++
							decodeState = (decodeSeed + 31) % 128
						}
						// Both halves are written at index and index + 1, so encoded.size must be
						// even for the final block to fit.
						decoded[state.index] = block[0]
						decoded[state.index + 1] = block[1]
						// advance is a static method that receives the state twice. It uses its
						// own cache key, separate from the round step.
						var advance = MethodResolver.cached(-895938823)
						if (advance == null) {
							val zero: Byte = 0
							advance = MethodResolver.resolve(
								View.resolveSizeAndState(0, 0, 0).toChar(),
								Drawable.resolveOpacity(0, 0) + 245,
								5 - View.resolveSize(0, 0),
								-107815920,
								false,
								buildName(zero, zero.toInt(), zero.toShort()),
								arrayOf<Class<*>?>(Any::class.java, Any::class.java),
							)
						}
						(advance as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						// Reflection wraps an exception thrown inside a step in
						// InvocationTargetException. Rethrowing the cause surfaces the original
						// error, and an exception without a cause is rethrown as is.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				// Only the first length chars are kept, so length must not exceed encoded.size,
				// and any chars after it are dropped.
				out[0] = String(decoded, 0, length)
			}

			/**
			 * Each output byte is the previous byte plus the next seedBytes entry. The result is
			 * widened to chars with a zero high byte. When called with all-zero arguments, last is
			 * 0, so exactly one byte is stored and seedBytes is never read.
			 */
			private fun buildName(b: Byte, i: Int, s: Short): String {
				var value = 120 - s * 2
				var position = 3 - b * 2
				val table = seedBytes
				val tripled = i * 3
				val bytes = ByteArray(1 - tripled)
				val last = 0 - tripled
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
					if (index == last) {
						return java.lang.String(bytes, 0).toString()
					}
					index++
					value = table[position] + value
				}
			}
		}
	}
