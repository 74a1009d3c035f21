/*
 * Captures ApiResponse2 as TypeToken's type argument through a concrete subclass.
 */
package app.network

class EFcCClosure : TypeToken<ApiResponse2>()
