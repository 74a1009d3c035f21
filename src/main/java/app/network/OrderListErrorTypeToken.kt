/*
 * Empty subclass that binds ApiResponse2 as the TypeToken type argument.
 */
package app.network

class OrderListErrorTypeToken : TypeToken<ApiResponse2>() {
}
