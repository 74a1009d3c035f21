/*
 * One size within a color group, with its sold-out and selected flags.
 */
package app.network

internal data class SoldOutOptionModel(
    val size: String,
    val isSoldOut: Boolean,
    val isSelected: Boolean,
)
