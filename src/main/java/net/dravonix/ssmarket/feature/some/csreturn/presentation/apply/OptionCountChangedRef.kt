/*
 * Passes its Long and Int, in that order, to onOptionCountChanged on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class OptionCountChangedRef(vm: SomeCsReturnApplyViewModel) : (Long, Int) -> Unit by (vm::onOptionCountChanged)
