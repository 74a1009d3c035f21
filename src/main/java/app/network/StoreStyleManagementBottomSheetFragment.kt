package app.network

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel

/**
 * The trend tab's store-style sheet: the buyer picks a category, an age and (for women's clothing)
 * three styles; a save hands the saved choice to the opener's [StyleFilterArgs] and closes the sheet.
 */
class StoreStyleManagementBottomSheetFragment :
    BaseComposeBottomSheetFragment<StoreStyleManagementBottomSheetViewModel>() {

    /** The opener's side: the saved choice, and the sheet's closing. */
    abstract class StyleFilterArgs {
        abstract fun onFilterSelected(category: Category, age: Age, styles: List<Style>)
        abstract fun onDismiss()
    }

    private var styleFilterArgs: StyleFilterArgs? = null

    override val vm: StoreStyleManagementBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == StoreStyleManagementBottomSheetViewModel.EVENT_SAVED) {
                val info = event.data as StoreStyleManagementBottomSheetViewModel.SavedStoreStyleInfo
                styleFilterArgs?.onFilterSelected(info.category, info.age, info.styles)
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val state by vm.state.collectAsState()
        StoreStyleManagementBottomSheetScreen(
            state = state,
            onDismiss = ::dismissAllowingStateLoss,
            onCategorySelected = vm::selectCategory,
            onAgeSelected = vm::selectAge,
            onStyleSelected = vm::toggleStyle,
            onConfirm = vm::save,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        styleFilterArgs?.onDismiss()
    }

    companion object {
        /** The sheet opened on the stored choice; the view model reads it as its originals. */
        fun newInstance(
            category: Category?,
            age: Age?,
            styles: List<Style>?,
            styleFilterArgs: StyleFilterArgs,
        ) = StoreStyleManagementBottomSheetFragment().apply {
            arguments = bundleOf(
                "KEY_ORIGINAL_CATEGORY" to category,
                "KEY_ORIGINAL_AGE" to age,
                "KEY_ORIGINAL_STYLES" to styles?.let(::ArrayList),
            )
            this.styleFilterArgs = styleFilterArgs
        }
    }
}
