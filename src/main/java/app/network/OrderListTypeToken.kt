/*
 * Empty subclass that binds FailResponse as the TypeToken type argument.
 */
package app.network

class OrderListTypeToken : TypeToken<FailResponse>() {
}
