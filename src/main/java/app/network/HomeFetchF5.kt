/*
 * Subclasses TypeToken with PointHistory as its type argument, adding no members.
 */
package app.network

class HomeFetchF5 : TypeToken<PointHistory>()
