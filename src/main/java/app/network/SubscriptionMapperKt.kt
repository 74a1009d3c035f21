/*
 * Builds a UI Plan from a MembershipPlan, picking the type from typeCode and copying the start and
 * end dates.
 */
package app.network

fun from(plan: MembershipPlan): MyMbsUiState.Success.Plan {
    // 2 gives PREMIUM and 3 gives TRIAL; any other code, such as 1, gives BASIC.
    val planType = when (plan.typeCode) {
        2L -> MyMbsUiState.Success.Plan.PlanType.PREMIUM
        3L -> MyMbsUiState.Success.Plan.PlanType.TRIAL
        else -> MyMbsUiState.Success.Plan.PlanType.BASIC
    }

    return MyMbsUiState.Success.Plan(
        plan = planType,
        startDate = plan.startAt,
        endDate = plan.endAt,
    )
}
