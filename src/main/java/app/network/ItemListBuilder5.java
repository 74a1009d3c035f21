/*
 * Builder over an ItemList instance. Getters pass reads through to it, and the list getters hand
 * back read-only views. Each mutator calls copyOnWrite before changing the instance and returns
 * this, so calls can be chained.
 */
package app.network;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder5 extends BuilderBase {

  ItemListBuilder5(byte[] bytes) {
    super(ItemList.DEFAULT_INSTANCE);
  }

  public final List getDevicesList() {
    // The wrapper makes add, set or remove on the returned list throw
    // UnsupportedOperationException, so devices must be changed through the builder instead.
    return Collections.unmodifiableList(((ItemList) instance).devicesList());
  }

  public final ItemListBuilder5 clearDevices() {
    copyOnWrite();
    ((ItemList) instance).clearDevices();
    return this;
  }

  public final List getMutableDevices() {
    return Collections.unmodifiableList(((ItemList) instance).mutableDevices());
  }

  public final String getName() {
    return ((ItemList) instance).getName();
  }

  public final List getMutableDeviceList() {
    return Collections.unmodifiableList(((ItemList) instance).mutableDeviceList());
  }

  public final Device3 getDevices(int index) {
    return ((ItemList) instance).getDevices(index);
  }

  public final int getDevicesCount() {
    return ((ItemList) instance).getDevicesCount();
  }

  public final ItemListBuilder5 setDevices(
      int index, DeviceBuilder value) {
    copyOnWrite();
    ((ItemList) instance).setDevices(index, (Device3) value.build());
    return this;
  }

  public final ItemListBuilder5 clearName() {
    copyOnWrite();
    ((ItemList) instance).clearName();
    return this;
  }

  private ItemListBuilder5() {
    super(null);
    throw null;
  }

}
