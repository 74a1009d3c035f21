/*
 * Subclasses TypeToken with BaseResponse fixed as its type argument.
 */
package app.network

class FobAClosure2 : TypeToken<BaseResponse>()
