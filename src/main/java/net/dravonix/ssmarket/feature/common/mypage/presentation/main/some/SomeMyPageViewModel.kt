/*
 * Builds the state for a my-page screen by merging session flags, store and feed data, version
 * info and badge counts into one ThemeStyle flow. A private MutableStateFlow holds most fields and
 * is combined with three count flows into membershipState, which the UI reads through uiState().
 * Public methods either write straight into that state, or start a request through
 * onApiResultInViewModelScope and toggle isRefreshing around it. observeStore keeps at most one
 * live collection of store and feed data, and the companion's decode rebuilds a string that init
 * compares against the session channel.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import resources.AppResources
import app.network.BadgeCounter
import app.network.BannerItem2
import app.network.BannerPlacement
import app.network.BannerRepository
import app.network.FeedSource
import app.network.ImageUrlResolver
import app.network.IndexHolder
import app.network.ItemSourceProvider
import app.network.ListConverter
import app.network.MembershipStatus
import app.network.ProbeChecker
import app.network.ReflectionCache
import app.network.AppUtils
import app.network.KeyedRequest
import app.network.ServicesAvailabilityRepository
import app.network.ServiceType
import app.network.StatusChecker
import app.network.StoreApi
import app.network.SubscriptionRxService
import app.network.ThemeStyle
import app.network.TokenVersionComparator
import app.network.UserSession

/**
 * Delegates BadgeCounter to the injected badgeCounter, which is why count flows and getCartTotal
 * can be used below without being declared in this class.
 */
class SomeMyPageViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val storeApi: StoreApi,
    private val subscriptionService: SubscriptionRxService,
    private val itemSourceProvider: ItemSourceProvider,
    private val feedSource: FeedSource,
    private val bannerRepository: BannerRepository,
    private val serviceAvailability: ServicesAvailabilityRepository,
    private val statusChecker: StatusChecker,
    private val imageUrlResolver: ImageUrlResolver,
    private val probeChecker: ProbeChecker,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(handle), BadgeCounter by badgeCounter {

    /**
     * Filled asynchronously by the coroutine started in init, so any read before that request
     * finishes sees the empty list.
     */
    var banners: List<BannerItem2> = emptyList()

    /**
     * getCartTotal, alarmNewCount and talkCount are not declared in this class, so they come from
     * its supertypes; this count is bound to viewModelScope and lives as long as the ViewModel.
     */
    private val scopedCount: StateFlow<Int> = getCartTotal(viewModelScope)
    /**
     * Holds every field except the three counts; all writers go through state.update, so
     * concurrent copies never lose each other's fields.
     */
    private val state = MutableStateFlow(ThemeStyle())

    // 상태 노출
    private val membershipState: StateFlow<ThemeStyle> =
        combine(
            state,
            alarmNewCount,
            scopedCount,
            talkCount
        ) { current, primary, scoped, secondary ->
            current.copy(
                primaryCount = primary,
                scopedCount = scoped,
                secondaryCount = secondary
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            state.value
        )

    /**
     * state must already be initialised here, which the property order above guarantees, since
     * init runs after the property initialisers.
     */
    init {
        state.update {
            val channel = UserSession.joinChannel()
            val decoded = arrayOfNulls<Any>(1)
            // Writes its result into slot 0 of decoded instead of returning it; the three leading
            // arguments select and key the characters read from ENCODED.
            decode(
                (4910 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                KeyEvent.getMaxKeyCode() shr 16,
                (android.os.Process.myTid() shr 22) + 4,
                decoded
            )
            it.copy(
                isChannelMatched = channel == (decoded[0] as String).intern(),
                isActiveUser = UserSession.isActiveUser(),
                isStoreUser = UserSession.isStoreUser(),
                isOpenStore = UserSession.isOpenStore(),
                userCode = UserSession.getUserCode(),
                isOptionEnabled = UserSession.isOptionEnabled(),
                isAlertEnabled = UserSession.isAlertEnabled(),
                isHighlighted = UserSession.isHighlighted()
            )
        }
        // Runs after the state update above, so the session-derived fields are set before any
        // banner request can finish.
        viewModelScope.launch {
            banners = bannerRepository.bannersFor(BannerPlacement.R)
        }
    }

    fun uiState(): StateFlow<ThemeStyle> = membershipState

    /**
     * On success the subscription and staff flags are stored in UserSession before the navigation
     * event is emitted, so the target screen reads the updated session; failure only clears the
     * refreshing flag.
     */
    fun openPlusMenu() {
        onApiResultInViewModelScope(
            subscriptionService.getStatus(),
            { isRefreshing = true },
            { result ->
                isRefreshing = false
                val info = result.content
                UserSession.setSubscribed(info.sinsangPlusActive)
                UserSession.setStaffActive(info.staffActive)
                // 구독 여부에 따라 관리 화면 또는 소개 화면으로 이동
                if (info.sinsangPlusActive) {
                    emitEvent(KeyedRequest("GO_TO_SINSANG_PLUS_MANAGEMENT"))
                } else {
                    emitEvent(KeyedRequest("GO_TO_SINSANG_PLUS_INTRO"))
                }
            },
            { isRefreshing = false }
        )
    }

    /**
     * The caller's version is passed on unchanged and paired with the server's Android version
     * once the request succeeds.
     */
    private fun loadAppInfo(version: String) {
        onApiResultInViewModelScope(
            itemSourceProvider.getAppInfo(),
            { isRefreshing = true },
            { appInfo ->
                isRefreshing = false
                updateVersionLabel(appInfo.content.androidVersion, version)
            },
            { isRefreshing = false }
        )
    }

    /**
     * The first argument is the server's androidVersion and the second the caller's version. If
     * either is empty, the label is empty and the colour stays G10. Otherwise a compare result of
     * zero or less selects loc_newmypage_4 in G80; for example, when the comparator ranks the
     * server version above the caller's, compare is positive and loc_text_1940 in Primary01 is
     * chosen.
     */
    private fun updateVersionLabel(currentVersion: String, latestVersion: String) {
        val comparator = TokenVersionComparator()
        var labelColor = DravonixColor.G10
        val label: String
        if (currentVersion.isNotEmpty()) {
            if (latestVersion.isNotEmpty()) {
                if (comparator.compare(currentVersion, latestVersion) <= 0) {
                    label = AppUtils.getString(AppResources.Strings.loc_newmypage_4)
                    labelColor = DravonixColor.G80
                } else {
                    label = AppUtils.getString(AppResources.Strings.loc_text_1940)
                    labelColor = DravonixColor.Primary01
                }
            } else {
                label = ""
            }
        } else {
            label = ""
        }
        state.update { it.copy(versionLabel = label, versionLabelColor = labelColor) }
    }

    /**
     * Only launches a coroutine that hands off to loadAppInfo, which starts its own request in
     * viewModelScope.
     */
    fun requestAppInfo(version: String) {
        viewModelScope.launch {
            loadAppInfo(version)
        }
    }

    /**
     * isRefreshing is cleared only if probeChecker.probe returns. If it throws, the flag stays
     * true and no snack bar is shown.
     */
    fun runCheck() {
        viewModelScope.launch {
            isRefreshing = true
            val isSuccess = probeChecker.probe(false)
            isRefreshing = false
            // The snack bar is emitted after isRefreshing is cleared, so the UI is no longer in
            // its refreshing state when the message appears.
            if (isSuccess) {
                emitSnackBar(AppResources.Strings.loc_ggurumi_2)
            } else {
                emitSnackBar(AppResources.Strings.loc_text_1898)
            }
        }
    }

    /**
     * These setters write only to state; the change reaches collectors through the combine in
     * membershipState.
     */
    fun updateStoreCode(storeCode: String) = state.update { it.copy(storeCode = storeCode) }

    fun updateSelectedIndex(index: Int) = state.update { it.copy(selectedIndex = index) }

    fun updateAmount(amount: Long) = state.update { it.copy(amount = amount) }

    /**
     * Defaults come from membershipState.value, so an omitted argument keeps the last value that
     * the exposed flow holds for that panel.
     */
    private fun updatePanels(
        isFirstPanelVisible: Boolean = membershipState.value.isFirstPanelVisible,
        isSecondPanelVisible: Boolean = membershipState.value.isSecondPanelVisible,
    ) {
        state.update {
            it.copy(
                isFirstPanelVisible = isFirstPanelVisible,
                isSecondPanelVisible = isSecondPanelVisible
            )
        }
    }

    /**
     * onResult runs inside the launched coroutine, after isAvailable returns; the default is a
     * no-op.
     */
    fun checkAvailability(onResult: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            onResult(statusChecker.isAvailable())
        }
    }

    /**
     * Holds the single active store collection so the next observeStore call can cancel it.
     */
    private var storeJob: Job? = null

    /**
     * Every call that passes the refresh check starts a new collection in viewModelScope. The
     * earlier collection is cancelled first, so only the latest code is applied.
     */
    fun observeStore(code: String) {
        // 새로고침 중에는 구독하지 않는다
        if (isRefreshing) return
        // Cancelling before reassigning keeps an older collection from writing a stale store code
        // after a newer one starts.
        storeJob?.cancel()
        // combine emits only after both flows have produced a value, then again on each later
        // emission from either one, so applyStoreState runs once per emission.
        storeJob = combine(storeApi.storeInfo(), feedSource.items()) { store, items ->
            applyStoreState(
                code,
                store.isActiveUser,
                store.isStoreUser,
                store.isOpenStore,
                store.amount,
                store.level,
                store.ownerName,
                store.activeStatus,
                store.membershipStatus,
                store.imageUrl,
                items,
                store.isHighlighted,
                store.selectedIndex
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Suspends because the two service availability checks are made on every emission, before the
     * state copy is written.
     */
    private suspend fun applyStoreState(
        storeCode: String,
        isActiveUser: Boolean,
        isStoreUser: Boolean,
        isOpenStore: Boolean,
        amount: Long,
        level: Int,
        ownerName: String,
        activeStatus: MbsStatus,
        membershipStatus: MembershipStatus,
        imageUrl: String,
        items: List<BannerItem2>,
        isHighlighted: Boolean,
        selectedIndex: Int,
    ) {
        // The badge needs an active user, an open store and status ACTIVE or WAITING; for example,
        // an active user whose store is not open gets false whatever the status.
        val showStatusBadge = if (isActiveUser && isOpenStore) {
            when (activeStatus) {
                MbsStatus.ACTIVE, MbsStatus.WAITING -> true
                else -> false
            }
        } else {
            false
        }
        // Only ACTIVE and EXPERIENCE get a label; every other status gets an empty string.
        val membershipLabel = when (membershipStatus) {
            MembershipStatus.ACTIVE -> AppUtils.getString(AppResources.Strings.loc_zaijian_5)
            MembershipStatus.EXPERIENCE -> AppUtils.getString(AppResources.Strings.loc_zaijian_3)
            else -> ""
        }
        // Both checks finish before state.update, so the copy below sees their results together
        // with the store fields.
        val canManageStaff = serviceAvailability.isAvailable(ServiceType.STAFF_MANAGEMENT)
        val canManageRmbs = serviceAvailability.isAvailable(ServiceType.RMBS_MANAGEMENT)
        state.update {
            // headerHeight is 92 for ACTIVE or EXPERIENCE and 24 otherwise, the same two statuses
            // that get a membershipLabel.
            it.copy(
                isActiveUser = isActiveUser,
                isStoreUser = isStoreUser,
                isOpenStore = isOpenStore,
                storeCode = storeCode,
                amount = amount,
                level = level,
                ownerName = ownerName,
                showStatusBadge = showStatusBadge,
                membershipStatus = membershipStatus,
                membershipLabel = membershipLabel,
                headerHeight = if (membershipStatus == MembershipStatus.ACTIVE ||
                    membershipStatus == MembershipStatus.EXPERIENCE
                ) 92 else 24,
                imageUrl = imageUrl,
                items = ListConverter.convert(items),
                isHighlighted = isHighlighted,
                selectedIndex = selectedIndex,
                canManageStaff = canManageStaff,
                canManageRmbs = canManageRmbs
            )
        }
    }

    companion object {
        /**
         * ENCODED and KEY are inputs only to decode; offset plus length must stay within ENCODED's
         * four entries, or the array read throws ArrayIndexOutOfBoundsException.
         */
        private val ENCODED = charArrayOf('\u8f8b', '\u5882', '\u21af', '\u0adc')
        private const val KEY = -6759015213487797265L

        // 리플렉션으로 얻은 메서드를 이용해 문자 배열을 문자열로 복원한다
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The holder's index drives both loops, and the only thing that moves it forward is
            // the reflected H call, so each loop depends on that call to advance and end.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                // Each pass reads the character at offset plus the current position and sends its
                // code through method A, then method C.
                val encoded = ENCODED[offset + index]
                val mixed = try {
                    // The Method is taken from ReflectionCache by id and loaded only when that
                    // lookup returns null; it is invoked with a null receiver, so it must be
                    // static.
                    val method = ReflectionCache.cached(1068011353) ?: run {
                        val maxVolume = AudioTrack.getMaxVolume()
                        ReflectionCache.load(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            5 - TextUtils.getOffsetAfter("", 0),
                            View.getDefaultSize(0, 0) + 5,
                            212032944,
                            false,
                            "A",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // passes the invoked method's own exception on to the caller.
                    throw e.cause ?: e
                }
                val restored = try {
                    // C receives A's result, the position, KEY and the key character's code, so
                    // the same ENCODED entry can give different values for different positions or
                    // keys.
                    val method = ReflectionCache.cached(-1811229657) ?: ReflectionCache.load(
                        (android.os.Process.myTid() shr 22).toChar(),
                        532 - Color.red(0),
                        4 - MotionEvent.axisFromString(""),
                        -1493104946,
                        false,
                        "C",
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                    (method as Method).invoke(null, mixed, index.toLong(), KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is stored before H runs because H advances holder.index, and the slot
                // is chosen by the local index captured earlier.
                values[index] = restored
                try {
                    val method = ReflectionCache.cached(1756743286) ?: run {
                        val typeChar = (62662 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        ReflectionCache.load(
                            typeChar,
                            11 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            android.os.Process.getGidForName("") + 6,
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a character by keeping only its low 16 bits
            // through toInt().toChar().
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val method = ReflectionCache.cached(1756743286) ?: ReflectionCache.load(
                        (62663 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        9 - TextUtils.lastIndexOf("", '0'),
                        View.resolveSizeAndState(0, 0, 0) + 5,
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is written into the caller's array slot, which the init block then reads
            // back and casts to String.
            out[0] = String(chars)
        }
    }
}
