/*
 * Empty subclass that binds ApiResponse2 as the TypeToken type argument.
 */
package app.network

class DetailTypeToken : TypeToken<ApiResponse2>() {
}
