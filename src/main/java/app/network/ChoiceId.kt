/*
 * Carries a single ocgId under that JSON key; equality, hash and text all use that one value.
 */
package app.network

class ChoiceId(
    @SerializedName(value = "ocgId")
    var ocgId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChoiceId) {
            return false
        }
        if (ocgId != other.ocgId) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together, so ids beyond the Int range still
        // spread across hash buckets.
        return ocgId.hashCode()
    }
    
    override fun toString(): String {
        return "ciH(ocgId=$ocgId)"
    }
}
