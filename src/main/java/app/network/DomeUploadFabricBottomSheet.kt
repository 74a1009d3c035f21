/*
 * Shows a bottom sheet where the upload form's fabric composition and laundry options are edited.
 * When the view is created, it copies the form's current values from domeViewModel() into its own
 * view model, but only once. On confirm, it writes the edited values back as new FabricInfo and
 * LaundryInfo objects and closes itself. The sheet orders the four fabric values differently from
 * FabricInfo, so private extensions map between the two orders. Laundry options are carried as a
 * list of selected ids from 1 to 8.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadFabricBottomSheetContentBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel

/**
 * 원단 선택 바텀시트 대화상자
 */
class DomeUploadFabricBottomSheet : BaseVbFragment<FragmentDomeUploadFabricBottomSheetContentBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment, so edited values live through view recreation, and the initialized
     * guard stops them from being reseeded.
     */
    private val viewModel: DomeUploadBottomSheetFabricViewModel by viewModels()

    /**
     * Hands the sheet's view model to the base class as its BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadFabricBottomSheetContentBinding
        get() = { inflater, container, attachToParent ->
            FragmentDomeUploadFabricBottomSheetContentBinding.inflate(inflater, container, attachToParent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(AppUtils.getString(R.string.fabric_select))
        setSubTitle(AppUtils.getString(R.string.fabric_select_detail))
        setConfirmText(AppUtils.getString(R.string.loc_text_1519))

        // 원단 정보 초기화
        val fabricInfo = domeViewModel().fabricInfo()
        val laundryInfo = domeViewModel().laundryInfo()

        // When this is false, the four fabric values are not seeded from the form and keep
        // whatever the view model already holds.
        val isLawApplied: Boolean = CategoryRegistry.isEnabled(domeViewModel().categoryId)

        // 상태 초기화
        with(viewModel) {
            // initialized is null only before the first seeding and is then set to true or false,
            // so later view creations skip this block either way and keep the user's edits.
            if (initialized.value == null) {
                if (isLawApplied) {
                    firstFabricValue.value = fabricInfo.first
                    secondFabricValue.value = fabricInfo.second
                    thirdFabricValue.value = fabricInfo.third
                    fourthFabricValue.value = fabricInfo.fourth
                }

                // 세탁 방법
                selectedFabricIds.value = arrayListOf<Long>().apply {
                    // Each set laundry option becomes its id; for example, options 2 and 5 set
                    // gives [2, 5].
                    if (laundryInfo.option1) add(1)
                    if (laundryInfo.option2) add(2)
                    if (laundryInfo.option3) add(3)
                    if (laundryInfo.option4) add(4)
                    if (laundryInfo.option5) add(5)
                    if (laundryInfo.option6) add(6)
                    if (laundryInfo.option7) add(7)
                    if (laundryInfo.option8) add(8)
                }

                initialized.value = isLawApplied
            }
        }
    }

    override fun onConfirmClicked() {
        // Arguments follow FabricInfo's order (thick, sheer, stretch, lining), the reverse of the
        // first-to-fourth mapping below; an unset value is written as 0.
        domeViewModel().updateFabricInfo(FabricInfo(
            viewModel.fourthFabricValue.value ?: 0L,
            viewModel.secondFabricValue.value ?: 0L,
            viewModel.firstFabricValue.value ?: 0L,
            viewModel.thirdFabricValue.value ?: 0L
        ))

        // Each flag is true when its id is in the selection, so [2, 5] gives false, true, false,
        // false, true, false, false, false.
        domeViewModel().updateLaundryInfo(LaundryInfo(
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(1L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(2L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(3L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(4L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(5L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(6L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(7L),
            AppUtils.requireValue(viewModel.selectedFabricIds).contains(8L)
        ))

        // 다이얼로그 닫기
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * 바텀시트를 표시한다
         */
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new sheet instance, registered in the fragment manager under
            // this tag.
            DomeUploadFabricBottomSheet().show(fragmentManager, "DomeUploadBottomSheetFabric")
        }
    }
}

// The upload form's fabric values in the sheet's group order (FabricInfo's order is thick, sheer, stretch, lining)
private val FabricInfo.first: Long get() = stretch
private val FabricInfo.second: Long get() = sheer
private val FabricInfo.third: Long get() = lining
private val FabricInfo.fourth: Long get() = thick

// The upload form's laundry options by id, 1 to 8 in LaundryInfo's order
private val List<Long>.option1: Boolean get() = contains(1L)
private val List<Long>.option2: Boolean get() = contains(2L)
private val List<Long>.option3: Boolean get() = contains(3L)
private val List<Long>.option4: Boolean get() = contains(4L)
private val List<Long>.option5: Boolean get() = contains(5L)
private val List<Long>.option6: Boolean get() = contains(6L)
private val List<Long>.option7: Boolean get() = contains(7L)
private val List<Long>.option8: Boolean get() = contains(8L)
