/*
 * Fixes the TypeToken type argument to ResultGetSearch in a named subclass.
 */
package app.network

class ObserveAllRefB : TypeToken<ResultGetSearch>()
