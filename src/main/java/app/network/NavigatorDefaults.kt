/*
 * Declares an empty singleton with no members or behavior.
 */
package app.network

object NavigatorDefaults
