/*
 * Subclasses TypeToken with FaqResponse as its type argument, adding no members.
 */
package app.network

class HomeFetchE5Banners : TypeToken<FaqResponse>()
