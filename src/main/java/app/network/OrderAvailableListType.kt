/*
 * Gson type token capturing OfferResponse, the order-available coupon reply.
 */
package app.network

import com.google.gson.reflect.TypeToken

class OrderAvailableListType : TypeToken<OfferResponse>()
