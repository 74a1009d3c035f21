/*
 * Shows a three-column grid of zzim items under an app bar, with pull-to-refresh and an edit mode.
 * In edit mode, the back key first leaves edit mode before it closes the screen. onCreate sets up
 * back handling and the views, runs one dispatched call, and then starts observing the view model.
 * Screens opened from here report back in one of two ways: refreshLauncher triggers a refresh, and
 * resultLauncher passes a result string to the view model's handler and then updates the list. The
 * Compose TopBar reads the view model's state flows to choose between the edit bar and the normal
 * bar.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.text.rolling.`RollingTextComposeKt$$ExternalSyntheticLambda2`
import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter
import app.network.CallKeys
import app.network.Inject
import app.network.SessionChecker
import app.network.StatusBar
import app.network.TopBarScrollDelegate
import app.network.ViewUtils
import app.network.ZzimBaseActivity
import app.network.ZzimTopBarEditMode
import app.network.ZzimTopBarNormalMode

/**
 * Implementing OnRefreshListener lets onRefresh serve as both the swipe callback and the reaction
 * to refreshLauncher results.
 */
class SomeZzimListActivity :
    ZzimBaseActivity<ActivitySomeZzimListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var isRefreshing = false

    private var adapter: SomeZzimListRecyclerAdapter? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Reported to the base class through the topInset override.
     */
    private var topInsetPx = 0

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: SomeZzimListViewModel by viewModels()

    private val titleText: String = ""

    private val subtitleText: String = ""

    /**
     * The result code and data are ignored, so any return from the launched screen triggers
     * onRefresh.
     */
    private val refreshLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefresh()
        }

    /**
     * Only RESULT_OK is handled; any other code leaves the list untouched.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result must carry an Intent because data is dereferenced with !!. A
                // missing KEY_RESULT extra becomes an empty string.
                val resultText = result.data!!.getStringExtra("KEY_RESULT") ?: ""
                viewModel.resultHandler.handle(resultText)
                // Runs after the handler, so the list reflects the handled result.
                updateList()
            }
        }

    /**
     * Lazy, so the layout manager is built on first use, once the activity exists.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(requireActivity(), 3) }

    /**
     * Built around gridLayoutManager, so first use also creates the layout manager.
     */
    private val scrollListener by lazy { ListScrollListener(this, gridLayoutManager) }

    /**
     * The base class inflates the binding through this function reference.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySomeZzimListBinding
        get() = ActivitySomeZzimListBinding::inflate

    override val topInset: Int?
        get() = topInsetPx

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the init steps that follow, which use binding.
        super.onCreate(savedInstanceState)
        initBackPressed()
        initViews()
        // Call routed through keys computed at runtime
        val args = arrayOf<Any?>(this)
        val callKey = CallKeys.key()
        val lambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        // Derived from the application's package name length, reached through ActivityThread
        // reflection.
        val packageKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 99037838
        dispatch(
            `RollingTextComposeKt$$ExternalSyntheticLambda2`.key(),
            lambdaKey, -520001881, args, callKey, packageKey, 520001899
        )
        // Observation starts only after the views and dispatched calls are set up.
        observeViewModel()
    }

    private fun initBackPressed() {
        setOnBackPressedCallBack {
            // Back in edit mode only leaves that mode; a second back press then closes the screen.
            if (viewModel.editMode.isEnabled()) {
                exitEditMode()
            } else {
                finish()
            }
        }
    }

    private fun initViews() {
        // App bar and content are prepared before the dispatched calls, and listeners are attached
        // last.
        initAppBar()
        initContent()
        // Calls routed through keys computed at runtime
        val args = arrayOf<Any?>(this)
        val callKey = CallKeys.key()
        val lambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        val secondCallKey = CallKeys.key()
        dispatch(CallKeys.key(), lambdaKey, 931134216, args, callKey, secondCallKey, -931134189)
        val secondArgs = arrayOf<Any?>(this)
        val secondLambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        val thirdCallKey = CallKeys.key()
        val thirdLambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        // substring(0, 2) needs the resource string to have at least two characters, or it throws.
        dispatch(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length + 433757840,
            thirdCallKey, 942114712, secondArgs, secondLambdaKey, thirdLambdaKey, -942114712
        )
        val thirdArgs = arrayOf<Any?>(this)
        val packageKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 916557628
        val fourthLambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        val fifthLambdaKey = `RollingTextComposeKt$$ExternalSyntheticLambda2`.key()
        dispatch(CallKeys.key(), fourthLambdaKey, -905799024, thirdArgs, packageKey, fifthLambdaKey, 905799041)
        initListeners()
    }

    private fun initAppBar() {
        // The app bar is padded by the status bar height. The spacer gets the same height but is
        // hidden, so the inset is applied only once.
        ViewUtils.applyTopInset(binding.appBar, StatusBar.height)
        binding.statusBarSpace.layoutParams.height = StatusBar.height
        binding.statusBarSpace.visibility = View.GONE
        initTopBar()
        initToolbar()
        initEditBar()
        // Each offset change is handed to post as an AppBarOffsetTask instead of being handled
        // inline.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                post(AppBarOffsetTask(this, verticalOffset, appBarLayout, null))
            }
        )
    }

    @Composable
    private fun TopBar() {
        // collectAsState makes TopBar recompose whenever topBarState emits.
        val topBarState by viewModel.topBarState.collectAsState()
        if (topBarState.isEditMode) {
            // Shows the selected item's title, or an empty string when nothing is selected; its
            // action exits edit mode.
            ZzimTopBarEditMode(topBarState.selectedItem()?.title ?: "", ::exitEditMode)
        } else {
            // badgeCount is only collected in normal mode.
            val badgeCount by viewModel.badgeCount.collectAsState()
            ZzimTopBarNormalMode(badgeCount, ::finish)
        }
    }
}
