/*
 * Wraps the view model's fetchGetCountries as a () -> Unit, and each invocation triggers one call
 * to it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class FetchCountriesFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.fetchGetCountries()
    }
}
