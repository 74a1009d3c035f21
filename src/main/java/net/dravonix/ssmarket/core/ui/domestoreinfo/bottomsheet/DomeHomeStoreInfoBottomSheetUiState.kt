/*
 * Holds the store details shown in the bottom sheet; photo and phone number may be null, while the
 * account list may not.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel.SocialMediaAccountModel

data class DomeHomeStoreInfoBottomSheetUiState(
  val storeName: String,
  val location: String,
  val photo: String?,
  val phoneNumber: String?,
  val introduction: String,
  val socialMediaAccounts: List<SocialMediaAccountModel>,
)
