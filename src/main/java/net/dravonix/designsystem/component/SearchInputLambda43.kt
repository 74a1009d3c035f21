/*
 * Keeps one query string and hands it to SearchInputVariant02Hint whenever invoked as a
 * composable.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda43(
    private val currentQuery: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputVariant02Hint(currentQuery)
    }
}
