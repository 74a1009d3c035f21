/*
 * Carries the two profile-image action callbacks, each defaulting to a no-op.
 */
package net.dravonix.ssmarket.core.ui.profilechangebottomsheet

data class ProfileChangeBottomSheetUiState(
    val onUpdateProfileImageClick: () -> Unit = {},
    val onChangeToDefaultProfileImageClick: () -> Unit = {},
)
