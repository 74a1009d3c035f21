/*
 * Holds immutable review screen data: rating, review count, written flag and three label groups,
 * each with three captions that pair text with a float value.
 */
package app.network

data class ReviewState(
    val rating: Int = 0,
    val reviewCount: Int = 0,
    val isWritten: Boolean = false,
    val summary: LabelGroup = LabelGroup(),
    val details: LabelGroup = LabelGroup(),
    val write: LabelGroup = LabelGroup(),
) {
    data class Caption(
        val text: String = "",
        val value: Float = 0f,
    )

    data class LabelGroup(
        val first: Caption = Caption(),
        val second: Caption = Caption(),
        val third: Caption = Caption(),
    )
}
