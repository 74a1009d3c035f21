/*
 * Makes a no-argument function that calls onApplyClick on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class ApplyClickRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::onApplyClick)
