package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class RestartConfig(
	private val configDataField: ItemStates = ItemStates().also { stateStep = (stateIndex + 73) % 128 },
	private val itemsField: ArrayList<ItemStandardTopTen> = ArrayList<ItemStandardTopTen>().also { stateIndex = (stateStep + 101) % 128 },
) {

	val configData: ItemStates
		get() {
			val step = stateStep
			stateIndex = (step + 103) % 128
			val data = configDataField
			stateIndex = (step + 15) % 128
			return data
		}

	val items: ArrayList<ItemStandardTopTen>
		get() {
			stateIndex = (stateStep + 9) % 128
			val list = itemsField
			val step = stateIndex + 123
			stateStep = step % 128
			if (step % 2 == 0) throw NullPointerException()
			return list
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			stateStep = (stateIndex + 107) % 128
			return true
		}
		if (other !is RestartConfig)
			return false
		if (configDataField != other.configDataField) {
			stateStep = (stateIndex + 123) % 128
			return false
		}
		return itemsField == other.itemsField
	}

	override fun hashCode(): Int {
		stateStep = (stateIndex + 65) % 128
		val result = configDataField.hashCode() * 31 + itemsField.hashCode()
		stateStep = (stateIndex + 93) % 128
		return result
	}

	override fun toString(): String {
		val data = configDataField
		val list = itemsField
		val prefix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), KeyEvent.keyCodeFromString(""), prefix)
		val builder = StringBuilder((prefix[0] as String).intern()).append(data)
		val separator = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)), separator)
		builder.append((separator[0] as String).intern()).append(list)
		val friction = ViewConfiguration.getScrollFriction()
		val suffix = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), 1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), suffix)
		val result = builder.append((suffix[0] as String).intern()).toString()
		stateStep = (stateIndex + 107) % 128
		return result
	}

	companion object {
		private val keyBytes: ByteArray = byteArrayOf()
		private const val lookupMask: Int = 255
		private var decodeIndexA: Int = 0
		private var decodeIndexB: Int = 1
		private var stateIndex: Int = 0
		private var stateStep: Int = 1
		private const val seedKey: Long = -6935526632297342368L

		private fun decodeString(
			input: CharArray,
			length: Int,
			out: Array<Any?>
		) {
			val state = KeyedDecodeState()
			val arr = KeyedDecodeState.prepare(seedKey xor 0xD76F_8054_9A14_06A4uL.toLong(), input, length)
			state.position = 4

			while (state.position < arr.size) {
				decodeIndexB = (decodeIndexA + 55) % 128
				state.offset = state.position - 4
				val index = state.position
				val mixed = (arr[index].code xor arr[index % 4].code).toLong()
				val offset = state.offset.toLong()
				val key = seedKey
				// Each character is decoded by a reflectively resolved helper.
				val decoded = try {
					val method = ReflectionRegistry.lookup(-32949161) ?: ReflectionRegistry.resolve(
						(ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
						158 - TextUtils.getOffsetAfter("", 0),
						TextUtils.lastIndexOf("", '0', 0, 0) + 6,
						-855445826,
						false,
						decodeText(0, 0, 0),
						arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
					)
					(method as Method).invoke(null, mixed, offset, key) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				arr[index] = decoded
				try {
					val method = ReflectionRegistry.lookup(-275014553) ?: run {
						val high = (lookupMask and 1).toByte()
						val low = (high - 1).toByte()
						ReflectionRegistry.resolve(
							(ViewConfiguration.getScrollBarSize() shr 8).toChar(),
							-16777139 - Color.rgb(0, 0, 0),
							5 - ExpandableListView.getPackedPositionGroup(0L),
							-594522482,
							false,
							decodeText(high, low, low.toShort()),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				decodeIndexA = (decodeIndexB + 67) % 128
			}

			out[0] = String(arr, 4, arr.size - 4)
		}

		private fun decodeText(seed: Byte, offset: Byte, count: Short): String {
			var value = seed * 4 + 97
			var position = 4 - offset * 2
			val bytes = keyBytes
			val last = count * 2
			val result = ByteArray(last + 1)
			var index = 0
			if (bytes == null) {
				position++
				value += -last
			}
			while (true) {
				result[index] = value.toByte()
				if (index == last) return String(result, Charsets.ISO_8859_1)
				index++
				val step = -bytes[position]
				position++
				value += step
			}
		}
	}
}
