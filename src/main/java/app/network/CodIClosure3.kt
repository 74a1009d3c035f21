/*
 * Subclassing fixes SubscriptionInfoResponse as the type argument of this token.
 */
package app.network

class CodIClosure3 : TypeToken<SubscriptionInfoResponse>()
