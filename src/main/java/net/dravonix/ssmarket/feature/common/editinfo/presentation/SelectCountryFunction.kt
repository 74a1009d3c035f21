/*
 * Turns country selection into a one-argument callback: the chosen country entry is forwarded,
 * with no checks or changes, to the view model's setter.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel
import country.GlobalCountriesResponse

internal class SelectCountryFunction(
    private val viewModel: MyPageEditViewModel
) : (GlobalCountriesResponse.Content.Country) -> Unit {
    override fun invoke(country: GlobalCountriesResponse.Content.Country) = viewModel.setSelectCountry(country)
}
