/*
 * Makes a function that passes the chosen Long to onOptionSelectionChanged on the bound view
 * model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class OptionSelectionRef(vm: SomeCsReturnApplyViewModel) : (Long) -> Unit by (vm::onOptionSelectionChanged)
