/*
 * Empty subclass that fixes the TypeToken type argument to ContentWrapper2.
 */
package app.network

/**
 * Fixes the TypeToken type argument to MemberRecord, despite the error-response name.
 */
class ErrorResponseTypeToken : TypeToken<MemberRecord>()
