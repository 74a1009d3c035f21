/*
 * Holds shared NamedType and NamedKey instances, created once when the class initializes.
 */
package app.network;

public final class Defaults3 {
  static final Type NAMED_TYPE = new NamedType();
  static final Key NAMED_KEY = new NamedKey();
}
