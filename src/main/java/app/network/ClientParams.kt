/*
 * Carries sixteen immutable client values (ids, tokens, device and locale settings). Each is bound
 * by its SerializedName annotation to a JSON key spelled like the property, so Gson can read or
 * write it. Every parameter has a default, so callers can build an instance with named arguments
 * for only the fields they know, and the rest stay empty strings or false. equals and hashCode
 * treat two instances as the same when every value matches, while toString reports only part of
 * them.
 */
package app.network

class ClientParams(
    @SerializedName("ocgiIds")
    val ocgiIds: String = "",

    @SerializedName("osaId")
    val osaId: String = "",

    @SerializedName("accessToken")
    val accessToken: String = "",

    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("rsIdx")
    val rsIdx: String = "",

    @SerializedName("uuid")
    val uuid: String = "",

    @SerializedName("deviceType")
    val deviceType: String = "",

    @SerializedName("from")
    val from: String = "",

    @SerializedName("isMisongOption")
    val isMisongOption: Boolean = false,

    @SerializedName("lang")
    val lang: String = "",

    @SerializedName("payCountry")
    val payCountry: String = "",

    @SerializedName("storeIdx")
    val storeIdx: String = "",

    @SerializedName("refreshToken")
    val refreshToken: String = "",

    @SerializedName("appVersionName")
    val appVersionName: String = "",

    @SerializedName("otp")
    val otp: String = "",

    @SerializedName("locale")
    val locale: String = "",
) {
    /**
     * Compares all sixteen fields in declaration order; two instances with the same values are
     * equal even when built separately.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, skipping the field checks.
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only ClientParams itself and
        // smart-casts other for the comparisons below.
        if (other !is ClientParams) return false
        if (ocgiIds != other.ocgiIds) return false
        if (osaId != other.osaId) return false
        if (accessToken != other.accessToken) return false
        if (userId != other.userId) return false
        if (rsIdx != other.rsIdx) return false
        if (uuid != other.uuid) return false
        if (deviceType != other.deviceType) return false
        if (from != other.from) return false
        if (isMisongOption != other.isMisongOption) return false
        if (lang != other.lang) return false
        if (payCountry != other.payCountry) return false
        if (storeIdx != other.storeIdx) return false
        if (refreshToken != other.refreshToken) return false
        if (appVersionName != other.appVersionName) return false
        if (otp != other.otp) return false
        if (locale != other.locale) return false
        return true
    }

    /**
     * Mixes the same sixteen fields as equals with the usual 31 multiplier, so equal instances
     * always hash equally; a field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = ocgiIds.hashCode()
        // Int arithmetic wraps on overflow without error. For example, if ocgiIds hashes to 2 and
        // osaId to 5, result here is 31*2+5 = 67.
        result = 31 * result + osaId.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + rsIdx.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + from.hashCode()
        // Boolean hashes to 1231 for true and 1237 for false. Because 31 is odd, that gap of 6
        // survives every later multiplication, so flipping isMisongOption always changes the final
        // hash.
        result = 31 * result + isMisongOption.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + payCountry.hashCode()
        result = 31 * result + storeIdx.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + appVersionName.hashCode()
        result = 31 * result + otp.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    /**
     * Lists twelve of the sixteen fields under its own labels, which differ from the property
     * names. refreshToken, appVersionName, otp and locale never appear in the output.
     */
    override fun toString(): String {
        return "dEm(onTransact=$ocgiIds, RemoteActionCompatParcelizer=$osaId, read=$accessToken, asInterface=$userId, asBinder=$rsIdx, onConnectionSuspended=$uuid, IconCompatParcelizer=$deviceType, write=$from, onConnected=$isMisongOption, onConnectionFailed=$lang, setInternalConnectionCallback=$payCountry, MediaBrowserCompatMediaItem=$storeIdx)"
    }
}
