/*
 * TypeToken subclass holding ApiResponse as a runtime type for later deserialization.
 */
package app.network

class DqhDClosure : TypeToken<ApiResponse>()
