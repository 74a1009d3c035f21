/*
 * Gson type token that keeps ApiResponse2 as its runtime type for settlement responses.
 */
package app.network

import com.google.gson.reflect.TypeToken

class SettlementBaseTypeToken : TypeToken<ApiResponse2>()
