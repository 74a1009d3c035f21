/*
 * Named subclass that binds TypeToken to ApiResponse2 as its type argument.
 */
package app.network

class EFaBClosure4 : TypeToken<ApiResponse2>()
