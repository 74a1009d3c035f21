/*
 * Shows a filter bottom sheet whose Compose UI is driven by FilterBottomSheetViewModel. The
 * companion show() packs the caller's screen, query, index values, tab groups, selected chips, tab
 * switches and a Parcelable FilterApplyListener into the fragment arguments, then shows the sheet
 * under a fixed tag. If a sheet with that tag already exists, show() reuses it. onCreate reads the
 * listener back from the arguments. onViewCreated expands the sheet and starts collecting
 * view-model events, and ComposeContent passes the view model's state and handler references to
 * FilterBottomSheet.
 */
package app.network

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import java.util.Date
import kotlin.math.roundToInt

/**
 * Overrides vm and ComposeContent from its base, giving it the view model and the composable body
 * to render.
 */
class FilterBottomSheetFragment : BaseComposeHiltBottomSheetFragment() {
    /**
     * A getter rather than a stored value, so the lazy viewModel is only created when the base
     * class first reads vm.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Supplies the view model store, extras and factory; pointing at this fragment scopes the view
     * model to this sheet rather than to its activity or parent.
     */
    private val viewModelOwner: Fragment by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel: FilterBottomSheetViewModel by createViewModelLazy(
        viewModelClass = FilterBottomSheetViewModel::class,
        storeProducer = { viewModelOwner.viewModelStore },
        extrasProducer = { viewModelOwner.defaultViewModelCreationExtras },
        factoryProducer = { viewModelOwner.defaultViewModelProviderFactory },
    )

    /**
     * Callbacks the caller passes in through show(). Each defaults to doing nothing, so a subclass
     * overrides only the ones it needs, and the listener travels inside the arguments Bundle as a
     * Parcelable.
     */
    open class FilterApplyListener : Parcelable {
        open fun onApply() {}

        open fun onDismissed() {}

        open fun update(
            tabGroups: List<FilterGroup>,
            selectedOptions: List<FilterChip>
        ) {}

        // Writes a single marker int and no subclass state; createFromParcel reads that int back
        // and discards it.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        // No file descriptors are written, hence 0.
        override fun describeContents(): Int { return 0 }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<FilterApplyListener> = object : Parcelable.Creator<FilterApplyListener> {
                // Builds a plain FilterApplyListener, so a listener recreated from a parcel has
                // only this class's no-op callbacks.
                override fun createFromParcel(source: Parcel): FilterApplyListener = with(FilterApplyListener()) {
                    source.readInt()
                    return@with this
                }

                // Required by the Parcelable contract for typed arrays; the slots start as null.
                override fun newArray(size: Int): Array<FilterApplyListener?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Creates and shows the sheet only when none is attached under the tag, and returns
         * whichever instance it found or made.
         */
        fun show(
            fm: FragmentManager,
            screen: String?,
            query: String?,
            ncdIdx: Long?,
            wsIdx: Long?,
            buildingId: Long?,
            tabGroups: List<FilterGroup>,
            selectedOptions: List<FilterChip>,
            listener: FilterApplyListener,
            useStyleTab: Boolean,
            useGoodsDetailInfoTab: Boolean,
            useSizeTab: Boolean,
            useClothesLengthTab: Boolean,
            openSelectedTabGroupId: Long? = null,
            rangeYearAndMonthMinDate: Date? = null
        ): FilterBottomSheetFragment {
            // An existing sheet with this tag is returned as is; its arguments are not replaced
            // with the new parameters.
            var fragment = fm.findFragmentByTag("FilterBottomSheetDialog") as FilterBottomSheetFragment?
            if (fragment == null) {
                fragment = FilterBottomSheetFragment()
                // The lists are copied into ArrayList so bundleOf receives a Serializable type.
                // Null Long and Date values are still stored under their keys as null entries.
                fragment.arguments = bundleOf(
                    "KEY_SCREEN" to screen,
                    "KEY_QUERY" to query,
                    "KEY_NCD_IDX" to ncdIdx,
                    "KEY_TAB_GROUPS" to ArrayList(tabGroups),
                    "KEY_SELECTED_OPTIONS" to ArrayList(selectedOptions),
                    "KEY_ON_APPLY_LISTENER" to listener,
                    "KEY_USE_STYLE_TAB" to useStyleTab,
                    "KEY_USE_GOODS_DETAIL_INFO_TAB" to useGoodsDetailInfoTab,
                    "KEY_USE_SIZE_TAB" to useSizeTab,
                    "KEY_USE_CLOTHES_LENGTH_TAB" to useClothesLengthTab,
                    "KEY_WS_IDX" to wsIdx,
                    "KEY_BUILDING_ID" to buildingId,
                    "KEY_OPEN_SELECTED_TAB_GROUP_ID" to openSelectedTabGroupId,
                    "KEY_RANGE_YEAR_AND_MONTH_MIN_DATE" to rangeYearAndMonthMinDate,
                )

                // show() commits a fragment transaction, which would throw once the manager has
                // saved its state. In that case the new fragment is still returned but never
                // added.
                if (!fm.isDestroyed && !fm.isStateSaved) {
                    fragment.show(fm, "FilterBottomSheetDialog")
                }
            }

            return fragment
        }
    }

