/*
 * Declares a named TypeToken subclass fixed to PayInfoResponse as its type.
 */
package app.network

class ClQDClosure3 : TypeToken<PayInfoResponse>()
