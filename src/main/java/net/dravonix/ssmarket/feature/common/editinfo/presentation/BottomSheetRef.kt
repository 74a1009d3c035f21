/*
 * Wraps the view model's bottom sheet setter as a Boolean function object, so UI code can take it
 * as a callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

/**
 * 바텀 시트 표시 여부를 설정하는 콜백
 */
internal class BottomSheetRef(
    private val viewModel: MyPageEditViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        show.let(viewModel::setIsShowBottomSheet)
    }
}
