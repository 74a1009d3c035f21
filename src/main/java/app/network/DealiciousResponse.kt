package app.network

/** The answer of DealiciousApi.getDealicious; its callers read only the meta. */
open class DealiciousResponse : ApiResponse2()
