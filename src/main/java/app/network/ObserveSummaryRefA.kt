/*
 * Fixes the TypeToken type argument to RefundHolder in a named subclass.
 */
package app.network

class ObserveSummaryRefA : TypeToken<RefundHolder>()
