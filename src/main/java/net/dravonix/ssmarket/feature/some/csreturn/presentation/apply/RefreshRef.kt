/*
 * Makes a no-argument function that calls refresh on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

internal class RefreshRef(vm: SomeCsReturnApplyViewModel) : () -> Unit by (vm::refresh)
