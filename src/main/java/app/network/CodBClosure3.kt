/*
 * Subclassing fixes FaqItemSource as the type argument of this token.
 */
package app.network

class CodBClosure3 : TypeToken<FaqItemSource>()
