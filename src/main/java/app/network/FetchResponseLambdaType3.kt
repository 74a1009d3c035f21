/*
 * Declares an empty TypeToken subclass with ApiResponse2 as its type argument.
 */
package app.network

class FetchResponseLambdaType3 : TypeToken<ApiResponse2>()
