/*
 * Subclassing fixes SubscriptionResult as the type argument of this token.
 */
package app.network

class CodEClosure2 : TypeToken<SubscriptionResult>()
