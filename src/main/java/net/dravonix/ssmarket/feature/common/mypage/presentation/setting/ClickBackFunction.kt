/*
 * Adapts the settings activity's back handler into a no-argument function value for callers
 * expecting () -> Unit.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

/**
 * MyPageSettingsActivity에서 [onClickBack]를 함수로 변환한 클래스
 *
 */
internal class ClickBackFunction(private val activity: MyPageSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.onClickBack()
    }
}
