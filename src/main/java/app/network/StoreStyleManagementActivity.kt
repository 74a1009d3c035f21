/*
 * A Compose-based activity that lets the user choose a store category, an age and an ordered set
 * of styles, then saves that choice. The selection comes from the view model's state flow. The
 * save callback turns that state into a list of request conditions and submits it through
 * pageLoader, and three lambdas handle the refreshing flag, success and failure. Going back
 * compares the selected values with the original ones and asks for confirmation only when they
 * differ.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toRequestModel
import net.dravonix.ssmarket.feature.some.storestyle.presentation.FailureLambda
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SaveStyleLambda
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SetRefreshingLambda
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel

class StoreStyleManagementActivity() : BaseStyleActivity() {
    /**
     * Built lazily on first access from the three provider objects, so the activity's own store,
     * default factory and creation extras decide which instance is returned.
     */
    private val viewModel: SomeStoreStyleManagementViewModel by ViewModelLazy(
        SomeStoreStyleManagementViewModel::class,
        ViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )
    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String = "소매_마이페이지_스타일관리"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing before fetch() lets events produced while the first load runs reach the
        // continuation.
        viewModel.eventFlow.onEachInLifecycleScope(SaveEventContinuation(this))
        fetch()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes the screen on every new state value, so callbacks below always
        // read state.value directly rather than this snapshot.
        val filterState by viewModel.state.collectAsState()

        SomeStoreStyleManagementScreen(
            styleFilter = filterState,
            onBack = ::tryBack,
            onRefresh = ::fetch,
            onCategoryChange = viewModel::selectCategory,
            onAgeChange = viewModel::selectAge,
            onStyleChange = viewModel::toggleStyle,
            onSave = {
                with(viewModel) {
                    // While isRefreshing() is true, a second request is not sent and only a toast
                    // is shown; the analytics event after this block is still logged in that case.
                    if (isRefreshing()) {
                        emitToast(R.string.loc_text_816)
                    } else {
                        val state = viewModel.state.value
                        val category = state.selectedCategory
                        val age = state.selectedAge
                        val isStyleEnabled = state.isStyleVisible
                        val styles = state.selectedStyles
                        // Conditions are added in the order category, age, then styles, and null
                        // values are left out. For example, a category, no age and two visible
                        // styles give three conditions.
                        val list = mutableListOf<RequestBody2.Condition>()
                        if (category != null) {
                            list.add(category.toRequestModel())
                        }
                        if (age != null) {
                            list.add(age.toRequestModel())
                        }
                        if (isStyleEnabled) {
                            // Style positions start at 1, so the first selected style is sent as 1
                            // and the second as 2.
                            styles.forEachIndexed { index, style ->
                                list.add(style.toRequestModel(index + 1))
                            }
                        }
                        val requestBody = RequestBody2(list)

                        // The success lambda keeps the values read above, so the result is applied
                        // to what was actually sent, even if the selection changes while the
                        // request runs.
                        pageLoader.submit(requestBody).run {
                            onApiResultInViewModelScope(
                                this,
                                SetRefreshingLambda(viewModel),
                                SaveStyleLambda(viewModel, category, age, isStyleEnabled, styles),
                                FailureLambda(viewModel)
                            )
                        }
                    }
                }

                AnalyticsLogger.logEvent("someStyleSave")
            }
        )
    }

    /** After a save (SaveEventContinuation): the saved style is loaded again. */
    fun refreshStore() {
        fetch()
    }

    private fun fetch() {
        viewModel.loadStyles()
    }

    fun showErrorDialog() {
        // A single-button dialog whose listener receives this activity to react when it is
        // dismissed.
        AlertDialog.SingleButtonAlertBuilder(requireActivity() as AppCompatActivity)
            .setTitle(AppUtils.getString(R.string.loc_mypage_style_34)).setMessage(
                AppUtils.getString(R.string.loc_mypage_style_35)
            )
            .setButtonText(AppUtils.getString(R.string.loc_mypage_style_36))
            .setAlertListener(ActivityDialogListener(this)).build().show()
    }

    private fun tryBack() {
        with(viewModel) {

            val state = state.value
            val hasCategoryChanged = state.selectedCategory != state.originalCategory
            val hasAgeChanged = state.selectedAge != state.originalAge
            // Style differences count only while the style section is visible, so changing hidden
            // styles does not trigger the prompt.
            val hasStyleChanged =
                state.isStyleVisible && state.selectedStyles != state.originalStyles

            // ask before leaving only when something differs from the saved selection
            if (hasCategoryChanged || hasAgeChanged || hasStyleChanged) {
                // A two-button confirmation whose listener gets this activity so that it can
                // finish it.
                AlertDialog.DoubleButtonAlertBuilder(requireActivity() as AppCompatActivity)
                    .setTitle(AppUtils.getString(R.string.loc_mypage_style_29)).setMessage(
                        AppUtils.getString(R.string.loc_mypage_style_30)
                    ).setButtonText(
                        AppUtils.getString(R.string.loc_mypage_style_33),
                        AppUtils.getString(R.string.loc_mypage_style_31)
                    ).setAlertListener(FinishDialogListener(this@StoreStyleManagementActivity))
                    .build().show()
            } else {
                // Nothing differs from the original selection, so the screen closes without
                // asking.
                finish()
            }
        }
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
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
