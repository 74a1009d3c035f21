/*
 * Concrete TypeToken subclass whose supertype carries ApiResponse2 as its type argument.
 */
package app.network

class EFdBClosure2 : TypeToken<ApiResponse2>()
