/*
 * Makes a no-argument function that calls onDismissReasonSelectionAlert on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class DismissReasonAlertRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::onDismissReasonSelectionAlert)
