/*
 * Subclasses TypeToken with PremiumDomeHomeInfo as its type argument, adding no members.
 */
package app.network

class HomeFetchG4 : TypeToken<PremiumDomeHomeInfo>()
