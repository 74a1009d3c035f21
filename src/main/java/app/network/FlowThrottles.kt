/*
 * Declares FlowThrottles, an empty class with no members or state.
 */
package app.network

class FlowThrottles
