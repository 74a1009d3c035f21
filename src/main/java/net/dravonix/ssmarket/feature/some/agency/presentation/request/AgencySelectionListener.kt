/*
 * Connects a bottom sheet list to the request activity. Tapping a row stores its index on the
 * activity and its string in the view model, then hides the keyboard after a delay. Closing the
 * sheet clears the activated state of the first field.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import app.network.KeyboardHelper
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class AgencySelectionListener(
    private val activity: SomeAgencyRequestActivity,
    private val items: ArrayList<String>
) : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomItemClicked(position: Int, item: String) {
        activity.selectedCountryIndex = position

        // items[position] throws if the position is outside the list given to the constructor.
        activity.vm.countryCode.value = items[position]
        activity.postDelay(200) {
            KeyboardHelper.hideKeyboard(activity.binding.editTextFirst)
        }
    }

    override fun bottomSheetClosed() {
        activity.binding.editTextFirst.isActivated = false
    }
}
