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
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel

class DomeUploadSearchMaterialActivity : BaseComposeActivity() {

    override val screenCode: String? = null

    override val screenName: String? = null

    private val viewModel: DomeUploadSearchMaterialViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    @Composable
    override fun ComposeContent() {
        val keywords = viewModel.keywords.collectAsState().value
        val searchQuery = viewModel.searchQuery.collectAsState().value
        val queryHint = viewModel.queryHint.collectAsState().value
        val recentSearches = viewModel.recentSearches.collectAsState().value
        val materials = viewModel.materials.collectAsState().value
        // Until the LiveData emits, this reads as false, so the first frame shows no refresh
        // indicator.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        // Passed through as is, not collected like the flows above.
        val selectedIds = viewModel.selectedIds
        SearchMaterialScreen(
            keywords = keywords,
            selectedIds = selectedIds,
            searchQuery = searchQuery,
            queryHint = queryHint,
            recentSearches = recentSearches,
            materials = materials,
            isRefreshing = isRefreshing,
            onSearchSubmitted = viewModel::onSearchSubmitted,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onKeywordDeleted = viewModel::onKeywordDeleted,
            onKeywordSelected = viewModel::onKeywordSelected,
            onMaterialClicked = viewModel::onMaterialClicked,
            onMaterialSelected = viewModel::onMaterialSelected,
            onRecentSearchSelected = viewModel::onRecentSearchSelected,
            onRecentSearchCanceled = viewModel::cancelSelection,
            onRecentSearchDeleted = viewModel::onRecentSearchDeleted,
            onFocusTaken = { KeyboardHelper.hideKeyboard((window.decorView.rootView)) },
            onCompleteClicked = this::onConfirm,
        )
    }

    fun onConfirm() {
        val intent = Intent()
        // The result carries both the selected materials and the selected options, using the same
        // extra keys that start() uses for its input.
        DomeUploadMixtureActivity.IntentExtras.putItems(intent, viewModel.selectedMaterials.value as List<MixtureItem>)
        DomeUploadMixtureActivity.IntentExtras.putOptions(intent, viewModel.selectedOptions.toList())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCancel() {
        val intent = Intent()
        // A cancel still returns the current material selection, but no options, so the caller
        // gets the items even when the result is not OK.
        DomeUploadMixtureActivity.IntentExtras.putItems(intent, viewModel.selectedMaterials.value as List<MixtureItem>)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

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

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    companion object {
        /**
         * Launching goes through the caller's launcher, so the RESULT_OK or RESULT_CANCELED intent
         * comes back to that launcher's callback.
         */
        fun start(
            activity: Activity,
            items: List<MixtureItem>,
            options: List<MixtureOption>,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            // The starting items and options travel as extras under the keys defined by
            // DomeUploadMixtureActivity, which onConfirm writes back.
            val intent = Intent(activity, DomeUploadSearchMaterialActivity::class.java)
            DomeUploadMixtureActivity.IntentExtras.putItems(intent, items)
            DomeUploadMixtureActivity.IntentExtras.putOptions(intent, options)
            launcher.launch(intent)
            // The enter animation is applied to the calling activity right after the launch
            // request.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
