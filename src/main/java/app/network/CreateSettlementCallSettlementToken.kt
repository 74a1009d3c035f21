/*
 * Captures SettlementAccountResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class CreateSettlementCallSettlementToken : TypeToken<SettlementAccountResponse>()
