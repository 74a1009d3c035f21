package app.network

/**
 * The sales research line chart's guide: shown until the seller has dismissed it three times
 * (the count starts at 1 and the guide shows while it is below 4, as the chart guide's version in
 * the tooltip preferences). Written from its caller, DomeSalesResearchMyStoreViewModel.
 */
class AddUserCartUseCase @Inject constructor(private val prefs: KeyValueStore) {
    fun shouldShowGuideView(): Boolean = prefs.getInt(KEY, 1) < 4

    /** One more dismissal of the guide. */
    operator fun invoke() {
        prefs.putInt(KEY, prefs.getInt(KEY, 1) + 1)
    }

    private companion object {
        const val KEY = "guideLineChart"
    }
}
