/*
 * Makes a no-argument function that calls onReturnRequestSelectionClick on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class RequestSelectionClickRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::onReturnRequestSelectionClick)
