/*
 * Subclasses TypeToken so the ValidationState type argument is kept at runtime.
 */
package app.network

internal class ResponseCollectorLambdaToken5 : TypeToken<ValidationState>()
