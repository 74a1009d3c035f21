/*
 * Holds the list rows plus retry and back callbacks. The defaults are ItemVector.empty() and
 * lambdas that do nothing.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ReturnListParams(
    val items: ImmutableList<ListViewType> = ItemVector.empty(),
    val onRetry: () -> Unit = { },
    val onBack: () -> Unit = { },
) {
    override fun toString(): String =
        "fMU(onTransact=$items, read=$onRetry, RemoteActionCompatParcelizer=$onBack)"
}
