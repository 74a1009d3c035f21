/*
 * Captures ApiResponse in a TypeToken subclass so its type is readable at runtime.
 */
package app.network

class DqhDClosure2 : TypeToken<ApiResponse>()
