/*
 * Keeps one query string and passes it to SearchInputValueHint whenever invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda2(
    private val currentQuery: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInputValueHint(currentQuery)
    }
}
