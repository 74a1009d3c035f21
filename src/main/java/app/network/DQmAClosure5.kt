package app.network

/**
 * Empty subclass that fixes the type argument to OrderResponse2 for TypeAdapterLookup.
 */
class DQmAClosure5 : TypeAdapterLookup<OrderResponse2>()
