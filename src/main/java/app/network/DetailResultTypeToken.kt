/*
 * Empty subclass that binds OrderDetailState as the TypeToken type argument.
 */
package app.network

class DetailResultTypeToken : TypeToken<OrderDetailState>() {
}
