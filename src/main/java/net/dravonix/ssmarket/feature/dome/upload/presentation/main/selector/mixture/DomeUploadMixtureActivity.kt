/*
 * Runs a material-mixture picker that is launched for a result and returns its lists to the
 * caller. A fresh start seeds the view model's selected and selectable flows from the launch
 * intent. onPause copies the favorites toggle and both lists into the saved state handle, and
 * onCreate restores from there instead of reading the intent again. A search screen edits the same
 * lists and merges its result back through searchLauncher. finishedWithResult lets only the first
 * result stand, so an OK result from resultLauncher is not replaced when finish runs.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ClickLogger as AnalyticsTracker2
import app.network.DomeUploadMixtureScreen
import app.network.DomeUploadSearchMaterialActivity
import app.network.Inject
import app.KeyedItem
import app.network.MixtureOption
import app.network.MixtureSelectionBaseActivity
import app.network.OverlayFeature
import app.network.SessionChecker

class DomeUploadMixtureActivity : MixtureSelectionBaseActivity() {

    private val viewModel by viewModels<DomeUploadMixtureViewModel>()
    override val vm: BaseViewModel get() = viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * Set once a result has been written; finish checks it so a canceled result never overwrites
     * one already set.
     */
    var finishedWithResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore the state saved in onPause when there is one
        val savedSelectable = viewModel.savedStateHandle.get<List<KeyedItem>>("selectableMaterials")
        // An empty saved selectable list counts as no saved state and falls through to the intent;
        // the !! reads below rely on onPause writing all three keys together.
        if (!savedSelectable.isNullOrEmpty()) {
            viewModel.apply {
                showOnlyFavorites.update {
                    savedStateHandle.get<Boolean>("showOnlyFavoriteItems")!!
                }
                val selected = savedStateHandle.get<List<MixtureOption>>("selectedMaterials")!!
                selectedMaterialsFlow.restoreList(selected)
                selectableMaterialsFlow.restoreList(savedSelectable)
            }
            // Returning here skips reading the launch intent, which seeds only a fresh start.
            return
        }

        viewModel.apply {
            // Both extras must be present, which start always provides; a launch without them
            // throws here.
            val selectable = getSelectableItems(intent)!!
            val materials = getMaterials(intent)!!
            initialMaterials = materials
            selectedMaterialsFlow.restoreList(materials)
            selectableMaterialsFlow.restoreList(selectable)
        }
    }

    @Composable
    override fun ComposeContent() {
        // A missing extra defaults to 1, giving page 0; for example ciIdx 2 gives initialPage 1.
        val ciIdx = intent.getLongExtra("KEY_CI_IDX", 1L)
        val ldIsRefreshing = viewModel.ldIsRefreshing.observeAsState(false)
        val isLoading = viewModel.isLoading.observeAsState(false)
        val isFinished = viewModel.isFinished.observeAsState(false)

        val isAllSelected = viewModel.isAllSelected.collectAsState(false)
        val selectedMaterials = viewModel.selectedMaterials.collectAsState(emptyList())
        val selectableItems = viewModel.selectableItems.collectAsState()
        val showOnlyFavorites = viewModel.onlyFavoritesFlow.collectAsState()

        DomeUploadMixtureScreen(
            // Any category other than 1 opens on the second page
            initialPage = if (ciIdx != 1L) 1 else 0,
            isRefreshing = ldIsRefreshing.value,
            isLoading = isLoading.value,
            isSubmittable = isFinished.value,
            isAllSelected = isAllSelected.value,
            selectedMaterials = selectedMaterials.value,
            selectableItems = selectableItems.value,
            showOnlyFavorites = showOnlyFavorites.value,
            openSearch = ::openSearch,
            logScreen = ::logScreen,
            onBackPress = ::finish,
            onResetClick = viewModel::onResetClick,
            toggleRefreshing = viewModel::toggleRefreshing,
            onItemClick = viewModel::onItemClick,
            toggleRefreshingItem = viewModel::toggleRefreshingItem,
            onItemRemove = viewModel::onItemRemove,
            onSelectItem = viewModel::selectItem,
            onComplete = ::finish,
        )
    }

    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data!!
            // On OK the search screen's lists replace both flows; otherwise the current selection
            // stays and only the selectable flags are reconciled against it.
            if (result.resultCode == RESULT_OK) {
                viewModel.apply {
                    updateSelectableItems(getSelectableItems(data)!!)
                    selectedMaterialsFlow.update { getMaterials(data)!! }
                }
            } else {
                val selectable = getSelectableItems(data)!!
                val materials = viewModel.selectedMaterials.value.map { it.id }
                viewModel.updateSelectableItems(selectable.map {
                    // Example: an item with key 5 marked selected while id 5 is no longer selected
                    // is copied with selected false; items whose flag already matches are reused
                    // as is.
                    val isSelected = materials.contains(it.key)
                    it.takeIf { it.selected == isSelected } ?: it.copy(selected = isSelected)
                })
            }
        }

    /**
     * On OK, the returned selection is sent to this screen's caller together with the current
     * selectable list, and the screen closes; any other result code leaves it open.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!
                val selected = getMaterials(data)!!
                val selectable = viewModel.selectableItems.value
                val intent = Intent()

                putSelectableItems(intent, selectable)
                putMaterials(intent, selected)

                setResult(RESULT_OK, intent)
                // Must be set before finish, or the override would replace this OK result with
                // RESULT_CANCELED.
                finishedWithResult = true
                finish()
            }
        }

    fun logScreen(screenIndex: Int) {
        // Page 0 sends the first screen name and every other index sends the second, matching the
        // two pages chosen by initialPage.
        val screenName = if (screenIndex == 0) {
            "도매_상품_등록_소재선택_의류"
        } else {
            "도매_상품_등록_소재선택_잡화"
        }
        sendScreenLog(screenName)
    }

    fun openSearch() {
        // The search screen gets both current lists and reports back through searchLauncher.
        AnalyticsTracker2.sendActionLog("searchMixtureRate")
        DomeUploadSearchMaterialActivity.start(
            this,
            viewModel.selectableItems.value,
            viewModel.selectedMaterials.value,
            searchLauncher
        )
    }

    override fun onPause() {
        viewModel.apply {
            // The lists are copied into ArrayList before storing, and these three keys are what
            // onCreate reads back.
            savedStateHandle["showOnlyFavoriteItems"] = onlyFavoritesFlow.value
            savedStateHandle["selectedMaterials"] = ArrayList(selectedMaterials.value)
            savedStateHandle["selectableMaterials"] = ArrayList(selectableItems.value)
        }
        super.onPause()
    }

    override fun finish() {
        // On a back press or any close without a prior result, the caller still receives the
        // current selectable list under RESULT_CANCELED.
        if (finishedWithResult.not()) {
            val intent = Intent()
            putSelectableItems(intent, viewModel.selectableItems.value)
            setResult(RESULT_CANCELED, intent)
            finishedWithResult = true
        }
        super.finish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Both are null here; per-page names are sent through logScreen instead.
     */
    override val screenCode: String?
        get() = null

    override val screenName: String?
        get() = null

    /**
     * These keys and helpers are shared by start, onCreate and both launchers; lists are wrapped
     * in ArrayList so they go in and out as parcelable array-list extras.
     */
    companion object IntentExtras {
        private const val KEY_CI_IDX = "KEY_CI_IDX"
        private const val KEY_MATERIALS = "KEY_MATERIALS"
        private const val KEY_SELECTABLE_MATERIALS = "KEY_SELECTABLE_MATERIALS"

        fun getMaterials(intent: Intent): ArrayList<MixtureOption>? =
            intent.getParcelableArrayListExtra(KEY_MATERIALS)

        fun getSelectableItems(intent: Intent): ArrayList<KeyedItem>? =
            intent.getParcelableArrayListExtra(KEY_SELECTABLE_MATERIALS)

        fun putMaterials(intent: Intent, selection: List<MixtureOption>) {
            intent.putExtra(KEY_MATERIALS, ArrayList(selection))
        }

        fun putSelectableItems(intent: Intent, selectable: List<KeyedItem>) {
            intent.putExtra(KEY_SELECTABLE_MATERIALS, ArrayList(selectable))
        }

        fun start(
            activity: Activity,
            ciIdx: Long?,
            selectable: List<KeyedItem>,
            globalSelection: List<MixtureOption>,
            resultLauncher: ActivityResultLauncher<Intent>,
        ) {
            val materialsIds = globalSelection.map { it.id }
            // Each selectable item's flag is aligned with the selection by matching key to id.
            // Example: ids [3] with items keyed 3 and 4 marks 3 selected and 4 unselected.
            val correctedSelectable = selectable.map {
                val isSelected = materialsIds.contains(it.key)
                it.takeIf { it.selected == isSelected } ?: it.copy(selected = isSelected)
            }
            val intent =
                Intent(activity, DomeUploadMixtureActivity::class.java).apply {
                    putExtra(KEY_CI_IDX, ciIdx)
                    putMaterials(this, globalSelection)
                    putSelectableItems(this, correctedSelectable)
                }
            resultLauncher.launch(intent)
            // The enter animation is applied right after the launch so the transition matches the
            // new screen.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
