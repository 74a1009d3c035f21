/*
 * Shows the given message through ErrorCaseCompose, passing no retry handler.
 */
package app.network

import androidx.compose.runtime.Composable

@Composable
fun EmptyMessageItem(
    message: String
) {
    ErrorCaseCompose(message)
}
