/*
 * Subclassing TypeToken records ApiResponse2 as a runtime Type for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ApiResponseType : TypeToken<ApiResponse2>()
