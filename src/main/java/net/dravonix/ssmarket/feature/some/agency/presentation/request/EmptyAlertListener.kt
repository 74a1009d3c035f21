package net.dravonix.ssmarket.feature.some.agency.presentation.request

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * 오른쪽 버튼에 동작이 없는 알럿 리스너
 */
class EmptyAlertListener: CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {}
}
