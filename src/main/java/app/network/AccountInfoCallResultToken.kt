/*
 * A TypeToken subclass that keeps ApiResponse2 as a runtime type.
 */
package app.network

class AccountInfoCallResultToken : TypeToken<ApiResponse2>()
