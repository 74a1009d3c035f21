/*
 * Empty interface; HiltFragmentBase4 casts its generated component to this type on first attach.
 */
package app.network;

public interface SearchInputWhileTypingFragment_GeneratedInjector {
}
