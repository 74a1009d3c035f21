/*
 * Holds one nullable status string read from the "status" JSON field.
 */
package app.network

data class CommentStatus (
    @field:SerializedName("status") var status: String? = null,
)
