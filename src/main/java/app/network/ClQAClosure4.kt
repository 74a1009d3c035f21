/*
 * Declares a named TypeToken subclass fixed to MembershipResponse as its type.
 */
package app.network

class ClQAClosure4 : TypeToken<MembershipResponse>()
