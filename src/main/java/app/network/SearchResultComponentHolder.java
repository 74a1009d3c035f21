package app.network;

/** What SinsangTalkBaseActivity casts its activity component to; the buyer chat search result injects nothing. */
public interface SearchResultComponentHolder {}
