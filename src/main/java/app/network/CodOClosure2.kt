/*
 * A TypeToken subclass whose generic superclass names ApiResponse2 at runtime.
 */
package app.network

class CodOClosure2 : TypeToken<ApiResponse2>()
