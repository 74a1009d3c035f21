/*
 * Gson type token that yields the full BestGoodsOrders type for parsing.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPBClosure : TypeToken<BestGoodsOrders>()
