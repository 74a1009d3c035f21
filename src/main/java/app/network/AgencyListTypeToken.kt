/*
 * Subclassing TypeToken keeps ApiResponse2 as a runtime Type for Gson parsing.
 */
package app.network

import com.google.gson.reflect.TypeToken

class AgencyListTypeToken : TypeToken<ApiResponse2>()
