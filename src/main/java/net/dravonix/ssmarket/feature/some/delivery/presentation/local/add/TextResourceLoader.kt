/*
 * Formats phone numbers with a country code that the companion computes on each construction.
 * buildText gets a length and start index from static methods that ReflectionCache supplies,
 * looking up a method by descriptor only when find misses, then walks byteTable backwards, making
 * each char the previous char's code plus a masked table value. The companion's counters are
 * mutable shared state that every build rewrites, with no synchronization shown.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import android.graphics.Color
import android.os.SystemClock
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState3
import app.network.ReflectionCache
import java.lang.reflect.Method

/**
 * code is a getter, so the superclass argument is recomputed for every instance rather than stored
 * once.
 */
public class TextResourceLoader internal constructor() : PhoneNumberFormattingTextWatcher(code) {

	public companion object {
		private val shortTable: ShortArray? = null

		private var byteTable: ByteArray? = byteArrayOf(
			-20, 
			-21, 
		)

		/**
		 * Every use narrows the XOR result with toInt or toByte, so only KEY's low 32 or 8 bits
		 * affect any value.
		 */
		private val KEY: kotlin.Long = 0x9dfbff10ce834aebUL.toLong()

		private val emptyBytes: ByteArray? = ByteArray(0)

		private const val keyLength: kotlin.Int = 132

		/**
		 * Both counters are rewritten by buildText as sums taken modulo 128; only stateCounterB is
		 * read for a decision, its parity after adding 81 choosing the start formula.
		 */
		private var stateCounterA: kotlin.Int = 0

		private var stateCounterB: kotlin.Int = 1

		private var seedA: kotlin.Int = 1_121_896_142

		private var seedB: kotlin.Int = -830_256_467

		private var seedC: kotlin.Int = 1_598_155_650

		private val code: String
			get() {
				// Each key is a constant shifted by a platform call with a fixed result;
				// lastIndexOf on an empty string gives -1, so addend becomes 0, and argb of all
				// zeros is 0.
				val mask: Byte = (ViewConfiguration.getFadingEdgeLength() shr 0x10).toByte()
				val lengthKey: Int = (TextUtils.lastIndexOf("", '0', 0, 0) - 67)
				val firstCharKey: Int = (1_849_515_746 - Color.argb(0, 0, 0, 0))
				val addend: Short = (-1 - TextUtils.lastIndexOf("", '0')).toShort()
				val fraction: Float = TypedValue.complexToFraction(0, 0F, 0F)
				val indexKey: Int = (1_940_026_331 - (if (fraction > 0F) 1 else if (fraction == 0F) 0 else -1))
				// intern() lets repeated constructions share one String instance for equal text.
				return buildText(mask, lengthKey, firstCharKey, addend, indexKey).intern()
			}

		// Assembles the text handed to the superclass constructor; helper methods are resolved reflectively
		private fun buildText(mask: Byte, lengthKey: Int, firstCharKey: Int, addend: Short, indexKey: Int): String {
			val state = DecodeState3()
			val builder = StringBuilder()
			val keyB = seedB
			// The length comes from a two-int static method; the descriptor lookup below runs only
			// when find returns null for the id.
			var length: Int = try {
				val args = arrayOf<Any?>(lengthKey, keyB)
				var method = ReflectionCache.find(-1_118_253_316)
				if (method == null) {
					val threadTime: Long = SystemClock.currentThreadTimeMillis()
					val fraction: Float = TypedValue.complexToFraction(0, 0F, 0F)
					val uptime: Long = SystemClock.elapsedRealtime()
					val b1: Byte = 0
					val b2: Byte = b1
					method = ReflectionCache.lookup(
						(38_523 - threadTime.compareTo(-1L)).toChar(),
						198 - (if (fraction > 0F) 1 else if (fraction == 0F) 0 else -1),
						6 - uptime.compareTo(0L),
						-1_907_155_947,
						false,
						decodeString(b1.toShort(), b2.toShort(), (b2 + 1).toByte()),
						arrayOf<Class<*>>(Int::class.java, Int::class.java)
					)
				}
				(method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				// Unwraps the InvocationTargetException from Method.invoke so callers see the
				// invoked method's own exception.
				throw e.cause ?: e
			}

			val tableFlag: Int
			// A length of -1 means the real length must be read from a table, so tableFlag enables
			// that path.
			if (length == -1) {
				stateCounterA = (stateCounterB + 21) % 128
				tableFlag = 1
			} else {
				tableFlag = 0
			}

			if (tableFlag != 0) {
				var bytes = byteTable
				if (bytes != null) {
					val size = bytes.size
					val decoded = ByteArray(size)
					// Each byte is passed through a one-int method from ReflectionCache; the
					// decoded copy only replaces the local reference and leaves byteTable
					// unchanged.
					for (position in 0 until size) {
						stateCounterA = (stateCounterB + 63) % 128
						val value = bytes[position]
						decoded[position] = try {
							val args = arrayOf<Any?>(value.toInt())
							var method = ReflectionCache.find(983_226_167)
							if (method == null) {
								method = ReflectionCache.lookup(
									(ViewConfiguration.getJumpTapTimeout() shr 0x10).toChar(),
									559 - (android.os.Process.myPid() shr 22),
									View.combineMeasuredStates(0, 0) + 5,
									160_499_166,
									false,
									"",
									arrayOf<Class<*>>(Int::class.java)
								)
							}
							(method as Method).invoke(null, *args) as Byte
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					bytes = decoded
				}
				if (bytes != null) {
					val table = byteTable
					val keyA = seedA
					val index: Int = try {
						val args = arrayOf<Any?>(indexKey, keyA)
						var method = ReflectionCache.find(-1_118_253_316)
						if (method == null) {
							val b1: Byte = 0
							val b2: Byte = b1
							method = ReflectionCache.lookup(
								(38_522 - (ViewConfiguration.getScrollDefaultDelay() shr 0x10)).toChar(),
								198 - (ViewConfiguration.getKeyRepeatTimeout() shr 0x10),
								(ViewConfiguration.getPressedStateDuration() shr 0x10) + 5,
								-1_907_155_947,
								false,
								decodeString(b1.toShort(), b2.toShort(), (b2 + 1).toByte()),
								arrayOf<Class<*>>(Int::class.java, Int::class.java)
							)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					// Reads byteTable at the computed index, XORs with KEY, adds seedB's masked
					// value and narrows to a byte, so the length lies in -128..127.
					length = ((table!![index].toLong() xor KEY).toInt().toByte() + (seedB.toLong() xor KEY).toInt()).toByte().toInt()
				} else {
					// Reached only when byteTable is null, since the decoded copy is never null;
					// it reads shortTable the same way and narrows to a short.
					length = ((shortTable!![indexKey + (seedA.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() + (seedB.toLong() xor KEY).toInt()).toShort().toInt()
				}
			}

			// A length of zero or below skips building, so the method returns an empty string.
			if (length > 0) {
				var counter = stateCounterB
				val mixed = counter + 81
				var remainder = mixed % 128
				stateCounterA = remainder
				// With the initial stateCounterB of 1, mixed is 82, which is even, so the second
				// formula sets the start.
				val start: Int = if (mixed % 2 != 0) {
					((indexKey shr length) * 5) ushr (seedA / -7_062_771_142_951_220_501L).toInt()
				} else {
					indexKey + length - 2 + (seedA.toLong() xor KEY).toInt()
				}
				val offset: Int
				// When the length came from a table, reading starts one slot later.
				if (tableFlag != 0) {
					counter += 121
					stateCounterA = counter % 128
					offset = 1
				} else {
					remainder += 65
					stateCounterB = remainder % 128
					offset = 0
				}
				state.index = start + offset

				val keyC = seedC
				// The four-argument method receives the state, a key and the builder; the first
				// char is whatever state.current holds after it returns, appended to the builder
				// it returns.
				val appended = try {
					val args = arrayOf<Any?>(state, firstCharKey, keyC, builder)
					var method = ReflectionCache.find(472_781_643)
					if (method == null) {
						val b1: Byte = 0
						val b2: Byte = b1
						method = ReflectionCache.lookup(
							(48_806 - (android.os.Process.myTid() shr 22)).toChar(),
							240 - (ViewConfiguration.getMaximumFlingVelocity() shr 0x10),
							((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
							791_003_554,
							false,
							decodeString(b1.toShort(), b2.toShort(), b2),
							arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				(appended as StringBuilder).append(state.current)
				state.previous = state.current

				// This XORed copy only decides the byte path; the loop reads byteTable directly
				// and applies KEY itself.
				var xored = byteTable
				if (xored != null) {
					val size = xored.size
					val copy = ByteArray(size)
					for (position in 0 until size) {
						copy[position] = (xored[position].toLong() xor KEY).toInt().toByte()
					}
					xored = copy
				}
				val fromBytes: Int
				if (xored != null) {
					stateCounterB = (stateCounterA + 119) % 128
					fromBytes = 1
				} else {
					fromBytes = 0
				}

				state.step = 1
				// Adds length - 1 chars after the first, each equal to the previous char's code
				// plus the masked table value, e.g. length 3 adds two more.
				while (state.step < length) {
					if (fromBytes != 0) {
						// The post-decrement reads the current slot, then moves one slot toward
						// the start of the table.
						val value = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
						state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
					} else {
						val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
						state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
					}
					builder.append(state.current)
					state.previous = state.current
					state.step++
				}
			}
			return builder.toString()
		}

		// Expands the bytes of emptyBytes into a String, one char per byte
		private fun decodeString(start: Short, offset: Short, base: Byte): String {
			// For the calls shown, start is 0, so out holds one byte and last is 0; the loop
			// returns on its first pass without indexing source, and only base changes that byte.
			var position = 3 - offset * 4
			var value = 109 - base * 5
			val source = emptyBytes
			val count = start * 3
			val out = ByteArray(1 - count)
			val last = 0 - count
			var index: Int
			if (source == null) {
				index = 0
				value = -position + last
			} else {
				index = 0
			}
			while (true) {
				position++
				out[index] = value.toByte()
				if (index == last) {
					return String(out, Charsets.ISO_8859_1)
				}
				index++
				value = -source!![position] + value
			}
		}

	}

}
