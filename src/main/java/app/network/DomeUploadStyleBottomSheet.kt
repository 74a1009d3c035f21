/*
 * Shows a bottom sheet where the user picks at most one style from a three-column grid and passes
 * the choice back to the upload screen's view model. onViewCreated builds the list from the
 * category and the earlier choice held by domeViewModel and stores it in styleButtonItems, whose
 * observer feeds the adapter. Taps arrive in onViewClick, which replaces the list with a new
 * selection state. onConfirmClicked passes the selected StyleItem on and dismisses, and onPause
 * copies the current list into the saved state handle.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ResourceIds.CommonStrings
import app.network.AppUtils as AppString
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.GridItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadStyleBottomSheetContentBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.adapter.DomeUploadStyleSelectionAdapter
import x.RecyclerItem

class DomeUploadStyleBottomSheet : StyleBottomSheetBase<FragmentDomeUploadStyleBottomSheetContentBinding, BaseViewModel>(), RecyclerListener {

    companion object {
        private const val TAG = "DomeUploadBottomSheetStyle"

        /**
         * Each call builds a fresh sheet and shows it under the fixed TAG.
         */
        fun show(manager: FragmentManager) {
            val sheet = DomeUploadStyleBottomSheet()
            sheet.show(manager, TAG)
        }
    }

    private val domeUploadStyleBottomSheetViewModel: DomeUploadStyleBottomSheetViewModel by viewModels()
    override val vm: BaseViewModel get() = domeUploadStyleBottomSheetViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadStyleBottomSheetContentBinding
        get() = FragmentDomeUploadStyleBottomSheetContentBinding::inflate

    /**
     * Assigned in onViewCreated; both the observer and onViewClick use it.
     */
    private lateinit var adapter: DomeUploadStyleSelectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 제목
        setTitle(AppString.getString(CommonStrings.signup_styleSelect))
        // 설명
        setSubTitle(AppString.getString(CommonStrings.style_select_detail))
        // 등록 버튼
        setConfirmText(AppString.getString(StringIds.loc_text_1519))

        adapter = DomeUploadStyleSelectionAdapter(requireContext(), this)

        // Three spans here match the three-column spacing decoration added just below.
        ViewFlowerUtil.initRecyclerView(
            (binding as FragmentDomeUploadStyleBottomSheetContentBinding).rvMain,
            adapter,
            GridLayoutManager(requireContext(), 3),
            true
        )
        (binding as FragmentDomeUploadStyleBottomSheetContentBinding).rvMain.addItemDecoration(
            GridItemDecoration.Builder(3)
                .setItemSpacingInDp(8)
                .build()
        )
        // Every later assignment to styleButtonItems.value, including those made in onViewClick,
        // reaches the adapter through this observer.
        domeUploadStyleBottomSheetViewModel.styleButtonItems.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        // set items
        val categoryIdx = savedStateParcelable().categoryIdx()
        // Only the first entry of this list is used to preset the selection.
        val category = savedStateParcelable().selectedStyles()
        // each category has its own list of (style index, svg resource) pairs
        val styleList = when (CategoryTypes.fromIdx(categoryIdx)) {
            // Any category other than women, men and kids reaches the else branch and throws
            // IllegalArgumentException naming the index.
            CategoryTypes.women() -> StyleResources.womenStyles()
            CategoryTypes.men() -> StyleResources.menStyles()
            CategoryTypes.kids() -> StyleResources.kidsStyles()
            else -> throw IllegalArgumentException("invalid category (cdIdx: $categoryIdx)")
        }
        // An item starts selected only when its style index equals the labelResId of the first
        // saved style, so an empty saved list leaves every item unselected; if that labelResId
        // equals the second pair's styleIdx, only the second item is selected.
        domeUploadStyleBottomSheetViewModel.styleButtonItems.value = styleList.map { (styleIdx, svgRes) ->
            StyleSelectionItem(
                item = StyleItem(
                    labelResId = styleIdx,
                    svgContainerResId = svgRes
                ),
                selected = category.isNotEmpty() && styleIdx == category.first().labelResId
            )
        }
    }

    /**
     * Nothing is loaded here, because the list is built locally in onViewCreated.
     */
    override fun fetch() {}

    override fun onConfirmClicked() {
        // The first selected item, if there is one, is passed on; with nothing selected the sheet
        // still dismisses and leaves the saved styles unchanged.
        domeUploadStyleBottomSheetViewModel.styleButtonItems.value?.find { it.selected }?.let {
            savedStateParcelable().selectStyle(it.item)
        }
        dismissAllowingStateLoss()
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        clickedItem: RecyclerItem,
        actionType: Int,
        payload: Any?
    ) {
        // Clicks from any other view type are ignored.
        if (viewType != 1) return

        domeUploadStyleBottomSheetViewModel.styleButtonItems.value?.let { values ->
            domeUploadStyleBottomSheetViewModel.styleButtonItems.value = if (values.indexOfFirst { it.selected } == position) {
                values.map { it.copy(selected = false) }
            } else {
                values.mapIndexed { index, item ->
                    item.copy(selected = position == index)
                }
            }
        }
        // Rebinds every row after the new list has been set.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /** The upload screen's view model, which holds the chosen category and styles. */
    private fun savedStateParcelable() = domeViewModel

    override fun onPause() {
        // Stores the current list under the styleButtonItems key before the fragment pauses.
        domeUploadStyleBottomSheetViewModel.savedStateHandle[
            "styleButtonItems"
        ] = domeUploadStyleBottomSheetViewModel.styleButtonItems.value
        super.onPause()
    }
}
