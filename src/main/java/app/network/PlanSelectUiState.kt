package app.network

import app.network.Status2 as Status
import kotlinx.collections.immutable.ImmutableList

/**
 * Plan selection screen state; plans carries a per-item selected flag rather than a separate
 * index.
 */
data class DomeMbsPlanSelectUiState(
    val state: Status,
    val isMbsChangePlan: Boolean,
    val nextPaymentExpected: String,
    val plans: ImmutableList<MbsPlanUiModel>,
) {
    /**
     * Returns the first selected plan, or null when none is selected or the list is empty.
     */
    fun selectedPlan(): MbsPlanUiModel? = plans.firstOrNull { it.isSelected }
}

/** The plan select screen's name for its state (DomeMbsPlanSelectViewModel, DomeMbsPlanSelectScreen). */
typealias PlanSelectUiState = DomeMbsPlanSelectUiState
