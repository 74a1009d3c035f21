package net.dravonix.ssmarket.feature.some.rank.presentation.period

/**
 * Exposes the fragment's period-type toggle as a function of the checked state.
 */
internal class PeriodTypeToggleReference(private val receiver: SomeRankPeriodFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.togglePeriodType(checked)
    }
}
