/*
 * Captures ApiResponse in a TypeToken subclass so the type survives to runtime.
 */
package app.network

class DqhBClosure3 : TypeToken<ApiResponse>()
