/*
 * Passes each typed string unchanged to onReturnAddressManualInputChanged on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class ManualAddressInputRef(vm: SomeCsReturnApplyViewModel) : (String) -> Unit by (vm::onReturnAddressManualInputChanged)
