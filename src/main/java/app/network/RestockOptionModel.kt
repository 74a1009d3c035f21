/*
 * One color and size option row, with its selection state.
 */
package app.network

data class RestockOptionModel(
    val colorId: Long,
    val colorName: String,
    val colorImageUrl: String,
    val size: String,
    val isSelected: Boolean,
)
