/*
 * A TypeToken subclass that carries ApiResponse2 past generic erasure at runtime.
 */
package app.network

class ResponseFetchLambda2Type1 : TypeToken<ApiResponse2>()
