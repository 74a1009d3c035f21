package app.network

/**
 * The signed-in seller's membership plan and store id, as the seller home reads them. The app
 * learns both behind a keyed call (MembershipStore) whose table is not part of this project, so
 * this holds what sign-in hands over through [update]: NONE and 0 until then.
 */
object PlanResolver {
    @Volatile
    private var plan: PlanType = PlanType.NONE

    @Volatile
    private var storeId: Long = 0L

    @JvmStatic
    fun getUserPlan(): PlanType = plan

    @JvmStatic
    fun getStoreId(): Long = storeId

    @JvmStatic
    fun update(plan: PlanType, storeId: Long) {
        this.plan = plan
        this.storeId = storeId
    }
}
