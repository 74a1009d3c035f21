/*
 * Passes each typed reason string unchanged to onReasonInputChanged on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class ReasonInputRef(vm: SomeCsReturnApplyViewModel) : (String) -> Unit by (vm::onReasonInputChanged)
