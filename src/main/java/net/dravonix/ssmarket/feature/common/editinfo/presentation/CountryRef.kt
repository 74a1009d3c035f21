/*
 * Wraps the view model's country setter as a one-argument function object, so UI code can pass the
 * chosen country entry straight to the view model through a plain function reference.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel
import x.GlobalCountriesResponse

/**
 * 선택한 국가를 설정하는 콜백
 */
internal class CountryRef(
    private val viewModel: MyPageEditViewModel
) : Function1<GlobalCountriesResponse.Content.Country, Unit> {
    override fun invoke(country: GlobalCountriesResponse.Content.Country) {
        country.let(viewModel::setSelectCountry)
    }
}
