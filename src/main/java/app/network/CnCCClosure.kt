/*
 * Captures ApiResponse2 as a TypeToken type argument, adding no members.
 */
package app.network

class CnCCClosure : TypeToken<ApiResponse2>()
