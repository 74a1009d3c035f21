/*
 * Captures AccountCreateResponse as a runtime type through a TypeToken subclass.
 */
package app.network

class CreateAccountCallAccountToken : TypeToken<AccountCreateResponse>()
