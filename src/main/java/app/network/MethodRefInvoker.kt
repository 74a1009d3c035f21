/*
 * Acts as a zero-argument function reference bound to a JoinTracker receiver, and invoking it
 * forwards that receiver to JoinTracker.callReferenced. The name and signature strings given to
 * FunctionReferenceImpl come from decodeStrings. That method first translates a character table
 * and reads a table width through helpers. It then rewrites the input two characters at a time
 * using row and column positions in that table, and XORs every character at the end. Each helper
 * Method is fetched from ReflectionCache by an integer key and loaded only when the lookup returns
 * null. The companion's counter fields are static, so all instances share them.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and JoinTracker as owner match Function0<Unit>. methodName() and methodSignature() are
 * companion calls, so they run after the companion is initialised and before the superclass
 * constructor.
 */
internal class MethodRefInvoker(receiver: Any?) : FunctionReferenceImpl(
	0, receiver, JoinTracker::class.java, methodName(), methodSignature(), 0
), Function0<Unit> {

	companion object {
		private val emptyBytes: ByteArray? = ByteArray(0)
		private const val keyLength = 152
		private var stateLast = 0
		private var stateNext = 1
		private var stateMark = 0
		private var stateBase = 1
		/**
		 * decodeStrings translates this array into a local copy, so keyChars itself is never
		 * replaced.
		 */
		private var keyChars: CharArray? = charArrayOf()
		/**
		 * Passed through the same cached helper as the table entries, this char yields the table
		 * width used in every row * width + column index.
		 */
		private var keyChar: Char = '\u1079'

		// Decodes a string stored as character pairs that are looked up in a reflectively decoded table.
		private fun decodeStrings(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
			val rem33 = 2 % 2
			val state = CipherState()
			var table: CharArray? = keyChars
			if (table != null) {
				val step = stateNext + 83
				stateLast = step % 128
				val parity = step % 2
				val size = table.size
				val decodedTable = CharArray(size)
				var tableIndex = 0
				// Each entry goes through the single-int helper and lands at the same index, so
				// decodedTable keeps the length and order of keyChars.
				while (tableIndex < size) {
					val encodedChar = table[tableIndex]
					val decodedChar = try {
						// The Method is looked up under a fixed key and built through
						// ReflectionCache.load only when absent. The id, first and second
						// arguments come from platform calls on zero or empty inputs.
						var method: Any? = ReflectionCache.lookup(38851467)
						if (method == null) {
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val id = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 32616).toChar()
							val first = 128 - Color.blue(0)
							val second = View.resolveSizeAndState(0, 0, 0) + 5
							val selector: Byte = 3
							val offset = (selector - 3).toByte()
							method = ReflectionCache.load(id, first, second, 828047714, false,
								decodeBytes(selector.toInt(), offset, offset.toShort()), arrayOf<Class<*>>(Integer.TYPE))
						}
						(method as Method).invoke(null, encodedChar.code) as Char
					} catch (e: Throwable) {
						// Reflection wraps a helper's own exception in InvocationTargetException,
						// and rethrowing the cause surfaces the original error to the caller.
						throw e.cause ?: e
					}
					decodedTable[tableIndex] = decodedChar
					tableIndex++
					val next = stateLast + 15
					stateNext = next % 128
					if (next % 2 == 0) {
						val ignored = 2 / 4
					}
				}
				table = decodedTable
			}
			val widthChar = keyChar
			// width is the helper's result for keyChar. It is the row length of the table, so a
			// position maps to index row * width + column.
			val width = try {
				var method: Any? = ReflectionCache.lookup(38851467)
				if (method == null) {
					val id = (32616 - View.combineMeasuredStates(0, 0)).toChar()
					val uptime = SystemClock.elapsedRealtime()
					val first = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 127
					val second = TextUtils.getCapsMode("", 0, 0) + 5
					val selector: Byte = 3
					val offset = (selector - 3).toByte()
					method = ReflectionCache.load(id, first, second, 828047714, false,
						decodeBytes(selector.toInt(), offset, offset.toShort()), arrayOf<Class<*>>(Integer.TYPE))
				}
				((method as Method).invoke(null, widthChar.code) as Char).code
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val desChars = CharArray(length)
			val desCharsSize: Int
			// With an odd length the last character has no partner, so it is only shifted back by
			// shift and left out of pair processing. For length 5, pairs cover indices 0–3 and
			// index 4 is handled here.
			if (length % 2 != 0) {
				desCharsSize = length - 1
				desChars[desCharsSize] = (input[desCharsSize].code - shift).toChar()
			} else {
				desCharsSize = length
			}
			if (desCharsSize > 1) {
				var step = stateNext + 119
				stateLast = step % 128
				val parity = step % 2
				state.index = 0
				step = stateNext + 125
				stateLast = step % 128
				if (step % 2 != 0) {
					val ignored = 4 % 3
				}
				// Characters are handled two at a time and state.index grows by 2, so desCharsSize
				// must be even; the odd-length step above ensures that.
				while (state.index < desCharsSize) {
					val turn = stateNext + 15
					stateLast = turn % 128
					var handled = false
					if (turn % 2 != 0) {
						state.previous = input[state.index]
						state.next = input[state.index % 0]
						if (state.previous == state.next) {
							desChars[state.index] = (state.previous.code - shift).toChar()
							desChars[state.index + 1] = (state.next.code - shift).toChar()
							handled = true
						}
					} else {
						state.previous = input[state.index]
						state.next = input[state.index + 1]
						// A pair of identical characters is not looked up in the table; both
						// characters are only shifted back by shift.
						if (state.previous == state.next) {
							desChars[state.index] = (state.previous.code - shift).toChar()
							desChars[state.index + 1] = (state.next.code - shift).toChar()
							handled = true
						}
					}
					if (!handled) {
						// For an unequal pair, a helper receives the shared CipherState and width
						// and returns a column value. That value is compared with secondColumn
						// below.
						val column = try {
							var method: Any? = ReflectionCache.lookup(-1224004776)
							if (method == null) {
								val id = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
								val first = View.MeasureSpec.getMode(0) + 215
								val second = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
								val selector: Byte = 0
								val offset = selector
								method = ReflectionCache.load(id, first, second, -2080310863, false,
									decodeBytes(selector.toInt(), offset, offset.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java,
										Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
										Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
							}
							(method as Method).invoke(null, state, state, width, state, state, width, state, state, width,
								state, state, width, state) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						// There are three cases. If the columns match, a second helper gives the
						// first index and secondRow * width + secondColumn gives the other. If the
						// rows match, both columns shift one step left. Otherwise the two
						// characters swap columns.
						if (column == state.secondColumn) {
							val firstIndex = try {
								var method: Any? = ReflectionCache.lookup(-863649263)
								if (method == null) {
									val id = Color.alpha(0).toChar()
									val first = Process.getGidForName("") + 256
									val second = 5 - TextUtils.indexOf("", "")
									val selector: Byte = 1
									val offset = (selector - 1).toByte()
									method = ReflectionCache.load(id, first, second, -7466760, false,
										decodeBytes(selector.toInt(), offset, offset.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java,
											Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
											Integer.TYPE, Any::class.java))
								}
								(method as Method).invoke(null, state, state, width, width, state, state, width, width, state,
									width, state) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val secondIndex = state.secondRow * width + state.secondColumn
							desChars[state.index] = table!![firstIndex]
							desChars[state.index + 1] = table[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							// Adding width - 1 before % width moves one column left without going
							// negative. With width 5, column 0 becomes (0 + 4) % 5 = 4.
							state.firstColumn = (state.firstColumn + width - 1) % width
							state.secondColumn = (state.secondColumn + width - 1) % width
							val firstIndex = state.firstRow * width + state.firstColumn
							val secondIndex = state.secondRow * width + state.secondColumn
							desChars[state.index] = table!![firstIndex]
							desChars[state.index + 1] = table[secondIndex]
						} else {
							// Each character takes the other one's column in its own row. With
							// width 5, rows 1 and 3 and columns 2 and 4 give indices 1*5+4 = 9 and
							// 3*5+2 = 17.
							val firstIndex = state.firstRow * width + state.secondColumn
							val secondIndex = state.secondRow * width + state.firstColumn
							desChars[state.index] = table!![firstIndex]
							desChars[state.index + 1] = table[secondIndex]
						}
					}
					state.index += 2
				}
			}
			// Every output character, including an odd trailing one, is XORed with the same
			// constant before the string is built.
			for (i in 0 until length) {
				val step = stateNext + 67
				stateLast = step % 128
				val parity = step % 2
				desChars[i] = (desChars[i].code xor 0x359a).toChar()
			}
			// The result comes back through out[0] rather than a return value, so callers pass a
			// one-element array and cast its element to String.
			out[0] = String(desChars)
		}

		/**
		 * Decodes the referenced function's name. intern() makes equal strings share one instance.
		 */
		private fun methodName(): String {
			val method = 8 - TextUtils.lastIndexOf("", '0')
			val desMethod = charArrayOf()
			val subtract = (40 - Gravity.getAbsoluteGravity(0, 0)).toByte()
			val outArray2: Array<Any?> = arrayOfNulls(1)
			decodeStrings(method, desMethod, subtract, outArray2)
			return (outArray2[0] as String).intern()
		}

		/**
		 * Decodes the referenced function's JVM signature string, which is interned like the name.
		 */
		private fun methodSignature(): String {
			val cls = 12 - TextUtils.indexOf("", "", 0)
			val cls2 = charArrayOf()
			val threadTime = SystemClock.currentThreadTimeMillis()
			val subtract = (68 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte()
			val outArray3: Array<Any?> = arrayOfNulls(1)
			decodeStrings(cls, cls2, subtract, outArray3)
			return (outArray3[0] as String).intern()
		}

		/**
		 * Builds offset*3+1 bytes, starting from start+112 and adding successive deltas from
		 * emptyBytes, and reads them as ISO-8859-1. Every caller here passes offset 0, so the
		 * length is 1 and the loop returns before reading any delta.
		 */
		private fun decodeBytes(start: Int, offset: Byte, size: Short): String {
			var position = size * 2 + 4
			val source = emptyBytes
			val length = offset * 3 + 1
			var value = start + 112
			val bytes = ByteArray(length)
			var index: Int
			if (source == null) {
				val previous = position
				index = 0
				position++
				value = previous + length
			} else {
				index = 0
			}
			while (true) {
				bytes[index] = value.toByte()
				if (++index == length) {
					return String(bytes, Charsets.ISO_8859_1)
				}
				val delta = source!![position]
				position++
				value += delta
			}
		}
	}

	/**
	 * Function0 entry point; the call to the target happens in runTarget.
	 */
	override fun invoke() {
		val rem34 = 2 % 2
		val step = stateBase + 111
		stateMark = step % 128
		val parity = step % 2
		runTarget()
		if (parity != 0) {
			throw NullPointerException()
		}
	}

	/**
	 * Casts the bound receiver to JoinTracker and passes it to JoinTracker.callReferenced, so a
	 * receiver of another type fails with ClassCastException.
	 */
	fun runTarget() {
		val rem34 = 2 % 2
		val step = stateBase + 3
		stateMark = step % 128
		if (step % 2 != 0) {
			JoinTracker.callReferenced(receiver as JoinTracker)
			throw NullPointerException()
		}
		JoinTracker.callReferenced(receiver as JoinTracker)
		val next = stateMark + 57
		stateBase = next % 128
		val parity = next % 2
	}
}
