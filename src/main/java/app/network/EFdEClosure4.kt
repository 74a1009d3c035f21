/*
 * Subclass that pins TypeToken to the ApiResponse2 type.
 */
package app.network

class EFdEClosure4 : TypeToken<ApiResponse2>()
