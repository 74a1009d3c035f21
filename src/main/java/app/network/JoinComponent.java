package app.network;

/**
 * WebView 의 Component 입니다.
 */
public interface JoinComponent {
}
