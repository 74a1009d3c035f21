/*
 * Subclasses TypeToken with StoreInfoWrapper as the fixed generic type argument.
 */
package app.network

class StoreInfoLambdaToken5 : TypeToken<StoreInfoWrapper>()
