/*
 * Hosts a Compose material search screen that is opened for a result. start puts the caller's
 * items and options into the intent, launches it and plays the enter animation. ComposeContent
 * reads the view model's flows and refresh state into SearchMaterialScreen and sends every user
 * action back to view-model methods. Leaving goes through onConfirm or onBack. Each puts the
 * current selectable items into a result intent and finishes, but only confirming also returns the
 * options and reports RESULT_OK.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.KeyedItem as MixtureItem
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel

class DomeUploadSearchMaterialActivity : DomeUploadSearchMaterialBaseActivity<DomeUploadSearchMaterialViewModel>() {

    override val screenCode: String? = null

    override val screenName: String? = null

    private val viewModel: DomeUploadSearchMaterialViewModel by viewModels()

    /**
     * Gives the base class the same activity-scoped view model through its generic vm property.
     */
    override val vm: DomeUploadSearchMaterialViewModel
        get() = viewModel

    @Composable
    override fun ComposeContent() {
        val keywords = viewModel.filteredMaterials.collectAsState().value
        val searchQuery = viewModel.searchText.collectAsState().value
        val searchText = viewModel.savedSearchTextFlow.collectAsState().value
        val recentSearches = viewModel.recentSearches.collectAsState().value
        val selected = viewModel.activeMaterials.collectAsState().value
        // Input is disabled while a refresh is reported; the initial false keeps it enabled until
        // the LiveData first emits.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        // Keyword click and keyword remove both call toggleMaterial, so removing a chip is the
        // same toggle as choosing it. Dismissing goes through onBack, so the selection is still
        // returned.
        SearchMaterialScreen(
            keywords = keywords,
            ids = viewModel.materialIds,
            query = searchQuery,
            searchText = searchText,
            recentSearches = recentSearches,
            selectedKeywords = selected,
            enabled = !isRefreshing,
            onQueryChange = viewModel::setSearchText,
            onSearch = viewModel::saveRecentSearch,
            onKeywordClick = { viewModel.toggleMaterial(it) },
            onKeywordRemove = { viewModel.toggleMaterial(it) },
            onItemClick = viewModel::select,
            onItemRemove = viewModel::remove,
            onRecentClick = viewModel::selectRecentSearch,
            onClear = viewModel::clearRecentSearches,
            onRecentRemove = viewModel::deleteRecentSearch,
            onDismiss = ::onBack,
            onDone = this::onConfirm,
        )
    }

    /**
     * setResult must come before finish for the launcher to receive this intent; the options are
     * copied into a List.
     */
    fun onConfirm() {
        val intent = Intent()
        DomeUploadMixtureActivity.IntentExtras.putSelectableItems(intent, viewModel.selectedMaterials.value)
        DomeUploadMixtureActivity.IntentExtras.putMaterials(intent, viewModel.selectedOptions.toList())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Even on cancel, the current selectable items go back to the caller; the options are left out
     * of this intent.
     */
    override fun onBack() {
        val intent = Intent()
        DomeUploadMixtureActivity.IntentExtras.putSelectableItems(intent, viewModel.selectedMaterials.value)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * These lifecycle overrides only delegate to super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        /**
         * The result arrives at the caller's launcher as the intent built by onConfirm or onBack.
         */
        fun start(
            activity: Activity,
            items: List<MixtureItem>,
            options: List<MixtureOption>,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(activity, DomeUploadSearchMaterialActivity::class.java)
            DomeUploadMixtureActivity.IntentExtras.putSelectableItems(intent, items)
            DomeUploadMixtureActivity.IntentExtras.putMaterials(intent, options)
            launcher.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
