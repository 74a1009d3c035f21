/*
 * Shows a filter panel as a bottom sheet dialog whose Compose content is drawn from the view
 * model's state. Every user action is passed straight to a view model method. The companion's
 * show() returns the fragment already registered under its tag, or builds a new one. A new
 * fragment carries the screen, ids, tab groups, chips, tab flags, date bound and a parcelable
 * listener in its arguments. onCreate reads the listener before anything else uses it.
 * onViewCreated sizes the sheet and starts collecting filter events for the view's lifetime.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.Date
import kotlin.math.roundToInt
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthDaySelectorBottomSheet
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthSelectorBottomSheet
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import app.network.CoroutineLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The view model comes from a fragment-scoped viewModels() delegate, so it lives as long as this
 * dialog fragment and not its host.
 */
class FilterBottomSheetFragmentV2: Hilt_FilterBottomSheetFragmentV2<FilterBottomSheetViewModelV2>() {
    override val vm: FilterBottomSheetViewModelV2 by viewModels()
    override fun getTheme(): Int = R.style.BottomSheetDialogPanTheme

    /**
     * Assigned only in initListener from the arguments bundle; the lifecycle callbacks below call
     * it without a null check.
     */
    lateinit var onFilterApplyListener: OnFilterApplyListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        onFilterApplyListener.onCreate()

        // A non-null bundle means the fragment is being recreated after a process or configuration
        // restore, and the sheet then closes itself instead of rebuilding.
        savedInstanceState?.let {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onFilterApplyListener.onDismiss()
    }

    @Suppress("DEPRECATION")
    private fun initListener(){
        val listener = arguments?.let {
            // On API 33 and up the typed getParcelable is used; older versions read an untyped
            // Parcelable and the safe cast turns a wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(KEY_ON_APPLY_LISTENER, OnFilterApplyListener::class.java)
            else it.getParcelable<Parcelable>(KEY_ON_APPLY_LISTENER) as? OnFilterApplyListener
        }
        // A missing or wrongly typed listener closes the sheet instead of leaving it without a
        // receiver for apply and dismiss.
        if(listener!=null) onFilterApplyListener = listener
        else dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set behavior
        val behavior = (dialog as BottomSheetDialog).behavior

        // Peek height is 90% of the device height rounded to whole pixels, e.g. HEIGHT_PIXEL 2000
        // gives 1800 and 2001 gives 1801 (1800.9 rounded).
        val desiredHeight = (DeviceUtil.HEIGHT_PIXEL * 0.9f).roundToInt()
        behavior.peekHeight = desiredHeight
        // Starting in STATE_EXPANDED opens the sheet fully at once instead of stopping at the peek
        // height first.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The coroutine is tied to the view lifecycle, not the fragment.
        // repeatOnLifecycle(CREATED) runs collectFilterEvents while the view is at least CREATED
        // and cancels it when the view is destroyed.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope) {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                collectFilterEvents()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState turns the view model's state flow into Compose state, so every new
        // uiState value recomposes FilterBottomSheet.
        val uiState by vm.uiState.collectAsState()
        // childFragmentManager nests the selector sheets under this dialog, so they go away with
        // it; remember keeps the lambdas' identity across recompositions.
        val showYearMonthSelector: (DatePeriodType) -> Unit = remember {
            { type: DatePeriodType -> YearMonthSelectorBottomSheet.show(childFragmentManager, type) }
        }
        val showYearMonthDaySelector: (DatePeriodType) -> Unit = remember {
            { type: DatePeriodType -> YearMonthDaySelectorBottomSheet.show(childFragmentManager, type) }
        }

        // Every callback except the two selector lambdas is a method reference on vm, so user
        // input flows one way into the view model and comes back only through uiState; reset and
        // apply are exposed as onResetClick and onApplyClick.
        FilterBottomSheet(
            uiState = uiState,
            toggleGoodsInfoOption = vm::toggleGoodsInfoOption,
            toggleCategoryOption = vm::toggleCategoryOption,
            popUpToCategoryOption = vm::popUpToCategoryOption,
            setIsBuildingSortedABC = vm::setIsBuildingSortedABC,
            toggleBuildingOption = vm::toggleBuildingOption,
            toggleFloorOption = vm::toggleFloorOption,
            toggleColorOption = vm::toggleColorOption,
            toggleStyleOption = vm::toggleStyleOption,
            setMinPrice = vm::setMinPrice,
            setMaxPrice = vm::setMaxPrice,
            convertPriceToRangeValue = vm::convertPriceToRangeValue,
            convertRangeValueToPrice = vm::convertRangeValueToPrice,
            toggleMainInCountryOption = vm::toggleMainInCountryOption,
            toggleSizeOption = vm::toggleSizeOption,
            toggleClothesLengthOption = vm::toggleClothesLengthOption,
            toggleGoodsDetailInfoOption = vm::toggleGoodsDetailInfoOption,
            setKeywordInput = vm::setKeywordInput,
            onKeywordEntered = vm::onKeywordEntered,
            selectSortOption = vm::selectSortOption,
            selectPeriodOption = vm::selectPeriodOption,
            selectOrderStatusOption = vm::selectOrderStatusOption,
            selectDeliveryStatusOption = vm::selectDeliveryStatusOption,
            selectSoPlusSortOption = vm::selectSoPlusSortOption,
            setStoreKeywordInput = vm::setStoreKeywordInput,
            onStoreKeywordEntered = vm::onStoreKeywordEntered,
            toggleTopDomeStoreOption = vm::toggleTopDomeStoreOption,
            selectCountryOption = vm::selectCountryOption,
            selectSinsangCashUsageTargetOption = vm::selectSinsangCashUsageTargetOption,
            selectSinsangCashHistoryType = vm::selectSinsangCashHistoryType,
            selectDivisionOption = vm::selectDivisionOption,
            selectFloorOption = vm::selectFloorOption,
            toggleStoreCategoryOption = vm::toggleStoreCategoryOption,
            toggleStoreStyleOption = vm::toggleStoreStyleOption,
            toggleStoreGenderOption = vm::toggleStoreGenderOption,
            toggleStoreAgeOption = vm::toggleStoreAgeOption,
            selectStoreSortOption = vm::selectStoreSortOption,
            showYearMonthSelector = showYearMonthSelector,
            showYearMonthDaySelector = showYearMonthDaySelector,
            onBottomChipClick = vm::onBottomChipClick,
            onResetClick = vm::reset,
            onApplyClick = vm::apply,
        )
    }


