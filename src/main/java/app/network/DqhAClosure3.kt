/*
 * Captures ApiResponse in a TypeToken subclass so its type stays readable at runtime.
 */
package app.network

class DqhAClosure3 : TypeToken<ApiResponse>()
