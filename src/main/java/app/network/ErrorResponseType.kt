/*
 * Subclassing fixes BenefitStatusResult, not an error type, as this token's argument.
 */
package app.network

class ErrorResponseType : TypeToken<BenefitStatusResult>()
