/*
 * Holds one ad entry's text, image, link and count; every field defaults to empty or zero.
 */
package app.network

data class AiAdItem(
    val title : String = "",
    val subtitle : String = "",
    val imageUrl : String = "",
    val linkUrl : String = "",
    val label : String = "",
    val caption : String = "",
    val count : Int = 0
) {
    companion object
}
