/*
 * Runs the wholesale main screen: a bottom navigation bar switches among five tab fragments, which
 * stay attached to one fragment manager and are shown or hidden rather than replaced. onCreate
 * sets up the toolbar and action bar helper, starts view model loads and repository flows, fills
 * the index-to-menu map and selects the tab stored in CommonMainViewModel.currentTab, then handles
 * push extras from the launching intent. A tab selection goes through onNavigationItemSelected
 * into showFragment, which saves the visible fragment's tag and tab index in the view model, and
 * then onTabChanged refreshes that fragment. RxBus events tied to the activity lifecycle drive
 * logout, alerts, chat opening and badge updates. The first screen change starts a popup chain:
 * push permission, membership end, membership join, then the home popup.
 */
package net.dravonix.ssmarket.view.dome.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.analytics.ga.GAHelperForTest
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperHomeDome
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.R as FabricR
import net.dravonix.ssmarket.core.ui.floatingbutton.ScrollAwareFABBehavior
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString as getResString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.isAlive
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.databinding.ActivityDomeMainBinding
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity
import x.ActivityStarter
import x.AlertDialogHelper
import x.AppPrefs
import x.BadgeState
import x.BaseFragment
import x.BaseMainActivity
import x.ChatRoomLauncher
import x.DecodeBuffer
import x.DeliveryAgreeRepository
import x.FcmPushHandler
import x.GuideActivity
import x.HomeFragment
import x.MyPageFragment
import x.NoticesRepository
import x.OrderListFragment
import x.PopupBannerRepository
import x.PushDataParser
import x.PushSettingRequest
import app.network.ReflectionCache
import x.RefundRepository
import x.ReviewPopup
import app.network.SessionChecker
import app.network.SettingsNavigator
import x.StalkFragmentHolder
import x.TradeClickListener
import x.TradeListFragment
import x.UserInfoManager
import x.bni

/**
 * Serves as both the selected and the reselected listener of the bottom navigation bar; initTabs
 * registers this instance for both.
 */
