/*
 * Keeps the settings screen's state in a StateFlow that callers read through stateFlow, and turns
 * repository and session results into state changes or one-off UI events. observeSession picks its
 * certification source by a feature flag and records in sessionHandled whether a result has
 * arrived, so it can return early on later calls. updateFlags, setCertification and resetIfMatch
 * each replace the current SettingsState with a modified copy. logout emits the same event whether
 * the store reports success or failure. A companion object fills a char table once, when the class
 * loads, and derives string constants from it through char transforms that it resolves by
 * reflection.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AuthRepository
import x.FeatureFlags
import app.network.IndexHolder
import x.MethodResolver
import x.SessionEvent
import x.SessionManager
import x.SettingsState
import app.network.SettingsStore
import app.network.KeyedRequest as UiEvent
import x.onEachResult

class MyPageSettingsViewModel
@Inject
constructor(
    handle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager,
    private val settingsStore: SettingsStore,
) : BaseViewModel(handle) {
    // Private source of truth. Every change goes through update with copy, so each emission is a
    // new SettingsState built atomically from the previous one.
    private val state = MutableStateFlow(SettingsState())
    // Read-only view of state, so collectors cannot write to it. Each get returns a fresh wrapper,
    // but all of them are backed by the same flow.
    val stateFlow: StateFlow<SettingsState>
        get() = state.asStateFlow()

    // Set to false on Loading and to true on Success or Failure. observeSession returns at once
    // only while this is true.
    private var sessionHandled = false

    fun observeSession() {
        if (sessionHandled) return
        // The flag chooses between authRepository and sessionManager as the certification source.
        // Both branches handle their results identically.
        if (FeatureFlags.isMvpMode()) {
            // launchIn collects in viewModelScope, so the collection is cancelled with the
            // ViewModel and observeSession returns without waiting.
            authRepository.fetchCertification().onEachResult { result ->
                when (result) {
                    is SessionEvent.Loading -> sessionHandled = false
                    is SessionEvent.Success -> {
                        // Writes the certification from the success payload into state before
                        // marking the session handled.
                        setCertification(result.data.content.certification)
                        sessionHandled = true
                    }
                    is SessionEvent.Failure -> sessionHandled = true
                }
            }.launchIn(viewModelScope)
        } else {
            sessionManager.fetchCertification().onEachResult { result ->
                when (result) {
                    is SessionEvent.Loading -> sessionHandled = false
                    is SessionEvent.Success -> {
                        setCertification(result.data.content.certification)
                        sessionHandled = true
                    }
                    is SessionEvent.Failure -> sessionHandled = true
                }
            }.launchIn(viewModelScope)
        }
    }

    // Replaces all three toggles in a single update, so collectors never see a mix of old and new
    // values.
    fun updateFlags(
        cellular: Boolean,
        alarm: Boolean,
        ad: Boolean,
    ) {
        state.update {
            it.copy(
                cellularDownloadEnabled = cellular,
                alarmEnabled = alarm,
                adPushEnabled = ad,
            )
        }
    }

    // Changes only the certification field. observeSession calls it on success, and it can also be
    // called directly.
    fun setCertification(certification: String) {
        state.update { it.copy(certification = certification) }
    }

    fun resetIfMatch(value: String) {
        // Compares value by content (==) with a constant built by decode. intern only affects
        // identity, not the result of this comparison.
        if (value == decode(false, byteArrayOf(1), intArrayOf()).intern()) {
            state.update { it.copy(showDialog = false) }
        } else {
            state.update { it.copy(showDialog = false) }
        }
    }

    fun logout() {
        // Starts a coroutine in viewModelScope. collect() keeps it running until the logout flow
        // completes.
        viewModelScope.launch {
            // Loading emits nothing. Success and failure both emit SETTINGS_ON_SESSION_LOGOUT, so
            // the screen reacts to logout whatever the store's outcome.
            settingsStore.logout().onEachResult { result ->
                when (result) {
                    is SessionEvent.Loading -> Unit
                    is SessionEvent.Success -> emitEvent(UiEvent("SETTINGS_ON_SESSION_LOGOUT"))
                    is SessionEvent.Failure -> emitEvent(UiEvent("SETTINGS_ON_SESSION_LOGOUT"))
                }
            }.collect()
        }
    }

    companion object {
        /**
         * Char table read by decode. It is null until initCipherChars runs from the companion init
         * block.
         */
        private var cipherChars: CharArray? = null
        /**
         * Byte source for decodeName's running sum.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * Runs once when the companion class loads, so cipherChars is set before any decode call.
         */
        init {
            initCipherChars()
        }

        private fun initCipherChars() {
            cipherChars = charArrayOf('\uca1b')
        }

        // Decodes an obfuscated string constant through reflectively resolved char transforms.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // IndexHolder carries the loop index as an object, so it can be passed to the
            // reflective call that advances it.
            val cursor = IndexHolder()
            // params is read as offset, length, shift and rotation, in that order. The slice of
            // the converted table from offset for length chars is what gets decoded.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            // When the table is present, every char is first mapped through a static method taking
            // one int, producing a converted table of the same size.
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    converted[i] = try {
                        // find is tried first with a fixed id. resolve is called only on a miss,
                        // with arguments computed from platform constants.
                        var method = MethodResolver.find(377554738)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.indexOf("", "", 0) + 5,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20756).toChar(),
                                516113848,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present and
                        // callers see the original error.
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            var chars = CharArray(length)
            // offset plus length must stay within the table, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // With flags present, the flag byte at each position picks one of two two-argument
            // methods: one for a value of 1, the other for anything else. Each gets the current
            // char and the previous output char, so results chain from left to right.
            if (flags != null) {
                val output = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        output[position] = try {
                            var method = MethodResolver.find(2082381237)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                    30 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    1952243519,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        output[position] = try {
                            var method = MethodResolver.find(-1135740638)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    226 - View.getDefaultSize(0, 0),
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    -1274037336,
                                    false,
                                    decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the transformed char rather than the source char, so each
                    // output depends on the one produced before it.
                    previous = output[cursor.index]
                    // Advances the cursor.
                    try {
                        // The cursor is advanced through a reflectively resolved method, given the
                        // holder twice, rather than with ++. The loop depends on that call to move
                        // index forward and reach length.
                        var method = MethodResolver.find(1563703040)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6,
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 44,
                                View.MeasureSpec.getSize(0).toChar(),
                                1433826698,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = output
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[2..4] lands
            // at 0 and copy[0..1] at 3, so abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes the chars in reverse order into a new array, so abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each char code. For example, a
            // shift of 3 turns d into a.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Produces third*4 + 1 bytes. The first is 118 - first*3, and each later one adds the
         * NAME_BYTES entry at sourceIndex, starting from second*3 + 4. With third 0 the loop
         * returns after one byte, so NAME_BYTES is never read.
         */
        private fun decodeName(first: Int, second: Byte, third: Int): String {
            val source = NAME_BYTES
            var value = 118 - first * 3
            val last = third * 4
            var sourceIndex = second * 3 + 4
            val result = ByteArray(last + 1)
            var i = 0
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // last + 1.
                    return String(result, Charsets.ISO_8859_1)
                }
                // value is an Int, so the running sum is narrowed to a byte only when it is stored
                // into result.
                value += source[sourceIndex]
                sourceIndex++
                i = next
            }
        }
    }
}
