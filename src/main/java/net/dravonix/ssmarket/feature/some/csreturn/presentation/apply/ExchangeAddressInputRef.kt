/*
 * Passes each typed string unchanged to onExchangeAddressManualInputChanged on the bound view
 * model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class ExchangeAddressInputRef(vm: SomeCsReturnApplyViewModel) : (String) -> Unit by (vm::onExchangeAddressManualInputChanged)
