package app.network

/** One service of the services-availability answer: which service, and whether it can be used. */
data class ServiceAvailability(
    @SerializedName("type") val type: ServiceType? = null,
    @SerializedName("isAvailable") val available: Boolean = false,
)
