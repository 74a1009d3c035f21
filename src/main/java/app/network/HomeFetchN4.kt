/*
 * Subclasses TypeToken with SubscriptionInfo as its type argument, adding no members.
 */
package app.network

class HomeFetchN4 : TypeToken<SubscriptionInfo>()
