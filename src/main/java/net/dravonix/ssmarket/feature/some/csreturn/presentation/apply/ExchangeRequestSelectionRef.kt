/*
 * Makes a no-argument function that calls onExchangeRequestSelectionClick on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class ExchangeRequestSelectionRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::onExchangeRequestSelectionClick)
