/*
 * Makes a function that hands the chosen ExchangeRequestOption, unchanged, to
 * onExchangeAddressSelectionChanged on the view model given at construction.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.uimodel.address.ExchangeRequestOption

internal class ExchangeAddressSelectionRef(vm: SomeCsReturnApplyViewModel) : (ExchangeRequestOption) -> Unit by (vm::onExchangeAddressSelectionChanged)
