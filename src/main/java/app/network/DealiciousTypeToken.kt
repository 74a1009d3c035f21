/*
 * Gson type token that keeps DealiciousResponse as its runtime generic type.
 */
package app.network

import com.google.gson.reflect.TypeToken

class DealiciousTypeToken : TypeToken<DealiciousResponse>()
