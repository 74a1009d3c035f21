/*
 * Empty Type implementation; RegistryBuilder keeps one shared instance as DEFAULT_TYPE.
 */
package app.network;

final class DefaultType implements Type {}
