package app.network

/** A reply that carries only the meta of every response (phone auth and the like). */
open class EmptyResponse : ApiResponse2()
