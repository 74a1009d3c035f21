/*
 * Static setter that writes the session checker into the manager activity's sessionChecker field,
 * replacing any earlier value without a null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;

public final class FrequentlyUsedMessageManagerMembersInjector implements InstanceInjector<ChatFrequentlyUsedMessageManagerActivity> {
    public static void injectSessionChecker(ChatFrequentlyUsedMessageManagerActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
