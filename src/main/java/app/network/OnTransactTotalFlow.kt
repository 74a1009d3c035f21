/*
 * Subclasses TypeToken, fixing ApiResponse2 as its type argument.
 */
package app.network

class OnTransactTotalFlow : TypeToken<ApiResponse2>()
