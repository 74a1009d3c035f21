/*
 * Subclasses TypeToken so the ValidationResult type argument is kept at runtime.
 */
package app.network

internal class NetworkResultLambdaToken4 : TypeToken<ValidationResult>()
