/*
 * Subclasses TypeToken with the type argument online, adding no members.
 */
package app.network

class ResponseErrorHandler2 : TypeToken<online>()
