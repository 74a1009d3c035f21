/*
 * An Android activity whose lifecycle overrides and helpers pack their arguments into an Object
 * array and pass it to dispatch, together with a pair of integer constants and keys drawn from
 * nextKey or nextSeed. Static helpers ending in FromArgs unpack such arrays and do the steps
 * themselves, including the super lifecycle calls, which go through private bridge methods. The
 * companion keeps two counters, branchState and branchCounter. Each static method advances one of
 * them, reduces it modulo 128, and picks between two code paths by the parity of the result.
 * Completing an action records it, resets the session store, triggers the main view model's
 * pending action and opens another activity through ActivityRouter.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import net.dravonix.designsystem.component.`ButtonSemiMediumKt$$ExternalSyntheticLambda11`
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListViewModel_HiltModules
import shared.ActionEvent
import shared.ActionRecorder
import x.ActivityRouter
import shared.ConnectionManager
import app.network.CoreBaseActivity
import app.network.InjectingActivity
import shared.ManagerConnector
import shared.ScreenHandle
import shared.SeedSource
import shared.SessionStore
import shared.UiEvent

/**
 * An activity that implements ManagerConnector. Its overrides and private helpers forward to
 * dispatch, and the companion methods take the activity as an explicit parameter.
 */
class SomeMainActivity : InjectingActivity(), ManagerConnector {
	
	private var voidSlot: Void? = null
	
	private var flagPrimary = false
	
	private var flagSecondary = false
	
	private var flagTertiary = false
	
	private var screenHandle: ScreenHandle? = null
	
	private var connectionManager: ConnectionManager? = null
	
