/*
 * Receives the param object of a web bridge message after Gson deserializes it. It is one flat
 * holder whose fields cover every action's payload, so any action leaves the fields it does not
 * send at their defaults. All setters are private, so values arrive only through Gson's reflection
 * and are read-only to other code. equals, hashCode and toString cover eleven of the eighteen
 * fields.
 */
package app.network

class ResponseData {

    /**
     * Gson builds the object through the no-argument constructor, so success stays false and the
     * nullable fields stay null when their keys are absent.
     */
    @SerializedName("success")
    var success: Boolean = false
        private set

    /**
     * from is lateinit, so reading it throws UninitializedPropertyAccessException when the JSON
     * carried no from key. This includes reads through equals, hashCode or toString, and the case
     * where a missing param is replaced by an empty object.
     */
    @SerializedName("from")
    lateinit var from: String
        private set

    @SerializedName("termsList")
    var termsList: List<String>? = null
        private set

    @SerializedName("view")
    var view: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    /** The page's title (a new window's, a popup's); and the several values of an answer (the address picked). */
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("values")
    var values: List<String>? = null
        private set

    /**
     * A nullable Long keeps an absent id distinct from zero.
     */
    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("list")
    var list: List<String>? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("screenName")
    var screenName: String? = null
        private set

    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    @SerializedName("count")
    var count: Long? = null
        private set

    /** Fields of the order-state action (UPDATE_ZOOMOON_ORDER_STATE). */
    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("notConfirmedCount")
    var notConfirmedCount: Long? = null
        private set

    /** Fields of the global pay page's FINISH_VIEW and NEXT_VIEW actions (JSON names are a guess: the property names). */
    @SerializedName("isKeepOpen")
    var isKeepOpen: Boolean = false
        private set

    @SerializedName("osId")
    var osId: String? = null
        private set

    /**
     * Compares only success through count. title, values, orderId, status, notConfirmedCount,
     * isKeepOpen and osId are ignored, so instances that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseData) return false
        if (success != other.success) return false
        if (from != other.from) return false
        if (termsList != other.termsList) return false
        if (view != other.view) return false
        if (value != other.value) return false
        if (id != other.id) return false
        if (list != other.list) return false
        if (type != other.type) return false
        if (screenName != other.screenName) return false
        if (imageUrl != other.imageUrl) return false
        if (count != other.count) return false
        return true
    }

    /**
     * Hashes the same eleven fields as equals, with null counting as 0, so equal instances hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + (termsList?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses its own labels rather than the property names and prints the same eleven fields that
     * equals compares.
     */
    override fun toString(): String {
        return "dEo(asInterface=$success, onTransact=$from, RemoteActionCompatParcelizer=$termsList, asBinder=$view, read=$value, onConnectionFailed=$id, onConnected=$list, IconCompatParcelizer=$type, write=$screenName, onConnectionSuspended=$imageUrl, setInternalConnectionCallback=$count)"
    }
}
