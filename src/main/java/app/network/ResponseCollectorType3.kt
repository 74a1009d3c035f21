/*
 * Holds ApiResponse2 as a TypeToken argument that is readable at runtime.
 */
package app.network

class ResponseCollectorType3 : TypeToken<ApiResponse2>()
