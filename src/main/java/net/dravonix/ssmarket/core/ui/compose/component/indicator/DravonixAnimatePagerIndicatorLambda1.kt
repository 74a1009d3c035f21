/*
 * Holds fifteen indicator settings fixed at construction and hands them to drawIndicatorItem each
 * time it is invoked with an Hg and an Int. Because the captured values never change, repeated
 * invocations draw with identical settings, and only the two call arguments can differ.
 */
package net.dravonix.ssmarket.core.ui.compose.component.indicator

import x.Bm
import x.Hg
import x.Mc
import x.PC

/**
 * Every field is a read-only val set once by the constructor, so the stored settings never change
 * between calls.
 */
class DravonixAnimatePagerIndicatorLambda1(val `$modifier`: Mc,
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
     * p1 is passed through as the composer argument and p2 as changed1, and nothing is returned.
     */
    override fun invoke(p1: Hg, p2: Int) {
        drawIndicatorItem(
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
