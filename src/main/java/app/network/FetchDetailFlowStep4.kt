/*
 * Captures the Order type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchDetailFlowStep4 : TypeToken<Order>()
