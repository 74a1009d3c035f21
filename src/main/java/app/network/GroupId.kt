/*
 * Holds one ogId under that JSON key. Two instances are equal exactly when their ids match, and
 * the hash is the id's own hash.
 */
package app.network

class GroupId(
    @SerializedName(value = "ogId")
    var ogId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GroupId) {
            return false
        }
        if (ogId != other.ogId) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        return ogId.hashCode()
    }
    
    override fun toString(): String {
        return "ciG(ogId=$ogId)"
    }
}
