/*
 * Makes a function that passes the ReasonCategory and then the ReasonItem to onReasonItemClick on
 * the bound view model.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import app.network.ClaimGroup as ReasonCategory
import app.network.ClaimReason as ReasonItem

internal class ReasonItemClickRef(vm: SomeCsReturnApplyViewModel) : (ReasonCategory, ReasonItem) -> Unit by (vm::onReasonItemClick)
