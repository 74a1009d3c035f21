/*
 * Declares an empty TypeToken subclass with ApiResponse2 as its type argument.
 */
package app.network

class LoadResponseLambdaType3 : TypeToken<ApiResponse2>()
