/*
 * Immutable link value with an optional claim group and reason, text and proxy list.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class Link2(
    val group: ClaimGroup? = null,
    val reason: ClaimReason? = null,
    val text: String = "",
    val proxy: ImmutableList<String> = Defaults.empty()
)
