/*
 * Subclasses TypeToken so the DepositPayload type argument is kept at runtime.
 */
package app.network

internal class ResponseCollectorToken5 : TypeToken<DepositPayload>()
