/*
 * A named TypeToken subclass bound to BaseResponse as its argument.
 */
package app.network

class FobDClosure3 : TypeToken<BaseResponse>()
