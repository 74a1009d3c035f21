/*
 * Captures BankListResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class BanksCallBanksToken : TypeToken<BankListResponse>()
