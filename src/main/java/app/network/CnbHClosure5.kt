/*
 * Empty TypeToken subclass that binds its type argument to TradeRequestResult.
 */
package app.network

class CnbHClosure5 : TypeToken<TradeRequestResult>()
