/*
 * Subclasses TypeToken with the type argument online, adding no members.
 */
package app.network

class ResponseErrorHandler5 : TypeToken<online>()
