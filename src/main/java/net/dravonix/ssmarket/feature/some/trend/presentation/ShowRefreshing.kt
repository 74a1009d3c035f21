/*
 * Turns refreshing on; applyTopRank and clearTrendState turn it off.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

internal fun showRefreshing(model: SomeTrendViewModel) {
    model.setRefreshing(true)
}
