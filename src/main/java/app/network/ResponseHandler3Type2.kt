/*
 * Carries the ApiResponse2 type argument into runtime by subclassing TypeToken.
 */
package app.network

class ResponseHandler3Type2 : TypeToken<ApiResponse2>()
