/*
 * Gson type adapter for ExposureItemList. A null value is written as JSON null; otherwise the list
 * serializes itself with the shared Gson and field writer. Reading consumes a JSON null as null,
 * or creates an empty list that reads its own contents using the code lookup.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class PayloadTypeAdapter extends TypeAdapter implements AdapterFactory {
  private Gson gson;
  private CodeLookup codeLookup;
  private FieldWriter fieldWriter;

  public PayloadTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
    this.gson = gson;
    this.codeLookup = codeLookup;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonOutput out, Object value) {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Any non-null value other than an ExposureItemList fails here with ClassCastException.
    ExposureItemList list = (ExposureItemList) value;
    list.write(gson, out, fieldWriter);
  }

  @Override
  public final Object read(JsonInput input) {
    if (input.peek() == JsonToken.NULL) {
      input.nextNull();
      return null;
    }
    ExposureItemList list = new ExposureItemList();
    list.read(gson, input, codeLookup);
    return list;
  }
}
