/*
 * Holds the shipping-cost screen state in a single state flow, which starts with only a title and
 * is changed by three methods. loadShippingFees turns the API response into country entries with
 * weight-based options. It stores them with the fee title and notices. resetShippingState clears
 * the countries and the selection after a failed load. checkShippingFee changes the selected
 * country and logs the choice.
 */
package net.dravonix.ssmarket.feature.some.shippingcost.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.CountryState
import app.network.CurrencySettings as CurrencyProvider
import app.network.Inject
import app.network.ItemsFlowProvider
import app.ResourceIds
import app.network.ShippingCostResponse
import app.network.ShippingCostState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeShippingCostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val itemsFlowProvider: ItemsFlowProvider
) : BaseViewModel(savedStateHandle) {

    private val mutableState = MutableStateFlow(ShippingCostState(title = AppUtils.getString(ResourceIds.string.loc_jennie_4)))
    val state: StateFlow<ShippingCostState> = mutableState.asStateFlow()

    fun checkShippingFee(newCountry: CountryState) {
        // Picking the country that is already selected changes nothing and logs nothing;
        // CountryState values are compared with equals.
        if (state.value.selectedCountry != newCountry) {
            // Selecting Japan is not logged
            if(newCountry.name != "일본") {
                AnalyticsLogger2.logEvent("checkShippingFee", newCountry.name)
            }
            mutableState.update { it.copy(selectedCountry = newCountry) }
        }
    }

    fun loadShippingFees(apiResult: ShippingCostResponse) {
        val shippingCountryUiList = apiResult.content.countries
            .map {
                // koName becomes the display name and the API name becomes the code. Each rate
                // becomes an option coded as weight plus kg, so weight 2 gives 2kg, named by its
                // cost.
                CountryState(
                    name = it.koName,
                    code = it.name,
                    options = it.rates.map { feature ->
                        CountryState.CountryOption(
                            code = "${feature.weight}kg",
                            name = feature.cost
                        )
                    },
                    currency = CurrencyProvider.currency()
                )
            }

        mutableState.update {
            // A lone country is selected automatically. With zero or several countries the
            // selection becomes null, and the user must pick one.
            it.copy(
                countries = shippingCountryUiList.toImmutableList(),
                selectedCountry = shippingCountryUiList.takeIf { it.size == 1 }?.first(),
                deliveryFeeTitle = apiResult.content.rate,
                notices = apiResult.content.description.toImmutableList()
            )
        }
    }

    fun resetShippingState() {
        // The title, fee title and notices keep their current values.
        mutableState.update {
            it.copy(
                countries = persistentListOf(),
                selectedCountry = null
            )
        }
    }
}
