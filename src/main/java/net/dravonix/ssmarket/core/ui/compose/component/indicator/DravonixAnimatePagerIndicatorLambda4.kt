/*
 * Captures the same fifteen settings as DravonixAnimatePagerIndicatorLambda1 but hands them to
 * drawIndicatorItemAnimated instead of drawIndicatorItem whenever it is invoked with an Hg and an
 * Int. The stored values are read-only, so each invocation draws with identical settings and only
 * the two call arguments vary.
 */
package net.dravonix.ssmarket.core.ui.compose.component.indicator

import x.Bm
import x.Hg
import x.Mc
import x.PC

class DravonixAnimatePagerIndicatorLambda4(val `$modifier`: Mc,
        val `$brush`: Bm,
        val `$pageCount`: Int,
        val `$key`: Function1<Int, Any>,
        val `$activeColor`: Long,
        val `$inactiveColor`: Long,
        val `$size`: Float,
        val `$spacing`: Float,
        val `$strokeWidth`: Float,
        val `$shape`: PC,
        val `$indicatorType`: IndicatorType,
        val `$fillColor`: Long,
        val `$currentPage`: Int,
        val `$startIndex`: Int,
        val `$endIndex`: Int
) : Function2<Hg, Int, Unit> {
    /**
     * p1 is handed over as composer and p2 as changed1, and the call returns Unit.
     */
    override fun invoke(p1: Hg, p2: Int) {
        // Named arguments tie each field to its matching parameter, so the order of the fields
        // does not affect the call.
        drawIndicatorItemAnimated(
            modifier = `$modifier`,
            brush = `$brush`,
            pageCount = `$pageCount`,
            key = `$key`,
            activeColor = `$activeColor`,
            inactiveColor = `$inactiveColor`,
            size = `$size`,
            spacing = `$spacing`,
            strokeWidth = `$strokeWidth`,
            shape = `$shape`,
            indicatorType = `$indicatorType`,
            fillColor = `$fillColor`,
            currentPage = `$currentPage`,
            startIndex = `$startIndex`,
            endIndex = `$endIndex`,
            composer = p1,
            changed1 = p2
        )
    }
}
