/*
 * Subclasses TypeToken with ApiResponse2 as its type argument, giving that type a concrete class.
 */
package app.network

class BaseStoreTypeToken : TypeToken<ApiResponse2>()
