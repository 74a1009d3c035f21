/*
 * Lets the user pick product sizes from a bottom sheet. A horizontal strip shows the chosen sizes,
 * a four-column grid shows preset sizes, and a text field adds typed sizes. The sheet's own view
 * model holds the chosen, preset and detail sizes, while domeViewModel supplies the category and
 * receives the result. Whether the current category has size options decides the flow: with them,
 * confirm opens the detail size screen and the result comes back through onActivityResult. Without
 * them, the sizes go straight back. Each path that hands sizes back ends in
 * dismissAllowingStateLoss.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.GridItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadSizeBottomSheetContentBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.base.DomeUploadBottomSheetAdapter
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.base.DomeUploadBottomSheetThickItemViewHolder
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.SyncSuspendAction
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.adapter.DomeUploadSelectedSizeListAdapter
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.viewholder.DomeUploadSelectedSizeListItemViewHolder
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity

class SizeBottomSheetFragment : ComponentFragment<FragmentDomeUploadSizeBottomSheetContentBinding, BaseViewModel>(), RecyclerListener {

    /**
     * Scoped to this fragment, so the chosen and preset sizes live as long as the sheet; vm
     * exposes the same instance to the base class as a plain BaseViewModel.
     */
    internal val viewModel by viewModels<DomeUploadSizeBottomSheetViewModel>()

    override val vm: BaseViewModel get() = viewModel
    private lateinit var selectedAdapter: DomeUploadSelectedSizeListAdapter
    private lateinit var sizeGridAdapter: DomeUploadBottomSheetAdapter

    companion object {
        /**
         * Matches one or more Latin letters, digits, Hangul syllables or jamo, underscores and
         * hyphens, anchored at both ends so a single other character fails the whole match.
         */
        val namePattern: Pattern = Pattern.compile("^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ_-]+$")
        /**
         * Same character set as namePattern plus a listed set of extra punctuation code points.
         */
        val punctuatedPattern: Pattern =
            Pattern.compile("^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55\\u003A\\uFF1A_-]+$")

        /**
         * The tag is the key under which the FragmentManager records this sheet.
         */
        fun show(manager: FragmentManager) {
            SizeBottomSheetFragment().show(manager, "DomeUploadBottomSheetSize")
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadSizeBottomSheetContentBinding
        get() = FragmentDomeUploadSizeBottomSheetContentBinding::inflate


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val hasDetailedSize = hasSelectedSizes()
        // The confirm label depends on whether the category has size options; the sub text always
        // shows the same label as the case without them.
        val defaultTag = if (hasDetailedSize) {
            "상세 사이즈 입력"
        } else {
            "선택 완료"
        }

        setTitle(AppUtils.getString(R.string.dome_upload_size_bottom_sheet_title))
        setSubTitle(AppUtils.getString(R.string.dome_upload_size_bottom_sheet_info))
        setConfirmText(defaultTag)
        // Confirm is enabled only when the category has size options; otherwise the sub text
        // action is the way to finish.
        setConfirmEnabled(hasSelectedSizes())
        setSubText("선택 완료")

        selectedAdapter = DomeUploadSelectedSizeListAdapter(requireActivity(), this)
        ViewFlowerUtil.initRecyclerView(
            binding.rvRecent,
            selectedAdapter,
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            false
        )

        // The strip has item animations turned off, 16dp at both ends and 8dp between items.
        binding.rvRecent.itemAnimator = null
        binding.rvRecent.addItemDecoration(
            LinearItemDecoration.Builder()
                .setHorizontal()
                .setMargin(AppUtils.dpToPx(16), right = AppUtils.dpToPx(16))
                .setItemSpacing(AppUtils.dpToPx(8))
                .build()
        )

        // Each emission of the chosen sizes updates the strip and the bottom space, and may show
        // the one-time tip; see onSizesChanged.
        viewModel.selectedSizes.observe(viewLifecycleOwner) { onSizesChanged(it) }
        binding.etSearch.setOnFocusChangeListener { _, hasFocus -> setEditorSelected(hasFocus) }
        // Pastes are handed to PasteListener with the text watchers skipped, so SizeInputWatcher
        // handles typed input.
        binding.etSearch.ignoreTextWatchersOnPaste = true
        binding.etSearch.setOnTextPasteListener(PasteListener(this))
        binding.etSearch.addTextChangedListener(SizeInputWatcher(this))
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }

        sizeGridAdapter = DomeUploadBottomSheetAdapter(requireActivity(), this, true)
        ViewFlowerUtil.initRecyclerView(
            binding.rvSizes,
            sizeGridAdapter,
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false),
            false
        )
        binding.rvSizes.addItemDecoration(
            GridItemDecoration.Builder(4)
                .setItemSpacing(AppUtils.dpToPx(8))
                .build()
        )

        viewModel.presetSizes.observe(viewLifecycleOwner) { sizeItems ->
            val uiItems = sizeItems.map { item -> TypedValue2(105, item) }
            sizeGridAdapter.setDataOfItems(uiItems)
        }

        fetch()
    }

    private fun hasSelectedSizes(): Boolean {
        // Finds the size category whose cdIdx matches the current category returned by dispatch,
        // and returns true only if it has at least one size option; no match gives false. Dispatch
        // runs again for each category tested, each time drawing four keys from DispatchKeys. The
        // result depends on the category alone, not on which sizes are chosen.
        val category = domeViewModel.sizeCategories().firstOrNull { category ->
            val id = category.cdIdx
            val dispatchArgs = arrayOf<Any?>(domeViewModel)
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // Looks up the current category through the upload view model's dispatch table
            id == (DomeUploadViewModel.dispatch(
                key1,
                DispatchKeys.next(),
                key,
                229571942,
                -229571914,
                dispatchArgs,
                key2
            ) as ProductOptions.SizeCategory).cdIdx
        }
        return category?.sizeOptions?.isNotEmpty() == true
    }

    private fun onSizesChanged(sizes: List<ColorItem>) {
        selectedAdapter.setItems(sizes)
        scrollToLastItem()
        // Example: a category with size options and no sizes chosen gives !true || false = false,
        // hiding the bottom space; one chosen size, or a category without options, shows it.
        updateEmptyState(!hasSelectedSizes() || sizes.isNotEmpty())

        // The tip shows once: storedFlag is cleared before SyncSuspendAction is launched, so later
        // emissions skip this block.
        if (viewModel.storedFlag && hasSelectedSizes()) {
            val quickTipBinding = requireBinding()
            val sizeViewModel = viewModel
            sizeViewModel.storedFlag = false
            sizeViewModel.viewModelScope.launch(block = SyncSuspendAction(sizeViewModel))
            quickTipBinding.clickArea.visibility = View.VISIBLE
            // Tapping the overlay hides it and fades the guide card out.
            quickTipBinding.clickArea.setOnClickListener { overlay ->
                overlay.visibility = View.GONE
                ViewUtils.fadeView(quickTipBinding.cvGuideInputDetailSize, false, 700L)
                quickTipBinding.cvGuideInputDetailSize.visibility = View.GONE
            }
            quickTipBinding.cvGuideInputDetailSize.setSSMContent(QuickTipContent.content())
            ViewUtils.fadeView(quickTipBinding.cvGuideInputDetailSize, true, 700L)
        }
    }

    /** Shows the space below the lists when the sheet has nothing more to ask (no detail sizes, or sizes chosen). */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.viewBottomSpace.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun setEditorSelected(focused: Boolean) {
        binding.etSearch.setSelected(focused)
    }

    /**
     * Handles only the Done action. Blank text returns false, leaving the action to the system.
     * Otherwise the upload model is notified, the text becomes a new ColorItem and the presets are
     * refreshed. The field is then cleared, the strip scrolls to its end, and true marks the
     * action as consumed.
     */
    private fun onEditorAction(v: TextView?, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val name = v?.text?.toString() ?: ""
            return if (name.isNotBlank()) {
                notifyViewModel()
                viewModel.addSize(ColorItem(name), ErrorToastCallback())
                viewModel.refreshPresets()
                binding.etSearch.text?.clear()
                scrollToLastItem()
                true
            } else {
                false
            }
        }

        return false
    }

    /**
     * Routes clicks by view holder class, then by view id.
     */
    override fun onViewClick(
        trgCls: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        viewAdpPos: Int,
        viewItem: TypedValue2,
        extra: Int,
        obj: Any?
    ) {
        if (trgCls == DomeUploadSelectedSizeListItemViewHolder::class.java) {
            // A matching click in the chosen-size strip removes the item after 100 ms; clicks from
            // a holder without a position (NO_POSITION) are ignored.
            if (viewId == 12894712 && viewAdpPos != RecyclerView.NO_POSITION) {
                val item = viewItem.obj as ColorItem
                postDelay(100) { viewModel.removeSize(item) }
            }
        } else if (trgCls == DomeUploadBottomSheetThickItemViewHolder::class.java) {
            // A grid preset toggles. A selected preset is removed. An unselected one calls
            // onSizeSelect, is added with MaxCountToastCallback, and the presets are refreshed.
            if (viewId == 1001) {
                val item = viewItem.obj as ColorItem
                if (item.isSelected) {
                    viewModel.removeSize(item)
                } else {
                    domeViewModel.onSizeSelect()
                    viewModel.addSize(item, MaxCountToastCallback())
                    viewModel.refreshPresets()
                }
            }
        }
    }



    /**
     * With size options, logs the event and opens DomeUploadDetailSizeActivity with request code
     * 101; the sheet stays open until the result arrives. Without them, the sizes are handed back
     * and the sheet closes.
     */
    override fun onConfirmClicked() {
        if (hasSelectedSizes()) {
            val eventArgs = arrayOf<Any?>(EventLogger.instance, "inputDetailSize", null, null, null, 14)
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // Logs the detail size input event through the logger's dispatch table
            EventLogger.dispatch(995536125, key1, key, DispatchKeys.next(), -995536122, eventArgs, key2)

            val intent = Intent(requireActivity(), DomeUploadDetailSizeActivity::class.java).apply {
                putExtra("KEY_CD_IDX", domeViewModel.cdIdx())
                // The chosen sizes are copied into a new ArrayList before being put in the intent.
                putExtra("KEY_SIZES", ArrayList(AppUtils.requireValue(viewModel.selectedSizes)))
                putExtra(
                    "KEY_CATEGORY_SIZE_OPTION",
                    domeViewModel.categorySizeOption()
                )
                putExtra("KEY_DETAIL_SIZES", viewModel.detailSizes)
            }

            startActivityForResult(intent, 101)
            ActivityAnimation.activityAnimateEnter(requireActivity())
        } else {
            val dispatchArgs = arrayOf<Any?>(
                domeViewModel,
                AppUtils.requireValue(viewModel.selectedSizes)
            )
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // Hands the selected sizes to the upload view model through its dispatch table
            DomeUploadViewModel.dispatch(key1, DispatchKeys.next(), key, 64091513, -64091441, dispatchArgs, key2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Hands back the chosen sizes and the sheet's detail sizes, then closes, whatever the
     * category.
     */
    override fun onSubTextClicked() {
        val dispatchArgs = arrayOf<Any?>(
            domeViewModel,
            AppUtils.requireValue(viewModel.selectedSizes)
        )
        val key = DispatchKeys.next()
        val key1 = DispatchKeys.next()
        val key2 = DispatchKeys.next()
        // Hands the selected sizes to the upload view model through its dispatch table
        DomeUploadViewModel.dispatch(key1, DispatchKeys.next(), key, 64091513, -64091441, dispatchArgs, key2)
        domeViewModel.setDetailSizes(viewModel.detailSizes)
        dismissAllowingStateLoss()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result for request 101. The result intent and its
        // KEY_DETAIL_SIZES list must both be present; the !! throw if either is null. Detail sizes
        // are stored on the upload model before the chosen sizes are handed over.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            domeViewModel.setDetailSizes(data!!.getParcelableArrayListExtra("KEY_DETAIL_SIZES")!!)
            val dispatchArgs = arrayOf<Any?>(
                domeViewModel,
                AppUtils.requireValue(viewModel.selectedSizes)
            )
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // Hands the selected sizes to the upload view model through its dispatch table
            DomeUploadViewModel.dispatch(key1, DispatchKeys.next(), key, 64091513, -64091441, dispatchArgs, key2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Loads the category only while no presets are held, so a view recreated over the same view
     * model keeps the current choices. The initial state comes from the upload model's category
     * id, chosen sizes and detail sizes.
     */
    override fun fetch() {
        if (viewModel.presetSizes.value.isNullOrEmpty()) {
            val categoryId = domeViewModel.cdIdx()
            viewModel.initSizeCategory(
                categoryId,
                domeViewModel.selectedSizes(),
                domeViewModel.detailSizes()
            )
        }
        scrollToLastItem()
    }

    /**
     * The emptiness check reads the view model's list, while the target comes from the adapter's
     * count; with three items it scrolls to position 2.
     */
    internal fun scrollToLastItem() {
        val currentSizes = AppUtils.requireValue(viewModel.selectedSizes)
        if (currentSizes.isNotEmpty()) {
            binding.rvRecent.scrollToPosition(selectedAdapter.itemCount - 1)
        }
    }

    /**
     * Presets are refreshed on each resume, including the return from the detail size screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshPresets()
    }

    /**
     * Reports typed input to the upload model; the Done handler calls it.
     */
    internal fun notifyViewModel() {
        domeViewModel.onSizeTyped()
    }

    /**
     * Puts the cursor after the last character; null text gives position 0.
     */
    internal fun moveCursorToEnd() {
        binding.etSearch.run { setSelection(text?.length ?: 0) }
    }
}
