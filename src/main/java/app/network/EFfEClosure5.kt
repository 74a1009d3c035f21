/*
 * Concrete subclass that records ApiResponse2 as TypeToken's type argument.
 */
package app.network

class EFfEClosure5 : TypeToken<ApiResponse2>()
