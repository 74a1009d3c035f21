/*
 * Subclassing TypeToken keeps ApiResponse2 as a runtime type argument.
 */
package app.network

class BankListInitialState : TypeToken<ApiResponse2>()
