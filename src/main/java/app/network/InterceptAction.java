/*
 * Lists the five actions an InterceptResult can carry; the shared InterceptResult.PROCEED uses
 * PROCEED.
 */
package app.network;

public enum InterceptAction {
    PROCEED,
    ABORT_WITH_EXCEPTION,
    ABORT_WITH_RESPONSE,
    CONTINUE_AFTER,
    DELAY_START
}
