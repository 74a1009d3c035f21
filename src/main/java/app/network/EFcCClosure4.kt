/*
 * Captures ScanStatsResponse as TypeToken's type argument through a concrete subclass.
 */
package app.network

class EFcCClosure4 : TypeToken<ScanStatsResponse>()
