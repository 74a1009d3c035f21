package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue

/** 바텀 시트가 Hidden 상태가 되면 function 을 호출하는 람다 */
class BottomSheetHiddenCallback(
	private val function: () -> Unit,
) : (BottomSheetValue) -> Unit {

	override fun invoke(value: BottomSheetValue) {
		// Other states such as Expanded are ignored, so function runs only once the sheet is fully
		// hidden.
		if (value == BottomSheetValue.Hidden) {
			function()
		}
	}
}
