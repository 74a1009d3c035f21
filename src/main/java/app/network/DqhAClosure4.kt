/*
 * Captures ApiResponse in a TypeToken subclass so its full type is available at runtime.
 */
package app.network

class DqhAClosure4 : TypeToken<ApiResponse>()
