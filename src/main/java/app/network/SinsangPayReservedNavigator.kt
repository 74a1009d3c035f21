/*
 * Declares an empty object with no members or behavior.
 */
package app.network

object SinsangPayReservedNavigator
