/*
 * Lets the user pick the app language and then restarts into the main screen. The current locale
 * sets the initial row, and a row tap only moves the selection. The action bar's custom action
 * sends the chosen language code through the view model. A successful response then applies the
 * matching Locale, updates the shortcut and starts a flow in the view model's scope. The items
 * LiveData saves home tabs, using the server list on success and the defaults otherwise, and then
 * opens the main screen.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import app.network.DispatchKeys
import app.network.AppShortcutManager
import app.network.CoroutineLauncher
import app.network.DefaultHomeTabs
import app.network.FlowCollector
import app.network.MethodDispatcher as FlowDispatcher
import app.network.Flow as FlowSource
import app.network.HomeTabsStore
import javax.inject.Inject
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil as LocaleProvider
import app.network.MainNavigator
import app.ResourceIds
import app.network.SessionChecker
import shared.ShortcutKeys
import app.network.SomeLanguageBaseActivity
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import app.network.ToastUtil
import x.RecyclerItem as ViewClickData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivitySomeMypageLanguageBinding
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.adapter.SomeLanguageRecyclerAdapter
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.viewholder.SomeLanguageViewHolder

/**
 * Language rows are indexed 0 Korean, 1 Japanese, 2 Simplified Chinese, 3 Traditional Chinese, and
 * any other index means English (US); every when in this class must keep that order.
 */
class SomeLanguageActivity : SomeLanguageBaseActivity<ActivitySomeMypageLanguageBinding, BaseViewModel>(), RecyclerListener, ActionbarCallback {
    @Inject
    lateinit var sessionChecker: SessionChecker

    @Inject
    lateinit var appShortcutManager: AppShortcutManager

    @Inject
    lateinit var homeTabs: HomeTabsStore

