/*
 * A TypeToken subclass whose generic superclass carries ApiResponse2 at runtime.
 */
package app.network

class CodDClosure2 : TypeToken<ApiResponse2>()
