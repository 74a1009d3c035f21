/*
 * Captures the OrderList8 type as a Gson TypeToken for runtime deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class FetchOrdersFlowStep5 : TypeToken<OrderList8>()
