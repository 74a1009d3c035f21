package app.network

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.MessagingKt as ArgSource
import app.network.ReflectionCache as ReflectionRegistry

@Suppress("MemberVisibilityCanBePrivate", "unused")
object AppRestarter {

	private var keyA: Char = '\u0000'
	private var keyB: Char = '\u0000'
	private var keyC: Char = '\u0000'
	private var keyD: Char = '\u0000'
	private val keyBytes: ByteArray = byteArrayOf()
	private const val lookupSeed: Int = 72
	private var decodeIndexA: Int = 0
	private var decodeIndexB: Int = 1
	private var stateIndex: Int = 0
	private var stateStep: Int = 1
	private var initIndex: Int = 0
	private var initStep: Int = 1

	init {
		initKeys()
		val step = initIndex + 27
		initStep = step % 128
		if (step % 2 == 0) throw NullPointerException()
	}

	@JvmStatic
	fun restartApp(application: Application, after: () -> Unit) {
		val step = stateStep + 63
		stateIndex = step % 128
		if (step % 2 == 0) {
			val context = application.applicationContext
			restartWith(context, after)
			stateStep = (stateIndex + 91) % 128
		}
		else {
			application.applicationContext.apply { restartWith(this, after) }
			throw NullPointerException()
		}
	}

	@JvmStatic
	fun restartFromActivity(restarter: AppRestarter, activity: Activity) {
		finishAndRestart(activity) { emptyAction() }
		val step = stateStep + 105
		stateIndex = step % 128
		if (step % 2 != 0) throw NullPointerException()
	}

	private fun emptyAction() {
		val step = stateStep + 71
		stateIndex = step % 128
		if (step % 2 != 0) throw ArithmeticException("/ by zero")
	}

	@JvmStatic
	fun finishAndRestart(activity: Activity, after: () -> Unit) {
		val step = stateIndex + 5
		stateStep = step % 128
		if (step % 2 == 0) DeviceInfo3.setState(true)
		else DeviceInfo3.setState(false)
		activity.finishAffinity()
		activity.applicationContext
			.apply { restartWith(this, after) }
		val next = stateIndex + 15
		stateStep = next % 128
		if (next % 2 == 0) throw NullPointerException()
	}

	private fun restartWith(context: Context, after: () -> Unit) {
		after()
		val runnable = Runnable { killOtherProcesses(context) }
		val threadName = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 15, threadName)
		Thread(runnable, (threadName[0] as String).intern())
			.start()
		stateIndex = (stateStep + 1) % 128
	}

	// Keeps polling the app's process and kills it once it is no longer in the foreground.
	private fun killOtherProcesses(context: Context) {
		val step = stateStep + 93
		stateIndex = step % 128
		val serviceName = arrayOfNulls<Any>(1)
		if (step % 2 != 0) decodeString(charArrayOf(), 115 - ExpandableListView.getPackedPositionGroup(1L), serviceName)
		else decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 8, serviceName)
		val am = context
			.getSystemService((serviceName[0] as String).intern())
			.let { it as ActivityManager }

		val packageName = context.applicationInfo.processName

		while (true) {
			for (process in am.runningAppProcesses ?: return) {
				if (process.processName == packageName) {
					if (process.importance >= 400) {
						val args = arrayOfNulls<Any>(3)
						val first = arrayOfNulls<Any>(1)
						decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 14, first)
						args[0] = (first[0] as String).intern()
						val second = arrayOfNulls<Any>(1)
						decodeString(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 12, second)
						args[1] = (second[0] as String).intern()
						args[2] = null
						val argA = ArgSource.next()
						val argB = ArgSource.next()
						Logger3.dispatch(ArgSource.next(), -1487083158, argA, argB, 1487083159, args, ArgSource.next())
						am.killBackgroundProcesses(context.packageName)
					}
					Thread.yield()
					stateStep = (stateIndex + 75) % 128
					break
				}
			}
		}
	}

	private fun decodeString(text: CharArray, length: Int, returnsReference: Array<Any?>) {
		val state = DecodeState()
		val decoded = CharArray(text.size)
		state.position = 0
		val chunk = CharArray(2)
		while (state.position < text.size) {
			decodeIndexA = (decodeIndexB + 115) % 128
			chunk[0] = text[state.position]
			chunk[1] = text[state.position + 1]
			decodeIndexA = (decodeIndexB + 123) % 128
			var c = 58224
			for (round in 0 until 16) {
				val high = chunk[1]
				val low = chunk[0]
				val mixed = (keyA.code.toLong() xor 0xAA02_804B_C172_A5FEuL.toLong()).toInt().toChar().code
				val xorVal = (low.code + c) xor ((low.code shl 4) + mixed)
				val hashForLow = low.code ushr 5
				val roundKeyHigh = keyC
				val newHigh = try {
					val method = ReflectionRegistry.lookup(-962983028) ?: ReflectionRegistry.resolve(
						(java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 7539).toChar(),
						MotionEvent.axisFromString("") + 68,
						java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 4,
						-174991003,
						false,
						"",
						arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
					)
					(method as Method).invoke(null, high.code, xorVal, hashForLow, roundKeyHigh.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				chunk[1] = newHigh
				val left = chunk[0]
				val mixedHigh = (keyD.code.toLong() xor 0xAA02_804B_C172_A5FEuL.toLong()).toInt().toChar().code
				val xorHigh = (newHigh.code + c) xor ((newHigh.code shl 4) + mixedHigh)
				val hashForHigh = newHigh.code ushr 5
				val roundKeyLow = keyB
				val newLow = try {
					val method = ReflectionRegistry.lookup(-962983028) ?: ReflectionRegistry.resolve(
						(7540 - TextUtils.getOffsetAfter("", 0)).toChar(),
						View.MeasureSpec.getMode(0) + 67,
						6 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
						-174991003,
						false,
						"",
						arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
					)
					(method as Method).invoke(null, left.code, xorHigh, hashForHigh, roundKeyLow.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				chunk[0] = newLow
				c -= 40503
			}

			decoded[state.position] = chunk[0]
			decoded[state.position + 1] = chunk[1]
			// Advances the decode state to the next pair.
			try {
				val method = ReflectionRegistry.lookup(-895938823) ?: run {
					val factor = TypedValue.complexToFloat(0)
					ReflectionRegistry.resolve(
						(java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) - 1).toChar(),
						Color.blue(0) + 245,
						5 - (if (factor > 0.0f) 1 else if (factor == 0.0f) 0 else -1),
						-107815920,
						false,
						decodeText(0, 0, 0),
						arrayOf<Class<*>>(Any::class.java, Any::class.java)
					)
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		returnsReference[0] = String(decoded, 0, length)
	}

	private fun initKeys() {
		keyD = '\u6806'
		keyB = '\ue3eb'
		keyA = '\u6cd1'
		keyC = '\ubbfe'
	}

	private fun decodeText(seed: Short, offset: Int, count: Int): String {
		val last = count * 4
		var value = seed * 4 + 120
		var position = offset * 4 + 4
		val bytes = keyBytes
		val result = ByteArray(last + 1)
		var index = -1
		if (bytes == null) {
			value = -value + position++
			index = -1
		}
		while (true) {
			index++
			result[index] = value.toByte()
			if (index == last) return String(result, Charsets.ISO_8859_1)
			val b = bytes[position]
			position++
			value = -b + value
		}
	}
}
