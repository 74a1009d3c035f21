/*
 * Shows the category step of an upload form: a category selection row, a notice with one
 * highlighted phrase, and a list of recent categories. All state comes from the activity-scoped
 * DomeUploadViewModel, so other screens of the same activity see the same selection. onViewCreated
 * puts Compose content into cvSelectCate and cvHistory, sends row clicks to selectCategory, and
 * follows isCategoryFieldActivated to enable the row, tint the arrow and show or hide the history.
 */
package app.network

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadInputCategoryBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel

class DomeUploadInputCategoryFragment :
    HiltBindingFragment<FragmentDomeUploadInputCategoryBinding, BaseViewModel>() {
    /**
     * Scoped to the host activity, so this fragment reads and writes the upload state shared with
     * its sibling fragments.
     */
    private val viewModel: DomeUploadViewModel by activityViewModels()

    /**
     * Fragment-scoped placeholder that meets the base class contract; the screen's real state
     * lives in viewModel.
     */
    override val vm: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadInputCategoryBinding
        get() = FragmentDomeUploadInputCategoryBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cvSelectCate.setSSMContent { CategorySelectButton() }

            clSelectCate.setOnClickListener { selectCategory() }

            // Set notice text with colored keyword
            val noticeText =
                SpannableString("상품과 맞지 않는 카테고리에 등록할 경우 상품이 강제 이동될 수 있으며, 카테고리는 상품 등록 후 24시간 이내에만 수정이 가능합니다.")
            val keywordStart = noticeText.indexOf("상품 등록 후 24시간 이내")
            // Falls back to an empty span when the keyword is missing
            val keywordRange = if (keywordStart != -1) keywordStart..keywordStart + 15 else 0..0
            noticeText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.g100)),
                keywordRange.first,
                keywordRange.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            tvInfo.text = noticeText

            // Set history list
            cvHistory.setSSMContent { HistoryList() }

            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed and starts again with a new view.
            viewModel
                .isCategoryFieldActivated
                .onEach { isCategoryFieldActivated ->
                    clSelectCate.isEnabled = isCategoryFieldActivated
                    ivArrow.setColorFilter(
                        if (isCategoryFieldActivated) {
                            ContextCompat.getColor(requireContext(), R.color.g100)
                        } else {
                            ContextCompat.getColor(requireContext(), R.color.g50)
                        },
                    )
                    cvHistory.isVisible = isCategoryFieldActivated
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    @Composable
    private fun CategorySelectButton() {
        // Shows an empty list until the LiveData emits, so the first frame draws with no
        // categories.
        val categories = viewModel.categories().observeAsState(emptyList()).value
        // collectAsState with no initial value reads the StateFlow's current value, which keeps
        // the row in step with the enabled state set in onViewCreated.
        val isEnabled = viewModel.isCategoryFieldActivated.collectAsState().value
        SelectCategoryText(categories, isEnabled)
    }

    @Composable
    private fun HistoryList() {
        val historyItems = viewModel.recentCategories().observeAsState(emptyList()).value

        CategoryHistoryList(
            list = historyItems,
            onClick = { historyItem ->
                val selectedCategory = historyItem.toCategoryNode()
                viewModel.setSelectedCategory(selectedCategory)
                AnalyticsLogger.log("recentCategory", selectedCategory.id.toString())
            },
        )
    }

    /**
     * Logs the tap, then marks CATEGORY as the active input field in the shared view model.
     */
    private fun selectCategory() {
        AnalyticsLogger.log("selectCategory")

        // Set active inputField
        viewModel.selectField(GoodsInputField.CATEGORY)
    }
}
