package app.network

/** A page of items answered by OrderService.queryItems / fetchItems: its meta only. */
open class NavigationEvent : ApiResponse2()