class DomeMainActivity : BaseMainActivity(), BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Obtained through viewModels(), so it survives configuration changes; currentTab and
     * currentTabTag on it are what let a recreated activity find and reselect the tab that was
     * showing.
     */
    private val viewModel: CommonMainViewModel by viewModels()

    /**
     * The fragment that showFragment hides before it shows the next one. onCreate restores it by
     * tag, so after recreation the old visible fragment gets hidden and does not stay on screen
     * under the new one.
     */
    private var currentFragment: Fragment? = null
    /**
     * Each tab reference is read again from findFragmentByTag every time showFragment runs, so
     * after recreation it points at the instance the fragment manager restored, not at a new copy.
     */
    private var homeFragment: HomeFragment? = null
    private var stalkFragment: StalkFragmentHolder? = null
    private var orderListFragment: OrderListFragment? = null
    private var tradeListFragment: TradeListFragment? = null

    private var myPageFragment: MyPageFragment? = null

    @Inject
    lateinit var popupBannerRepository: PopupBannerRepository

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var retrofitRepositoryNotices: NoticesRepository

    @Inject
    lateinit var retrofitRepositorySDeliveryAgreeWStores: DeliveryAgreeRepository

    @Inject
    lateinit var retrofitRepositoryWholesales: RefundRepository

    @Inject
    lateinit var reviewPopup: ReviewPopup

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * True until the first onScreenChange runs the popup chain. The KEY_CLEAR_POPUP_PREFS event
     * sets it back to true, so the chain can run once more on the next screen change.
     */
    private var canShowMainPopup: Boolean = true

    /**
     * Maps bottom navigation positions 0 to 4 to menu item ids. initTabs fills it, and selectTab
     * ignores any index that has no entry.
     */
    private val tabPages = hashMapOf<Int, Int>()
    /**
     * These keys are also the fragment tags given to transaction.add, which is how
     * findFragmentByTag finds the same instance on later selections and after recreation.
     */
    private val tabKeyHome = "Tab1"
    private val tabKeyOrder = "Tab2"
    private val tabKeyStalk = "Tab3"
    private val tabKeyTrade = "Tab4"
    private val tabKeyMyPage = "Tab5"

    override val screenCode: Nothing? = null

    override val screenName: Nothing? = null

    /**
     * Exposes the activity's view model to the base class through its BaseViewModel type.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDomeMainBinding {
        return ActivityDomeMainBinding::inflate
    }

    /**
     * The cast holds because getBindingInflater inflates ActivityDomeMainBinding. If that inflater
     * changed, every alertBinding access would throw ClassCastException.
     */
    private val alertBinding get() = binding as ActivityDomeMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the back handler first, before any fragment transaction runs in the tab setup
        // below.
        initBackPressed()

        // 전용 App Bar 생성
        setSupportActionBar(alertBinding.toolbar)

        // The support toolbar is passed on to the base class, and ActionBarHelperHomeDome then
        // builds the custom bar on it. The tab handlers later cast actionBarHelper to this exact
        // type.
        setActionBar(supportActionBar)
        setActionBarHelper(ActionBarHelperHomeDome())
        actionBarHelper.create(this, actionBar, null, false)

        // fragment 등록
        if (viewModel.currentTabTag != null) {
            // Only a non-null saved tag is looked up. On a fresh start currentFragment stays null,
            // and showFragment then has nothing to hide.
            currentFragment = supportFragmentManager.findFragmentByTag(viewModel.currentTabTag)
        }
        // Order matters here. initTabs reads viewModel.currentTab to pick the starting menu item
        // and runs the first selection at once, and handlePushIntent may open other screens, so it
        // comes after the tabs exist.
        collectWholesaleInfo()
        initViewModel()
        checkLiquidation()
        initTabs()
        observeViewModel()
        registerEvents()
        handlePushIntent()
        checkDeliveryNotice()

        // The preference key is built at runtime by decodeString from values read from resources,
        // the package name and framework constants.
        val context = currentApplicationContext()
        val guideKey = decodeString(
            context.resources.getString(R.string.original).substring(0, 2).length - 890273667,
            516782912 - Color.green(0),
            (TextUtils.indexOf("", "", 0) - 96).toShort(),
            context.packageName.codePointAt(7) - 181,
            (context.resources.getString(R.string.exo_item_list).substring(0, 4).codePointAt(1) - 49).toByte()
        ).intern()
        // When the stored flag is true, GuideActivity opens and a second key, also built by
        // decodeString, is set to false.
        if (prefs.getBoolean(guideKey, false)) {
            startActivityLeave(Intent(this, GuideActivity::class.java))
            val resetKey = decodeString(
                -890273665 - TextUtils.indexOf("", "", 0, 0),
                TextUtils.indexOf("", '0') + 516782913,
                (context.packageName.length - 114).toShort(),
                context.resources.getString(R.string.original).substring(0, 2).codePointAt(0) - 50969,
                (context.packageName.length - 18).toByte()
            ).intern()
            prefs.putBoolean(resetKey, false)
        }

        // Runs only on a fresh creation, not when the activity is restored from saved state.
        if (savedInstanceState == null) {
            lifecycleScope.launch(bni.Ed25519KeyFormat()) {
            }
        }

        // Asks for notices with no key filter. The named isFirst argument does not change the
        // request that is built.
        requestNotices(isFirst = true)
        reviewPopup.showReviewPrompt(this)

        postDelay(2000L) {
        }
    }

    /**
     * Refreshes the home fragment on every resume if it has been created; it does nothing when
     * home has never been shown.
     */
    override fun onResume() {
        super.onResume()
        homeFragment?.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Stops the home banner's automatic paging while the activity is paused.
        // homeFragment.refresh in onResume and the alert-close event are the calls that follow.
        homeFragment?.bannerPager?.startAutoScoller(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tab index comes from an intent extra and falls back to 0, the home tab. selectTab
        // does nothing if that tab is already selected or the index is unknown.
        selectTab(intent.getIntExtra("", 0))
    }

    /**
     * Refreshes home on every screen change. Only the first change after canShowMainPopup was
     * armed starts the push popup chain, because the flag is cleared right after.
     */
    override fun onScreenChange(screenNameCurrent: String?, screenCodeCurrent: String?, screenNamePast: String?, screenCodePast: String?) {
        super.onScreenChange(screenNameCurrent, screenCodeCurrent, screenNamePast, screenCodePast)
        homeFragment?.refresh()
        if (canShowMainPopup) {
            showPushPopup()
            canShowMainPopup = false
        }
    }

    // 키보드 내리기 추가
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The chat message input and the search field keep the keyboard open when touched. Any
        // other focused EditText has the soft keyboard hidden before the event is dispatched.
        if (currentFocus != null) {
            if (currentFocus!!.id == R.id.et_input_msg) {
                return takeDispatchTouchEvent(ev)
            }
            if (currentFocus!!.id == R.id.et_search) {
                return takeDispatchTouchEvent(ev)
            }
        }
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
        }
        return takeDispatchTouchEvent(ev)
    }

    /**
     * Each branch shows its fragment, sets the action bar title and transparency, turns the FAB
     * view and toolbar scrolling on or off, and sends an analytics event. The currentTab checks
     * read the index before showFragment overwrites it, so they compare against the tab that was
     * showing before.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        setExpanded(false)
        when (item.itemId) {
            R.id.bottom_menu_home_dome -> {
                // Notices are requested only when coming from another tab. Reselecting home goes
                // through onNavigationItemReselected instead, so it never reaches this branch.
                if (viewModel.currentTab.getValueNN() != 0) {
                    requestNotices()
                }
                showFragment(tabKeyHome)
                (actionBarHelper as ActionBarHelperHomeDome).changeHome()
                setFabEnabled(true)
                homeFragment?.onTabSelected()
                setToolbarScrollEnabled(true)
                GAHelperForTest.sendEvent("도매 하단탭 클릭", "", "")
            }

            R.id.bottom_menu_o2o_order -> {
                if (viewModel.currentTab.getValueNN() != 1) {
                    // Passes a one-element key list to getNotices, unlike the home tab, which
                    // passes no list.
                    requestNotices(arrayListOf("chat"))
                }
                showFragment(tabKeyOrder)
                val helper = actionBarHelper as ActionBarHelperHomeDome
                helper.changeSub(getString(R.string.loc_text_2543), false)
                helper.changeTransparent(false)
                actionBarHelper.hideUnderLine()
                setFabEnabled(true)
                orderListFragment?.onTabSelected()
                setToolbarScrollEnabled(true)
                GAHelperForTest.sendEvent("도매 하단탭 클릭", "도매_탭_주문목록", "")
                val orderList = orderListFragment
                // The use-information button appears only when the order list fragment is alive
                // and its inner view model has position 1 selected; otherwise the bar keeps what
                // changeSub set.
                if (orderList != null && orderList.isAlive()) {
                    if (orderListFragment!!.viewModel.selectedTabPosition == 1) {
                        (actionBarHelper as ActionBarHelperHomeDome).showUseInformationButton()
                    }
                }
            }

            R.id.bottom_menu_o2o_stalk -> {
                if (viewModel.currentTab.getValueNN() != 2) {
                    requestNotices(arrayListOf("order"))
                }
                showFragment(tabKeyStalk)
                val helper = actionBarHelper as ActionBarHelperHomeDome
                helper.changeSub(getString(R.string.loc_text_1828), true)
                helper.changeTransparent(false)
                actionBarHelper.hideUnderLine()
                setFabEnabled(true)
                stalkFragment?.onTabSelected()
                setToolbarScrollEnabled(true)
                GAHelperForTest.sendEvent("도매 하단탭 클릭", "도매_탭_신상톡", "")
            }

            R.id.bottom_menu_o2o_trading -> {
                showFragment(tabKeyTrade)
                val helper = actionBarHelper as ActionBarHelperHomeDome
                helper.changeSub(getString(R.string.trade_manage), false)
                helper.changeTransparent(false)
                actionBarHelper.hideUnderLine()
                setFabEnabled(true)
                // Sets a new TradeClickListener on the fragment's top button each time the tab is
                // selected. If the fragment or its button is null, nothing is set.
                tradeListFragment?.let { fragment ->
                    fragment.topButton?.setOnClickListener(TradeClickListener(fragment))
                }
                // Clears the shared trade badge flag. The badge view only changes when
                // EVENT_UPDATE_DOME_TRADE_BADGE makes updateTradeBadge read the flag again.
                BadgeState.tradeBadge = false
                setToolbarScrollEnabled(true)
                GAHelperForTest.sendEvent("도매 하단탭 클릭", "도매_탭_거래처관리", "")
            }

            // My Page uses a transparent bar with no title, removes the FAB behavior and hides
            // that view, and pins the toolbar by clearing its scroll flags.
            R.id.bottom_menu_dome_mypage -> {
                showFragment(tabKeyMyPage)
                val helper = actionBarHelper as ActionBarHelperHomeDome
                helper.changeSub("", false)
                helper.changeTransparent(true)
                actionBarHelper.hideUnderLine()
                setFabEnabled(false)
                BadgeState.myPageBadge = false
                setToolbarScrollEnabled(false)
                GAHelperForTest.sendEvent("도매 하단탭 클릭", "도매_탭_마이페이지", "")
            }

            else -> {}
        }

        // Runs after showFragment, so the fragment fields it reads already point at the instance
        // that was just shown or added.
        onTabChanged(item)
        // Returning true tells BottomNavigationView to mark the item as selected.
        return true
    }

    /**
     * Reselecting home resets the bar to home mode, broadcasts EVENT_REFRESH and hides the appBar
     * view. Reselecting any other tab expands the app bar, and for trade and My Page it also
     * clears their badge flags.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (item.itemId) {
            R.id.bottom_menu_home_dome -> {
                val helper = actionBarHelper as ActionBarHelperHomeDome
                helper.changeHome(true)
                RxBus.sendEvent("EVENT_REFRESH")
                alertBinding.appBar.hide()
            }
            R.id.bottom_menu_dome_mypage -> {
                setExpanded(false)
                BadgeState.myPageBadge = false
            }
            R.id.bottom_menu_o2o_trading -> {
                setExpanded(false)
                BadgeState.tradeBadge = false
            }
            R.id.bottom_menu_o2o_order -> setExpanded(false)
            R.id.bottom_menu_o2o_stalk -> setExpanded(false)
        }
    }

    fun setExpanded(animate: Boolean) {
        // Always expands the app bar; the parameter only decides whether it animates.
        alertBinding.appBarLayout.setExpanded(true, animate)
    }

    // 탭이 변경되면 갱신
    private fun onTabChanged(item: MenuItem) {
        // Calls onResume directly on alive fragments, because show and hide transactions do not
        // move them through resume again. For trade the child is found by its position used as a
        // tag, so position 1 looks up the child tagged "1".
        when (item.itemId) {
            R.id.bottom_menu_home_dome -> {
                val fragment = homeFragment
                if (fragment != null && fragment.isAlive()) {
                    fragment.onResume()
                }
            }
            R.id.bottom_menu_dome_mypage -> {
                val fragment = myPageFragment
                if (fragment != null && fragment.isAlive()) {
                    fragment.onResume()
                }
            }
            R.id.bottom_menu_o2o_trading -> {
                val fragment = tradeListFragment
                if (fragment != null && fragment.isAlive()) {
                    val child = fragment.childFragmentManager
                        .findFragmentByTag("" + fragment.viewModel.selectedTabPosition)
                    if (child != null && child is BaseFragment && child.isAlive()) {
                        child.onResume()
                    }
                }
            }
            R.id.bottom_menu_o2o_order -> orderListFragment?.refreshFragment()
            R.id.bottom_menu_o2o_stalk -> stalkFragment?.refreshFragment()
        }
    }

    private fun initBackPressed() {
        // Back presses are handled in this order: the current fragment, then leaving search mode
        // on tab index 2, then returning to tab 0 from any other tab, and only on home an exit
        // confirmation whose right button finishes the activity.
        setOnBackPressedCallBack {
            if (!processOnBackButtonForFragment()) {
                if (viewModel.currentTab.getValueNN() != 0) {
                    if (viewModel.currentTab.getValueNN() == 2) {
                        val helper = actionBarHelper as ActionBarHelperHomeDome
                        if (helper.isSearchMode()) {
                            helper.resetSearchMode()
                            return@setOnBackPressedCallBack
                        }
                    }
                    selectTab(0)
                    return@setOnBackPressedCallBack
                }
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(R.string.loc_text_1725),
                    getString(R.string.loc_text_1743),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            finish()
                        }
                    }
                )
            }
        }
    }

    private fun initViewModel() {
        // These three loads run once per onCreate, before the tabs exist, so the fragments can
        // read what they produce.
        viewModel.collectMainInfo()
        viewModel.loadInitialData()
        viewModel.loadUserData()
    }

    private fun checkLiquidation() {
        // Runs only when the ISLIQUIDATION preference is set. With an empty JOBCLASS, the dialog's
        // right button opens account settings and the method returns; otherwise the same texts
        // appear with a plain listener and different first flag.
        if (UserInfoManager.getUserInfo().preference.getBoolean("ISLIQUIDATION", false)) {
            if (UserInfoManager.getUserInfo().preference.getString("JOBCLASS", "") == "") {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    getString(R.string.loc_text_1889),
                    getString(R.string.not_setting_num),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            SettingsNavigator.openAccountSetting(requireActivity())
                        }
                    }
                )
                return
            }
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                true,
                true,
                getString(R.string.loc_text_1889),
                getString(R.string.not_setting_num),
                CommonAlertDialogFragment.CommonAlertDialogListener()
            )
        }
    }

    private fun collectWholesaleInfo() {
        // The flow is collected in lifecycleScope, so collection is cancelled when the activity is
        // destroyed; the collector itself does nothing with the values.
        retrofitRepositoryWholesales.getWholesaleInfo()
            .onEach { }
            .launchIn(lifecycleScope)
    }

    private fun checkDeliveryNotice() {
        // The agreement request is made only when the ISNEEDSDELIVERYNOTICEWS preference is true.
        if (!UserInfoManager.getUserInfo().preference.getBoolean("ISNEEDSDELIVERYNOTICEWS", false)) {
            return
        }
        retrofitRepositorySDeliveryAgreeWStores.getAgreement()
            .onEach { }
            .launchIn(lifecycleScope)
    }

    private fun requestNotices(list: ArrayList<String>? = null, isFirst: Boolean = false) {
        // Each call launches a new collection in lifecycleScope, so every tab switch that reaches
        // here starts its own request for the given key list.
        retrofitRepositoryNotices.getNotices(list)
            .onEach { }
            .launchIn(lifecycleScope)
    }

    private fun selectTab(index: Int) {
        // An unknown index returns at once, and so does the index of the item already selected,
        // which avoids running the tab setup again. Setting selectedItemId calls
        // onNavigationItemSelected through the registered listener.
        val menuId = tabPages[index] ?: return
        if (alertBinding.bottomNavigation.selectedItemId == menuId) return
        alertBinding.bottomNavigation.selectedItemId = menuId
    }

    private fun handlePushIntent() {
        // Reads push extras from the launching intent. goAlarm decides the first branch; if it is
        // false and chat data is present, the chat room opens and an analytics event is sent with
        // a label built by decodeString.
        val extras = PushDataParser.getExtras(intent)
        val goAlarm = PushDataParser.isGoAlarm(extras)
        val chatData = PushDataParser.getChatData(extras)
        val pushData = PushDataParser.getPushData(extras)
        val memberPart = UserInfoManager.getUserInfo().preference.getString("MEMBERPART", "")
        Log.i(TAG, "goAlarm : $goAlarm  |  memberPart : $memberPart")
        if (goAlarm) {
            if (memberPart.isNotEmpty() && memberPart == "") {
                FcmPushHandler.handlePush(requireActivity(), pushData)
                return
            }
        } else if (chatData.isNotEmpty()) {
            ChatRoomLauncher.openChatRoom(requireActivity(), chatData.opponentId, chatData.channelId, chatData.channelName)
            val context = currentApplicationContext()
            FAHelper.sendEventActionSinsangTalk(
                decodeString(
                    context.packageName.length - 890273671,
                    516782878 - TextUtils.indexOf("", "", 0),
                    (-21 - Color.blue(0)).toShort(),
                    context.packageName.codePointAt(10) - 198,
                    (context.applicationInfo.targetSdkVersion - 34).toByte()
                ).intern()
            )
        }
    }

    private fun registerEvents() {
        // Every registration is bound to this.lifecycle, so the handlers stop with the activity
        // and no manual unregistering is needed.
        RxBus.register("KEY_EVENT_LOGOUT_401", this.lifecycle) { viewModel.logout(requireActivity()) }
        RxBus.register("KEY_REFRESH_SERVER", this.lifecycle) { data -> showAlertMessage(data) }
        val context = currentApplicationContext()
        // The push event name is built by decodeString. Its handler casts the payload to
        // FCMPushData and throws ClassCastException for any other type.
        val pushEventKey = decodeString(
            -890273671 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            516782897 - View.MeasureSpec.getMode(0),
            (context.resources.getString(R.string.three_to_four).substring(0, 3).length - 117).toShort(),
            View.MeasureSpec.getMode(0) - 87,
            (context.resources.getString(R.string.three_to_four).substring(0, 3).codePointAt(2) - 52).toByte()
        ).intern()
        RxBus.register(pushEventKey, this.lifecycle) { data ->
            FcmPushHandler.handlePush(requireActivity(), data as FCMPushData)
        }
        // Pauses banner paging while an alert is open, and refreshes home when the alert closes.
        RxBus.register("KEY_EVENT_ALERT_SHOW", this.lifecycle) { homeFragment?.bannerPager?.startAutoScoller(false) }
        RxBus.register("KEY_EVENT_ALERT_CLOSE", this.lifecycle) { homeFragment?.refresh() }
        // Re-arms the push popup chain so the next onScreenChange runs it again.
        RxBus.register("KEY_CLEAR_POPUP_PREFS", this.lifecycle) {
            canShowMainPopup = true
            lifecycleScope.launch {
            }
        }
        // The payload must be FCMChatData; its opponent, channel id and name go straight to
        // ChatRoomLauncher.
        val openChat: (Any?) -> Unit = { data ->
            val chat = data as FCMChatData
            ChatRoomLauncher.openChatRoom(requireActivity(), chat.opponentId, chat.channelId, chat.channelName)
        }
        RxBus.register("EVENT_OPEN_CHAT", this.lifecycle, openChat)

        RxBus.register("EVENT_UPDATE_STALK_COUNT", this.lifecycle) { updateStalkBadge() }
        RxBus.register("EVENT_UPDATE_DOME_ORDER_BADGE", this.lifecycle) { updateOrderBadge() }
        RxBus.register("EVENT_UPDATE_DOME_TRADE_BADGE", this.lifecycle) { updateTradeBadge() }
        RxBus.register("EVENT_UPDATE_DOME_MYPAGE_BADGE", this.lifecycle) { updateMyPageBadge() }
        // An empty key list becomes null before reaching requestNotices, so an empty broadcast and
        // a null list lead to the same request.
        RxBus.register("EVENT_UPDATE_MAIN_BADGE", this.lifecycle) { data ->
            @Suppress("UNCHECKED_CAST")
            val badgeKeys = data as ArrayList<String>
            requestNotices(if (badgeKeys.isEmpty()) null else badgeKeys)
        }
    }

    private fun showAlertMessage(data: Any?) {
        // A null payload throws at data!!. An empty string is replaced by a fallback resource
        // text, and any other value is shown through its toString.
        val message = data!!.toString().ifEmpty { getResString(R.string.loc_text_1898) }
        AlertDialogHelper.showAlert(requireActivity(), message, true)
    }

    private fun updateStalkBadge() {
        // The stalk and order badges show counts from BadgeState, while the trade and My Page
        // badges only show or hide from boolean flags.
        setBadgeCount(alertBinding.tvStalkBadge, BadgeState.stalkCount)
    }

    private fun updateOrderBadge() {
        setBadgeCount(alertBinding.tvOrderBadge, BadgeState.orderCount)
    }

    private fun updateTradeBadge() {
        alertBinding.tvTradeBadge.isVisible = BadgeState.tradeBadge
    }

    private fun updateMyPageBadge() {
        alertBinding.tvMyPageBadge.isVisible = BadgeState.myPageBadge
    }

    /**
     * A count of 0 or less hides the badge. For example, 7 shows "7" in a circle with no padding,
     * 42 shows "42" on a rounded pill with 4.5dp side padding, and 150 shows "99+" on the same
     * pill.
     */
    private fun setBadgeCount(view: TextView, count: Int) {
        if (count <= 0) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        if (count < 10) {
            view.text = count.toString()
            view.setPadding(0, 0, 0, 0)
            view.setBackgroundResource(R.drawable.bg_circle_18dp_pink90)
            return
        }
        if (count < 100) {
            view.text = count.toString()
        } else {
            view.text = "99+"
        }
        view.setPadding(4.5f.dpToPx.toInt(), 0, 4.5f.dpToPx.toInt(), 0)
        view.setBackgroundResource(R.drawable.bg_radius_9_pink90_solid)
    }

    private fun initTabs() {
        val appbarHeight = resources.getDimensionPixelSize(FabricR.dimen.appbar_height)
        alertBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            lifecycleScope.launch {
            }
        })

        // A null tint list makes the bottom navigation icons draw in their own drawable colors
        // instead of a tint.
        alertBinding.bottomNavigation.itemIconTintList = null

        alertBinding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        alertBinding.bottomNavigation.setOnNavigationItemReselectedListener(this)

        // Adds My Page hidden before the first selection, so that fragment exists even while
        // another tab is showing.
        preloadMyPage()

        // index, menu resource id
        tabPages.clear()
        // The order here is the menu position order that getItem(currentTab) and selectTab rely
        // on.
        tabPages[0] = R.id.bottom_menu_home_dome
        tabPages[1] = R.id.bottom_menu_o2o_order
        tabPages[2] = R.id.bottom_menu_o2o_stalk
        tabPages[3] = R.id.bottom_menu_o2o_trading
        tabPages[4] = R.id.bottom_menu_dome_mypage

        // currentTab must be a valid menu position; on a fresh start it is whatever value the view
        // model begins with.
        val item = alertBinding.bottomNavigation.menu.getItem(viewModel.currentTab.getValueNN())

        // Calling the listener directly runs the full tab setup for the stored tab without setting
        // selectedItemId.
        onNavigationItemSelected(item)
    }

    private fun preloadMyPage() {
        // The fragment is reused by tag if it exists or added if not, and then hidden in the same
        // transaction. This means a restored My Page is also hidden until its tab is chosen.
        val fragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        myPageFragment = fragmentManager.findFragmentByTag(tabKeyMyPage) as MyPageFragment?
        if (myPageFragment == null) {
            val fragment = MyPageFragment.newInstance()
            myPageFragment = fragment
            transaction.add(2131362134, fragment, tabKeyMyPage)
        }
        transaction.hide(myPageFragment!!)
        transaction.commit()
    }

    private fun observeViewModel() {
        // Any appBarExpandEvent from the view model expands the app bar with animation; the string
        // payload is ignored.
        viewModel.appBarExpandEvent.observe(this) { _: String ->
            setExpanded(true)
        }
    }

    private fun showFragment(tabKey: String) {
        // The sequence is: hide the current fragment, then find the target by tag and show it or
        // create and add it, then record it as current, save its tag, commit, and update
        // currentTab.
        Log.d(TAG, "onTabChanged")
        CrashlyticsHelper.log("", "TAB Name : $tabKey")
        val fragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }

        when (tabKey) {
            tabKeyHome -> {
                homeFragment = fragmentManager.findFragmentByTag(tabKeyHome) as HomeFragment?
                val fragment = homeFragment
                if (fragment == null) {
                    val newFragment = HomeFragment.newInstance()
                    homeFragment = newFragment
                    transaction.add(2131362133, newFragment, tabKeyHome)
                } else {
                    Log.d(TAG, "mDomeHomeFragment 재사용!")
                    transaction.show(fragment)
                }
                currentFragment = homeFragment
                // Each time home is shown, a popup-check event is broadcast, whether the fragment
                // is new or reused.
                RxBus.sendEvent("RxBusKey.DomeHome.KEY_CHECK_POPUP")
            }

            tabKeyOrder -> {
                orderListFragment = fragmentManager.findFragmentByTag(tabKeyOrder) as OrderListFragment?
                val fragment = orderListFragment
                if (fragment == null) {
                    val newFragment = OrderListFragment.newInstance(0)
                    orderListFragment = newFragment
                    transaction.add(2131362135, newFragment, tabKeyOrder)
                } else {
                    Log.d(TAG, "mDomeOrderListFragment 재사용!")
                    transaction.show(fragment)
                }
                currentFragment = orderListFragment
            }

            tabKeyStalk -> {
                stalkFragment = fragmentManager.findFragmentByTag(tabKeyStalk) as StalkFragmentHolder?
                val fragment = stalkFragment
                if (fragment == null) {
                    val newFragment = StalkFragmentHolder.newInstance()
                    stalkFragment = newFragment
                    transaction.add(2131362135, newFragment, tabKeyStalk)
                } else {
                    Log.d(TAG, "stalkFragment 재사용!")
                    transaction.show(fragment)
                }
                currentFragment = stalkFragment
            }

            tabKeyTrade -> {
                tradeListFragment = fragmentManager.findFragmentByTag(tabKeyTrade) as TradeListFragment?
                val fragment = tradeListFragment
                if (fragment == null) {
                    val newFragment = TradeListFragment.newInstance(0)
                    tradeListFragment = newFragment
                    transaction.add(2131362135, newFragment, tabKeyTrade)
                } else {
                    Log.d(TAG, "mDomeMyTradeListFragment 재사용!")
                    transaction.show(fragment)
                }
                currentFragment = tradeListFragment
            }

            tabKeyMyPage -> {
                myPageFragment = fragmentManager.findFragmentByTag(tabKeyMyPage) as MyPageFragment?
                val fragment = myPageFragment
                if (fragment == null) {
                    val newFragment = MyPageFragment.newInstance()
                    myPageFragment = newFragment
                    transaction.add(2131362135, newFragment, tabKeyMyPage)
                } else {
                    Log.d(TAG, "mDomeMyPageFragment 재사용!")
                    transaction.show(fragment)
                }
                currentFragment = myPageFragment
                // My Page data is refreshed on every show, including the first one right after
                // newInstance.
                myPageFragment?.let { it.viewModel.refreshData() }
            }
        }

        // currentFragment is non-null here for all five tab keys, since each branch assigns it.
        // The tag saved here is the one onCreate uses to restore it.
        viewModel.currentTabTag = currentFragment!!.tag
        transaction.commit()

        // With ISSDELIVERYOPEN the five tabs map to 0 to 4. Without it the stalk tab has no index:
        // trade becomes 2 and My Page 3, and showing stalk leaves currentTab unchanged.
        if (UserInfoManager.getUserInfo().preference.getBoolean("ISSDELIVERYOPEN", false)) {
            when (tabKey) {
                tabKeyHome -> viewModel.currentTab.value = 0
                tabKeyOrder -> viewModel.currentTab.value = 1
                tabKeyStalk -> viewModel.currentTab.value = 2
                tabKeyTrade -> viewModel.currentTab.value = 3
                tabKeyMyPage -> viewModel.currentTab.value = 4
            }
        } else {
            when (tabKey) {
                tabKeyHome -> viewModel.currentTab.value = 0
                tabKeyOrder -> viewModel.currentTab.value = 1
                tabKeyTrade -> viewModel.currentTab.value = 2
                tabKeyMyPage -> viewModel.currentTab.value = 3
            }
        }
    }

    private fun setFabEnabled(enabled: Boolean) {
        // When enabled, the view gets ScrollAwareFABBehavior, is made visible and then hidden with
        // hide(), so it starts hidden with the behavior attached. When disabled, the behavior is
        // removed and the view is GONE.
        val params = alertBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (enabled) {
            params.behavior = ScrollAwareFABBehavior()
            alertBinding.appBar.requestLayout()
            alertBinding.appBar.visibility = View.VISIBLE
            alertBinding.appBar.hide()
            return
        }
        params.behavior = null
        alertBinding.appBar.requestLayout()
        alertBinding.appBar.visibility = View.GONE
    }

    private fun setToolbarScrollEnabled(enabled: Boolean) {
        // Scroll, enter-always and snap let the toolbar scroll away and snap back. Zero pins it.
        // The params are assigned again so the layout picks up the new flags.
        val params = alertBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        if (enabled) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            alertBinding.toolbarLayout.layoutParams = params
            return
        }
        params.scrollFlags = 0
        alertBinding.toolbarLayout.layoutParams = params
    }

    private fun showPushPopup() {
        // Both flags are read and then cleared before the decision is made, so the push prompt can
        // appear at most once per first load or forced update.
        val firstLoading = UserInfoManager.isFirstLoading
        val mustUpdateVersionChanged = UserInfoManager.isMustUpdateVersionChanged
        UserInfoManager.resetMustUpdateVersionChanged()
        UserInfoManager.isFirstLoading = false
        val pushMode = UserInfoManager.getUserInfo().preference.getBoolean("PUSH_MODE", false)
        val systemPushEnabled = CommonUtil.isPushEnabled()
        Log.d(TAG, "Push Info : firstLoading : $firstLoading")
        Log.d(TAG, "Push Info : isMustUpdateVersionChanged : $mustUpdateVersionChanged")
        Log.d(TAG, "Push Info : pushMode : $pushMode")
        Log.d(TAG, "Push Info : systemPushEnabled : $systemPushEnabled")

        // The prompt appears on a first load or forced update unless both the app push mode and
        // system notifications are on. For example, firstLoading true, pushMode true and system
        // notifications off shows the dialog.
        if ((firstLoading || mustUpdateVersionChanged) && !(pushMode && systemPushEnabled)) {
            CommonAlertDialogFragment.showForCustomTextButton(
                supportFragmentManager,
                false,
                false,
                getString(R.string.loc_text_1720),
                getResString(R.string.dome_popup_push_alarm_info),
                getString(R.string.loc_text_3044),
                getString(R.string.loc_text_3043),
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onLeftButtonClicked() {
                        showMembershipEndPopup { showHomePopup() }
                    }

                    override fun onRightButtonClicked() {
                        val request = PushSettingRequest()
                        request.setting = PushSettingRequest.Setting(true)
                        // If both are off, the setting is sent to the server and the notification
                        // settings open. If only system notifications are on, only the server
                        // update runs. Otherwise only the settings screen opens. Every path
                        // continues to the membership popups.
                        if (!pushMode && !systemPushEnabled) {
                            Log.d(TAG, "")
                            retrofitRepositoryNotices.updatePushSetting(request).launchIn(lifecycleScope)
                            ExternalIntentUtil.openApplicationNotificationSettings(requireActivity(), null)
                        } else if (!pushMode && systemPushEnabled) {
                            Log.d(TAG, "")
                            retrofitRepositoryNotices.updatePushSetting(request).launchIn(lifecycleScope)
                        } else {
                            Log.d(TAG, "")
                            ExternalIntentUtil.openApplicationNotificationSettings(requireActivity(), null)
                        }
                        showMembershipEndPopup { showHomePopup() }
                    }
                }
            )
            return
        }
        // With no prompt needed, the chain goes straight to the membership checks and then the
        // home popup.
        showMembershipEndPopup { showHomePopup() }
    }

    fun showMembershipEndPopup(onNext: () -> Unit) {
        // An active member whose status is INACTIVE has the membership flag cleared locally and
        // sees an end notice. Its right button continues to the join popup, and in every other
        // case the join popup follows at once.
        if (UserInfoManager.getUserInfo().isMembership()) {
            if (UserInfoManager.getUserInfo().getMbsStatus() == MbsStatus.INACTIVE) {
                UserInfoManager.getUserInfo().setMembership(false)
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    true,
                    false,
                    "",
                    "멤버십 서비스가 종료됩니다.",
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            showMembershipJoinPopup(onNext)
                        }
                    }
                )
                return
            }
        }
        showMembershipJoinPopup(onNext)
    }

    fun showMembershipJoinPopup(onNext: () -> Unit) {
        // The joining flag is cleared before the dialog appears, so it shows only once. The right
        // button opens plan selection without calling onNext; the left button continues the chain.
        if (UserInfoManager.getUserInfo().preference.getBoolean("IS_MBS_JOINGING", false)) {
            UserInfoManager.getUserInfo().putValue("IS_MBS_JOINGING", false)
            CommonAlertDialogFragment.showForCustomTextButton(
                supportFragmentManager,
                false,
                false,
                "신상 멤버십 가입중이셨네요",
                "이어서 가입하시겠어요?\n가입 후 바로 혜택을 이용하실 수 있어요",
                "다음에 할게요",
                "",
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        ActivityStarter.start(this@DomeMainActivity, DomeMbsPlanSelectActivity::class.java, null)
                    }

                    override fun onLeftButtonClicked() {
                        onNext()
                    }
                }
            )
            return
        }
        onNext()
    }

    private fun showHomePopup() {
        // The last step of the popup chain; it does nothing if home has not been created.
        homeFragment?.checkPopup()
    }

    companion object {
        /**
         * These constants are XOR-ed with XOR_KEY inside decodeString to shift table indexes and
         * lengths, and CHAR_SALT is passed to the reflected character step.
         */
        private const val XOR_KEY = 0x5960b5c07602aa3dL
        private const val CHAR_SALT = 1125307889
        private const val LENGTH_SALT = 1979886170
        private const val INDEX_SALT = -1758449953
        private val METHOD_NAME_DATA = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        /**
         * Gets the application context without needing an activity instance, through the static
         * currentApplication method of ActivityThread found by reflection.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext

        // 리플렉션 호출에서 발생한 예외는 원인 예외로 다시 던짐
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause exposes the original exception,
                // and when there is no cause the caught throwable itself is rethrown.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // 난독화된 문자열 복원
        private fun decodeString(seed: Int, start: Int, shift: Short, lengthKey: Int, mask: Byte): String {
            // First, a reflected two-int method turns lengthKey into a length. If the result is
            // -1, the length is read from encodedBytes, or from encodedShorts when there are no
            // bytes. For a positive length, a reflected call sets the first character, and the
            // loop then builds the rest from the table. A length of 0 or less returns an empty
            // string.
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            var length: Int = unwrapInvocation {
                // Each reflected method is looked up once and stored in ReflectionCache under a
                // fixed key, so later calls skip the class loading and getMethod work.
                var method = ReflectionCache.methodCache[-604270877]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        65 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    val nameKey = METHOD_NAME_DATA[3]
                    // The method name comes from decodeMethodName over METHOD_NAME_DATA, and the
                    // owner class comes from ReflectionCache.loadClass with values computed from
                    // framework calls.
                    method = owner.getMethod(
                        decodeMethodName(nameKey.toShort(), nameKey.toShort(), (nameKey + 1).toByte().toShort()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-604270877] = method
                }
                (method as Method).invoke(null, lengthKey, LENGTH_SALT) as Int
            }
            val useTable = length == -1
            if (useTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        // Each table byte is passed through a single-int reflected method cached
                        // under its own key.
                        transformed[i] = unwrapInvocation {
                            var method = ReflectionCache.methodCache[91857874]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass(
                                    (57172 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    5 - TextUtils.indexOf("", "", 0),
                                    248 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameKey = METHOD_NAME_DATA[3]
                                method = owner.getMethod(
                                    decodeMethodName(nameKey.toShort(), nameKey.toShort(), nameKey.toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[91857874] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val source = encodedBytes!!
                    // Uses the same cache key and method as the first length step, so once the
                    // first lookup has run this is a cache hit.
                    val tableIndex: Int = unwrapInvocation {
                        var method = ReflectionCache.methodCache[-604270877]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 5,
                                (ViewConfiguration.getTouchSlop() shr 8) + 65
                            ) as Class<*>
                            val nameKey = METHOD_NAME_DATA[3]
                            method = owner.getMethod(
                                decodeMethodName(nameKey.toShort(), nameKey.toShort(), (nameKey + 1).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-604270877] = method
                        }
                        (method as Method).invoke(null, start, INDEX_SALT) as Int
                    }
                    // The table entry and the salt are both XOR-ed with XOR_KEY, and the sum is
                    // cut to a byte. So table lengths fall in -128 to 127, and a result of 0 or
                    // less yields an empty string.
                    length = ((source[tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (LENGTH_SALT.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path does the same arithmetic but truncates to a short.
                    length = ((encodedShorts!![start + (INDEX_SALT.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (LENGTH_SALT.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Sets the starting read position from start, the length and the index salt, with
                // one extra step on the table path. The loop below reads downward from there with
                // index--.
                buffer.index = start + length - 2 + (INDEX_SALT.toLong() xor XOR_KEY).toInt() + (if (useTable) 1 else 0)
                val output = unwrapInvocation {
                    var method = ReflectionCache.methodCache[1376945679]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                            362 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameKey = METHOD_NAME_DATA[3]
                        method = owner.getMethod(
                            decodeMethodName(nameKey.toShort(), nameKey.toShort(), (nameKey + 2).toByte().toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1376945679] = method
                    }
                    (method as Method).invoke(null, buffer, seed, CHAR_SALT, builder)
                }
                (output as StringBuilder).append(buffer.current)
                buffer.previous = buffer.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                buffer.counter = 1
                // Each later character is the previous character's code plus ((table value +
                // shift) xor mask). For example, previous 'a' (97), value plus shift 3 and mask 1
                // give 3 xor 1 = 2, so the next character is 'c' (99). The loop stops once counter
                // reaches length.
                while (buffer.counter < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![buffer.index--].toLong() xor XOR_KEY).toInt().toByte()
                        buffer.current = (buffer.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![buffer.index--].toLong() xor XOR_KEY).toInt().toShort()
                        buffer.current = (buffer.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.counter++
                }
            }
            return builder.toString()
        }

        /**
         * Builds length*4+1 bytes. The first byte is first*4+112, and each next byte adds the next
         * METHOD_NAME_DATA entry, starting at start*3+4, to a running sum kept as a byte. For
         * example, start 0 and length 1 read entries 4 through 7, and each byte becomes a char
         * from 0 to 255.
         */
        private fun decodeMethodName(start: Short, length: Short, first: Short): String {
            var value = first * 4 + 112
            var index = start * 3 + 4
            val data = METHOD_NAME_DATA
            val last = length * 4
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = data[index]
                index++
                value += next.toInt()
            }
        }
    }
}
