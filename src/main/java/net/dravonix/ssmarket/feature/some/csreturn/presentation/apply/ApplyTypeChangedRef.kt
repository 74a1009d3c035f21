/*
 * Makes a function that passes the chosen ApplyType to onApplyTypeChanged on the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import app.network.ClaimType as ApplyType

internal class ApplyTypeChangedRef(vm: SomeCsReturnApplyViewModel) : (ApplyType) -> Unit by (vm::onApplyTypeChanged)
