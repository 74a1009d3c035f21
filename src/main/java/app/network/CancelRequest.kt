/*
 * Describes a cancel-or-detail request body. CancelRequest wraps one CancelDetail under the
 * "ssdCart" key. CancelDetail carries an osId, a list of ogiIds and a RequestType. The
 * @SerializedName annotations fix the JSON key of each field. Every class compares and hashes by
 * all of its fields, so two requests built from the same values are equal.
 */
package app.network

class CancelRequest(
    @SerializedName(value = "ssdCart")
    var ssdCart: CancelDetail
) {
    /**
     * Each constant is serialized as the lowercase string in its annotation, so CANCEL is written
     * as "cancel" and DETAIL as "detail".
     */
    enum class RequestType {
        @SerializedName(value = "cancel")
        CANCEL,
        
        @SerializedName(value = "detail")
        DETAIL
    }
    
    /**
     * All three fields default to null, so a detail may be built empty and filled in later; a null
     * field equals only another null.
     */
    class CancelDetail(
        @SerializedName(value = "osId")
        var osId: Long? = null,
        @SerializedName(value = "ogiIds")
        var ogiIds: ArrayList<Long>? = null,
        @SerializedName(value = "type")
        var type: RequestType? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CancelDetail) {
                return false
            }
            if (osId != other.osId) {
                return false
            }
            // ArrayList equality compares elements in order, so ogiIds [1, 2] and [2, 1] make two
            // different details.
            if (ogiIds != other.ogiIds) {
                return false
            }
            if (type != other.type) {
                return false
            }
            return true
        }
        
        override fun hashCode(): Int {
            // A null field contributes 0. For osId = 5 with the other fields null, the result is
            // (5*31 + 0)*31 + 0 = 4805.
            var result = osId?.hashCode() ?: 0
            result = 31 * result + (ogiIds?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }
        
        override fun toString(): String {
            return "b(osId=$osId, ogiIds=$ogiIds, type=$type)"
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CancelRequest) {
            return false
        }
        if (ssdCart != other.ssdCart) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        return ssdCart.hashCode()
    }
    
    override fun toString(): String {
        return "ciL(ssdCart=$ssdCart)"
    }
}
