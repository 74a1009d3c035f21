/*
 * An empty TypeToken subclass that captures ApiResponse2 as its generic type.
 */
package app.network

class ProviderBranchOne : TypeToken<ApiResponse2>()
