/*
 * Lists the two kinds of free benefit: staff or coupon.
 */
package app.network

public enum class FreeBenefitType {
  FREE_STAFF, FREE_COUPON
}
