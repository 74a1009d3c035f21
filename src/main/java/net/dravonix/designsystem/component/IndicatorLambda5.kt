/*
 * Adapts `defaultIndicatorClick` into an (Int) -> Unit object, passing each page through
 * unchanged.
 */
package net.dravonix.designsystem.component

class IndicatorLambda5 : (Int) -> Unit {
    override fun invoke(page: Int) {
        defaultIndicatorClick(page)
    }
}
