/*
 * Captures PredictResponse as the fixed type argument of TypeToken.
 */
package app.network

class CVRDClosure : TypeToken<PredictResponse>()
