/*
 * Subclassing fixes PaymentHistory as the type argument of this token.
 */
package app.network

class CodDClosure3 : TypeToken<PaymentHistory>()
