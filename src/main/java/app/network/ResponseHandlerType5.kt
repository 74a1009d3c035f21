/*
 * A TypeToken subclass holding ApiResponse2 as a runtime generic type.
 */
package app.network

class ResponseHandlerType5 : TypeToken<ApiResponse2>()
