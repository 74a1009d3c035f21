package app.network

import x.AppSettings

/** Start-up switches the buyer main screen reads in onCreate. */
object StartupFlags {
    /** True when the member chose to skip the app review popup; it is then not shown. */
    @JvmStatic
    operator fun invoke(): Boolean = AppSettings.isReviewPopupSkipped()

    /**
     * A packed call: the selector is the sum of the pair of constants around the argument array,
     * the other ints are noise. Its table is not part of this project, so the call says so.
     */
    @JvmStatic
    fun evaluate(
        noiseA: Int,
        args: Array<Any?>,
        selectorHigh: Int,
        noiseB: Int,
        noiseC: Int,
        noiseD: Int,
        selectorLow: Int,
    ): Any = throw UnsupportedOperationException(
        "StartupFlags holds no dispatch entry for selector ${selectorHigh + selectorLow}"
    )
}
