/*
 * Fixes the TypeToken type argument to ErrorResponse7 in a named subclass.
 */
package app.network

class ObserveSelectionRefB : TypeToken<ErrorResponse7>()
