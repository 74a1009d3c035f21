/*
 * Dialog listener whose right button retries the connection. It asks the page fragment's
 * dispatcher for the page's view model and calls retryConnection on the result.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel

class ConnectionFailedDialogListener internal constructor(
    private val fragment: SomeAgencyListPageFragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // The cast after dispatch throws if the returned value is null or is not a
        // SomeAgencyListPageViewModel, so retryConnection is then never reached.
        val fragmentArgs = arrayOf<Any?>(fragment)
        val firstKey = DispatchKeys.current()
        val secondKey = DispatchKeys.current()
        val thirdKey = DispatchKeys.current()
        // Resolves the page's view model through the fragment's dispatcher.
        (SomeAgencyListPageFragment.dispatch(
            fragmentArgs, DispatchKeys.current(), 469679367, firstKey, -469679360, secondKey, thirdKey
        ) as SomeAgencyListPageViewModel).retryConnection()
    }
}
