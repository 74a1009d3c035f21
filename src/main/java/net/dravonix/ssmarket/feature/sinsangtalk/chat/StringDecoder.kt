/*
 * Decodes a string that emitChatEvent pairs with the payload fetched from the chat data source and
 * emits as an AnalyticsEvent. decodeString gets a character count from a reflectively invoked
 * helper, or from the encoded tables when that helper returns -1. It then obtains the first
 * character from a second reflected helper and chains the rest in a loop. Reflected methods are
 * resolved once, named through decodeChars, and kept in ReflectionCache.methods under fixed ids.
 * The step counters persist in the object between calls, so earlier calls affect which branch
 * later ones take.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import x.AnalyticsEvent
import x.ChatTrigger
import x.DecodeBuffer
import app.network.ReflectionCache

// Loads data from the chat data source and emits it together with a decoded message.
internal suspend fun ChatViewModel.emitChatEvent(trigger: ChatTrigger) {
	val dataSource = chatDataSource
	val decoded = arrayOfNulls<Any>(1)
	StringDecoder.decodeString(
		-731632194 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
		717588818 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
		(58 - TextUtils.getOffsetAfter("", 0)).toShort(),
		-85 - MotionEvent.axisFromString(""),
		(-59 - TextUtils.indexOf("", '0')).toByte(),
		decoded
	)
	// intern() returns the pooled canonical instance, so equal decoded names share one String
	// object.
	val updateDrmInitData = (decoded[0] as String).intern()
	// Decoding runs before the fetch, so an exception while decoding means fetch is never called
	// and no event is emitted.
	val payload = dataSource.service.fetch()
	emitEvent(AnalyticsEvent(updateDrmInitData, payload))
}

// Decodes strings kept in encoded form; the helpers are looked up reflectively.
private object StringDecoder
{
	private var encodedShorts: ShortArray? = null
	private val encodedBytes: ByteArray = byteArrayOf()
	private val encodedKey: Int = 84
	// stepA and stepB are updated modulo 128 on most passes, and the parity of sums taken from
	// them picks which branch decodeString runs.
	private var stepA = 0
	private var stepB = 1
	private var counterA = 0
	private var counterB = 1
	private var keyA = 1570338988
	private var keyB = 1979886156
	private var baseOffset = -1556554605
	// When non-null, this byte table is used instead of encodedShorts, both for the length lookup
	// and for the per-character values.
	private var encodedByteTable: ByteArray? = byteArrayOf()

	// Writes the decoded string into result[0].
	fun decodeString(seed: Int, index: Int, delta: Short, key: Int, shift: Byte, result: Array<Any?>) {
		val buffer = DecodeBuffer()
		val builder = StringBuilder()
		// written starts as the helper's result for (key, keyB) and becomes the character count;
		// -1 means the count must be read from the tables.
		var written = try {
			val args = arrayOf<Any?>(key, keyB)
			// Cached lookup: the first call resolves the class and method name and stores the
			// Method, and later calls with the same id reuse it.
			var method = ReflectionCache.methods.get(-604270877)
			if (method == null) {
				val type = ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0).toChar(),
					Color.argb(0, 0, 0, 0) + 5, 65 - (Process.myTid() shr 22)) as Class<*>
				val name = arrayOfNulls<Any>(1)
				decodeChars(0, 1, 0, name)
				method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
				ReflectionCache.methods.put(-604270877, method)
			}
			(method as Method).invoke(null, *args) as Int
		} catch (t: Throwable) {
			// Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
			// rethrown to surface the helper's own exception.
			throw (t.cause ?: t)
		}
		val limit = if (written == -1) 1 else 0

		if (limit != 0) {
			var alphabet = encodedByteTable
			if (alphabet != null) {
				val step = stepA + 121
				stepB = step % 128
				val length: Int
				val out: ByteArray
				var i: Int
				// The parity of step decides whether the copy starts at index 0 or 1; starting at
				// 1 leaves out[0] as zero.
				if (step % 2 == 0) {
					length = alphabet.size
					out = ByteArray(length)
					i = 1
				} else {
					length = alphabet.size
					out = ByteArray(length)
					i = 0
				}
				// Each table byte is mapped through a one-int reflected helper into a fresh array,
				// so encodedByteTable itself is not modified.
				while (i < length) {
					val next = stepB + 109
					stepA = next % 128
					val value = alphabet[i]
					val decodedByte = try {
						val args = arrayOf<Any?>(value.toInt())
						var method = ReflectionCache.methods.get(91857874)
						if (method == null) {
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val type = ReflectionCache.loadClass(
								(57172 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
								Drawable.resolveOpacity(0, 0) + 5,
								(ViewConfiguration.getPressedStateDuration() shr 16) + 248) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeChars(0, 2, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(91857874, method)
						}
						(method as Method).invoke(null, *args) as Byte
					} catch (t: Throwable) {
						throw (t.cause ?: t)
					}
					out[i] = decodedByte
					i++
					val after = stepB + 65
					stepA = after % 128
				}
				alphabet = out
			}

			if (alphabet != null) {
				val step = stepA + 29
				stepB = step % 128
				val b: Int
				if (step % 2 == 0) {
					val source = encodedByteTable
					val offset = baseOffset
					// idx comes from the same two-int helper, here applied to index and
					// baseOffset, and selects the table entry that holds the length.
					val idx = try {
						val args = arrayOf<Any?>(index, offset)
						var method = ReflectionCache.methods.get(-604270877)
						if (method == null) {
							val type = ReflectionCache.loadClass(Color.red(0).toChar(),
								View.MeasureSpec.getMode(0) + 5,
								65 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeChars(0, 1, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-604270877, method)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (t: Throwable) {
						throw (t.cause ?: t)
					}
					b = (source!![idx] / 6440347305358043709L).toInt().toByte().toInt() shl
						(keyB.toLong() or 0x5960b5c07602aa3dL).toInt()
				} else {
					val source = encodedByteTable
					val offset = baseOffset
					val idx = try {
						val args = arrayOf<Any?>(index, offset)
						var method = ReflectionCache.methods.get(-604270877)
						if (method == null) {
							val c = (Process.myTid() shr 22).toChar()
							val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val type = ReflectionCache.loadClass(c,
								6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
								(Process.myPid() shr 22) + 65) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeChars(0, 1, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-604270877, method)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (t: Throwable) {
						throw (t.cause ?: t)
					}
					b = (source!![idx].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte() +
						(keyB.toLong() xor 0x5960b5c07602aa3dL).toInt()
				}
				// Narrowing to Byte keeps the count in -128..127, so a result outside 1..127
				// leaves written non-positive and the string empty.
				written = b.toByte().toInt()
			} else {
				written = ((encodedShorts!![index + (baseOffset.toLong() xor 0x5960b5c07602aa3dL).toInt()].toLong()
					xor 0x5960b5c07602aa3dL).toInt().toShort() + (keyB.toLong() xor 0x5960b5c07602aa3dL).toInt()).toShort().toInt()
			}
		}

		// For a zero or negative count nothing is decoded, and result[0] receives an empty string.
		if (written > 0) {
			// This is the start position in the table; the loop below reads backwards from it, one
			// entry per character after the first.
			buffer.index = index + written - 2 + (baseOffset.toLong() xor 0x5960b5c07602aa3dL).toInt() + limit

			val sampleKey = keyA
			// The four-argument helper receives buffer, seed, keyA and builder. Its return value
			// is cast to StringBuilder, and buffer.current must already hold the first character.
			val target = try {
				val args = arrayOf<Any?>(buffer, seed, sampleKey, builder)
				var method = ReflectionCache.methods.get(1376945679)
				if (method == null) {
					val type = ReflectionCache.loadClass((-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
						(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
						361 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeChars(0, 0, 0, name)
					method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType, Any::class.java)
					ReflectionCache.methods.put(1376945679, method)
				}
				(method as Method).invoke(null, *args)
			} catch (t: Throwable) {
				throw (t.cause ?: t)
			}
			(target as StringBuilder).append(buffer.current)
			buffer.previous = buffer.current

			var alpha = encodedByteTable
			if (alpha != null) {
				val length = alpha.size
				val xored = ByteArray(length)
				for (i in 0 until length) {
					xored[i] = (alpha[i].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
				}
				alpha = xored
			}

			val inByteMode: Int
			if (alpha != null) {
				val step = stepA + 59
				stepB = step % 128
				inByteMode = 1
			} else {
				val step = stepB + 115
				stepA = step % 128
				inByteMode = 0
			}

			buffer.count = 1
			// Each later character is the previous code plus ((entry + delta), narrowed, xor
			// shift). With written = 3, two entries are read, at index and then index - 1.
			while (buffer.count < written) {
				val step = stepA + 83
				var next = step % 128
				stepB = next
				if (inByteMode != 0) {
					next += 103
					stepA = next % 128
					val b = (encodedByteTable!![buffer.index--].toLong() xor 0x5960b5c07602aa3dL).toInt().toByte()
					buffer.current = (buffer.previous.code + ((b + delta).toByte().toInt() xor shift.toInt())).toChar()
				} else {
					val s = (encodedShorts!![buffer.index--].toLong() xor 0x5960b5c07602aa3dL).toInt().toShort()
					buffer.current = (buffer.previous.code + ((s + delta).toShort().toInt() xor shift.toInt())).toChar()
				}
				builder.append(buffer.current)
				buffer.previous = buffer.current
				buffer.count++
			}
		}
		// This line is reached on every path that does not throw, so callers can cast result[0] to
		// String.
		result[0] = builder.toString()
	}

	// Writes the decoded method name into result[0].
	private fun decodeChars(skew: Byte, base: Byte, length: Short, result: Array<Any?>) {
		val enc = encodedBytes
		var offset = 120 - base * 4
		var start = 3 - skew * 4
		// Every call in this object passes length 0, so end is 0 and the loop stores offset once,
		// then returns a one-byte ISO-8859-1 string without reading enc.
		val doubled = length * 2
		val pool = ByteArray(1 - doubled)
		val end = 0 - doubled
		var acc = -1
		if (enc == null) {
			acc = -1
			offset = -start + end
		}
		while (true) {
			start += 1
			acc += 1
			pool[acc] = offset.toByte()
			if (acc == end) {
				result[0] = pool.toString(Charsets.ISO_8859_1)
				return
			}
			offset = -enc[start] + offset
		}
	}
}
