package app.network

/**
 * Type token for ScanStatsResponse.
 */
class EFcCClosure4 : TypeAdapterLookup<ScanStatsResponse>()
