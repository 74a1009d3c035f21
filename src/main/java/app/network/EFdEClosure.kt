/*
 * Subclass that pins TypeToken to the ApiResponse2 type.
 */
package app.network

class EFdEClosure : TypeToken<ApiResponse2>()
