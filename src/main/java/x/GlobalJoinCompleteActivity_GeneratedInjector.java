/*
 * Empty interface, used as the target type the injection callback casts the component to.
 */
package x;

public interface GlobalJoinCompleteActivity_GeneratedInjector {
}
