package app.network

/** The answer of a cart option change (CartApi.updateOption); read only for its meta. */
open class OrderItemHolder : ApiResponse2()
