package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

/**
 * 바텀 시트의 상태를 정의하는 열거형
 */
enum class BottomSheetValue {
    /**
     * 바텀 시트가 화면 아래쪽으로 완전히 숨겨진 상태
     */
    Hidden,

    /**
     * 바텀 시트가 확장된 상태
     */
    Expanded
}
