/*
 * TypeToken subclass that fixes its type argument to ApiResponse2.
 */
package app.network

class EFdDClosure2 : TypeToken<ApiResponse2>()
