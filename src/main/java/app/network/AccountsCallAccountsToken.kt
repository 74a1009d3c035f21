/*
 * Captures SettlementResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class AccountsCallAccountsToken : TypeToken<SettlementResponse>()