    /**
     * Base listener passed through the arguments bundle, with no-op defaults so callers override
     * only what they need.
     */
    open class OnFilterApplyListener(): Parcelable
    {
        open fun onCreate() {}
        open fun onApply(tabGroups: List<TabGroup>, bottomChips: List<BottomChip>){}
        open fun onDismiss(){}

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int){
            // Only a single int is written. Any subclass fields or overrides are not part of the
            // parcel.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<OnFilterApplyListener> {
            override fun createFromParcel(parcel: Parcel): OnFilterApplyListener {
                // Reads back the single int and returns a new base instance, so a listener rebuilt
                // from a parcel has only the no-op methods. The write and read counts must stay
                // matched.
                parcel.readInt()
                return OnFilterApplyListener()
            }

            /**
             * Required by Parcelable.Creator for typed arrays; entries start as null.
             */
            override fun newArray(i: Int): Array<OnFilterApplyListener?> {
                return arrayOfNulls(i)
            }
        }
    }

    /**
     * Keys of the arguments bundle built in show(); note that KEY_BOTTOM_CHIPS and KEY_FOLDER_ID
     * map to string values that differ from their names.
     */
    companion object{
        const val KEY_SCREEN = "KEY_SCREEN"
        const val KEY_QUERY = "KEY_QUERY"
        const val KEY_NCD_IDX = "KEY_NCD_IDX"
        const val KEY_WS_IDX = "KEY_WS_IDX"
        const val KEY_BUILDING_ID = "KEY_BUILDING_ID"
        const val KEY_FOLDER_ID = "KEY_FOLDERID"
        const val KEY_TAB_GROUPS = "KEY_TAB_GROUPS"
        const val KEY_BOTTOM_CHIPS = "KEY_SELECTED_OPTIONS"
        const val KEY_ON_APPLY_LISTENER = "KEY_ON_APPLY_LISTENER"
        const val KEY_USE_CLOTHES_LENGTH_TAB = "KEY_USE_CLOTHES_LENGTH_TAB"
        const val KEY_USE_STYLE_TAB = "KEY_USE_STYLE_TAB"
        const val KEY_USE_GOODS_DETAIL_INFO_TAB = "KEY_USE_GOODS_DETAIL_INFO_TAB"
        const val KEY_USE_SIZE_TAB = "KEY_USE_SIZE_TAB"
        const val KEY_OPEN_SELECTED_TAB_GROUP_ID = "KEY_OPEN_SELECTED_TAB_GROUP_ID"
        const val KEY_RANGE_YEAR_AND_MONTH_MIN_DATE = "KEY_RANGE_YEAR_AND_MONTH_MIN_DATE"
        private const val TAG = "FilterBottomSheetDialog"

        internal fun show(fragmentManager: FragmentManager, screen: String?, query: String?, ncdIdx: Long?, wsIdx: Long?, buildingId: Long?, folderId: Long?,
                          tabGroups: List<TabGroup>, bottomChips: List<BottomChip>, listener: OnFilterApplyListener, useStyleTab: Boolean, useGoodsDetailInfoTab: Boolean, useSizeTab: Boolean, useClothesLengthTab: Boolean,
                          openSelectedTabGroupId: Long?, rangeMinDate: Date?,): FilterBottomSheetFragmentV2{
            // If a fragment with TAG already exists it is returned as is, and the arguments passed
            // in this call are not applied to it.
            return fragmentManager.findFragmentByTag(TAG) as FilterBottomSheetFragmentV2?
                ?: FilterBottomSheetFragmentV2().apply {
                    // The lists are copied into ArrayList, a type bundleOf can store. Null ids and
                    // a null Date are stored as null entries under their keys.
                    arguments = bundleOf(
                        KEY_SCREEN to screen,
                        KEY_QUERY to query,
                        KEY_NCD_IDX to ncdIdx,
                        KEY_TAB_GROUPS to ArrayList(tabGroups),
                        KEY_BOTTOM_CHIPS to ArrayList(bottomChips),
                        KEY_ON_APPLY_LISTENER to listener,
                        KEY_USE_STYLE_TAB to useStyleTab,
                        KEY_USE_GOODS_DETAIL_INFO_TAB to useGoodsDetailInfoTab,
                        KEY_USE_SIZE_TAB to useSizeTab,
                        KEY_USE_CLOTHES_LENGTH_TAB to useClothesLengthTab,
                        KEY_WS_IDX to wsIdx,
                        KEY_BUILDING_ID to buildingId,
                        KEY_FOLDER_ID to folderId,
                        KEY_OPEN_SELECTED_TAB_GROUP_ID to openSelectedTabGroupId,
                        KEY_RANGE_YEAR_AND_MONTH_MIN_DATE to rangeMinDate,
                    )
                    // Showing is skipped when the manager is destroyed or has already saved state,
                    // because committing then would throw; the fragment is still returned, just
                    // not attached.
                    if(!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) show(fragmentManager, TAG)
                }
        }
    }
}
