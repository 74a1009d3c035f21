/*
 * Three sheet types that can serve as T for MultiBottomSheetState.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

enum class PreviewBottomSheetType {
    TYPE1,
    TYPE2,
    TYPE3,
}
