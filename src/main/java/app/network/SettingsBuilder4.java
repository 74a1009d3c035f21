/*
 * Builder over a Settings instance. The setters, clearers and both putAll methods each call
 * copyOnWrite before changing the instance and return this for chaining, while getTimestamp and
 * getOffset only read it. Flags and entries can be emptied either through the clear methods on
 * Settings or by clearing the mutable collections directly.
 */
package app.network;

import java.util.Map;

public final class SettingsBuilder4 extends BuilderBase {

  SettingsBuilder4(byte[] bytes) {
    super(Settings.DEFAULT_INSTANCE);
  }

  public SettingsBuilder4 setLocale(
      java.lang.String value) {
    // Keep copyOnWrite ahead of the change in every mutator; the getters skip it because they only
    // read.
    copyOnWrite();
    ((Settings) instance).setLocale(value);
    return this;
  }

  public SettingsBuilder4 clearFlags() {
    copyOnWrite();
    ((Settings) instance).clearFlags();
    return this;
  }

  public SettingsBuilder4 clearOptions() {
    copyOnWrite();
    ((Settings) instance).clearOptions();
    return this;
  }

  public long getTimestamp() {
    return ((Settings) instance).getTimestamp();
  }

  public SettingsBuilder4 clearTimestamp() {
    copyOnWrite();
    ((Settings) instance).clearTimestamp();
    return this;
  }

  public long getOffset() {
    return ((Settings) instance).getOffset();
  }

  public SettingsBuilder4 clearMetadata() {
    copyOnWrite();
    ((Settings) instance).clearMetadata();
    return this;
  }

  public SettingsBuilder4 clearMutableFlags() {
    copyOnWrite();
    ((Settings) instance).mutableFlags().clear();
    return this;
  }

  public SettingsBuilder4 clearEntries() {
    copyOnWrite();
    ((Settings) instance).clearEntries();
    return this;
  }

  public SettingsBuilder4 clearMutableEntries() {
    copyOnWrite();
    ((Settings) instance).mutableEntries().clear();
    return this;
  }

  private SettingsBuilder4() {
    super(null);
    throw null;
  }

  public SettingsBuilder4 setTimestamp(long value) {
    // The long is passed straight through, with no range check here.
    copyOnWrite();
    ((Settings) instance).setTimestamp(value);
    return this;
  }

  public SettingsBuilder4 setName(
      java.lang.String value) {
    copyOnWrite();
    ((Settings) instance).setName(value);
    return this;
  }

  public SettingsBuilder4 putAllFlags(
      Map map) {
    copyOnWrite();
    ((Settings) instance).mutableFlags().putAll(map);
    return this;
  }

  public SettingsBuilder4 setOffset(long value) {
    copyOnWrite();
    ((Settings) instance).setOffset(value);
    return this;
  }

  public SettingsBuilder4 setTitle(
      java.lang.String value) {
    copyOnWrite();
    ((Settings) instance).setTitle(value);
    return this;
  }

  public SettingsBuilder4 putAllEntries(
      Map map) {
    // The same merge as putAllFlags, applied to the collection from mutableEntries.
    copyOnWrite();
    ((Settings) instance).mutableEntries().putAll(map);
    return this;
  }

  public SettingsBuilder4 setTag(
      java.lang.String value) {
    copyOnWrite();
    ((Settings) instance).setTag(value);
    return this;
  }

  public SettingsBuilder4 setDescription(
      java.lang.String value) {
    copyOnWrite();
    ((Settings) instance).setDescription(value);
    return this;
  }

  public SettingsBuilder4 clearCategory() {
    copyOnWrite();
    ((Settings) instance).clearCategory();
    return this;
  }

  public SettingsBuilder4 setCategory(
      java.lang.String value) {
    // No null check is made here before the string is passed on.
    copyOnWrite();
    ((Settings) instance).setCategory(value);
    return this;
  }

  public SettingsBuilder4 setEndpoint(
      java.lang.String value) {
    copyOnWrite();
    ((Settings) instance).setEndpoint(value);
    return this;
  }

  public SettingsBuilder4 clearExtras() {
    copyOnWrite();
    ((Settings) instance).clearExtras();
    return this;
  }

}
