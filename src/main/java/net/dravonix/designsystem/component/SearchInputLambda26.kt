/*
 * Holds a query string and passes it unchanged to SearchInputVariant01Hint whenever this
 * composable is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda26(
    private val currentQuery: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputVariant01Hint(currentQuery)
    }
}
