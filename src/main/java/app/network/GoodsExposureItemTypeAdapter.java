/*
 * Gson type adapter for KSGoodsExposureItem objects. Writing delegates to the item's own write
 * method with the shared Gson and field writer. Reading builds an empty item and fills it through
 * the item class's dispatch entry point.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsExposureItem;

public final class GoodsExposureItemTypeAdapter extends TypeAdapter implements AdapterFactory {
  private Gson gson;
  private CodeLookup codeLookup;
  private FieldWriter fieldWriter;

  public GoodsExposureItemTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
    this.gson = gson;
    this.codeLookup = codeLookup;
    this.fieldWriter = fieldWriter;
  }

  /**
   * A null value is written as JSON null; any other value must be a KSGoodsExposureItem or the
   * cast throws ClassCastException.
   */
  @Override
  public final void write(JsonOutput out, Object value) {
    if (value == null) {
      out.nullValue();
      return;
    }
    KSGoodsExposureItem item = (KSGoodsExposureItem) value;
    item.write(gson, out, fieldWriter);
  }

  @Override
  public final Object read(JsonInput input) {
    // A JSON null token is consumed and yields null, so the reader is left positioned after it.
    if (input.peek() == JsonToken.NULL) {
      input.nextNull();
      return null;
    }
    KSGoodsExposureItem item = new KSGoodsExposureItem();
    // The item, Gson, reader and code lookup travel together as one argument array, and the method
    // returns that same item instance after dispatch.
    Object[] args = new Object[]{item, gson, input, codeLookup};
    int fmt = ArgumentSource.nextValue();
    int jsonArg = ArgumentSource.nextValue();
    int codeArg = ArgumentSource.nextValue();
    KSGoodsExposureItem.dispatch(269540884, fmt, ArgumentSource.nextValue(), jsonArg, -269540882, args, codeArg);
    return item;
  }
}
