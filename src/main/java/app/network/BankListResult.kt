/*
 * Subclassing TypeToken keeps BankListResponse2 as a runtime type argument.
 */
package app.network

class BankListResult : TypeToken<BankListResponse2>()
