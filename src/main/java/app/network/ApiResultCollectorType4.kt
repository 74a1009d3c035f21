/*
 * An empty TypeToken subclass bound to the ApiResponse2 type argument.
 */
package app.network

class ApiResultCollectorType4 : TypeToken<ApiResponse2>()
