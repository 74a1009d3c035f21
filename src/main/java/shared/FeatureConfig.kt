package shared

/**
 * The switches the refund request (SinsangCashRefundRequestViewModel) reads to pick its refund
 * call. The sources hold no value for them: the second (V2) call is off, so the first is used.
 */
object FeatureConfig {
    @JvmStatic fun isRefundV2Enabled(): Boolean = false

    /** The first argument of the V2 call (OrderService.refund); unused while V2 is off. */
    @JvmStatic fun requestMode(): Long = 0L
}
