/*
 * Empty TypeToken subclass that binds its type argument to TradeSummary.
 */
package app.network

class CnbEClosure2 : TypeToken<TradeSummary>()
