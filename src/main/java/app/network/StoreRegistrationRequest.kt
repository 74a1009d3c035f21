package app.network

/** The store registration details answered by OrderService.getRegistration: its meta only. */
open class StoreRegistrationRequest : ApiResponse2()
