/*
 * Subclassing TypeToken lets Gson read ApiResponse as the deserialization target type.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CoYCClosure5 : TypeToken<ApiResponse>()
