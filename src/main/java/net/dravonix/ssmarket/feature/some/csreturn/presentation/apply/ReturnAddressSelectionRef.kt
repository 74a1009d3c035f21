/*
 * Makes a function that hands the chosen ReturnRequestOption, unchanged, to
 * onReturnAddressSelectionChanged on the view model given at construction.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.uimodel.address.ReturnRequestOption

internal class ReturnAddressSelectionRef(vm: SomeCsReturnApplyViewModel) : (ReturnRequestOption) -> Unit by (vm::onReturnAddressSelectionChanged)
