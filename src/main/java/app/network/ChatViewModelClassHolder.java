/*
 * Holds ChatViewModel's fully qualified class name in a mutable public static field, next to a
 * static ChatViewModel-typed field.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatViewModel;

public final class ChatViewModelClassHolder {
	static ChatViewModel keepFieldType;
	public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatViewModel";
}
