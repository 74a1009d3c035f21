/*
 * Runs a home screen fragment that draws a Compose top bar from view-model state and shows queued
 * admin text popups one after another. The top bar collects the transparency and alarm-count flows
 * and sets the status-bar text color on every composition. showAdminPopupIfNeeded checks a set of
 * guards, takes the first pending popup, writes the rest back to the view model, and shows a
 * dialog. That dialog's dismiss handler calls showAdminPopupIfNeeded again while popups remain, so
 * the queue drains one dialog at a time. A profile image click opens either a bottom sheet or the
 * gallery picker, and gallery results go to handleGalleryResult.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.network.AdminTextPopupDialog
import menu.ComposableSingletons
import app.network.DialogHost
import app.network.GalleryPickLauncher
import menu.HiltBaseFragment
import app.network.ItemViewType
import app.network.LinkRouter
import app.network.Logger
import app.network.PopupState
import app.network.ScrollStateListener
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.profilechangebottomsheet.ProfileChangeBottomSheet
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.StyleManagementConstants

class DomeHomeFragment : HiltBaseFragment<FragmentDomeHomeBinding>(R.layout.fragment_dome_home),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Null until TopBarContent first composes, then holds the status-bar text darkness that was
     * last requested (false for a transparent bar, true for an opaque one).
     */
    private var isDarkStatusBarText: Boolean? = null
    private var recyclerAdapter: DomeHomeRecyclerAdapter? = null
    private var loopingViewPager: LoopingViewPager? = null
    private var appBarListener: AppBarLayout.i? = null
    private var layoutManager: GridLayoutManager? = null
    private var onScrollListener: FetchOnScrollListener? = null
    private var onScrollListener1: SendLogOnScrollListener? = null
    private val scrollStateListener: ScrollStateListener by lazy { ScrollStateListener() }
    val viewModel: DomeHomeViewModel by viewModels()
    private val dialogHost: DialogHost by lazy { DialogHost() }
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so both
     * launchers are created as field initializers during construction.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleGalleryResult(result)
        }

    @Composable
    fun TopBarContent() {
        // Collecting both flows as state makes this composable recompose whenever either one
        // emits.
        val isTopBarTransparent by viewModel.isTopBarTransparent.collectAsState()
        val alarmCount by viewModel.alarmState.alarmCount().collectAsState()
        // This runs on each recomposition, not only when the value changes, so the status-bar call
        // and the field update repeat every time the bar redraws.
        if (isTopBarTransparent) {
            updateStatusBarTextColor(false)
            isDarkStatusBarText = false
        } else {
            updateStatusBarTextColor(true)
            isDarkStatusBarText = true
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isTopBarTransparent) DravonixColor.Transparent else DravonixColor.Primary04)
                .consumeStatusBarHeight()
        ) {
            DravonixTopBarNoBackButton(
                Modifier.fillMaxWidth(),
                if (isTopBarTransparent) DravonixColor.Transparent else DravonixColor.Primary04,
                ComposableSingletons.topBarTitle
            ) {
                // Keyed on the fragment, remember hands CountIcon the same click object across
                // recompositions instead of building a new one each time.
                val onAlarmClick = remember(this@DomeHomeFragment) {
                    DomeHomeFragmentGoToAlarmRef(this@DomeHomeFragment)
                }
                // The icon color is the inverse of the bar background: Primary04 on a transparent
                // bar and G100 on a Primary04 bar.
                CountIcon(
                    icon = net.dravonix.designsystem.R.drawable.ic_alarm,
                    size = 24.dp,
                    count = alarmCount,
                    color = if (isTopBarTransparent) DravonixColor.Primary04 else DravonixColor.G100,
                    onClick = onAlarmClick
                )
            }
        }
    }

    private fun initScrollStateListener() {
        // This reads binding, so it must be called only after the view exists; passing
        // viewLifecycleOwner ties the binding to the view's lifecycle rather than to the
        // fragment's.
        scrollStateListener.bind(
            binding.rvRecycler,
            listOf<ViewGroup>(binding.composeTopBar, binding.layoutHeader),
            viewLifecycleOwner
        )
    }

    private fun onProfileImageClick(hasProfileImage: Boolean) {
        // With an existing image, the bottom sheet gets references to this fragment and the view
        // model; without one, the gallery opens directly.
        if (hasProfileImage) {
            ProfileChangeBottomSheet.show(
                parentFragmentManager,
                DomeHomeFragmentProfileGalleryRef(this),
                DomeHomeFragmentViewModelRef(viewModel)
            )
            return
        }
        openProfileGallery()
    }

    private fun openProfileGallery() {
        // The two float arguments equal the two int arguments divided by ten (1080 gives 108.0 and
        // 696 gives 69.6).
        GalleryPickLauncher.launch(requireActivity(), galleryLauncher, 108.0f, 69.6f, 1080, 696, true)
    }

    private fun isAdminPopupShowable(): Boolean {
        val isReady = viewModel.isAdminPopupReady.asInterface()
        val isTextPopupShowing = AdminTextPopupDialog.isShowing()
        val isBottomPopupShowing = BaseComposeBottomSheetDialogFragment.showing
        val isNeedToShowPopup = dialogHost.isNeedToShowPopup()
        // requireActivity throws if the fragment is not attached, so this check is valid only
        // while attached.
        val isFinishing = requireActivity().isFinishing
        val key0 = StyleManagementConstants.value()
        val key1 = StyleManagementConstants.value()
        val key2 = StyleManagementConstants.value()
        // The dispatched result is cast to Boolean and becomes the sixth condition; the cast
        // throws if anything else comes back.
        val isCurrentTab = dispatch(
            arrayOf<Any>(this), key1, StyleManagementConstants.value(), 1004695019, key0, key2, -1004694997
        ) as Boolean
        // All six conditions must hold. If any one of them fails, the method falls through, logs
        // every flag, and returns false.
        if (isReady && !isTextPopupShowing && !isBottomPopupShowing && isNeedToShowPopup && !isFinishing && isCurrentTab) {
            return true
        }
        val mainTab = mainTabIndex()
        Logger.d(
            "AdminPopup!",
            "[IsReady:$isReady][TextPopupNotShowing:${!isTextPopupShowing}]" +
                "[BottomPopupNotShowing:${!isBottomPopupShowing}][IsNeedToShowPopup:$isNeedToShowPopup]" +
                "[NotFinishing:${!isFinishing}][CurrentTab:$isCurrentTab(\uba54\uc778$mainTab)]"
        )
        return false
    }

    fun showAdminPopupIfNeeded() {
        val popups = viewModel.adminPopups.asInterface()
        val isEmpty = popups?.isEmpty()
        // The method goes on only when the guards pass and the popup list is not known to be
        // empty.
        if (isAdminPopupShowable() && isEmpty != true) {
            prepareAdminPopup()
            val remainingPopups = viewModel.adminPopups.asInterface()!!.toMutableList()
            var showDetailButton = false
            // The first popup is the one shown, and the shorter list is what later calls see, so
            // each call consumes exactly one entry.
            val popup = remainingPopups.removeAt(0)
            val popupFlow = viewModel.mutableAdminPopups
            // Replace the pending popups with the ones left after taking the first
            do {
                val current = popupFlow.asInterface()
            } while (!popupFlow.onTransact(current, remainingPopups))
            // Both parts of the condition are required. For example, a VIEW_DETAIL popup with an
            // empty linkUrl gets no detail button.
            if (popup.linkUrl.length > 0 && popup.linkType == ItemViewType.VIEW_DETAIL) {
                showDetailButton = true
            }
            val builder = AdminTextPopupDialog.Builder(requireActivity())
            builder.title = popup.title
            builder.content = AnnotatedString(popup.content)
            builder.listener = object : AdminTextPopupDialog.Listener {
                override fun onDetailClick() {
                    // The done state is saved before routing, so it is recorded even if the routed
                    // screen takes over the activity.
                    popupStateStore.save(PopupState.IS_DONE_SHOW_POPUP)
                    LinkRouter.route(requireActivity(), popup)
                }

                // When more popups are pending, the next one is shown from here, which rechecks
                // every guard first. onAdminPopupsFinished runs only once the list is empty.
                override fun onDismiss() {
                    val pendingPopups = viewModel.adminPopups.asInterface()
                    if (pendingPopups != null && pendingPopups.isNotEmpty()) {
                        showAdminPopupIfNeeded()
                        return
                    }
                    onAdminPopupsFinished()
                }
            }
            builder.showDetailButton = showDetailButton
            val dialog = builder.build()
            // The showing flag is set before show() is called.
            AdminTextPopupDialog.showing = true
            dialog.dialog.show()
            return
        }
        val key0 = StyleManagementConstants.value()
        val key1 = StyleManagementConstants.value()
        val key2 = StyleManagementConstants.value()
        // This is reached when the guards fail or the list is empty, and it dispatches with this
        // fragment as its only argument.
        dispatch(arrayOf<Any>(this), key1, StyleManagementConstants.value(), -894082532, key0, key2, 894082544)
    }

    companion object
}
