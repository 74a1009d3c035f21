/*
 * Empty TypeToken subclass that binds its type argument to ApiResponse2.
 */
package app.network

class CnbHClosure2 : TypeToken<ApiResponse2>()
