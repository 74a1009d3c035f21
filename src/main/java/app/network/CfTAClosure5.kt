/*
 * Subclasses TypeToken with ApiResponse2 as its type argument.
 */
package app.network

class CfTAClosure5 : TypeToken<ApiResponse2>()
