/*
 * Empty subclass keeps PaymentClient visible at runtime for TypeToken.
 */
package app.network

internal class ApiRequestHandlerToken5 : TypeToken<PaymentClient>()
