/*
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
package app.network

class DgdEClosure5 : TypeToken<ContentWrapper2>()