	companion object {
		// Values set by initSeeds()
		private var cipherSeed: Long = 0L
		private var cipherOffset: Int = 0
		private var cipherMask: Long = 0L
		private var cipherChar: Char = '\u0000'
		/**
		 * The table that buildKeyString reads. It is a val, so initSeeds leaves it as declared.
		 */
		private val keyBytes: ByteArray? = byteArrayOf()
		private var auxCounter: Int = 0
		
		// Counters stepped on every guarded branch
		private var branchState: Int = 0
		/**
		 * Methods alternate which counter they read and which they write. For example, startLogin
		 * reads branchCounter and writes branchState, while completeActionFromArgs reads
		 * branchState and writes branchCounter.
		 */
		private var branchCounter: Int = 0
		
		@JvmStatic
		fun startLogin(activity: SomeMainActivity): Unit {
			val parity = 2 % 2
			val step = branchCounter + 7
			branchState = step % 128
			if (step % 2 != 0) {
				activity.loginProcessor().process(activity.requireActivity() as Activity)
				throw NullPointerException()
			}
			activity.loginProcessor().process(activity.requireActivity() as Activity)
			return Unit
		}
		
		@JvmStatic
		fun ignoreEvent(event: UiEvent): Unit {
			val parity = 2 % 2
			val step = branchCounter + 67
			branchState = step % 128
			val unit: Unit
			if (step % 2 != 0) {
				unit = Unit
				val crash = 3 / 0
			} else {
				unit = Unit
			}
			return unit
		}
		
		@JvmStatic
		fun completeAction(activity: SomeMainActivity, event: ActionEvent): Unit {
			val parity = 2 % 2
			val step = branchCounter + 111
			branchState = step % 128
			if (step % 2 == 0) {
				// The ActionRecorder object is the only array element. The SeedSource values are
				// drawn in the order seed, seedNext, seedLast, and the fourth is drawn when the
				// record argument list is evaluated, so record receives them as fourth, first,
				// third, second.
				val recorderArgs = arrayOf<Any?>(ActionRecorder)
				val seed = SeedSource.next()
				val seedNext = SeedSource.next()
				val seedLast = SeedSource.next()
				ActionRecorder.record(SeedSource.next(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
				SessionStore.reset()
				// This call has the same constants and argument shape as viewModel(), with the
				// activity as the only array element, so its result is cast to SomeMainViewModel
				// in the same way.
				val viewModelArgs = arrayOf<Any?>(activity)
				val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				(dispatch(
					`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
					keyNext,
					1260134354,
					viewModelArgs,
					-1260134353,
					keyLast,
					key
				) as SomeMainViewModel).pendingAction.trigger()
				ActivityRouter.open(activity.requireActivity() as Activity)
				val unit = Unit
				// branchState is advanced again, from branchCounter + 9, before returning.
				// remainder is computed but does not affect the result.
				val stepAfter = branchCounter + 9
				branchState = stepAfter % 128
				val remainder = stepAfter % 2
				return unit
			}
			val recorderArgs = arrayOf<Any?>(ActionRecorder)
			val seed = SeedSource.next()
			val seedNext = SeedSource.next()
			val seedLast = SeedSource.next()
			ActionRecorder.record(SeedSource.next(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
			SessionStore.reset()
			val viewModelArgs = arrayOf<Any?>(activity)
			val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			(dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				keyNext,
				1260134354,
				viewModelArgs,
				-1260134353,
				keyLast,
				key
			) as SomeMainViewModel).pendingAction.trigger()
			ActivityRouter.open(activity.requireActivity() as Activity)
			throw NullPointerException()
		}
		
		@JvmStatic
		private fun completeActionFromArgs(args: Array<Any?>): Any? {
			val host: CoreBaseActivity = args[0] as SomeMainActivity
			val event = args[1] as UiEvent?
			val parity = 2 % 2
			val step = branchState + 85
			branchCounter = step % 128
			if (step % 2 != 0) {
				// A null event throws NullPointerException here, before anything is recorded or
				// reset.
				event!!
				val recorderArgs = arrayOf<Any?>(ActionRecorder)
				val seed = SeedSource.next()
				val seedNext = SeedSource.next()
				val seedLast = SeedSource.next()
				ActionRecorder.record(SeedSource.next(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
				SessionStore.reset()
				// The host, typed as CoreBaseActivity, is wrapped the same way the activity is in
				// completeAction.
				val viewModelArgs = arrayOf<Any?>(host)
				val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
				(dispatch(
					`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
					keyNext,
					1260134354,
					viewModelArgs,
					-1260134353,
					keyLast,
					key
				) as SomeMainViewModel).pendingAction.trigger()
				ActivityRouter.open(host.requireActivity() as Activity)
				val unit = Unit
				val stepAfter = branchState + 99
				branchCounter = stepAfter % 128
				val remainder = stepAfter % 2
				return unit
			}
			event!!
			val recorderArgs = arrayOf<Any?>(ActionRecorder)
			val seed = SeedSource.next()
			val seedNext = SeedSource.next()
			val seedLast = SeedSource.next()
			ActionRecorder.record(SeedSource.next(), recorderArgs, -1126603461, seed, seedLast, seedNext, 1126603468)
			SessionStore.reset()
			val viewModelArgs = arrayOf<Any?>(host)
			val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
			(dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				keyNext,
				1260134354,
				viewModelArgs,
				-1260134353,
				keyLast,
				key
			) as SomeMainViewModel).pendingAction.trigger()
			ActivityRouter.open(host.requireActivity() as Activity)
			throw NullPointerException()
		}
		
		@JvmStatic
		private fun intStateValue(state: State<Int>): Int {
			val parity = 2 % 2
			val step = branchCounter + 113
			branchState = step % 128
			val remainder = step % 2
			val intValue = state.value
			val stepAfter = branchCounter + 43
			branchState = stepAfter % 128
			if (stepAfter % 2 != 0) {
				throw NullPointerException()
			}
			return intValue
		}
		
		@JvmStatic
		private fun indexStateValue(state: State<Int>): Int {
			val parity = 2 % 2
			val step = branchCounter + 35
			branchState = step % 128
			val remainder = step % 2
			val value = state.value
			if (remainder != 0) {
				throw NullPointerException()
			}
			return value
		}
		
		@JvmStatic
		private fun booleanStateValue(state: State<Boolean>): Boolean {
			val parity = 2 % 2
			val step = branchState + 33
			branchCounter = step % 128
			val remainder = step % 2
			val value = state.value
			val result: Boolean
			if (remainder == 0) {
				result = value
				val crash = 38 / 0
			} else {
				result = value
			}
			return result
		}
		
		@JvmStatic
		fun navigate(activity: SomeMainActivity, index: Int): Unit {
			val parity = 2 % 2
			val step = branchCounter + 65
			branchState = step % 128
			if (step % 2 != 0) {
				navigateImpl(activity, index)
				throw NullPointerException()
			}
			return navigateImpl(activity, index)
		}
		
		@JvmStatic
		fun relayValue(activity: SomeMainActivity, value: Any?): Unit? {
			val args = arrayOf<Any?>(activity, value)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				1813758695,
				args,
				-1813758695,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun relayUpdate(activity: SomeMainActivity, value: Any?): Unit? {
			val args = arrayOf<Any?>(activity, value)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				-1449537410,
				args,
				1449537423,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun relayChange(activity: SomeMainActivity, value: Any?): Unit? {
			val args = arrayOf<Any?>(activity, value)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				720452334,
				args,
				-720452329,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun relayState(activity: SomeMainActivity, value: Any?): Unit? {
			val args = arrayOf<Any?>(activity, value)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				-19265737,
				args,
				19265747,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun relayAction(activity: SomeMainActivity, value: Any?): Unit? {
			val args = arrayOf<Any?>(activity, value)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				2042344693,
				args,
				-2042344690,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun relayEvent(activity: SomeMainActivity, event: UiEvent?): Unit? {
			val args = arrayOf<Any?>(activity, event)
			val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
			return dispatch(
				`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
				seedNext,
				-1424459308,
				args,
				1424459316,
				seedLast,
				seed
			) as Unit?
		}
		
		@JvmStatic
		fun initSeeds() {
			cipherSeed = -211035136765824689L
			cipherMask = -8822227027110147789L
			cipherOffset = -784348877
			cipherChar = '\uDC82'
		}
		
		@JvmStatic
		private fun attachBaseContextFromArgs(args: Array<Any?>): Any? {
			val host: InjectingActivity = args[0] as SomeMainActivity
			val context = args[1] as Context?
			val parity = 2 % 2
			val step = branchCounter + 91
			branchState = step % 128
			val remainder = step % 2
			(host as SomeMainActivity).callSuperAttachBaseContext(context)
			if (remainder != 0) {
				throw NullPointerException()
			}
			return null
		}
		
		@JvmStatic
		private fun startFromArgs(args: Array<Any?>): Any? {
			val host: InjectingActivity = args[0] as SomeMainActivity
			val parity = 2 % 2
			val step = branchState + 29
			branchCounter = step % 128
			val remainder = step % 2
			(host as SomeMainActivity).callSuperOnStart()
			val stepAfter = branchCounter + 105
			branchState = stepAfter % 128
			if (stepAfter % 2 != 0) {
				throw NullPointerException()
			}
			return null
		}
		
		// Builds a string from keyBytes, starting at a byte offset
		@JvmStatic
		private fun buildKeyString(base: Byte, length: Short, offset: Int): String {
			// The running sum starts at 106 - offset. Each output byte takes the current sum, and
			// then the next table byte is added to it. With length 2 the output has 2*3+1 = 7
			// bytes; with base 1 reading starts at table index 1*3+4 = 7, so indices 7 to 12 feed
			// the last six outputs.
			var value = 106 - offset
			val table = keyBytes
			val size = length * 3 + 1
			var index = base * 3 + 4
			val out = ByteArray(size)
			var position: Int
			if (table == null) {
				val previous = index
				index++
				value += previous
				position = 0
			} else {
				position = 0
			}
			while (true) {
				val nextPosition = position + 1
				out[position] = value.toByte()
				if (nextPosition == size) {
					// ISO-8859-1 maps each byte to one character, so the resulting String has
					// exactly size characters.
					return String(out, Charsets.ISO_8859_1)
				}
				// The table needs at least (starting index + size - 1) entries, or this read
				// throws ArrayIndexOutOfBoundsException.
				val step = table!![index]
				index++
				value += step
				position = nextPosition
			}
		}
	}
	
	/**
	 * Passes only the activity to dispatch. Unlike the relay methods, its first argument comes
	 * from nextKey, and the result is discarded.
	 */
	private fun sendSelf() {
		val args = arrayOf<Any?>(this)
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		dispatch(
			SomeOrderListViewModel_HiltModules.KeyModule.nextKey(),
			key,
			1332791985,
			args,
			-1332791974,
			keyNext,
			seed
		)
	}
	
	/**
	 * Gets the Application by calling ActivityThread.currentApplication through reflection and
	 * reads R.string.gb_t_ev_connector_type. substring(0, 4).length is 4 when the string has at
	 * least four characters, giving connectorSeed = -341118560 + 4 = -341118556; a shorter string
	 * throws StringIndexOutOfBoundsException.
	 */
	private fun checkConnectorType() {
		val args = arrayOf<Any?>(this)
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val connectorSeed = -341118560 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
			.invoke(null) as Context).applicationContext.resources
			.getString(R.string.gb_t_ev_connector_type).substring(0, 4).length
		val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		dispatch(
			SomeOrderListViewModel_HiltModules.KeyModule.nextKey(),
			connectorSeed,
			27328033,
			args,
			-27328026,
			keyNext,
			key
		)
	}
	
	/**
	 * Reads R.string.original the same way and adds 1708122453 to the code point at index 1. The
	 * string must have at least two characters. The value parameter is used only inside the args
	 * array.
	 */
	private fun checkOriginal(value: Int) {
		val args = arrayOf<Any?>(this, value)
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val originalSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
			.invoke(null) as Context).applicationContext.resources
			.getString(R.string.original).substring(0, 2).codePointAt(1) + 1708122453
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		dispatch(
			SomeOrderListViewModel_HiltModules.KeyModule.nextKey(),
			originalSeed,
			277177523,
			args,
			-277177517,
			key,
			seed
		)
	}
	
	/**
	 * Passes the activity and both ints to dispatch as a three-element array, ordered as given,
	 * and discards the result.
	 */
	private fun sendPair(first: Int, second: Int) {
		val args = arrayOf<Any?>(this, first, second)
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		dispatch(
			`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
			key,
			-114129508,
			args,
			114129520,
			seedNext,
			seed
		)
	}
	
	/**
	 * Passes the activity and one int to dispatch, with the first argument from nextKey and the
	 * three seeds from nextSeed.
	 */
	private fun sendSingle(value: Int) {
		val args = arrayOf<Any?>(this, value)
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val seedLast = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		dispatch(
			SomeOrderListViewModel_HiltModules.KeyModule.nextKey(),
			seedNext,
			879406192,
			args,
			-879406183,
			seedLast,
			seed
		)
	}
	
	/**
	 * Returns the activity's SomeMainViewModel from dispatch. The cast throws ClassCastException
	 * if dispatch returns another type. The same call appears in both completeAction paths and in
	 * completeActionFromArgs.
	 */
	fun viewModel(): SomeMainViewModel {
		val args = arrayOf<Any?>(this)
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val keyNext = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val keyLast = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		return dispatch(
			`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
			keyNext,
			1260134354,
			args,
			-1260134353,
			keyLast,
			key
		) as SomeMainViewModel
	}
	
	/**
	 * There is no direct super.onStart call here. In this file it is called only from
	 * callSuperOnStart, which startFromArgs invokes. packageSeed reads the code point at index 8
	 * of the package name, so the name must be at least nine characters long.
	 */
	public override fun onStart() {
		val args = arrayOf<Any?>(this)
		val key = SomeOrderListViewModel_HiltModules.KeyModule.nextKey()
		val packageSeed = -1410773598 + (Class.forName("android.app.ActivityThread")
			.getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName
			.codePointAt(8)
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		dispatch(
			`ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed(),
			packageSeed,
			-590703306,
			args,
			590703310,
			seed,
			key
		)
	}
	
	/**
	 * sdkSeed is the app's targetSdkVersion plus 34379324, taken from the Application found by
	 * reflection rather than from the incoming context. In this file super.attachBaseContext is
	 * called only through callSuperAttachBaseContext.
	 */
	public override fun attachBaseContext(context: Context?) {
		val args = arrayOf<Any?>(this, context)
		val sdkSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
			.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 34379324
		val seed = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		val seedNext = `ButtonSemiMediumKt$$ExternalSyntheticLambda11`.nextSeed()
		dispatch(
			SomeOrderListViewModel_HiltModules.KeyModule.nextKey(),
			seed,
			220743529,
			args,
			-220743527,
			seedNext,
			sdkSeed
		)
	}
	
	/**
	 * Companion helpers cannot use super, so these private bridges give them access to the
	 * inherited attachBaseContext and onStart.
	 */
	private fun callSuperAttachBaseContext(context: Context?) {
		super.attachBaseContext(context)
	}
	
	private fun callSuperOnStart() {
		super.onStart()
	}
}
