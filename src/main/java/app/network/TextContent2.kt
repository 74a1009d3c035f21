/*
 * Carries one content string, defaulting to empty when absent.
 */
package app.network

data class TextContent2(
    @SerializedName(value = "content")
    val content: String = ""
) {
    override fun toString(): String = "fnH(content=$content)"
}
