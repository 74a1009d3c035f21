package app.network

/**
 * The signed-in seller's membership state as the seller home's upload alert reads it: active
 * while the store holds a plan (PlanResolver), else not joined.
 */
object MembershipRepository {
    val membershipStatus: MembershipStatus
        get() = if (PlanResolver.getUserPlan() == PlanType.NONE) MembershipStatus.NOT_JOINED else MembershipStatus.ACTIVE
}
