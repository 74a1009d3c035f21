package app.network

/**
 * Where the buyer's shop sells (online or offline), as picked in the certification form. Written
 * from its callers (SomeCertViewModel: setFormError, isOnline(), isOffline(), and toString() sent
 * as StoreInfoBundle's mallType, null when empty; ModifierStateComposable takes one). Guess: the
 * values and the strings sent.
 */
enum class CertRequestFactory(private val value: String) {
    NONE(""),
    ONLINE("online"),
    OFFLINE("offline");

    fun isOnline(): Boolean = this == ONLINE

    fun isOffline(): Boolean = this == OFFLINE

    override fun toString(): String = value

    companion object {
        /** The channel a saved form names, [NONE] for an unknown one. */
        fun of(value: String?): CertRequestFactory = entries.firstOrNull { it.value == value } ?: NONE
    }
}
