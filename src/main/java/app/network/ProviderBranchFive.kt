/*
 * An empty TypeToken subclass that fixes ApiResponse2 as its type argument.
 */
package app.network

class ProviderBranchFive : TypeToken<ApiResponse2>()
