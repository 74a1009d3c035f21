/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.network

object PlaceholderHolder2
