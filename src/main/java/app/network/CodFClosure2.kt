/*
 * Subclassing fixes SubscriptionStatus2 as the type argument of this token.
 */
package app.network

class CodFClosure2 : TypeToken<SubscriptionStatus2>()
