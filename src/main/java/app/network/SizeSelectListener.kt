/*
 * Wraps a size-click callback so that each click first records an analytics event and then passes
 * the clicked value to the callback.
 */
package app.network

import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

/**
 * Implementing the (String) -> Unit function type lets an instance be passed anywhere a plain
 * click lambda is expected.
 */
class SizeSelectListener(
    private val onSizeClick: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Reports the recent-size selection, then forwards the click
        val eventArgs = arrayOf<Any?>(
            AnalyticsLogger.eventKey,
            "recentSize",
            null,
            null,
            null,
            14
        )
        val firstKey = `ChipSmallKt$$ExternalSyntheticLambda23`.routeKey()
        val secondKey = `ChipSmallKt$$ExternalSyntheticLambda23`.routeKey()
        val thirdKey = `ChipSmallKt$$ExternalSyntheticLambda23`.routeKey()
        AnalyticsLogger.insertAnalyticsRootWithAttributes(
            995536125,
            secondKey,
            firstKey,
            `ChipSmallKt$$ExternalSyntheticLambda23`.routeKey(),
            -995536122,
            eventArgs,
            thirdKey
        )
        // The callback runs only after the logging call returns, so an exception thrown while
        // logging stops the click from being forwarded.
        onSizeClick(value)
    }
}
