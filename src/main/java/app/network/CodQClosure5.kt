/*
 * A TypeToken subclass whose generic superclass carries ApiResponse2 at runtime.
 */
package app.network

class CodQClosure5 : TypeToken<ApiResponse2>()
