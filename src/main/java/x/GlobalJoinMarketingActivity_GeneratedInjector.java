/*
 * Empty interface declaring the injector type for the marketing activity.
 */
package x;

public interface GlobalJoinMarketingActivity_GeneratedInjector {
}
