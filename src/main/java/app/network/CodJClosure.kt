/*
 * Subclassing fixes ActiveStatus as the type argument of this token.
 */
package app.network

class CodJClosure : TypeToken<ActiveStatus>()
