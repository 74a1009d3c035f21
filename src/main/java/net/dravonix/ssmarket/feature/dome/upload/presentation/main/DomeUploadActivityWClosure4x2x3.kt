/*
 * This collector handles the view model's one-shot events, each a bTz matched by its name string.
 * An input request scrolls the form to the section of the requested field, or opens the photo
 * fragment. A fetched item scrolls the form back to the top. A full temp-save list prompts the
 * user before saving, and another event opens the temp-saved items bottom sheet.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet

import x.bCS
import x.bTz
import x.dLc

internal class DomeUploadActivityWClosure4x2x3(private val activity: DomeUploadActivity) :
	bCS<bTz> {
	override suspend fun emit(value: bTz) {
		// Names other than the four listed are ignored.
		when (value.name) {
			"EVENT_REQUEST_INPUT" -> {
				// Brings the section of the requested field into view
				when (value.data) {
					// Photo input opens a fragment by name instead of scrolling.
					dLc.PHOTO -> activity.showFragment("DomeUploadInputPhotoFragment")

					dLc.CATEGORY -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								categoryLayout.top
							)
						}
					}

					// Some fields share a section: both name fields scroll to nameLayout, and the
					// price pair and the size pair work the same way.
					dLc.NAME, dLc.MANAGEMENT_NAME -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								nameLayout.top
							)
						}
					}

					dLc.PRICE, dLc.ORIGINAL_PRICE -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								priceLayout.top
							)
						}
					}

					dLc.COLOR -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								colorLayout.top
							)
						}
					}

					dLc.SIZE, dLc.DETAIL_SIZE -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								sizeLayout.top
							)
						}
					}

					dLc.MATERIAL -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								materialLayout.top
							)
						}
					}

					dLc.OPTION_PRICE -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								optionPriceLayout.top
							)
						}
					}

					dLc.FABRIC -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								fabricLayout.top
							)
						}
					}

					dLc.RESERVATION -> {
						with(activity.binding) {
							scrollView.smoothScrollTo(
								0,
								reservationLayout.top
							)
						}
					}
				}
			}

			"EVENT_ON_ITEM_FETCHED" -> {
				with(activity.binding) {
					// Scrolling to 0, 0 brings a freshly loaded item into view from its first
					// section.
					scrollView.smoothScrollTo(0, 0)
				}
			}

			"EVENT_MAX_TEMP_SAVED_ITEM_COUNT_IS_OVER" -> {
				// The message says the 40-item temp-save limit is full and that saving now deletes
				// the first temp-saved item. No count is checked here.
				CommonAlertDialogFragment.showForNormal(
					activity.supportFragmentManager,
					false,
					true,
					null,
					"이미 임시저장 가능 상품 40개가 채워졌어요. 지금 저장하면 첫 번째로 임시저장한 상품이 삭제됩니다.",
					object : CommonAlertDialogFragment.CommonAlertDialogListener() {
						// Confirming calls tempSave again, and only the right button is
						// overridden.
						override fun onRightButtonClicked() {
							activity.viewModel.tempSave()
						}
					}
				)
			}

			"EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET" -> {
				DomeUploadTempSavedItemsBottomSheet.showFrom(activity.supportFragmentManager)
			}
		}
	}
}
