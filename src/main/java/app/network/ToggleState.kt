/*
 * Wraps a single nullable "state" flag. A null state equals only another null state and hashes to
 * 0.
 */
package app.network

class ToggleState(
    @field:SerializedName(value = "state") var state: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleState) return false
        if (this.state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val bool:Boolean? = this.state
        // A null state gives 0 instead of throwing.
        return bool?.hashCode()?:0
    }

    override fun toString(): String {
        return "cmh(state=" + this.state + ")"
    }


    constructor() : this(null)
}
