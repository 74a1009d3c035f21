/*
 * Subclasses TypeToken so the CartCountState type argument is kept at runtime.
 */
package app.network

internal class ResponseHandlerLambdaToken5 : TypeToken<CartCountState>()
