/*
 * Turns the view model's fetchGetCountries into a () -> Unit, and every invoke forwards straight
 * to the held MyPageEditViewModel with no arguments.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class FetchGetCountriesAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.fetchGetCountries()
}
