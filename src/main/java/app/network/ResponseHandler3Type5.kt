/*
 * Keeps ApiResponse2 readable at runtime as a TypeToken type argument.
 */
package app.network

class ResponseHandler3Type5 : TypeToken<ApiResponse2>()
