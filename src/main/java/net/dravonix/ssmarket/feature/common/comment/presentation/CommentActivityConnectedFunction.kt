/*
 * Exposes the view model's onConnected callback as a plain no-argument function value.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

internal class CommentActivityConnectedFunction(
    private val viewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onConnected()
}
