/*
 * Handles the order button on the goods detail screen by logging the click and then stopping with
 * a toast if the certification flag is unset, if the order permission reads Denied, or if the
 * loaded goods are not orderable. When all checks pass, it gets an event name from decryptString,
 * sends it as a cart action and expands the order option sheet. decryptString maps the shared key
 * characters and key value through methods found by reflection, then rebuilds characters from one
 * of three inputs. The useBytes and useChars flags pick that input, and each resolved Method is
 * cached in ReflectionCache under a fixed int key.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SchoiceGoodsDetailActivityBinding
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.adapter.CustomPayButton

import x.AppSettings
import x.DecodeState2
import app.network.ReflectionCache
import app.network.ResourceIds2
class OrderButtonClickListener(private val activity: SChoiceGoodsDetailActivity, private val binding: SchoiceGoodsDetailActivityBinding) : CustomPayButton.OrderClickListener {
	override fun onOrderClick(id: Int) {
		val unusedParity = 2 % 2
		// Any other id skips every check and only updates the counters below.
		if (id == ResourceIds2.id.rtvOrder) {
			with (activity.viewModelLazy.value) {
				KinesisGoodsAction.uploadAction(screenCurrent, screenPast, goodsActionItem, KinesisGoodsAction.GoodsAction.ORDER_CLCIK)
				// A missing flag reads as false, so ordering stays blocked until the flag has been
				// stored as true.
				if (!AppSettings.getInstance().preferences.getBoolean("ISCERTCONFIRMED", false)) {
					Toast.customToastShow(activity.getString(ResourceIds2.string.loc_text_1254), false)
					return
				}
				// Only the exact stored value Denied blocks here; any other value lets the click
				// continue.
				if (AppSettings.getInstance().preferences.getString("ORDERPERMISSION", "") == "Denied") {
					Toast.customToastShow(activity.getString(ResourceIds2.string.loc_text_2583), false)
					return
				}
				// Throws if the goods detail has not been loaded yet.
				val result = goodsDetail.value!!
				if (!result.isOrderable) {
					val sum = listenerStep + 103
					listenerCursor = sum % 128
					val sumParity = sum % 2
					Toast.customToastShow(activity.getString(ResourceIds2.string.loc_text_3046), true)
					return
				}
				val encoded = byteArrayOf()
				// With no relative-direction bit set, getAbsoluteGravity returns 0, so the shift
				// passed on is 127.
				val shiftBy = Gravity.getAbsoluteGravity(0, 0) + 127
				val decoded = arrayOfNulls<Any>(1)
				decryptString(encoded, shiftBy, null, null, decoded)
				// decryptString always writes a String into decoded[0] before returning, so the
				// cast holds unless it throws first.
				FAHelper.sendEventCartAction((decoded[0] as String).intern())
				binding.layoutOrderOption.orderOptionSheet.setExpanded()
			}
		}
		val sum = listenerStep + 13
		listenerCursor = sum % 128
		val sumParity = sum % 2
	}
	
	companion object {
		private val EMPTY_BYTES: ByteArray = ByteArray(0)
		private val keySeed: Int = 38
		private var cursor: Int = 0
		private var step: Int = 1
		private var listenerStep: Int = 0
		private var listenerCursor: Int = 1
		private var useChars: Boolean = true
		private var useBytes: Boolean = true
		private var keyChars: CharArray? = charArrayOf()
		private var secondKey: Int = 1200303794
		
		// Builds the name of a reflectively resolved helper method into out[0].
		private fun decodeName(first: Byte, offset: Short, start: Byte, out: Array<Any?>) {
			val table = EMPTY_BYTES
			val doubled = first * 2
			var position = offset + 4
			var value = start + 109
			// The output holds 1 - 2*first bytes and the loop stops once index reaches -2*first.
			// With first 0, as every caller passes, it writes one byte equal to start + 109 and
			// returns on the first pass.
			val result = ByteArray(1 - doubled)
			val last = 0 - doubled
			var index: Int
			if (table == null) {
				index = 0
				value += last
			} else {
				index = 0
			}
			
			while (true) {
				result[index] = value.toByte()
				position++
				if (index == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				// Reached only when the output is longer than one byte; each later byte adds the
				// next table entry to the running value.
				val next = table[position]
				index++
				value += next
			}
		}
		
		// Decodes an obfuscated string into out[0]; the key characters and key value are mapped through reflective helpers.
		private fun decryptString(encoded: ByteArray?, offset: Int, intCodes: IntArray?, charCodes: CharArray?, out: Array<Any?>) {
			val unusedParity = 2 % 2
			val state = DecodeState2()
			// When keyChars is null, mapping is skipped, and every decoding path below then throws
			// on keys!!.
			var keys = keyChars
			if (keys != null) {
				val length = keys.size
				val mapped = CharArray(length)
				for (i in 0 until length) {
					val c = keys[i]
					val charValue: Char = try {
						val args = arrayOf<Any?>(c.code)
						// Resolved once per key and reused; the class and method name are built at
						// run time, and the method takes one int.
						var method = ReflectionCache.methods.get(-1637078282)
						if (method == null) {
							val cls = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
								Color.red(0) + 7, KeyEvent.keyCodeFromString("") + 105) as Class<*>
							val first: Byte = 0
							val second = (first - 1).toByte()
							val names = arrayOfNulls<Any>(1)
							decodeName(first, second.toShort(), (-second).toByte(), names)
							method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-1637078282, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Rethrows the helper's own exception instead of the reflective wrapper,
						// so callers see the real failure.
						throw e.cause ?: e
					}
					mapped[i] = charValue
				}
				keys = mapped
			}
			
			val key = secondKey
			// keyValue is subtracted from every looked-up key character in all three decoding
			// paths.
			val keyValue: Int = try {
				val args = arrayOf<Any?>(key)
				var method = ReflectionCache.methods.get(-566731763)
				if (method == null) {
					method = (ReflectionCache.loadClass((390 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
						5 - TextUtils.indexOf("", "", 0),
						442 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-566731763, method)
				}
				(method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			
			// useBytes wins and selects the byte path at the end; otherwise useChars selects
			// charCodes, and if both are false intCodes is used.
			if (!useBytes) {
				if (useChars) {
					val sum = step + 69
					cursor = sum % 128
					val sumParity = sum % 2
					state.length = charCodes!!.size
					val result = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						val loopSum = step + 121
						cursor = loopSum % 128
						val loopParity = loopSum % 2
						// Input is read from the end, so for length 3, index 0 reads charCodes[2].
						// Subtracting offset from its code gives the position in keys.
						result[state.index] = (keys!![charCodes[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
						try {
							// This loop never changes state.index itself, so it ends only if this
							// helper, which gets state twice, advances the index.
							val args = arrayOf<Any?>(state, state)
							var method = ReflectionCache.methods.get(-1881859347)
							if (method == null) {
								val cls = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8).toChar(),
									5 - Color.argb(0, 0, 0, 0),
									392 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
								val first: Byte = 0
								val second = (first - 1).toByte()
								val names = arrayOfNulls<Any>(1)
								decodeName(first, second.toShort(), (second + 1).toByte(), names)
								method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methods.put(-1881859347, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					out[0] = String(result)
					return
				}
				
				// Unlike the other two paths, this loop advances the index itself through next and
				// calls no helper.
				var next = 0
				state.length = intCodes!!.size
				val result = CharArray(state.length)
				while (true) {
					state.index = next
					if (state.index >= state.length) {
						break
					}
					// Same reversed read as the char path, but using int codes, which must fall in
					// offset until offset + keys.size.
					result[state.index] = (keys!![intCodes[state.length - 1 - state.index] - offset].code - keyValue).toChar()
					next = state.index + 1
				}
				out[0] = String(result)
				return
			}
			
			// Fails with a NullPointerException when useBytes is set but no byte array is given.
			state.length = encoded!!.size
			val result = CharArray(state.length)
			state.index = 0
			while (true) {
				if (state.index >= state.length) {
					out[0] = String(result)
					return
				}
				val sum = step + 19
				cursor = sum % 128
				val sumParity = sum % 2
				// Bytes are signed and here the offset is added, not subtracted. With offset 127,
				// a byte of -127 selects keys[0].
				result[state.index] = (keys!![encoded[state.length - 1 - state.index] + offset].code - keyValue).toChar()
				try {
					// As in the char path, the index advances only through this helper.
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methods.get(-1881859347)
					if (method == null) {
						val cls = ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
							(Process.myPid() shr 22) + 5,
							392 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
						val first: Byte = 0
						val second = (first - 1).toByte()
						val names = arrayOfNulls<Any>(1)
						decodeName(first, second.toShort(), (second + 1).toByte(), names)
						method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-1881859347, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
	}
}
