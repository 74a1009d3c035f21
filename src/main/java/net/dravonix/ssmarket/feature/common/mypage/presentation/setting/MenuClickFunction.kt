/*
 * Adapts the settings activity's menu click handler into a function that takes the clicked menu.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import x.MyPageMenu

/**
 * MyPageSettingsActivity에서 [onClickMenu]를 함수로 변환한 클래스
 *
 */
internal class MenuClickFunction(
    private val activity: MyPageSettingsActivity
) : (MyPageMenu) -> Unit {
    override fun invoke(menu: MyPageMenu) {
        activity.onClickMenu(menu)
    }
}
