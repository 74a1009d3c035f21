/*
 * Gson type token capturing HistoryList, one page of owned coupons.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MyCouponsPageType : TypeToken<HistoryList>()
