/*
 * Gson type token capturing CouponResponse, the membership coupon reply.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MembershipCouponListType : TypeToken<CouponResponse>()