    /**
     * Selects the bottom sheet theme from the shared UI module for this dialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogPanTheme

    private lateinit var applyListener: FilterApplyListener

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // The typed getter only exists from API 33 on
        val listener = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                // The typed lookup yields null when the key is missing or holds another class.
                args.getParcelable("KEY_ON_APPLY_LISTENER", FilterApplyListener::class.java)
            } else {
                // as? turns a missing or mismatched value into null instead of throwing.
                args.getParcelable<Parcelable>("KEY_ON_APPLY_LISTENER") as? FilterApplyListener
            }
        }
        // Without a usable listener in the arguments, the sheet asks to close itself.
        if (listener != null) {
            applyListener = listener
        } else {
            dismissAllowingStateLoss()
        }

        // Runs on every creation of the fragment, including recreation from saved state.
        applyListener.onApply()

        // A restored sheet is closed instead of being shown again
        if (icicle != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards each dialog dismissal, including the one triggered by onClose in the Compose
        // content, to the caller's listener.
        applyListener.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the dialog to BottomSheetDialog to reach its behavior; any other dialog type would
        // throw ClassCastException here.
        val sheetDialog = dialog as BottomSheetDialog
        // Caps the height at 90 percent of ValueRegistry.screenHeight, rounded to the nearest
        // pixel; a 2000 px screen gives 1800 px.
        sheetDialog.behavior.let { behavior ->
            behavior.maxHeight = (ValueRegistry.screenHeight * 0.9f).roundToInt()
            behavior.expandedOffset = 0
            // Opens fully expanded; with expandedOffset 0 there is no gap above the expanded
            // sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setBehavior(behavior)
        }

        // Tied to the view lifecycle, so collection ends when the view is destroyed.
        // repeatOnLifecycle cancels the collect on each stop and starts a fresh one on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hands every emitted event to EventCollectorLoop while the view is at least
                // started.
                viewModel.eventFlow.collect(::EventCollectorLoop)
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState makes each new uiState value recompose FilterBottomSheet with the latest
        // state.
        FilterBottomSheet(
            uiState = viewModel.uiState.collectAsState().value,
            onUpdateUseAllConnect = remember(viewModel) {
                // Each handler is a view-model method reference wrapped in remember keyed on
                // viewModel. The same function object is passed on every recomposition and is
                // rebuilt only if viewModel changes, which keeps the parameters stable.
                viewModel::onUpdateUseAllConnect
            },
            onSelectConnect = remember(viewModel) {
                viewModel::onSelectConnect
            },
            onUnSelectConnect = remember(viewModel) {
                viewModel::onUnSelectConnect
            },
            onSelect = remember(viewModel) {
                viewModel::onSelect
            },
            onChanged = remember(viewModel) {
                viewModel::onChanged
            },
            onRangeChanged = remember(viewModel) {
                viewModel::onRangeChanged
            },
            onSelectColor = remember(viewModel) {
                viewModel::onSelectColor
            },
            onSelectBrand = remember(viewModel) {
                viewModel::onSelectBrand
            },
            onSearch = remember(viewModel) {
                viewModel::onSearch
            },
            onClearSearch = remember(viewModel) {
                viewModel::onClearSearch
            },
            onResetSpecKeyword = remember(viewModel) {
                viewModel::onResetSpecKeyword
            },
            onClickSpecChooser = remember(viewModel) {
                viewModel::onClickSpecChooser
            },
            onSeeSpec = remember(viewModel) {
                viewModel::onSeeSpec
            },
            onScreenChanged = remember(viewModel) {
                viewModel::onScreenChanged
            },
            onDisplayStyleChanged = remember(viewModel) {
                viewModel::onDisplayStyleChanged
            },
            onSelectOtherRegion = remember(viewModel) {
                viewModel::onSelectOtherRegion
            },
            onExpandedChanged = remember(viewModel) {
                viewModel::onExpandedChanged
            },
            onSearchQueryChanged = remember(viewModel) {
                viewModel::onSearchQueryChanged
            },
            onDisplayItemCreationDateSelectorDialogFragment = remember(viewModel) {
                viewModel::onDisplayItemCreationDateSelectorDialogFragment
            },
            onDisplayDateSelector = remember(viewModel) {
                viewModel::onDisplayDateSelector
            },
            onSelectItemCreationDatePeriod = remember(viewModel) {
                viewModel::onSelectItemCreationDatePeriod
            },
            onClickRegisterDate = remember(viewModel) {
                viewModel::onClickRegisterDate
            },
            onClickRegisterDateReset = remember(viewModel) {
                viewModel::onClickRegisterDateReset
            },
            onClickSuccessfulBidDate = remember(viewModel) {
                viewModel::onClickSuccessfulBidDate
            },
            onClickSuccessfulBidDateReset  = remember(viewModel) {
                viewModel::onClickSuccessfulBidDateReset
            },
            onLockScrollingChanged = remember(viewModel) {
                // The two date selector callbacks below are remembered without a key and open
                // their sheets in childFragmentManager, so those sheets belong to this fragment
                // rather than to its host.
                viewModel::onLockScrollingChanged
            },
            onDisplayYearAndMonthSelectorBottomSheet = remember {
                { tabPosition2: TabPosition2 ->
                    YearMonthSelectorBottomSheet.show(
                        fm = childFragmentManager,
                        tabPosition = tabPosition2,
                    )
                }
            },
            onDisplayYearAndMonthDaySelectorBottomSheet = remember {
                { tabPosition2: TabPosition2 ->
                    YearMonthDaySelectorBottomSheet.show(
                        fm = childFragmentManager,
                        tabPosition = tabPosition2,
                    )
                }
            },
            onBackPress = remember(viewModel) {
                // Back presses are handed to the view model instead of dismissing the sheet here.
                viewModel::onBackPress
            },
            onToggleFavorite = remember(viewModel) {
                viewModel::onToggleFavorite
            },
            onScrollTop = remember(viewModel) {
                viewModel::onScrollTop
            },
            onEnableCompleteApply = remember(viewModel) {
                viewModel::onEnableCompleteApply
            },
            onEnableResult = remember(viewModel) {
                viewModel::onEnableResult
            },
            onEnableBid = remember(viewModel) {
                viewModel::onEnableBid
            },
            onClickBrand = remember(viewModel) {
                viewModel::onClickBrand
            },
            onMetaDataChanged = remember(viewModel) {
                viewModel::onMetaDataChanged
            },
            onExtrasChanged = remember(viewModel) {
                viewModel::onExtrasChanged
            },
            onPlaybackStateChanged = remember(viewModel) {
                viewModel::onPlaybackStateChanged
            },
            onRepeatModeChanged = remember(viewModel) {
                viewModel::onRepeatModeChanged
            },
            onShuffleModeChanged = remember(viewModel) {
                viewModel::onShuffleModeChanged
            },
            onQueueChanged = remember(viewModel) {
                viewModel::onQueueChanged
            },
            onReset = remember(viewModel) {
                // Reset is forwarded like the other handlers; the state it changes reaches the UI
                // only through uiState.
                viewModel::onReset
            },
            onClose = remember {
                {
                    // dismissAllowingStateLoss does not throw when state is already saved, and the
                    // dismissal then reaches the listener through onDismiss.
                    dismissAllowingStateLoss()
                }
            }
        )
    }
}
