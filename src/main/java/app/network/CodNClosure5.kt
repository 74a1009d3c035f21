/*
 * Subclassing fixes UnsubscribeStatus as the type argument of this token.
 */
package app.network

class CodNClosure5 : TypeToken<UnsubscribeStatus>()
