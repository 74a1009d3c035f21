/*
 * Badge is a message holding a width, a height, a text and an enabled flag, built through
 * BadgeBuilder. asInterface is a single entry point that returns, by number, an initialization
 * marker, the schema, a fresh instance, a builder, the shared default instance or a lazily created
 * parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Badge extends GeneratedMessageLite {
    /**
     * Volatile, so a parser stored under the lock is visible to threads that read it without
     * taking the lock.
     */
    private static volatile Parser<aMt> PARSER;
 int width;
 String text = "";
 boolean enabled;
 int height;

 private Badge() {
 }

 public static BadgeBuilder newBuilder() {
 return (BadgeBuilder) DEFAULT_INSTANCE.createBuilder();
 }

 static final Badge DEFAULT_INSTANCE = new Badge();

 static {
 GeneratedMessageLite.registerDefaultInstance(Badge.class, DEFAULT_INSTANCE);
 }

 @Override
 protected final Object asInterface(int method, Object arg) {
 // Shifts the request number to a zero-based index, so method 7 becomes index 6, the parser
 // branch. Index 1 has no branch and ends in throw null, as does any number outside the table.
 int index = method - 1;
 if (index == 0) {
 return (byte) 1;
 }
 if (index == 2) {
  Object[] objects = {
 "",
  "",
  "",
  "",
 };
  Badge instance = DEFAULT_INSTANCE;
  return new MessageInfo(instance, "",
  objects);
 }
 if (index == 3) {
return new Badge();
 }
 if (index == 4) {
return new BadgeBuilder((byte) 0);
 }
 if (index == 5) {
return DEFAULT_INSTANCE;
 }
 if (index != 6) {
throw null;
 }
 // Double-checked creation: the value is read again inside the lock, so two threads that both see
 // null still create only one LazyParser.
 Parser<aMt> parser = PARSER;
 if (parser == null) {
Parser<aMt> parser1;
synchronized (Badge.class) {
 parser1 = PARSER;
 if (parser1 == null) {
  parser1 = new LazyParser(DEFAULT_INSTANCE);
  PARSER = parser1;
 }
}
return parser1;
 }
 return parser;
 }
}
