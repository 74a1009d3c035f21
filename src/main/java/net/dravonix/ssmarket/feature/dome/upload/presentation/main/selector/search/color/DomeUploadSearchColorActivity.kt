/*
 * Lets the user search for and pick colors for a dome upload, then hands the result back to the
 * caller. A caller opens it through start, which passes favorite colors, color groups and the
 * current selection as parcelable list extras. onCreate reads those extras and seeds the view
 * model only where its state is still empty. The compose screen reads the view model's flows and
 * sends events back to it. onPause copies the search word, selection and results into the
 * saved-state handle. The screen closes through finishWithSelection or finishWithoutSelection, and
 * both return the favorites list.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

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
import androidx.compose.runtime.remember
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ReportEntry as KeywordRecent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.DomeUploadSearchColorScreen
import app.network.KeyboardHelper
import app.network.OverlayFeature
import app.network.ProductOptions
import app.network.SessionChecker
import app.network.ViewModelActivity4
import java.io.Serializable

class DomeUploadSearchColorActivity: ViewModelActivity4() {

    /**
     * Scoped to the activity by viewModels(), so it survives recreation; this is why onCreate
     * checks for empty state before seeding.
     */
    private val viewModel: DomeUploadSearchColorViewModel by viewModels()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String?
        get() = null
    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses take the cancel path, so the caller gets RESULT_CANCELED with the original
        // selection instead of a bare finish.
        setOnBackPressedCallBack {
            finishWithoutSelection()
        }

        // Each missing extra becomes an empty list, so start may pass null for any of the three
        // lists.
        val favoriteColors = intent.getParcelableArrayListExtra<ProductOptions.FavoriteColor>(favoriteKey)?: arrayListOf()
        val defaultColors = intent.getParcelableArrayListExtra<ProductOptions.ColorGroup>(defaultKey)?: arrayListOf()
        val selectedColors = intent.getParcelableArrayListExtra<ProductOptions.ColorOption>(selectedKey)?: arrayListOf()

        // Favorites come first, followed by every color of every group flattened in order; 2
        // favorites plus groups of 3 and 4 colors give 9 entries.
        val combinedColors = arrayListOf<ProductOptions.Selectable>()
        combinedColors.addAll(favoriteColors)
        combinedColors.addAll(defaultColors.flatMap { it.colors })

        // Seeded on a fresh launch, or on a restore whose favorites value is null; otherwise the
        // value already in the view model is kept.
        if (savedInstanceState == null || viewModel.favoriteColors.value == null) {
            viewModel.favoriteColors.value = favoriteColors
        }
        // Captured once while empty, because finishWithoutSelection returns this list; an empty
        // incoming selection is simply assigned again on each create.
        if (viewModel.originalSelectedColors.isEmpty()) {
            viewModel.originalSelectedColors = selectedColors
        }

        if (viewModel.defaultColorSeries.isEmpty()) {
            viewModel.defaultColorSeries = defaultColors
        }

        // A fresh copy is passed so the view model's working selection does not share a list with
        // originalSelectedColors. The results are not kept in saved state, so a view model rebuilt
        // after process death (empty results) is seeded again.
        if (viewModel.searchResults.value.isEmpty()) {
            viewModel.updateSearch(combinedColors, ArrayList(selectedColors))
        }
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val searchText by viewModel.inputKeyword.collectAsState("")
        val groupedColors by viewModel.filteredColors.collectAsState(emptyList())
        val previousSearchWord by viewModel.searchQuery.collectAsState("")
        val recentInputs by viewModel.recentSearches.collectAsState(emptyList())
        val selectedColors by viewModel.selectedColors.collectAsState(emptyList())

        // Lambdas
        val onSearchTextChange: (String) -> Unit = viewModel::setKeyword
        val onSearch: (String) -> Unit = viewModel::search

        // Keyed on the view model or activity, so each forwarder object is built once per instance
        // rather than on every recomposition.
        val clearForwarder = remember(viewModel) { ClearForwarder(viewModel) }
        val onColorClick = remember(viewModel) { ColorSelectionAdapter(viewModel) }
        val colorComponent = remember(viewModel) { ColorItemForwarder(viewModel) }
        val clearFocus = remember(this) { ClearFocusAction(this) }
        val colorItemEvent = remember(viewModel) { ColorStateForwarder(viewModel) }
        val finishSelection = remember(this) { FinishSelectionAction(this) }

        // Arguments are positional, so their order must match the screen's parameter list.
        DomeUploadSearchColorScreen(
            isRefreshing,
            searchText,
            recentInputs,
            previousSearchWord,
            groupedColors,
            selectedColors,
            onSearchTextChange,
            onSearch,
            ::onClickRecentInput,
            { onColorClick(it) },
            { colorComponent(it) },
            { clearFocus() },
            { colorItemEvent(it) },
            { clearForwarder() },
            { finishSelection() },
            ::finishWithoutSelection,
        )
    }

    /**
     * A tap on a recent keyword hides the keyboard, fills the input field with that keyword and
     * then runs the search, in that order.
     */
    private fun onClickRecentInput(input: KeywordRecent) {
        KeyboardHelper.hideKeyboard(window.decorView.rootView)
        viewModel.setKeyword(input.body)
        // 검색 실행도 viewModel에게 위임
        viewModel.search(input.body)
    }

    override fun onPause() {
        // Written before super.onPause so the saved-state handle holds the latest query, selection
        // and a list copy of the results.
        viewModel.savedStateHandle["searchWord"] = viewModel.searchQuery.value
        viewModel.savedStateHandle["selectedItems"] = viewModel.selectedColors.value
        viewModel.savedStateHandle["infos"] = ArrayList(viewModel.searchResults.value)
        super.onPause()
    }

    internal fun onClearFocus() {
        KeyboardHelper.hideKeyboard(window.decorView.rootView)
    }

    internal fun finishWithSelection() {
        // Returns RESULT_OK with the favorites and the current selection; the selection is stored
        // with putExtra as a Serializable ArrayList.
        val resultIntent = Intent()
        val favoriteColors = viewModel.favoriteColors.value?: emptyList()
        resultIntent.putParcelableArrayListExtra(favoriteKey, ArrayList(favoriteColors))
        val selectedColors = ArrayList(viewModel.selectedColors.value)
        resultIntent.putExtra(selectedKey, selectedColors as Serializable)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    internal fun finishWithoutSelection() {
        // Returns RESULT_CANCELED with the favorites and the selection received at launch, so
        // changes made on the screen are dropped.
        val resultIntent = Intent()
        val favoriteColors = viewModel.favoriteColors.value?: emptyList()
        resultIntent.putParcelableArrayListExtra(favoriteKey, ArrayList(favoriteColors))
        val selectedColors = viewModel.originalSelectedColors
        resultIntent.putParcelableArrayListExtra(selectedKey, ArrayList(selectedColors))
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Only delegates to super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Each key is prefixed with the class name; favoriteKey and selectedKey are public so
         * callers can read the result intent, while defaultKey is used only for input.
         */
        val favoriteKey = DomeUploadSearchColorActivity::class.java.name + ".INTENT_KEY_FAVORITE_COLORS"
        private val defaultKey = DomeUploadSearchColorActivity::class.java.name + ".INTENT_KEY_DEFAULT_COLORS"
        val selectedKey = DomeUploadSearchColorActivity::class.java.name + ".INTENT_KEY_SELECTED_COLORS"

        fun start(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            favoriteColors: List<ProductOptions.FavoriteColor>?,
            defaultColors: List<ProductOptions.ColorGroup>?,
            selectedColors: List<ProductOptions.ColorOption>?,
        ) {
            val intent = Intent(activity, DomeUploadSearchColorActivity::class.java)

            // Null lists are not written, so onCreate falls back to an empty list; each list is
            // copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList.
            favoriteColors?.let { colors ->
                intent.putParcelableArrayListExtra(favoriteKey, arrayListOf<ProductOptions.FavoriteColor>().apply {
                    addAll(colors)
                })
            }
            defaultColors?.let { colors ->
                intent.putParcelableArrayListExtra(defaultKey, arrayListOf<ProductOptions.ColorGroup>().apply {
                    addAll(colors)
                })
            }
            selectedColors?.let { colors ->
                intent.putParcelableArrayListExtra(selectedKey, arrayListOf<ProductOptions.ColorOption>().apply {
                    addAll(colors)
                })
            }

            launcher.launch(intent)
            // The enter animation is applied to the calling activity right after the launch.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
