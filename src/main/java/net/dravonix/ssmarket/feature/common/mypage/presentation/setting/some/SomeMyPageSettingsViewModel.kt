/*
 * Drives a settings page: loadSettings fetches membership data and writes its certification label
 * into the flags state, and checkLogout waits for a confirmation event before requesting logout
 * and, on success, emitting the session-logout event. The flags state is built once per instance,
 * comparing the current environment name with a string that the companion's decodeString rebuilds
 * from its character table. updateLabel is the only writer of that state after construction, and
 * outside callers read it through the read-only flags view.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AppEnvironment
import app.network.ConfigSource
import app.network.CoroutineLauncher
import app.network.IndexHolder2
import app.network.Inject
import app.network.KeyedRequest
import app.network.LabelFlags
import app.network.ReadOnlyStateFlow
import app.network.ReflectionCache
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory
import app.network.StoreApi
import java.lang.reflect.Method

class SomeMyPageSettingsViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val storeApi: StoreApi,
	private val configSource: ConfigSource
) : BaseViewModel(savedStateHandle) {

	/**
	 * Event keys are full strings qualified by the class name so they can be matched through
	 * KeyedRequest.
	 */
	companion object {
		// 이벤트
		/** 세션 로그아웃 - 로그아웃 요청이 성공했을 때 보냄 */
		const val SETTINGS_ON_SESSION_LOGOUT = "SomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT"

		/** 로그아웃 확인 */
		const val SETTINGS_CHECK_LOGOUT = "SomeMyPageSettingsViewModel.SETTINGS_CHECK_LOGOUT"

		// 문자열 복원에 쓰는 문자 표
		private var charTable: CharArray? = null
		private val nameBytes = byteArrayOf()

		/**
		 * Runs when the companion is first loaded, so charTable is set before any decodeString
		 * call reads it.
		 */
		init {
			initCharTable()
		}

		private fun initCharTable() {
			charTable = charArrayOf()
		}

		/** 문자 표와 매개변수로 문자열을 만들어 out[0]에 넣음 */
		private fun decodeString(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
			val holder = IndexHolder2()
			val offset = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var table = charTable
			if (table != null) {
				val size = table.size
				val mapped = CharArray(size)
				var i = 0
				while (i < size) {
					val current = table[i]
					mapped[i] = try {
						// A cached method is used when lookup finds one; otherwise resolve is
						// called with the computed arguments.
						var method = ReflectionCache.lookup(468139777)
						if (method == null) {
							val maxVolume = AudioTrack.getMaxVolume()
							method = ReflectionCache.resolve(
								View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
								(ViewConfiguration.getPressedStateDuration() shr 16) + 193,
								(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
								686616040, false, decodeName(1, 0, 0),
								arrayOf<Class<*>>(Int::class.java)
							)
						}
						(method as Method).invoke(null, current.code) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps errors in InvocationTargetException, so the
						// underlying cause is rethrown instead.
						throw e.cause ?: e
					}
					i++
				}
				// Only the local copy is replaced; the shared charTable itself stays unchanged.
				table = mapped
			}
			var chars = CharArray(length)
			// offset plus length must not exceed the table size, or arraycopy throws
			// IndexOutOfBoundsException.
			System.arraycopy(table, offset, chars, 0, length)
			if (bytes != null) {
				val result = CharArray(length)
				holder.index = 0
				// The first char is chained with code 0, and each later char with the previous
				// output char.
				var previous = '\u0000'
				while (holder.index < length) {
					// A flag byte of 1 selects one method and any other value selects the other,
					// so bytes needs at least length entries.
					if (bytes[holder.index] == 1.toByte()) {
						val position = holder.index
						val current = chars[holder.index]
						result[position] = try {
							var method = ReflectionCache.lookup(213176364)
							if (method == null) {
								val maxVolume = AudioTrack.getMaxVolume()
								method = ReflectionCache.resolve(
									((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
									View.combineMeasuredStates(0, 0) + 225,
									5 - ExpandableListView.getPackedPositionType(0L),
									1069482693, false, "",
									arrayOf<Class<*>>(Int::class.java, Int::class.java)
								)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						val position = holder.index
						val current = chars[holder.index]
						result[position] = try {
							var method = ReflectionCache.lookup(-281300307)
							if (method == null) {
								val maxVolume = AudioTrack.getMaxVolume()
								method = ReflectionCache.resolve(
									KeyEvent.keyCodeFromString("").toChar(),
									(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 76,
									TextUtils.lastIndexOf("", '0', 0, 0) + 6,
									-600809404, false, decodeName(0, 0, 0),
									arrayOf<Class<*>>(Int::class.java, Int::class.java)
								)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					previous = result[holder.index]
					// 다음 위치로 넘김
					try {
						// The index is advanced only by this reflective call, which receives the
						// holder twice, so the loop ends only if that call increases it.
						var method = ReflectionCache.lookup(-2065653792)
						if (method == null) {
							method = ReflectionCache.resolve(
								TextUtils.indexOf("", "").toChar(),
								((Process.getThreadPriority(0) + 20) shr 6) + 25,
								View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
								-1209316087, false, "",
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)
						}
						(method as Method).invoke(null, holder, holder)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = result
			}
			// This rotates the chars left by rotation, for example length 5 and rotation 2 turn
			// "abcde" into "cdeab". rotation must not exceed length.
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			if (reverse) {
				val reversed = CharArray(length)
				holder.index = 0
				while (holder.index < length) {
					reversed[holder.index] = chars[length - holder.index - 1]
					holder.index++
				}
				chars = reversed
			}
			if (shift > 0) {
				holder.index = 0
				while (holder.index < length) {
					// params[2] is the same value as shift.
					chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
					holder.index++
				}
			}
			// The result is returned through out[0] instead of a return value.
			out[0] = String(chars)
		}

		/** 바이트 표로 리플렉션 조회용 이름을 만듦 */
		private fun decodeName(first: Short, second: Short, third: Short): String {
			val doubled = third * 2
			var value = first * 3 + 107
			val source = nameBytes
			var index = second * 2 + 4
			val result = ByteArray(1 - doubled)
			val last = 0 - doubled
			var position = 0
			while (true) {
				result[position] = value.toByte()
				if (position == last) {
					// This constructor makes each char equal to the byte's unsigned value, with a
					// high byte of 0.
					return java.lang.String(result, 0).toString()
				}
				position++
				val delta = source[index]
				index++
				value += delta
			}
		}
	}

	/**
	 * Kotlin == compares string contents, so the environment match depends on equal text and not
	 * on interning.
	 */
	private val mutableFlags = run {
		val environmentName = AppEnvironment.environmentName()
		val decoded = arrayOfNulls<Any>(1)
		decodeString(byteArrayOf(), intArrayOf(), true, decoded)
		StateFlowFactory.create(
			LabelFlags(
				isEnvironmentMatched = environmentName == (decoded[0] as String).intern(),
				developmentEnabled = AppEnvironment.isDevelopment()
			)
		)
	}
	val flags: StateFlow<LabelFlags> = ReadOnlyStateFlow(mutableFlags, null)

	/**
	 * isRefreshing is set while the request loads and cleared on success or failure, so a call
	 * made while a request is in flight does nothing.
	 */
	fun loadSettings() {
		if (isRefreshing) return
		onApiResultInViewModelScope(
			storeApi.getMembership(),
			onLoading = {
				isRefreshing = true
			},
			onSuccess = { data ->
				updateLabel(data.content.certification)
				isRefreshing = false
			},
			onFailure = {
				isRefreshing = false
			}
		)
	}

	fun checkLogout() {
		CoroutineLauncher.launch(viewModelScope) {
			// Only a result of 0 from the confirmation event goes on to the logout request; a
			// failed logout is ignored.
			val result = awaitEvent(KeyedRequest(SETTINGS_CHECK_LOGOUT))
			if (result == 0) {
				onApiResultInViewModelScope(
					configSource.logout(),
					onSuccess = SessionLogoutEmitter(this@SomeMyPageSettingsViewModel),
					onFailure = {
					}
				)
			}
		}
	}

	private fun updateLabel(label: String) {
		val flagsState = mutableFlags
		// If another writer changes the value between the read and compareAndSet, the loop retries
		// with the fresh value, so that update is not lost.
		while (true) {
			val current = flagsState.value
			if (flagsState.compareAndSet(current, LabelFlags.withLabel(current, label))) break
		}
	}
}
