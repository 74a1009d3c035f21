package app.network

/**
 * Resolves to the base ApiResponse2 type.
 */
public class FallbackResponseType : TypeAdapterLookup<ApiResponse2>()
