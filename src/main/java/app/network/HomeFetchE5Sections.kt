/*
 * Subclasses TypeToken with MembershipResponse as its type argument, adding no members.
 */
package app.network

class HomeFetchE5Sections : TypeToken<MembershipResponse>()
