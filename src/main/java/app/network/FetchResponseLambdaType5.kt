/*
 * A memberless TypeToken subclass, parameterized with ApiResponse2 as its type.
 */
package app.network

class FetchResponseLambdaType5 : TypeToken<ApiResponse2>()
