/*
 * A TypeToken subclass that exposes ApiResponse2 as its runtime type.
 */
package app.network

class ResponseHandler2Type4 : TypeToken<ApiResponse2>()
