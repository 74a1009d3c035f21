/*
 * Drives the wholesale home screen: a fragment that wires its views, observers and a refresh
 * listener to DomeHomeViewModel and reloads content on pull-to-refresh. onViewCreated sets up
 * properties, categories and observers, starts section loading in the view model's scope, sets
 * SESSION_KEY and then refreshes. Three activity-result launchers bring data back from other
 * screens: a search result updates the view model's search state and the adapter's search bar, a
 * selected item triggers a refresh carrying that item's id, and a finished feed item reloads the
 * screen.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import common.ActivityViewModel
import common.BaseBindingActivity
import common.ContentSlot
import common.HiltBaseFragment
import common.SelectedItem
import app.network.TopBarScrollDelegate
import common.UserManager
import common.WebBridgeRegistrar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import app.network.bMR

@AndroidEntryPoint
class DomeHomeFragment :
    HiltBaseFragment<FragmentDomeHomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    val viewModel: DomeHomeViewModel by viewModels()
    /**
     * Cast lazily on first use, so it needs an attached host that is a BaseBindingActivity whose
     * vm is an ActivityViewModel, or the cast throws.
     */
    private val activityVm: ActivityViewModel by lazy {
        (requireActivity() as BaseBindingActivity).vm as ActivityViewModel
    }

    /**
     * Looks up the child fragment under R.id.topFragment on first access, so it must not be read
     * before the view is inflated.
     */
    private val topSlot by lazy { (childFragmentManager.findFragmentById(R.id.topFragment) as ContentSlot) }

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Hands the Hilt-provided view model to the base fragment as its generic BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeHomeBinding
        get() = FragmentDomeHomeBinding::inflate

    override val appBar: AppBarLayout
        get() = binding.appBar

    private lateinit var adapter: DomeHomeRecyclerAdapter
    private var appBarListener: AppBarLayout.i? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var scrollListener: FetchOnScrollListener? = null

    /**
     * Registered as a field initializer because the Activity Result API needs launchers to be
     * registered before the fragment is created.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // A missing keyword becomes an empty string, and a missing sub index becomes 0.
                val keyword = data.getStringExtra("KEY_RESULT") ?: ""
                val subIndex = data.getIntExtra("KEY_RESULT_SUB", 0)
                // Keyword and sub index are stored before search() runs, so the search uses both
                // new values.
                viewModel.searchState.setKeyword(keyword)
                viewModel.searchState.setSubIndex(subIndex)
                viewModel.searchState.search()
                adapter.setSearchBarText(keyword)
                scrollToTop()
            } else {
                // On a non-OK result only the sub index is kept, if the screen sent data back; the
                // keyword and results stay as they were.
                result.data?.let { data ->
                    viewModel.searchState.setSubIndex(data.getIntExtra("KEY_RESULT_SUB", 0))
                }
            }
        }

    private val selectedItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // From API 33 the typed overload is used; older levels use the generic one, and
                // both fall back to an empty list.
                val items: List<SelectedItem> = if (Build.VERSION.SDK_INT >= 33) {
                    val out = arrayOfNulls<Any>(1)
                    // The extra's key is not a literal; decodeString writes it into out[0], which
                    // is then interned and used for the lookup.
                    decodeString(
                        charArrayOf('\u98b1', '\u98d8', '\u7db0', '\u9284', '\ufff6', '\u66d0', '\u7faa', '\u425c', '\uede7', '\u4112'),
                        1 - View.combineMeasuredStates(0, 0),
                        out
                    )
                    data.getParcelableArrayListExtra((out[0] as String).intern(), SelectedItem::class.java) ?: ArrayList()
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf('\u98b1', '\u98d8', '\u7db0', '\u9284', '\ufff6', '\u66d0', '\u7faa', '\u425c', '\uede7', '\u4112'),
                        (android.os.Process.myTid() shr 22) + 1,
                        out
                    )
                    data.getParcelableArrayListExtra<SelectedItem>((out[0] as String).intern()) ?: ArrayList()
                }
                // Only the first selected item's id is passed on, and an empty selection does
                // nothing.
                if (items.isNotEmpty()) {
                    val model = viewModel
                    val itemId = items[0].id
                    // The refresh runs through bMR.asInterface in the view model's own scope, so
                    // it is tied to the view model's lifetime and not the view's.
                    bMR.asInterface(model.viewModelScope, null, null, RefreshWithSnackbar(model, itemId), 3)
                }
            }
        }

    private val feedItemLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any OK result from a feed item reloads the whole screen.
                onRefresh()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WebBridgeRegistrar.register(this)
        initProperties()

        initCategories()

        setObserver()
        val model = viewModel
        // Observers are set before section loading starts so they can see its results, and
        // onRefresh comes last, after SESSION_KEY is set.
        bMR.asInterface(model.viewModelScope, null, null, DomeSectionLoader(model), 3)
        viewModel.SESSION_KEY = 1L

        onRefresh()
    }

    /**
     * Reads the activity's current tab value as a Number, so any numeric type the tab holds works;
     * index 0 counts as the first tab.
     */
    private fun selectedTabIndex(): Int =
        (activityVm.selectedTab().current() as Number).toInt()

    private fun isFirstTab(): Boolean = selectedTabIndex() == 0

    private fun screenTag(): String = TAG

    // Screen name depends on whether the user has a premium or trial plan
    private fun screenName(): String =
        if (UserManager.currentUser().isPremiumOrTrial()) "도매_프리미엄도매홈" else "도매_상가_홈"

    companion object
}
