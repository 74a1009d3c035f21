/*
 * Right-button listener that first gets the page's view model through the fragment's dispatcher.
 * It then puts that view model in a one-element array and hands it to the view model's static
 * dispatch entry point along with four asBinder values.
 */
package app.network

import com.google.firebase.messaging.asBinder
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel

class RetryDialogListener internal constructor(
    private val fragment: SomeAgencyListPageFragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // One slot, filled with the resolved view model before the second dispatch receives the
        // array.
        val viewModelArgs = arrayOfNulls<Any>(1)
        val fragmentArgs = arrayOf<Any?>(fragment)
        val firstKey = DispatchKeys.current()
        val secondKey = DispatchKeys.current()
        val thirdKey = DispatchKeys.current()
        // Resolves the page's view model through the fragment's dispatcher.
        viewModelArgs[0] = SomeAgencyListPageFragment.dispatch(
            fragmentArgs, DispatchKeys.current(), 469679367, firstKey, -469679360, secondKey, thirdKey
        ) as SomeAgencyListPageViewModel
        val firstSeed = asBinder()
        val secondSeed = asBinder()
        val thirdSeed = asBinder()
        // Reached only if the cast above succeeded, so the array slot always holds a non-null view
        // model here.
        SomeAgencyListPageViewModel.dispatch(
            -1855113805, secondSeed, firstSeed, asBinder(), thirdSeed, viewModelArgs, 1855113811
        )
    }
}
