package app.network

/**
 * Empty subclass that fixes the type argument to OrderResponse2 for TypeToken.
 */
class DQmAClosure5 : TypeToken<OrderResponse2>()
