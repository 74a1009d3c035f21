package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import net.dravonix.ssmarket.feature.some.csreturn.presentation.common.uimodel.ReasonCategory
import net.dravonix.ssmarket.feature.some.csreturn.presentation.common.uimodel.ReasonItem

/**
 * Category and item are forwarded in that order to onReasonItemClick.
 */
internal class ReasonItemClickRef(vm: SomeCsReturnApplyViewModel) : (ReasonCategory, ReasonItem) -> Unit by (vm::onReasonItemClick)
