/*
 * Passes its stored query to SearchInput02Hint each time this composable is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable

class SearchInputLambda44(
    private val query: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchInput02Hint(query)
    }
}
