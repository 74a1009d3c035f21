/*
 * Empty TypeToken subclass that binds its type argument to TradeStatusList.
 */
package app.network

class CnbAClosure2 : TypeToken<TradeStatusList>()
