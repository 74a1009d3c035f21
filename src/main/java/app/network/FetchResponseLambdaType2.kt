/*
 * A TypeToken subclass that holds ApiResponse2 as its runtime type argument.
 */
package app.network

class FetchResponseLambdaType2 : TypeToken<ApiResponse2>()
