/*
 * Empty interface; HiltFragmentBase3 casts its generated component to this type during attach.
 */
package app.network;

public interface GeneratedComponentOwner4
{
}
