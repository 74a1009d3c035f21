/*
 * Subclasses TypeToken with ApiResponse2 as the fixed generic type argument.
 */
package app.network

class FetchResultLambdaToken5 : TypeToken<ApiResponse2>()
