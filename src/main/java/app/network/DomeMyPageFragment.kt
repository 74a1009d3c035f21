/*
 * Renders DomeMyPageScreen from the view model's UI state and the host's selected tab, and sends
 * menu taps, banner clicks, banner exposures and alarm taps back to fragment methods through
 * remembered callback objects. Menu entries open other screens; two result launchers feed results
 * back, a picked image list updating the profile image and a returned amount updating the cash
 * value. onViewCreated subscribes three registry keys to view-model updates for the view's
 * lifetime. Several string keys are built at runtime by decodeString just before each use.
 * onResume, and refresh through it, reloads data and logs the screen only while the host's
 * selected tab is 4.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import common.MainViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.profilechangebottomsheet.ProfileChangeBottomSheet
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageScreen
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import shared.PickedImage
import x.UrlConfig
import x.WebViewLauncher
import java.lang.reflect.Method

class DomeMyPageFragment : HiltBaseFragment6<BaseViewModel>() {

    private val viewModel: DomeMyPageViewModel by viewModels()

    /**
     * The base class works through vm, so returning the same instance lets it drive the feature's
     * own view model.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Lazy because no activity is attached at construction; the first access throws
     * ClassCastException unless the host is a CoreBaseActivity whose vm is a MainViewModel.
     */
    private val mainViewModel: MainViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as MainViewModel
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; any result other than RESULT_OK is ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra's key is decoded at runtime; a result without data falls back to an empty
            // list.
            val images = result.data?.let { data ->
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    Process.myPid() shr 22,
                    Process.getGidForName("") + 7,
                    keyOut,
                )
                data.getParcelableArrayListExtra<PickedImage>((keyOut[0] as String).intern())
            } ?: ArrayList()
            // Only the first picked image is used, and an empty list leaves the profile image
            // unchanged.
            if (images.isNotEmpty()) {
                viewModel.updateProfileImage(images[0].path)
            }
        }
    }
    private val resultLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A missing extra reads as 0, so an OK result without the amount still calls
            // updateSinsangCash with 0.
            val amount = result.data!!.getLongExtra("KEY_SINSANG_CASH_AMOUNT", 0L)
            viewModel.updateSinsangCash(amount)
        }
    }

    // Only refreshes while the host activity has tab index 4 selected.
    private fun shouldRefreshOnResume() = mainViewModel.selectedTab.value == 4

    fun refresh() {
        // Skips work on a fragment that is no longer alive; otherwise it calls onResume directly,
        // so the tab check there still applies and a refresh from another tab does nothing.
        if (!AppUtils.isFragmentAlive(this)) return
        onResume()
    }

    companion object {
        /**
         * The table read by decodeString, indexed from the offset each caller passes.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the mixing method for every character
         * decodeString produces.
         */
        private const val DECODE_KEY = 748242478543737672L

        fun newInstance() = DomeMyPageFragment()

        /**
         * The fragment's static dispatcher (GoToGalleryPickReference, SendBannerExposureReference):
         * the two constants a caller passes add up to the member it reaches (1 goToGalleryPick,
         * 2 sendBannerExposure); the other keys do not change it.
         */
        @JvmStatic
        fun dispatch(key1: Int, key2: Int, key3: Int, args: Array<out Any?>, low: Int, key4: Int, high: Int): Any? {
            // args[0] must be the fragment and, for the sum 2, args[1] a PopupBannerItem,
            // otherwise the casts throw; the method always returns null once a member runs.
            val fragment = args[0] as DomeMyPageFragment
            when (low + high) {
                1 -> fragment.goToGalleryPick()
                2 -> fragment.sendBannerExposure(args[1] as PopupBannerItem)
                else -> throw IllegalArgumentException("DomeMyPageFragment.dispatch reaches no member for ($low, $high)")
            }
            return null
        }

        // Decodes an entry of the encoded string table through reflectively resolved helpers.
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                // The loop never increments state.index itself; it relies on the advance method to
                // move it forward, so a change to that method can stall the loop.
                while (state.index < length) {
                    val index = state.index
                    val encoded = encodedChars[offset + index]
                    // MethodCache.find returns a cached Method by id; on a miss, load resolves it
                    // with the given parameter types, and later calls reuse the cached entry.
                    var mapChar = MethodCache.find(1068011353)
                    if (mapChar == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        mapChar = MethodCache.load(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            6 - Process.getElapsedCpuTime().compareTo(0L),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        )
                    }
                    // Invoking with a null receiver means the resolved method is static.
                    val mapped = (mapChar as Method).invoke(null, encoded.code) as Long
                    var mix = MethodCache.find(-1811229657)
                    if (mix == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        mix = MethodCache.load(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 532,
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            ),
                        )
                    }
                    values[index] = (mix as Method).invoke(null, mapped, index.toLong(), DECODE_KEY, key.code) as Long
                    var advance = MethodCache.find(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (62663 - View.resolveSize(0, 0)).toChar(),
                            (Process.myTid() shr 22) + 10,
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                state.index = 0
                // The second pass restarts the shared index at 0 and again depends on the advance
                // method to end the loop.
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advance = MethodCache.find(1756743286)
                    if (advance == null) {
                        advance = MethodCache.load(
                            (62663 - View.resolveSize(0, 0)).toChar(),
                            10 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.indexOf("", "") + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to give callers the underlying error.
                throw e.cause ?: e
            }
        }
    }


    @Composable
    override fun ComposeContent() {
        // Both flows are collected as state, so a change to either the UI state or the selected
        // tab recomposes the screen.
        val state by viewModel.uiState.collectAsState()
        val selectedTab by mainViewModel.selectedTab.collectAsState()
        // Remembered with this as key, so the same callback objects survive recompositions instead
        // of being rebuilt each time.
        val onMenuClick = remember(this) { OnMenuClickReference(this) }
        val onOpenBannerUrl = remember(this) { OpenBannerUrlReference(this) }
        val onSendBannerExposure = remember(this) { SendBannerExposureReference(this) }
        val onGoToAlarm = remember(this) { GoToAlarmReference(this) }
        DomeMyPageScreen(
            state,
            selectedTab,
            onMenuClick,
            onOpenBannerUrl,
            onSendBannerExposure,
            onGoToAlarm,
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super.onViewCreated, because the subscriptions use viewLifecycleOwner,
        // which is unavailable before the view exists.
        observeEvents()
    }
    
    private fun observeEvents() {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(
            (20711 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
            KeyEvent.keyCodeFromString("") + 6,
            44 - Drawable.resolveOpacity(0, 0),
            firstKey,
        )
        // The value is cast to Boolean, so an event of another type throws ClassCastException in
        // this handler.
        LifecycleFlowRegistry.on((firstKey[0] as String).intern(), viewLifecycleOwner) { value ->
            viewModel.setEventFlag(value as Boolean)
        }

        val secondKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 49,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 59,
            secondKey,
        )
        LifecycleFlowRegistry.on((secondKey[0] as String).intern(), viewLifecycleOwner) { _ ->
            viewModel.updateMembershipJoined(UserSession.mbsStatus() != MbsStatus.NOT_JOINED)
        }

        val thirdKey = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.lastIndexOf("", '0', 0) + 4629).toChar(),
            110 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            TextUtils.lastIndexOf("", '0', 0) + 48,
            thirdKey,
        )
        LifecycleFlowRegistry.on((thirdKey[0] as String).intern(), viewLifecycleOwner) { value ->
            viewModel.updateUserShopName(value as String)
        }
    }
    
    internal fun onMenuClick(menu: MyPageMenu) {
        // SinsangCash and SinsangPay open the same screen; menus not listed here do nothing.
        when (menu) {
            MyPageMenu.GalleryPick -> changeProfileImage()
            MyPageMenu.SinsangAd -> openSinsangAd()
            MyPageMenu.SinsangStudio -> openSinsangStudio()
            MyPageMenu.Settlement -> openSettlement()
            MyPageMenu.SinsangCash -> openSinsangCash()
            MyPageMenu.SinsangPay -> openSinsangCash()
            MyPageMenu.Balance -> openBalance()
            MyPageMenu.MyStoreNotice -> openMyStoreNotice()
            MyPageMenu.NewGoodsQuestion -> openNewGoodsQuestion()
            MyPageMenu.Settings -> openSettings()
            MyPageMenu.CustomerCenter -> openCustomerCenter()
            MyPageMenu.Terms -> openTerms()
            MyPageMenu.PrivatePolicy -> openPrivatePolicy()
            MyPageMenu.AppVersion -> openAppVersion()
            MyPageMenu.MembershipMain -> openMembershipMain()
            else -> {
            }
        }
    }
    
    internal fun openBannerUrl(banner: PopupBannerItem) {
        // Logs a click event carrying the banner id under a runtime-decoded key, then opens the
        // banner's link URL.
        val params = EventParams()
        params.put("event", BannerEvent.EVENT_BANNER_CLICK.toString())
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getCapsMode("", 0, 0).toChar(),
            156 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (ViewConfiguration.getTouchSlop() shr 8) + 2,
            keyOut,
        )
        params.put((keyOut[0] as String).intern(), banner.id.toString())
        AnalyticsLogger.log(params)
        SettingsNavigator.open(requireActivity(), banner.linkUrl)
    }
    
    internal fun sendBannerExposure(banner: PopupBannerItem) {
        // Same event shape as a click but with the exposure event and no navigation; reached from
        // the screen's exposure callback and from dispatch when its sum is 2.
        val params = EventParams()
        params.put("event", BannerEvent.EVENT_BANNER_EXPOSURE.toString())
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 156,
            KeyEvent.normalizeMetaState(0) + 2,
            keyOut,
        )
        params.put((keyOut[0] as String).intern(), banner.id.toString())
        AnalyticsLogger.log(params)
    }

    internal fun goToGalleryPick() {
        // The picked images return through resultLauncher, which applies the first one as the
        // profile image.
        SettingsNavigator.openImagePicker(
            requireActivity(),
            resultLauncher,
            108F,
            69.6F,
            1080,
            696,
            true,
        )
    }

    private fun changeProfileImage() {
        // With a non-empty profile image URL, a bottom sheet offers a new pick or a reload through
        // the view model; without one the picker opens directly.
        if (viewModel.uiState.value.profileImageUrl.isNotEmpty()) {
            ProfileChangeBottomSheet.Companion.show(
                parentFragmentManager,
                GoToGalleryPickReference(this),
                ReloadReference(viewModel),
            )
            return
        }
        goToGalleryPick()
    }

    internal fun goToAlarm() {
        // All navigation is delegated to AlarmNavigator, which receives the activity and a fixed
        // argument of 1.
        AlarmNavigator.navigateToAlarmSettingOrSetUserShopName(requireActivity(), 1)
    }

    private fun sinsangStudioUrl(): String = UrlConfig.studioUrl()

    private fun openSinsangAd() {
        // Launched by fully qualified class name, so renaming or moving that activity breaks this
        // entry without a compile error.
        ActivityLauncher.launch(this, "net.dravonix.ssmarket.feature.dome.adcenter.presentation.DomeOpenListingAdActivity")
    }

    private fun openSinsangStudio() {
        WebViewLauncher.open(requireActivity(), null, sinsangStudioUrl())
    }

    private fun openSettlement() {
        // Delegates to SettlementNavigator with a fixed argument of 0.
        SettlementNavigator.openSettlement(requireActivity(), 0)
    }

    private fun openSinsangCash() {
        val activity: Activity = requireActivity()
        val intent = DomeSinsangPayMainLauncher.createIntent(activity)
        // Launched through resultLauncher2 so the amount the screen returns updates the view
        // model; the enter animation is applied after the launch.
        resultLauncher2.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun openBalance() {
        BalanceNavigator.openBalance(requireActivity())
    }

    private fun openMyStoreNotice() {
        MyStoreNoticeNavigator.start(requireActivity())
    }

    private fun openNewGoodsQuestion() {
        ActivityLauncher.launch(
            this,
            "net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity",
        )
    }

    private fun openSettings() {
        AppSettingsNavigator.openSettings(requireActivity())
    }

    private fun openCustomerCenter() {
        CustomerServiceLauncher.openDome(requireActivity())
    }

    private fun openTerms() {
        InfoPageNavigator.openTerms(requireActivity())
    }

    private fun openPrivatePolicy() {
        InfoPageNavigator.openPrivacyPolicy(requireActivity())
    }

    private fun openAppVersion() {
        AppVersionNavigator.openAppVersion(requireActivity())
    }

    private fun openMembershipMain() {
        MyMbsLauncher.launch(requireActivity())
    }

    private fun loadDomeData() {
        viewModel.loadDomeData()
    }
    
    override fun onResume() {
        super.onResume()
        // super.onResume runs first as the lifecycle requires; everything after it is skipped
        // unless the host's selected tab is 4.
        if (!shouldRefreshOnResume()) return

        // The screen is logged before loading, so each gated resume or refresh both logs the
        // screen and reloads the data.
        sendScreenLog("도매_마이페이지_메뉴")

        loadDomeData()
    }
}
