/*
 * Holds the state of a ranking screen with two tabs: the selected tab id and the tab list are kept
 * in the saved-state handle, while popup and force-refresh flags live in uiState. Selecting a tab
 * writes the id and rebuilds every tab's isSelected flag, tapping a tab emits its id on tabEvents,
 * and scroll-to-top goes out through the base class event call. The VIP ad popup is requested only
 * when no popup is visible and the stored dismissal timestamp counts as expired; dismissing stores
 * the current time under that key and clears the popup.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CacheFreshnessChecker
import app.network.DecodeState5
import app.network.KeyedRequest
import app.network.LocaleProvider
import app.network.PayInfoSelection
import app.network.LoadingState2
import app.network.RankResources
import app.network.RankTab
import app.network.ReflectionCache
import app.network.SavedStateFlow
import app.network.TimeSyncManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAd
import java.lang.reflect.Method
import java.util.Locale

class SomeRankViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val rankVipAdRepository: RetrofitRepositoryVipAd,
    internal val freshnessChecker: CacheFreshnessChecker,
) : BaseViewModel(savedStateHandle) {

    /**
     * Only this class and same-module code write the state; the UI reads the read-only uiState
     * view below.
     */
    internal val mutableUiState: MutableStateFlow<PayInfoSelection> = MutableStateFlow(PayInfoSelection())
    val uiState: StateFlow<PayInfoSelection> = mutableUiState.asStateFlow()

    // The saved-state key of the selected tab is stored encoded
    private val selectedTabState: SavedStateFlow<Int> = run {
        val minVolume = AudioTrack.getMinVolume()
        // The seed is the fixed base minus the sign of the platform's minimum volume (1, 0 or -1),
        // so it shifts by at most one.
        val seed = 3659 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), seed, out)
        // The decoder hands its result back through the one-slot array; it is interned and becomes
        // the saved-state key, with tab 0 as the default.
        SavedStateFlow(savedStateHandle, (out[0] as String).intern(), 0)
    }
    val selectedTabId: StateFlow<Int> = selectedTabState.asStateFlow

    /** Flow of tab ids emitted when a tab is tapped */
    internal val mutableTabEvents: MutableSharedFlow<Int> = MutableSharedFlow(selectedTabId.value)
    val tabEvents: SharedFlow<Int> = mutableTabEvents.asSharedFlow()

    private var pendingKey: String = ""

    /**
     * Stores a single value; a later call overwrites it without a check.
     */
    fun savePendingKey(key: String) {
        pendingKey = key
    }

    /**
     * Read-once: returns the stored key and resets it, so a second call right after does not
     * return the same key again.
     */
    fun consumePendingKey(): String {
        val key = pendingKey
        pendingKey = "" // Consume the value
        return key
    }

    /**
     * Only selectTab calls this, so the saved id and the tabs' isSelected flags change together.
     */
    private fun saveSelectedTabId(tabId: Int) {
        selectedTabState.value = tabId
    }

    /**
     * Declared without an initializer and assigned in the init block below, which runs after every
     * property initializer written above it.
     */
    private val tabsState: SavedStateFlow<List<RankTab>>
    val tabs: StateFlow<List<RankTab>>

    companion object {
        private const val KEY_VIP_AD_POPUP_DISMISSED_VERSION_COMMA = "KEY_VIP_AD_RANKING_POPUP_V2"

        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 177
        private var decodeMask = 0L

        // Runs when the companion is first used, so decodeMask is set before decodeString reads it
        // while the first instance is being built.
        init {
            initDecodeMask()
        }

        private fun initDecodeMask() {
            decodeMask = -4734840079528957006L
        }

        /** Decodes [chars] with the given [seed] and stores the resulting string in [out]. */
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // Two passes over the input: the first turns each char into a value through a
            // reflectively loaded method and advances the shared state through a second one; the
            // second pass narrows each value to a char.
            val state = DecodeState5()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val mixed: Long = try {
                    // Methods are looked up by numeric id in ReflectionCache and loaded only on a
                    // miss; the load arguments come from platform calls plus fixed offsets.
                    var method: Any? = ReflectionCache.get(-425555394)
                    if (method == null) {
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.load(
                            (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            178 - TextUtils.indexOf("", "", 0),
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            -710321961,
                            false,
                            buildName(first.toInt(), second.toShort(), second),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one and the caller sees the original exception.
                    throw e.cause ?: e
                }
                // The value is stored at the position read before the calls, since the invoked
                // method may change state.index.
                values[position] = mixed xor (decodeMask xor 0x89740e5633840018uL.toLong())
                try {
                    var method: Any? = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val first = (NAME_SEED and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            (View.getDefaultSize(0, 0) + 48806).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 240,
                            AndroidCharacter.getMirror('0').code - 43,
                            -65531303,
                            false,
                            buildName(first.toInt(), second.toShort(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output has the same length as the input; each value keeps only its low 16 bits
            // as a char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cached id as the advance call in the first pass, so after the
                    // first pass this is normally a cache hit.
                    var method: Any? = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val minVolume = AudioTrack.getMinVolume()
                        val first = (NAME_SEED and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            (ImageFormat.getBitsPerPixel(0) + 48807).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 239,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                            -65531303,
                            false,
                            buildName(first.toInt(), second.toShort(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Writing into out[0] is the only way the result leaves this method.
            out[0] = String(decoded)
        }

        /** Builds the name of a decoder method from [NAME_BYTES]. */
        private fun buildName(first: Int, second: Short, third: Byte): String {
            // Builds a byte array whose length comes from third; the first byte comes from first
            // and each later byte adds an entry of NAME_BYTES, read from an offset set by second,
            // to the previous byte.
            val length = 1 - third * 3
            var index = 3 - second * 3
            val source = NAME_BYTES
            var value = 116 - first * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Bytes are masked to 0..255 before conversion, so each becomes one char in
                    // that range.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = source[index] + value
                position = next
            }
        }
    }

    init {
        // Default list when nothing is saved under KEY_TABS: tab 0 selected, and tab 1 with images
        // picked by whether the locale's language is Korean.
        tabsState = SavedStateFlow(
            savedStateHandle,
            "KEY_TABS",
            listOf(
                RankTab(id = 0, labelResId = R.string.loc_rank_84, isSelected = true),
                RankTab(
                    id = 1,
                    labelResId = R.string.loc_rank_42,
                    imgDefaultResId = if (LocaleProvider.currentLocale().language == Locale.KOREA.language) RankResources.RawImageIds.img_sinsangrank9_default_ko else RankResources.RawImageIds.img_sinsangrank9_default_en,
                    imgSelectedResId = if (LocaleProvider.currentLocale().language == Locale.KOREA.language) RankResources.RawImageIds.img_sinsangrank9_selected_ko else RankResources.RawImageIds.img_sinsangrank9_selected_en
                ),
            )
        )
        tabs = tabsState.asStateFlow
    }

    /**
     * Tabs are rebuilt by id: selectTab(1) gives tab 0 isSelected=false and tab 1 true; an id
     * missing from the list leaves every tab unselected.
     */
    fun selectTab(tabId: Int) {
        saveSelectedTabId(tabId)

        // Update isSelected state
        tabsState.value = tabsState.value.map { tab ->
            tab.copy(isSelected = tab.id == tabId)
        }
    }

    /**
     * Emits the tapped tab id to [tabEvents].
     */
    fun emitTabEvent(tabId: Int) {
        // Emitting inside a coroutine means the caller does not wait while collectors are busy.
        viewModelScope.launch {
            mutableTabEvents.emit(tabId)
        }
    }

    /**
     * Sends a scroll-to-top event carrying the given tab id.
     */
    fun scrollToTop(tabId: Int) {
        viewModelScope.launch {
            // Uses the base class event path with a keyed request, not tabEvents.
            emitEvent(KeyedRequest("EVENT_SCROLL_TO_TOP", tabId))
        }
    }

    fun checkRankVipPopup() {
        viewModelScope.launch {
            // 1) Skip when the popup flag is already set
            if (uiState.value.isPopupVisible) return@launch

            // 2) Freshness check
            if (!freshnessChecker.isExpired(KEY_VIP_AD_POPUP_DISMISSED_VERSION_COMMA, 2)) return@launch

            // 3) Load the ranking VIP ad
            onApiResultInViewModelScope(
                rankVipAdRepository.getRankVipAd(),
                RankPopupDismisser(this@SomeRankViewModel),
                RankVipPopupShower(this@SomeRankViewModel),
            )
        }
    }

    fun hidePopup() {
        // Replaces the popup with a new LoadingState2 and leaves the other fields untouched.
        mutableUiState.update { it.copy(popup = LoadingState2()) }
    }

    fun dismissRankVipPopup() {
        viewModelScope.launch {
            // Stores the current synced time under the key that checkRankVipPopup checks, which
            // stops the popup from being requested again until the checker treats it as expired.
            freshnessChecker.sessionRepository.setLong(KEY_VIP_AD_POPUP_DISMISSED_VERSION_COMMA, TimeSyncManager.currentDate().time)
        }
        // Runs at once, without waiting for the timestamp write started above.
        hidePopup()
    }

    fun setForceRefresh(forceRefresh: Boolean) {
        // Only changes the flag; whatever acts on it is outside this class.
        mutableUiState.update { it.copy(isForceRefresh = forceRefresh) }
    }
}
