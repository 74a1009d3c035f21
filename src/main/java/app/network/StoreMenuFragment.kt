/*
 * Hosts a three-tab store menu: a top bar with search and cart icons, a Compose tab bar, and a
 * ViewPager2 of child fragments, with the selected tab kept in SomeStoreMenuViewModel. Tab changes
 * arrive from tab-bar taps, user drags on the pager, an EventBus subscription and direct selectTab
 * calls. When AppUtils.isFragmentAlive reports false, selectTab parks the request in
 * pendingTab/pendingPage, and onViewCreated consumes it once. The cart action runs a chain of
 * policy checks that compares the cart URL against a string built by decode, which calls
 * reflectively resolved methods looked up by numeric id.
 */
package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as LocaleR
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.Tab
import net.dravonix.designsystem.component.tabBarSegment01String
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeStoreMenuBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment
import x.AppBarProvider

class StoreMenuFragment : StoreBaseFragment<FragmentSomeStoreMenuBinding, SomeStoreMenuViewModel>(), AppBarProvider {

    companion object {
        /**
         * decode reads source characters from cipherChars at offset plus position, and passes
         * cipherKey into every per-character mixing call.
         */
        private val cipherChars: CharArray = charArrayOf()
        private val cipherKey: Long = -5316462341330488485L

        fun newInstance() = StoreMenuFragment()

        // Decodes an encoded string from the cipher table through the reflective cipher methods.
        private fun decode(key: Char, offset: Int, length: Int): String {
            // Neither loop advances state.index itself: the call with id 1756743286, which
            // receives state twice, must move it forward, or the loop never ends.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val source = cipherChars[offset + index]
                // First pass: method 1068011353 (one Int parameter) transforms the source
                // character's code, then method -1811229657 (Long, Long, Long, Int) combines that
                // result with the position, cipherKey and key. The create lambdas run only when
                // ReflectionCache.find has no entry for the id.
                val mixed = callCipher(arrayOf(source.code), 1068011353) {
                    ReflectionCache.create(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        5 - TextUtils.indexOf("", ""),
                        ExpandableListView.getPackedPositionGroup(0L) + 5,
                        212032944, false, "",
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                } as Long
                values[index] = callCipher(arrayOf(mixed, index.toLong(), cipherKey, key.code), -1811229657) {
                    ReflectionCache.create(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        Color.green(0) + 532,
                        4 - ImageFormat.getBitsPerPixel(0),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    )
                } as Long
                callCipher(arrayOf(state, state), 1756743286) {
                    ReflectionCache.create(
                        (62663 - (Process.myPid() shr 22)).toChar(),
                        10 - Color.green(0),
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // Second pass narrows each Long to Int and then to Char, so a stored value of 65L
            // becomes 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                callCipher(arrayOf(state, state), 1756743286) {
                    ReflectionCache.create(
                        (62663 - KeyEvent.normalizeMetaState(0)).toChar(),
                        signOf(ViewConfiguration.getScrollFriction()) + 9,
                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        1539183775, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            return String(chars)
        }

        // Invokes a cached cipher method, creating it when missing, and unwraps reflective failures.
        private fun callCipher(args: Array<Any?>, id: Int, create: () -> Any?): Any? {
            // The method is invoked with a null receiver, so it must be static. Any failure,
            // including a failed cast to Method, is caught. The cause, such as the target
            // exception wrapped by invoke, is rethrown so callers see the original error. The
            // throwable itself is rethrown only when it has no cause.
            try {
                val method = ReflectionCache.find(id) ?: create()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * NaN fails both comparisons and maps to -1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1
    }

    /**
     * The pager factory creates these child fragments on first request and reuses them afterwards;
     * keeping myStoreFragment also lets selectTab forward a page index to it.
     */
    private var recommendFragment: SomeRecommendStoreFragment? = null
    private var myStoreFragment: MyStoreFragment? = null
    private var buildingFragment: SomeBuildingStoreFragment? = null

    private val viewModelLazy: Lazy<SomeStoreMenuViewModel>

    init {
        val fragment: Fragment = this
        val ownerProducer = GQJClosure2(fragment)
        // ownerLazy uses LazyThreadSafetyMode.NONE, so its first read must happen on a single
        // thread. All three producers share it, so the owner is resolved only once.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, GQJClosure4(ownerProducer))
        viewModelLazy = createViewModelLazy(
            SomeStoreMenuViewModel::class,
            GQJClosure(ownerLazy),
            GQJClosure3(ownerLazy),
            GQJClosure5(fragment, ownerLazy)
        )
    }

    /**
     * Resolves the activity's view model through an activity-scoped ViewModelProvider, keyed by
     * the runtime class of activity.vm. requireActivity throws if the fragment is detached, and
     * the cast fails for any activity that is not a CoreBaseActivity.
     */
    private val baseVm: BaseViewModel by lazy {
        val activity = requireActivity() as CoreBaseActivity<*>
        ViewModelProvider(activity).get(activity.vm.javaClass)
    }

    internal val hostVm: SomeMainViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as SomeMainViewModel
    }

    // Tab and page requested while the fragment was not ready; -1 means none.
    private var pendingTab: Int = -1
    /**
     * Page within MyStoreFragment that goes with pendingTab; -1 means none.
     */
    private var pendingPage: Int = -1

    val viewModel: SomeStoreMenuViewModel
        get() = viewModelLazy.value

    override val vm: SomeStoreMenuViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeStoreMenuBinding
        get() = FragmentSomeStoreMenuBinding::inflate

    override val appBar: AppBarLayout
        get() = binding.appbar

    override fun onResume() {
        super.onResume()
        // Null-safe reads pass null names and codes through when screenCurrent or screenPast is
        // absent.
        viewModel.updateCurrentAndPastScreenInfo(baseVm.screenCurrent?.screenName, baseVm.screenCurrent?.screenCode, baseVm.screenPast?.screenName, baseVm.screenPast?.screenCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A parked tab request wins over the view model's stored tab and is reset to -1 so it
        // applies only once. Example: selectTab(2, 1) while not alive leaves pendingTab 2 and
        // pendingPage 1, so the pager opens on tab 2 and MyStoreFragment receives page 1 when it
        // is created.
        var tab = pendingTab
        if (tab != -1) {
            pendingTab = -1
        } else {
            tab = viewModel.selectedTab.value
        }
        var page = -1
        val requestedPage = pendingPage
        if (requestedPage != -1) {
            pendingPage = -1
            page = requestedPage
        }
        // initObserve runs last so that event and lifecycle callbacks begin only after the pager
        // and tab bar exist.
        viewModel.onTabChanged(tab)
        setupViews(tab, page)
        initObserve()
    }

    private fun setupViews(tab: Int, page: Int) {
        initTopBar()
        initTabLayoutComposeView()
        initViewPager2(tab, page)
    }

    private fun initTopBar() {
        InsetUtil.applyInset(binding.coordinatorLayout, InsetType.TOP)
        binding.cvTopBar.setSSMContent {
            // Collecting cartCount as state makes the cart badge recompose whenever the count
            // changes.
            val cartCount by viewModel.cartCount.collectAsState()
            DravonixTopBarNoBackButton(
                modifier = Modifier.fillMaxWidth(),
                title = StoreMenuComposables.topBarTitle,
                rightContent = {
                    Icon(
                        net.dravonix.designsystem.R.drawable.ic_search,
                        24.dp,
                        GoToSearchFunction(this@StoreMenuFragment)
                    )
                    CountIcon(
                        net.dravonix.designsystem.R.drawable.ic_cart,
                        24.dp,
                        cartCount,
                        tint = DravonixColor.primary05,
                        onClick = GoToCartFunction(this@StoreMenuFragment)
                    )
                }
            )
        }
    }

    internal fun goToSearch() = SearchMainNavigator.openSearchMain(requireActivity())

    internal fun goToCart() {
        // The checks run in a fixed order and each one returns early: cart disabled shows one
        // toast, a URL equal to the decoded string shows another, a required login launches the
        // login screen, and only otherwise is the cart opened.
        if (!CartPolicy.isCartEnabled()) {
            ToastHelper.show(AppUtils.getString(LocaleR.string.loc_text_1256), false)
            return
        }
        val status = CartPolicy.getCartUrl()
        val decodedStatus = decode(
            (1 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
            ViewConfiguration.getMaximumFlingVelocity() shr 16,
            7 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())
        ).intern()
        // Kotlin == on String compares content, so this equality does not depend on the intern
        // call.
        if (status == decodedStatus) {
            ToastHelper.show(AppUtils.getString(LocaleR.string.loc_text_2583), false)
            return
        }
        if (CartPolicy.shouldLaunchLogin()) {
            LoginLauncher3.launch(requireActivity())
            return
        }
        CartContainerNavigator.open(requireActivity(), withFlag = true)
    }

    fun resumeCurrentPage() {
        if (AppUtils.isFragmentAlive(this)) {
            // Looks up the child by a tag equal to the selected index as text, for example tab 1
            // gives tag "1". onResume is called directly only on a live StoreChildFragment.
            val fragment = childFragmentManager.findFragmentByTag("${viewModel.selectedTab.value}")
            if (fragment is StoreChildFragment && AppUtils.isFragmentAlive(fragment)) {
                fragment.onResume()
            }
        }
    }

    private fun initViewPager2(tab: Int, page: Int) {
        // Items pair stable ids 0 to 2 with tab titles. Position 0 maps to the building store and
        // 1 to the recommend store; any other position maps to MyStoreFragment.
        binding.pager.adapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            arrayListOf(
                0L to AppUtils.getString(LocaleR.string.loc_text_1354),
                1L to AppUtils.getString(LocaleR.string.loc_text_2830),
                2L to AppUtils.getString(LocaleR.string.loc_text_571),
            )
        ) { position: Int ->
            when (position) {
                0 -> {
                    if (buildingFragment == null) {
                        buildingFragment = SomeBuildingStoreFragment.newInstance()
                    }
                    buildingFragment!!
                }

                1 -> {
                    if (recommendFragment == null) {
                        recommendFragment = SomeRecommendStoreFragment.newInstance()
                    }
                    recommendFragment!!
                }

                else -> {
                    if (myStoreFragment == null) {
                        val fragment = MyStoreFragment.newInstance()
                        myStoreFragment = fragment
                        // page reaches MyStoreFragment here only when that fragment is first
                        // created; later page requests go through selectTab.
                        fragment.onTabSelected(page)
                    }
                    myStoreFragment!!
                }
            }
        }
        // Jumps without animation. No drag has happened yet, so the callback below does not treat
        // this jump as a user selection.
        binding.pager.setCurrentItem(tab, false)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only page changes started by a user drag select the tab.
            private var transact = false

            override fun onPageSelected(position: Int) {
                if (transact) {
                    // Routes through selectTab with page -1, so a swipe never changes the page
                    // inside MyStoreFragment.
                    onTabSelected(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        transact = true
                    }

                    // Resetting on idle keeps later programmatic setCurrentItem calls from
                    // counting as user selections.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        transact = false
                    }
                }
            }
        })
    }

    internal fun onTabSelected(index: Int) = selectTab(index, -1)

    private fun initObserve() {
        lifecycleScope.launch {
            // Runs the given block whenever the lifecycle reaches CREATED and cancels it when the
            // lifecycle drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED, GQJAClosure4(this@StoreMenuFragment))
        }
        // The subscription is keyed by a decoded name and bound to viewLifecycleOwner. Its payload
        // is cast to Int, so a non-Int value throws ClassCastException.
        EventBus.register(
            decode(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 40967).toChar(),
                6 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                53 - View.combineMeasuredStates(0, 0)
            ).intern(),
            viewLifecycleOwner
        ) { value: Any ->
            onTabSelected(value as Int)
        }
    }

    fun selectTab(
        tabIndex: Int,
        pageIndex: Int
    ) {
        // Only the latest request is kept: a second call before the fragment is alive overwrites
        // the first.
        if (!AppUtils.isFragmentAlive(this)) {
            this.pendingTab = tabIndex
            this.pendingPage = pageIndex
            return
        }

        // Updates only view-model state; tab 1 additionally notifies the recommend hook. For tab
        // 2, a page other than -1 goes to MyStoreFragment if it exists, otherwise it is dropped.
        // Tab 0 and other indices get no extra handling.
        viewModel.setSelectedTab(tabIndex)
        viewModel.onTabChanged(tabIndex)
        when (tabIndex) {
            1 -> {
                viewModel.onRecommendTabSelected()
            }

            2 -> {
                if (pageIndex != -1) {
                    myStoreFragment?.onTabSelected(pageIndex)
                }
            }
        }
    }

    private fun initTabLayoutComposeView() {
        binding.cvTabBar.setSSMContent {
            // The selected segment follows viewModel.selectedTab, and taps go through
            // onTabSelected, which calls selectTab with page -1.
            val selectedTab by viewModel.selectedTab.collectAsState()
            val tabs = listOf(
                Tab(AppUtils.getString(LocaleR.string.loc_text_1354), false),
                Tab(AppUtils.getString(LocaleR.string.loc_text_2830), false),
                Tab(AppUtils.getString(LocaleR.string.loc_text_571), false),
            )
            tabBarSegment01String(tabs.map { it.text }, selectedTab, Modifier.fillMaxWidth()) { onTabSelected(it) }
        }
    }
}
