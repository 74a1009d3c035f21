/*
 * Subclasses TypeToken with ApiResponse2 as its type argument.
 */
package app.network

class CfTCClosure : TypeToken<ApiResponse2>()
