/*
 * Subclasses TypeToken with CertificationEffect as the fixed generic type argument.
 */
package app.network

class FetchResultLambda2Token2 : TypeToken<CertificationEffect>()
