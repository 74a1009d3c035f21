package app.network

/**
 * Another TypeToken binding for ApiResponse2; several such classes coexist.
 */
class CpvBClosure5 : TypeToken<ApiResponse2>()
