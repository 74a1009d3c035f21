/*
 * Makes a no-argument function that calls onDismissBottomSheet on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class DismissBottomSheetRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::onDismissBottomSheet)
