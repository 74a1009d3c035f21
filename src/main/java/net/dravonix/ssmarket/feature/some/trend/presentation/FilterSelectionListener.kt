/*
 * Callback for the style filter bottom sheet on the trend screen. A selection is written into the
 * fragment's view model and then applied; a dismissal runs the fragment's dispatch and then
 * resumes auto-scrolling.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.DispatchToken
import app.network.StoreStyleManagementBottomSheetFragment
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

/**
 * An [StoreStyleManagementBottomSheetFragment.StyleFilterArgs] which transfers the result of the style selection,
 * and removes the pause of auto-scrolling
 */
class FilterSelectionListener internal constructor(private val fragment: SomeTrendFragment)
    : StoreStyleManagementBottomSheetFragment.StyleFilterArgs()
{
    override fun onFilterSelected(category: Category, age: Age, styles: List<Style>)
    {
        // The category, age and styles are all assigned before applyFilters is called, so that
        // call sees the complete new selection.
        fragment.viewModel.apply {
            storeCategory = category
            storeAge = age
            storeStyles = styles
        }
        fragment.applyFilters()
    }

    override fun onDismiss()
    {
        val args = arrayOf<Any>(fragment)
        // Three tokens are drawn in sequence and passed in a different order, with a fourth drawn
        // inline; dispatch completes before auto-scrolling resumes.
        val firstToken = DispatchToken.next()
        val secondToken = DispatchToken.next()
        val thirdToken = DispatchToken.next()
        SomeTrendFragment.dispatch(486324004, firstToken, args, -486323997, DispatchToken.next(), thirdToken, secondToken)
        fragment.autoScrollHelper.resumeAutoScrolling()
    }
}
