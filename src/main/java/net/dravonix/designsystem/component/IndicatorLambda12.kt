/*
 * Adapts `previewIndicatorClick` into an (Int) -> Unit object, passing each page through
 * unchanged.
 */
package net.dravonix.designsystem.component

class IndicatorLambda12 : (Int) -> Unit {
    override fun invoke(page: Int) {
        previewIndicatorClick(page)
    }
}
