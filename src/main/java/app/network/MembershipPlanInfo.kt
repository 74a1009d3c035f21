package app.network

/**
 * A membership plan as my membership shows it (DomeMyMbsViewModel): its type by its name ("Premium",
 * "Basic", "Trial"; any other name reads as Basic, a guess). The my-page answer carries no price for a
 * plan, so both amounts are 0.
 */
fun MembershipPlan.toPlanInfo(): MyMbsUiState.Success.Plan = MyMbsUiState.Success.Plan(
    type = MyMbsUiState.Success.Plan.PlanType.entries.firstOrNull { it.displayName.equals(name, ignoreCase = true) }
        ?: MyMbsUiState.Success.Plan.PlanType.BASIC,
    price = 0L,
    pgAmount = 0L,
)
