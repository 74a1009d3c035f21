/*
 * Passes its single query string to SearchInput01Hint every time this composable is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda36(
    private val query: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInput01Hint(query)
    }
}
