/*
 * Makes a function that passes its Boolean straight to the bound view model's dismissAlert.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class DismissAlertRef(vm: SomeCsReturnApplyViewModel) : (Boolean) -> Unit by (vm::dismissAlert)
