/*
 * Makes a function that passes the tapped OptionUiModel to onOptionCountChangeClick on the bound
 * view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import app.network.GoodsUiModel.OptionUiModel

internal class OptionCountChangeRef(vm: SomeCsReturnApplyViewModel) : (OptionUiModel) -> Unit by (vm::onOptionCountChangeClick)
