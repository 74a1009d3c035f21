/*
 * Hosts the main tabbed screen: onCreate builds the tabs, toolbar action bar, address, banner and
 * observers, restores the last fragment by the tag kept in the view model, then handles a stored
 * login flag, a delayed address click hookup, the review popup and a 2000 ms delayed task.
 * onNewIntent reads tab and sub-tab extras to switch screens, may open the pay flow after 500 ms,
 * and hands push payloads to FcmPushHandler. Several steps go through dispatch with selectors
 * computed at runtime from app resources. Most methods also advance two counters held in the
 * companion object, each kept modulo 128.
 */
package net.dravonix.ssmarket.view.some.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeSome
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.MyPageViewModel
import x.AppPrefs
import x.AppSettings
import x.BMbClosure4
import x.BannerController
import x.BaseActivity
import x.ContextInspector
import x.FcmPushHandler
import x.LoginIntentTarget
import x.MainScreenHelper
import x.NavigationHelper
import x.NoticesRepository
import x.PayNavigator
import x.PopupBannerRepository
import x.PushDataParser
import x.ReviewPopup
import app.network.SessionChecker
import x.ShippingAddressClickListener
import x.ShippingAddressController
import x.TabController

/**
 * Extends BaseActivity typed on ActivitySomeMainBinding, so the binding used for the toolbar in
 * onCreate has that type.
 */
