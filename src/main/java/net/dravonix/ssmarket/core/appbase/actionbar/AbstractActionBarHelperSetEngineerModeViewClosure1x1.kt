/*
 * A function object that calls setEngineerModeView on the held helper each time it is invoked.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

/**
 * 엔지니어 모드 실행 메소드
 */
internal class AbstractActionBarHelperSetEngineerModeViewClosure1x1(private val helper: AbstractActionBarHelper) : () -> Unit {
    override fun invoke() {
        helper.setEngineerModeView()
    }
}
