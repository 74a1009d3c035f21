package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

/**
 * 바텀시트 상태가 [BottomSheetValue.Hidden] 이 되면 [onHidden] 을 호출함.
 */
class BottomSheetHiddenListener4(
    private val onHidden: () -> Unit
) : (BottomSheetValue) -> Unit {
    /**
     * Every other state is ignored; onHidden runs each time Hidden is reported.
     */
    override fun invoke(value: BottomSheetValue) {
        if (value == BottomSheetValue.Hidden) onHidden()
    }
}
