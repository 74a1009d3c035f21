/*
 * Wraps the view model's dialog visibility setter as a Boolean function object; true and false
 * pass unchanged to setIsShowDialog.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

/**
 * 다이얼로그 표시 여부를 설정하는 콜백
 */
internal class ShowDialogRef(
    private val viewModel: MyPageEditViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        show.let(viewModel::setIsShowDialog)
    }
}
