/*
 * FlagValue is a ValueSupplier whose get returns the flag's current value.
 */
package app.network;

public interface FlagValue extends ValueSupplier
{
    @Override
    Object get();
}