class SomeMainActivity : BaseActivity<ActivitySomeMainBinding>(),
    BottomNavigationView.c,
    BottomNavigationView.b {

    /**
     * Hands the base class ActivitySomeMainBinding::inflate as its binding factory; before
     * returning it sets flowStateA to (flowStateB + 63) modulo 128.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeMainBinding {
        val zero = 2 % 2
        val next = flowStateB + 63
        flowStateA = next % 128
        val parity = next % 2
        val inflater: (LayoutInflater) -> ActivitySomeMainBinding = ActivitySomeMainBinding::inflate
        if (parity != 0) {
            throw NullPointerException()
        }
        return inflater
    }
    //region # field holder ----------------------------------------------------------------------
    private var navigationHelper: NavigationHelper? = null
    /**
     * Scoped to the activity by viewModels(), so currentFragmentTag outlives a recreated activity
     * and onCreate can look the fragment up again.
     */
    val mainViewModel: SomeMainViewModel by viewModels()
    private var shippingAddressController: ShippingAddressController? = null
    private var tabController: TabController? = null
    private var bannerController: BannerController? = null
    private var mainScreenHelper: MainScreenHelper? = null
    private var appBarListener: AppBarLayout.a? = null
    /**
     * Typed Nothing?, so this field and resultSlot can only ever hold null.
     */
    private var pendingSlot: Nothing? = null
    private var resultSlot: Nothing? = null
    private val itemIds: List<Int>

    /**
     * Injected lateinit fields; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var prefs: AppPrefs
    @Inject lateinit var popupBannerRepository: PopupBannerRepository
    @Inject lateinit var sessionChecker: SessionChecker
    @Inject lateinit var retrofitRepositoryNotices: NoticesRepository
    @Inject lateinit var reviewPopup: ReviewPopup

    private var currentFragment: Fragment? = null

    /**
     * Returns resultSlot, which its type limits to null, and moves both shared counters along the
     * way.
     */
    private fun readResultSlot(): Nothing? {
        val zero = 2 % 2
        val next = flowStateB + 101
        var state = next % 128
        flowStateA = state
        val result: Nothing?
        if (next % 2 != 0) {
            result = resultSlot
            val trap = 13 / 0
        } else {
            result = resultSlot
        }
        state += 109
        flowStateB = state % 128
        val parity = state % 2
        return result
    }

    /**
     * Returns the injected sessionChecker after two counter updates on flowStateA.
     */
    private fun requireSessionChecker(): SessionChecker {
        val zero = 2 % 2
        var base = flowStateB
        val next = base + 123
        flowStateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val checker = sessionChecker
        base += 15
        flowStateA = base % 128
        val parity = base % 2
        return checker
    }

    /**
     * Gives onCreate the injected prefs, both to read the stored login flag and to write it back.
     */
    private fun requirePrefs(): AppPrefs {
        val zero = 2 % 2
        val next = flowStateA + 75
        var state = next % 128
        flowStateB = state
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val appPrefs = prefs
        state += 69
        flowStateA = state % 128
        if (state % 2 != 0) {
            val trap = 78 / 0
        }
        return appPrefs
    }

    fun popupBanners(): PopupBannerRepository {
        val zero = 2 % 2
        val next = flowStateB + 47
        flowStateA = next % 128
        val parity = next % 2
        return popupBannerRepository
    }

    /**
     * Both writes go to flowStateA, so only the second survives; with flowStateB at 10, flowStateA
     * becomes 121 and then 113.
     */
    fun retrofitNotices(): NoticesRepository {
        val zero = 2 % 2
        val notices = retrofitRepositoryNotices
        val base = flowStateB
        val first = base + 111
        flowStateA = first % 128
        val firstParity = first % 2
        val second = base + 103
        flowStateA = second % 128
        val secondParity = second % 2
        return notices
    }
    //endregion ----------------------------------------------------------------------------------

    //region # intent listener --------------------------------------------------------------------
    override fun onNewIntent(intent: Intent) {
        val zero = 2 % 2
        super.onNewIntent(intent)
        // Queued through post instead of run inline; the dispatch selector is computed at runtime
        // from a resource string, so it is not fixed in this code.
        post {
            // indirect call, resolved through dispatch()
            dispatch(arrayOf<Any?>(this@SomeMainActivity, false), 862852118, -862852116,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(1) -
                    453769727)
        }
        // A missing extra gives -1, which skips all tab switching below.
        val tabIndex = intent.getIntExtra("", -1)
        val tabId: Long
        // Tab 0 reads its sub-tab id as a Long from SUB_TAB_ID; any other tab reads an Int from
        // SUB_TAB and widens it, so tab 2 with SUB_TAB 3 ends up calling openSubTab(3). Both
        // default to -1.
        if (tabIndex == 0) {
            val next = flowStateB + 81
            flowStateA = next % 128
            val parity = next % 2
            tabId = intent.getLongExtra("SUB_TAB_ID", -1L)
        } else {
            tabId = intent.getIntExtra("SUB_TAB", -1).toLong()
            val next = flowStateA + 87
            flowStateB = next % 128
            val parity = next % 2
        }

        // go to tab
        if (tabIndex != -1) {
            selectTab(tabIndex)
            // Only tabs 0, 2 and 4 get extra handling; any other index just selects the tab.
            when (tabIndex) {
                0 -> {
                    openTabById(tabId)
                    val next = flowStateA + 53
                    flowStateB = next % 128
                    if (next % 2 == 0) {
                        val half = 4 / 2
                    }
                }
                2 -> openSubTab(tabId.toInt())
                4 -> {
                    val next = flowStateA + 29
                    flowStateB = next % 128
                    // Both branches read the same extra, so the result does not depend on the
                    // counter.
                    val goToPay = if (next % 2 == 0) intent.getBooleanExtra("KEY_GO_TO_SINSANG_PAY", false)
                    else intent.getBooleanExtra("KEY_GO_TO_SINSANG_PAY", false)
                    // After 500 ms, and only when a navigation helper is found: a true
                    // IS_JOIN_SINSANG_PAY preference opens the pay screen, otherwise the pay
                    // status check runs with a BMbClosure4 callback built from the helper.
                    if (goToPay) postDelay(500L) {
                        val helper = navigationHelperOf(this@SomeMainActivity)
                        if (helper != null) {
                            if (AppSettings.current().prefs.getBoolean("IS_JOIN_SINSANG_PAY", false)) {
                                PayNavigator.openPay(helper.requireActivity())
                            } else {
                                val viewModel: MyPageViewModel = helper.myPageViewModelLazy.value
                                val callback: (Boolean) -> Unit = BMbClosure4(helper)
                                viewModel.payStatusChecker.check(callback)
                            }
                        }
                    }
                }
            }
        }

        // go to fcm data
        val pushData = PushDataParser.getBundle(intent)
        val isFcmPushData = PushDataParser.isPushData(pushData)
        val fcmPushData = PushDataParser.parse(pushData)
        if (isFcmPushData) FcmPushHandler.handle(requireActivity(), fcmPushData)
    }
    //endregion ----------------------------------------------------------------------------------

    //region # onCreate ---------------------------------------------------------------------------
    override fun onResume() {
        // When the sum is even, super.onResume runs once and the shipping address controller, if
        // set, is refreshed with false.
        val zero = 2 % 2
        val next = flowStateB + 27
        flowStateA = next % 128
        if (next % 2 != 0) {
            super.onResume()
            throw NullPointerException()
        }
        super.onResume()
        val controller = shippingAddressController
        if (controller != null) {
            val step = flowStateA + 35
            flowStateB = step % 128
            val parity = step % 2
            controller.refresh(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val zero = 2 % 2
        super.onCreate(savedInstanceState)

        // Tabs are set up before the toolbar, action bar helper and fragment lookup that follow.
        setupMainTabs()

        // Logs the ContextInspector enabled state under the activity tag.
        val isEnabled = ContextInspector.from(requireActivity()).isEnabled()
        val tag: String = getTAG()
        Log.d(tag, "" + isEnabled)

        // init appbar
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperHomeSome()
        actionBarHelper.create(this, actionBar_2, null, true)

        // findFragmentByTag returns null when no fragment with the saved tag is attached, which
        // leaves currentFragment null.
        if (mainViewModel.currentFragmentTag != null) {
            val before = flowStateA + 5
            flowStateB = before % 128
            val beforeParity = before % 2
            currentFragment = supportFragmentManager.findFragmentByTag(mainViewModel.currentFragmentTag)
            val after = flowStateB + 29
            flowStateA = after % 128
            val afterParity = after % 2
        }

        setupAddress()
        setupBanner()
        // indirect calls, resolved through dispatch()
        dispatch(arrayOf<Any?>(this), 943258474, -943258459,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 73670851)
        dispatch(arrayOf<Any?>(this), 790753118, -790753113,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).codePointAt(1) -
                567750353)
        // Startup loading begins after address and banner setup, and before percent download and
        // the observers are set up.
        mainViewModel.startupLoader.load()
        setupPercentDownload()
        setupObservers()

        // The preference key is built at runtime by decodeString from resource and SDK derived
        // inputs; when that flag is true the login screen is started and false is written under a
        // second decoded key.
        val appPrefs = requirePrefs()
        val keyByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length + 70).toByte()
        val keyChars = charArrayOf()
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 4
        val decodedKey = arrayOfNulls<Any>(1)
        decodeString(keyByte, keyChars, keyOffset, decodedKey)
        if (appPrefs.getBoolean((decodedKey[0] as String).intern(), false)) {
            startActivityLeave(Intent(this, LoginIntentTarget::class.java))
            val resetPrefs = requirePrefs()
            val resetByte = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 38).toByte()
            val resetChars = charArrayOf()
            val resetOffset = 29 - android.os.Process.getGidForName("")
            val resetKey = arrayOfNulls<Any>(1)
            decodeString(resetByte, resetChars, resetOffset, resetKey)
            resetPrefs.putBoolean((resetKey[0] as String).intern(), false)
        }

        // After 300 ms, attaches a ShippingAddressClickListener to the controller's anchor view;
        // nothing happens when the controller or its anchor is null.
        postDelay(300L) {
            shippingAddressControllerOf(this@SomeMainActivity)?.let { controller ->
                controller.anchorView?.setOnClickListener(ShippingAddressClickListener(controller))
            }
        }

        // The popup comes from dispatch and is cast to ReviewPopup before show;
        // AppSettings.isReviewPopupSkipped returning true skips the whole step.
        if (!AppSettings.isReviewPopupSkipped()) {
            (dispatch(arrayOf<Any?>(this), -402969747, 402969761,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length -
                    398477536) as ReviewPopup).show(this)
        }

        // TrueTimeCanceller runs 2000 ms after creation.
        postDelay(2000L, TrueTimeCanceller())
    }
    //endregion ----------------------------------------------------------------------------------

    companion object {
        private var decodeSeed: Char = '\u0000'

        // state shared by the flow checks spread through this class
        private var flowStateA = 0
        private var flowStateB = 0

        /**
         * Exposed as a plain static field through JvmField.
         */
        @JvmField
        var sharedFlag = false

        /**
         * Treats args[0] as the activity and returns its injected reviewPopup, so any other type
         * there throws ClassCastException.
         */
        @JvmStatic
        private fun reviewPopupOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeMainActivity
            val zero = 2 % 2
            val next = flowStateA + 27
            flowStateB = next % 128
            val parity = next % 2
            return activity.reviewPopup
        }
    }

}
