/*
 * TypeToken subclass that keeps ApiResponse as a type object readable at runtime.
 */
package app.network

class DqhBClosure2 : TypeToken<ApiResponse>()
