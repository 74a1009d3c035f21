/*
 * Adapts a bound receiver into a no-argument function that forwards to the view model's
 * onConnectionSuspended. The name and signature passed to FunctionReferenceImpl come from
 * decodeString. decodeString slices encodedChars by offset and length and turns each char into a
 * Long through two helpers fetched via ReflectionCache. It then narrows the Longs to chars. invoke
 * and notifyConnectionSuspended each write the counter the other reads, so their branches depend
 * on earlier calls. These counters live in the companion and are shared by all instances.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Bound function reference to [GlobalJoinBusinessInfoViewModel.onConnectionSuspended].
 * The reference name and signature are decoded when the reference is created.
 */
internal class BusinessInfoViewModelRef(boundReceiver: Any?) :
	FunctionReferenceImpl(
		0,
		boundReceiver,
		GlobalJoinBusinessInfoViewModel::class.java,
		decodeString(
			(12832 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
			TextUtils.lastIndexOf("", '0') + 1,
			(KeyEvent.getMaxKeyCode() shr 16) + 34,
		).intern(),
		decodeString(
			(View.MeasureSpec.getMode(0) + 43787).toChar(),
			TextUtils.getTrimmedLength("") + 34,
			36 - KeyEvent.getModifierMetaStateMask().toByte(),
		).intern(),
		0,
	),
	() -> Unit {

	/**
	 * From the initial state (flowState 1, flowCounter 0), the first call gives next 32, so parity
	 * is 0. notifyConnectionSuspended then leaves flowState at 49, and after becomes 138, which
	 * stores 10 in flowCounter.
	 */
	override fun invoke() {
		val next = flowState + 31
		flowCounter = next % 128
		val parity = next % 2
		notifyConnectionSuspended()
		if (parity != 0) {
			val trap = 80 / 0
		}
		val after = flowState + 89
		flowCounter = after % 128
	}

	/**
	 * Casts the bound receiver and calls onConnectionSuspended; the cast throws ClassCastException
	 * for any other receiver type. On a first call, flowCounter is 32 from invoke, so next is 63
	 * and after is 49.
	 */
	fun notifyConnectionSuspended() {
		val next = flowCounter + 31
		flowState = next % 128
		(receiver as GlobalJoinBusinessInfoViewModel).onConnectionSuspended()
		val after = flowCounter + 17
		flowState = after % 128
		if (after % 2 == 0) {
			throw NullPointerException()
		}
	}

	companion object {
		/**
		 * decodeState is only read and decodeCounter only written in this class, so both decode
		 * loops see fixed values of next.
		 */
		private var decodeCounter = 0
		private var decodeState = 1
		private var flowCounter = 0
		private var flowState = 1
		/**
		 * Source chars shared by both decodeString calls; each call reads the slice starting at
		 * its offset.
		 */
		private val encodedChars = charArrayOf()
		/**
		 * Passed unchanged to the combining helper together with the position and the key's char
		 * code.
		 */
		private const val decodeMask = -4062048513855124186L

		// Rethrows the cause of a failed reflective call when there is one.
		private inline fun <T> unwrapping(block: () -> T): T =
			try {
				block()
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

		/**
		 * Works in two passes: the first fills values with one Long per position, and the second
		 * narrows each Long to a char. Position i reads encodedChars[offset + i], so offset +
		 * length must not exceed encodedChars.size. The constructor's calls start at offsets 0 and
		 * 34, because TextUtils.lastIndexOf on an empty string gives -1 and getTrimmedLength of an
		 * empty string gives 0.
		 */
		private fun decodeString(key: Char, offset: Int, length: Int): String {
			val cursor = DecodeCursor()
			val values = LongArray(length)
			cursor.position = 0
			// cursor.position advances only through the reflective call at the end of each branch.
			while (cursor.position < length) {
				// decodeState stays 1, so next is always 106 and the else branch runs, reading at
				// offset + index.
				val next = decodeState + 105
				decodeCounter = next % 128
				val index = cursor.position
				if (next % 2 != 0) {
					val encoded = encodedChars[offset shl index]
					// Int-to-Long helper applied to the raw char code; it is fetched from
					// ReflectionCache by key and loaded only when lookup returns null.
					val mixed = unwrapping {
						var method = ReflectionCache.lookup(1068011353)
						if (method == null) {
							val pressed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
							val complex = TypedValue.complexToFloat(0)
							val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
							method = ReflectionCache.load(
								pressed,
								(if (complex > 0f) 1 else if (complex == 0f) 0 else -1) + 5,
								(if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
								212032944,
								false,
								"",
								arrayOf<Class<*>>(Int::class.java),
							)
						}
						(method as Method).invoke(null, encoded.code) as Long
					}
					// Combines the mapped value, the position as a Long, decodeMask and the key's
					// char code into the Long stored for that position.
					val result = unwrapping {
						var method = ReflectionCache.lookup(-1811229657)
						if (method == null) {
							method = ReflectionCache.load(
								View.getDefaultSize(0, 0).toChar(),
								532 - (ViewConfiguration.getLongPressTimeout() shr 16),
								5 - (KeyEvent.getMaxKeyCode() shr 16),
								-1493104946,
								false,
								"",
								arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
							)
						}
						(method as Method).invoke(null, mixed, index.toLong(), decodeMask, key.code) as Long
					}
					values[index] = result
					// Steps the cursor forward.
					unwrapping {
						var method = ReflectionCache.lookup(1756743286)
						if (method == null) {
							val friction = ViewConfiguration.getScrollFriction()
							val nanos = SystemClock.elapsedRealtimeNanos()
							method = ReflectionCache.load(
								((if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 62662).toChar(),
								(if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 9,
								TextUtils.getCapsMode("", 0, 0) + 5,
								1539183775,
								false,
								"",
								arrayOf<Class<*>>(Any::class.java, Any::class.java),
							)
						}
						(method as Method).invoke(null, cursor, cursor)
					}
				} else {
					val encoded = encodedChars[offset + index]
					val mixed = unwrapping {
						var method = ReflectionCache.lookup(1068011353)
						if (method == null) {
							val measured = View.combineMeasuredStates(0, 0).toChar()
							val nameLength = 5 - TextUtils.indexOf("", "")
							val friction = ViewConfiguration.getScrollFriction()
							method = ReflectionCache.load(
								measured,
								nameLength,
								(if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 4,
								212032944,
								false,
								"",
								arrayOf<Class<*>>(Int::class.java),
							)
						}
						(method as Method).invoke(null, encoded.code) as Long
					}
					val result = unwrapping {
						var method = ReflectionCache.lookup(-1811229657)
						if (method == null) {
							method = ReflectionCache.load(
								(ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
								(ViewConfiguration.getScrollBarSize() shr 8) + 532,
								TextUtils.indexOf("", '0') + 6,
								-1493104946,
								false,
								"",
								arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
							)
						}
						(method as Method).invoke(null, mixed, index.toLong(), decodeMask, key.code) as Long
					}
					values[index] = result
					// Steps the cursor forward.
					unwrapping {
						var method = ReflectionCache.lookup(1756743286)
						if (method == null) {
							val alpha = (Color.alpha(0) + 62663).toChar()
							val packed = ExpandableListView.getPackedPositionForGroup(0)
							val threadTime = SystemClock.currentThreadTimeMillis()
							method = ReflectionCache.load(
								alpha,
								10 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
								(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
								1539183775,
								false,
								"",
								arrayOf<Class<*>>(Any::class.java, Any::class.java),
							)
						}
						(method as Method).invoke(null, cursor, cursor)
					}
				}
			}

			// The second pass restarts the cursor at 0 and moves it with the same helper as the
			// first pass.
			val chars = CharArray(length)
			cursor.position = 0
			while (cursor.position < length) {
				val next = decodeState + 1
				decodeCounter = next % 128
				// toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits
				// from the helper are dropped.
				chars[cursor.position] = values[cursor.position].toInt().toChar()
				// Steps the cursor forward.
				unwrapping {
					var method = ReflectionCache.lookup(1756743286)
					if (method == null) {
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						method = ReflectionCache.load(
							(62663 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
							10 - View.MeasureSpec.getSize(0),
							(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
							1539183775,
							false,
							"",
							arrayOf<Class<*>>(Any::class.java, Any::class.java),
						)
					}
					(method as Method).invoke(null, cursor, cursor)
				}
			}
			// The result has exactly length chars; length 0 gives an empty string without calling
			// any helper.
			return String(chars)
		}
	}
}
