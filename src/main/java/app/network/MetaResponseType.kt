/*
 * A TypeToken subclass whose generic superclass names ApiResponse2 at runtime.
 */
package app.network

class MetaResponseType : TypeToken<ApiResponse2>()
