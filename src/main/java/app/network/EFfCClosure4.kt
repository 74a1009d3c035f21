/*
 * Concrete subclass that records ApiResponse2 as TypeToken's type argument.
 */
package app.network

class EFfCClosure4 : TypeToken<ApiResponse2>()
