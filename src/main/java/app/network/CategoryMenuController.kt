package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.FragmentSomeCategoryBinding
import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel

/**
 * The buyer main screen's category tab: the main categories and the selected one's sub
 * categories (CategoryMenuContainer) drawn from SomeCategoryViewModel's state. SomeMainActivity
 * keeps one instance under the CATEGORY tag and shows or hides it.
 */
class CategoryMenuController : HiltFragmentBase3<FragmentSomeCategoryBinding, SomeCategoryViewModel>() {

    private val viewModel: SomeCategoryViewModel by viewModels()

    override val vm: SomeCategoryViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeCategoryBinding =
        FragmentSomeCategoryBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvContent.setSSMContent {
            val state by viewModel.state.collectAsState()
            CategoryMenuContainer(
                mainItems = state.mainItems,
                subItems = state.subItems,
                onMainItemClick = { id -> viewModel.selectCategory(id) },
                onSubItemClick = { id -> viewModel.selectSubCategory(id) },
            )
        }
    }

    /** Brings the menu back to its top. */
    fun scrollToTop() {
        _binding?.rvMain?.scrollToPosition(0)
    }

    companion object {
        @JvmStatic
        fun create(): CategoryMenuController = CategoryMenuController()
    }
}