    private val viewModel by viewModels<SomeLanguageViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeMypageLanguageBinding
        get() = ActivitySomeMypageLanguageBinding::inflate
    /**
     * Hands the same SomeLanguageViewModel instance to the base class as its BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String
        get() = "소매_설정_언어"
    override val screenCode: String?
        get() = null

    private lateinit var adapter : SomeLanguageRecyclerAdapter
    /**
     * Row index the user last tapped, starting at the current locale's index; onCustomAction and
     * the success branch of the response observer both read it.
     */
    private var selectedIndex = 0
    private var initialIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before initView, because initView marks selectedIndex in the new adapter.
        init()
        initView()
        initObserver()
        initActionBar()
    }

    private fun init() {
        selectedIndex = currentLocaleIndex()
        initialIndex = currentLocaleIndex()
    }

    // region : init
    private fun initObserver() = with(viewModel) {
        // The refresh spinner is still driven from the view model even though pull-to-refresh is
        // disabled in initView.
        this.ldIsRefreshing.observe(this@SomeLanguageActivity) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        // Both branches store a tab list as JSON under the same key and then open the main screen,
        // so a failed tab load falls back to DefaultHomeTabs instead of stopping here.
        items.observe(requireActivity()) { response ->
            if (response.meta.isSuccess) {
                val items = response.items
                homeTabs.tabs = items
                homeTabs.keyValueStore.putString("KEY_SOME_HOME_TABS_V2", GsonHelper.toJson(items))
                openMainAndFinish()
            } else {
                val items = DefaultHomeTabs.defaultTabs()
                homeTabs.tabs = items
                homeTabs.keyValueStore.putString("KEY_SOME_HOME_TABS_V2", GsonHelper.toJson(items))
                openMainAndFinish()
            }
        }
        response.observe(requireActivity()) { response ->
            if (response.meta.isSuccess) {
                // Uses the same index order as the code sent in onCustomAction. For example,
                // selectedIndex 3 sent "zh-TW" and applies Locale.TRADITIONAL_CHINESE here.
                val locale = when (selectedIndex) {
                    0 -> Locale.KOREA
                    1 -> Locale.JAPAN
                    2 -> Locale.SIMPLIFIED_CHINESE
                    3 -> Locale.TRADITIONAL_CHINESE
                    else -> Locale.US
                }
                LocaleProvider.setLanguage(locale)
                appShortcutManager.update(ShortcutKeys.shortcutId(), ShortcutKeys.touchY)
                // Pairs the shortcut key flow with its result handler, then collects it in the view model's scope
                val flowArgs = arrayOf<Any?>(viewModel.featureFlagSource.getItems(ShortcutKeys.key()), ReadResultHandler(viewModel))
                // Four tokens are taken from DispatchKeys.next(). Two are drawn here, and two more
                // are drawn inline while the arguments are evaluated left to right, so reordering
                // these calls changes which token fills which slot.
                val firstToken = DispatchKeys.next()
                val secondToken = DispatchKeys.next()
                // The result is cast to FlowSource, and a different return type throws
                // ClassCastException here.
                val flow = FlowDispatcher.dispatch(
                    firstToken,
                    DispatchKeys.next(),
                    flowArgs,
                    DispatchKeys.next(),
                    secondToken,
                    31614893,
                    -31614892
                ) as FlowSource<*>
                // The flow is launched in viewModelScope, so its collection is tied to the view
                // model's lifetime rather than this activity's.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FlowCollector(flow), 3)
            }
        }
    }

    private fun initView() = with(binding) {
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, null)
        // Pull-to-refresh is turned off after setup, so only ldIsRefreshing can show the spinner.
        swipeRefreshLayout.isEnabled = false

        // The adapter reports row clicks back to this activity through RecyclerListener.
        adapter = SomeLanguageRecyclerAdapter(requireActivity(), null, this@SomeLanguageActivity)
        adapter.selectLanguage(selectedIndex)
        ViewFlowerUtil.initRecyclerView(rvMain, adapter, LinearLayoutManager(this@SomeLanguageActivity), true)
    }

    private fun initActionBar() {
        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperRightTextAndIcon()
        // The casts on the next two lines depend on the ActionBarHelperRightTextAndIcon assigned
        // just above.
        actionBarHelper.create(this, actionBar, getString(ResourceIds.StringIds.loc_text_1936), false)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightText(getString(ResourceIds.StringIds.loc_text_3085))
        (actionBarHelper as ActionBarHelperRightTextAndIcon).actionbarCallback = this
    }

    override fun fetch() {

    }
    // endregion

    // region : adapter callback
    override fun onViewClick(galleyType: Class<out ViewHolderGeneralAbstract<*>>, viewType: Int, position: Int, item: ViewClickData, event: Int, _any: Any?) {
        // The adapter position is taken directly as the language index, so rows must appear in the
        // same order as the when branches.
        if (galleyType == SomeLanguageViewHolder::class.java) {
            adapter.selectLanguage(position)
            selectedIndex = position
        }
    }

    override fun onCustomAction(actionClick: Int) {
        // Nothing is sent when the selection equals the active locale. For example, if the locale
        // is Locale.JAPAN (1) and row 1 is selected, tapping does nothing.
        if (currentLocaleIndex() != selectedIndex) {
            val code = when (selectedIndex) {
                0 -> "ko"
                1 -> "ja"
                2 -> "zh-CN"
                3 -> "zh-TW"
                else -> "en"
            }
            // Loading is shown and hidden around the update call, and the result goes to
            // LoadLanguagesCollector.
            viewModel.onApiResultInViewModelScope(
                viewModel.languageRepository.updateLanguage(code),
                ShowLoading(viewModel),
                LoadLanguagesCollector(viewModel),
                HideLoading(viewModel)
            )
        }
    }
    // endregion

    // region : method
    private fun currentLocaleIndex(): Int {
        // Only the four listed Locale values compare equal here; any other locale returns 4, which
        // the other mappings treat as English.
        return when (LocaleProvider.getCurrentLocale()) {
            Locale.KOREA -> 0
            Locale.JAPAN -> 1
            Locale.SIMPLIFIED_CHINESE -> 2
            Locale.TRADITIONAL_CHINESE -> 3
            else -> 4
        }
    }

    private fun openMainAndFinish() {
        val activity: Activity = requireActivity()
        // The main intent is started before finish(), so this screen is replaced rather than
        // leaving nothing in front. The toast is shown after finishing.
        activity.startActivity(MainNavigator.mainIntent(activity, true))
        ActivityAnimation.activityAnimateEnter(activity)
        finish()
        ToastUtil.show(ResourceIds.StringIds.loc_text_1938)
    }
    // endregion

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
