/*
 * A TypeToken subclass whose generic superclass names ApiResponse2 at runtime.
 */
package app.network

class CodEClosure5 : TypeToken<ApiResponse2>()
