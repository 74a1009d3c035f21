package app.network;

/**
 * Component contract that AlarmTalkHiltFragment casts its generated component to; the reminder
 * page has no @Inject members, so it declares nothing.
 */
public interface AlarmTalkFragmentInjector {
}
