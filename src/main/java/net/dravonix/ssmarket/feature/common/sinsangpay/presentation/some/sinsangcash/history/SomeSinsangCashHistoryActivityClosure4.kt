package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

internal class SomeSinsangCashHistoryActivityClosure4(private val activity: SomeSinsangCashHistoryActivity)
    : (Int) -> Unit {
    /**
     * The parameter is ignored; the adapter always receives activity.cashType, which must already
     * hold the new value.
     */
    override fun invoke(cashType: Int) {
        // the adapter takes the activity's current cash type, not the passed value
        activity.adapter.updateCashType(activity.cashType)
    }
}
