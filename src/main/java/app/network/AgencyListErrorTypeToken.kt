/*
 * Gson type token that captures ApiResponse2 so JSON can be parsed into it.
 */
package app.network

import com.google.gson.reflect.TypeToken

class AgencyListErrorTypeToken : TypeToken<ApiResponse2>()
