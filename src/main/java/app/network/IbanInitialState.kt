/*
 * Subclassing TypeToken keeps ApiResponse2 as a runtime type argument.
 */
package app.network

class IbanInitialState : TypeToken<ApiResponse2>()
