/*
 * Wraps the view model's index setter as an Int function object, forwarding each selected index
 * unchanged to setSelectIndex.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

/**
 * 선택 인덱스를 변경하는 콜백
 */
internal class SelectIndexRef(
    private val viewModel: MyPageEditViewModel
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        index.let(viewModel::setSelectIndex)
    }
}
