/*
 * Builds a home screen that mixes a view-based layout (app bar, swipe refresh, recycler listener
 * callbacks) with Compose content for the search bar and a go-to-top button. Static helpers in the
 * companion take the fragment as an explicit argument and reach its binding and view model through
 * it. The search bar is display-only: tapping it opens a separate search activity through
 * searchLauncher, and clearing it resets the keyword in the view model's search delegate and in
 * the adapter. An app bar offset listener keeps the floating layout and the top spacer in step
 * with how far the app bar has collapsed.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel
import menu.BottomSheetHost
import menu.Dimens
import menu.EventLogger
import app.network.FragmentClickListener
import app.network.HiltBaseFragment3
import app.network.RecentInputLauncher
import menu.ResourceIds
import menu.SearchState
import menu.SheetRequest
import menu.StateMapper
import app.network.TopBarScrollDelegate

/**
 * Receives pull-to-refresh callbacks as a SwipeRefreshLayout.OnRefreshListener and recycler events
 * as a RecyclerListener.
 */
class DomeHomeFragment :
    HiltBaseFragment3(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * lateinit, so any read before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeHomeRecyclerAdapter
    /**
     * Assigned in initSearchBar and registered on the app bar there; kept as a field so the same
     * instance can be referred to later.
     */
    private lateinit var offsetChangedListener: AppBarLayout.OnOffsetChangedListener
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null
    val viewModel: DomeHomeViewModel by viewModels()
    /**
     * Created on first access; initGoTop reads its goTopVisible flow from this single instance.
     */
    private val topBarScrollDelegate: TopBarScrollDelegate by lazy { TopBarScrollDelegate() }
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(this, result)
        }
    /**
     * Receives the result of the search activity started by openSearch.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSearchResult(this, result)
        }

    /**
     * Helpers here hold no state of their own; every value they use comes from the fragment passed
     * in.
     */
    companion object {

        @JvmStatic
        private fun onSheetRequested(fragment: DomeHomeFragment, request: SheetRequest): Unit {
            // The cast throws ClassCastException if the view model does not implement
            // BottomSheetHost.
            val host = fragment.viewModel as BottomSheetHost
            val fragmentManager = fragment.childFragmentManager
            val tagArgs = arrayOf<Any?>(fragment)
            val tagSeed1 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            val tagSeed2 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            val tagSeed3 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            // The String returned by dispatch is passed as the second argument, the refresh
            // callback forwards each boolean to viewModel.setRefreshing, and the last lambda runs
            // a further dispatch for the same fragment.
            host.showBottomSheet(
                fragmentManager,
                dispatch(
                    tagArgs, tagSeed2, SomeStoreStyleManagementViewModel.Effect.Seed.next(), 2103691134,
                    tagSeed1, tagSeed3, -2103691134
                ) as String,
                request,
                fragment.lifecycleScope,
                { isRefreshing ->
                    fragment.viewModel.setRefreshing(isRefreshing)
                },
                {
                    val dismissArgs = arrayOf<Any?>(fragment)
                    val dismissSeed1 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                    val dismissSeed2 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                    val dismissSeed3 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                    dispatch(
                        dismissArgs, dismissSeed2, SomeStoreStyleManagementViewModel.Effect.Seed.next(), -3936682,
                        dismissSeed1, dismissSeed3, 3936689
                    ) as Unit
                }
            )
        }

        @JvmStatic
        private fun applyAllFilters(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            // Logging runs first, so the logged parameters reflect the search state before the
            // dispatch that follows.
            fragment.logApplyAll()
            val nextArgs = arrayOf<Any?>(fragment)
            val seed1 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            val seed2 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            val seed3 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
            dispatch(
                nextArgs, seed2, SomeStoreStyleManagementViewModel.Effect.Seed.next(), -1213523970,
                seed1, seed3, 1213523987
            )
            return Unit
        }

        @JvmStatic
        private fun initSearchBar(args: Array<Any?>): Any? {
            val fragment = args[0] as DomeHomeFragment
            fragment.binding.searchBar.setSSMContent {
                // Collecting the flow as Compose state makes this content recompose whenever the
                // search delegate emits a new state.
                val searchState = fragment.viewModel.searchDelegate.state().collectAsState()
                val modifier = Modifier
                    .background(DravonixColor.primary04)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                val stateArgs = arrayOf<Any?>(searchState)
                val seed1 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                val seed2 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                val seed3 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
                // A null keyword is shown as empty text rather than passed on as null.
                val keyword = (dispatch(
                    stateArgs, seed2, SomeStoreStyleManagementViewModel.Effect.Seed.next(), -1679909413,
                    seed1, seed3, 1679909419
                ) as SearchState).keyword ?: ""
                val placeholder = stringResource(ResourceIds.Strings.loc_text_1422)
                // remember keyed on the fragment keeps the same callback objects across
                // recompositions, so SearchInput is not handed new lambdas each time.
                val onClick = remember(fragment) { DomeHomeFragmentGoToSearchRef(fragment) } as () -> Unit
                val onClear = remember(fragment) { DomeHomeFragmentRemoveSearchTextRef(fragment) } as () -> Unit
                // With a no-op onValueChange and READ_ONLY state the field cannot be edited here;
                // its text changes only through the collected search state.
                SearchInput(
                    text = keyword,
                    onValueChange = {},
                    onClick = onClick,
                    modifier = modifier,
                    placeholder = placeholder,
                    state = DravonixTextFieldState.READ_ONLY,
                    onClear = onClear
                )
            }
            // Moves the floating layout along with the app bar and grows the spacer as it collapses.
            fragment.offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val tag = fragment.binding.floatingLayout.tag
                // The last handled offset is cached in the view's tag, so an offset equal to the
                // previous one returns early and no layout is requested; on the first call the tag
                // is null and the update always runs.
                if (tag != null && offset == tag as Int) {
                    return@OnOffsetChangedListener
                }
                fragment.binding.floatingLayout.tag = offset
                // AppBarLayout reports 0 when fully expanded and minus totalScrollRange when fully
                // collapsed, so ratio runs from 0 to -1; for example, offset -100 with range 200
                // gives -0.5.
                val ratio = offset.toFloat() / appBarLayout.totalScrollRange
                val searchBarHeight = fragment.binding.searchBar.height.toFloat()
                // Continuing the example with a 48 px search bar, translationY becomes the app bar
                // height minus 24, so the floating layout rises with the bar.
                fragment.binding.floatingLayout.translationY = fragment.binding.appBar.height + searchBarHeight * ratio
                val spacerMaxHeight = Dimens.spacerMaxHeight
                // Negating ratio makes the spacer grow from 0 when expanded to spacerMaxHeight
                // when collapsed; at -0.5 it is half of spacerMaxHeight.
                fragment.binding.topSpacer.layoutParams.height = (spacerMaxHeight * -ratio).toInt()
                // Changing layoutParams.height alone does not re-measure the view, so an explicit
                // layout request is needed.
                fragment.binding.topSpacer.requestLayout()
            }
            fragment.binding.appBar.addOnOffsetChangedListener(fragment.offsetChangedListener)
            return null
        }
    }

    private fun logApplyAll() {
        // Reads the current state value at call time instead of collecting the flow.
        EventLogger.log("applyAll", StateMapper.toLogParams(viewModel.searchDelegate.state().value))
    }

    private fun openSearch() {
        // Passes the current keyword so the search screen opens with it; the result comes back
        // through searchLauncher.
        RecentInputLauncher.launch(
            requireActivity(),
            searchLauncher,
            viewModel.searchDelegate.state().value.keyword,
            "\uc0c1\ud488"
        )
    }

    private fun clearSearchText() {
        val model = viewModel
        // The keyword is updated before applyKeyword is called, so the applied value is the empty
        // one.
        model.searchDelegate.updateKeyword("")
        viewModel.searchDelegate.applyKeyword()
        // Clears the adapter's copy of the search text so it matches the emptied keyword.
        adapter.setSearchBarText("")
        val args = arrayOf<Any?>(this)
        val seed1 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
        val seed2 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
        val seed3 = SomeStoreStyleManagementViewModel.Effect.Seed.next()
        // Uses the same constants as the dispatch in applyAllFilters.
        dispatch(
            args, seed2, SomeStoreStyleManagementViewModel.Effect.Seed.next(), -1213523970,
            seed1, seed3, 1213523987
        )
    }

    private fun initGoTop() {
        // The !! throws if the binding has no goTop view.
        binding.goTop!!.setSSMContent {
            // Visibility follows the delegate's flow, so the button appears and disappears without
            // any other code touching it.
            val isVisible by topBarScrollDelegate.goTopVisible().collectAsState()
            val onClick = remember(this@DomeHomeFragment) {
                ScrollToTopAction(this@DomeHomeFragment)
            } as () -> Unit
            GoTop(isVisible, onClick = onClick)
        }
    }

    private fun initActionButton() {
        // One FragmentClickListener built from this fragment handles every click on the action
        // button.
        binding.actionButton.setOnClickListener(FragmentClickListener(this))
    }
}
