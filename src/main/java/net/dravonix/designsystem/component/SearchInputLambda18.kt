/*
 * Holds one query string and passes it to SearchInputLabeledHint each time this composable is
 * invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda18(
    private val currentQuery: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputLabeledHint(currentQuery)
    }
}
