/*
 * Gson type token capturing CouponUsageResponse, the reply to a redemption.
 */
package app.network

import com.google.gson.reflect.TypeToken

class RedeemResultType : TypeToken<CouponUsageResponse>()
