/*
 * Converts MembershipResponse.ServiceInfo to and from JSON whose property names are numeric codes.
 * write emits seven fields in a fixed order, each preceded by its code from fieldWriter; read
 * looks each incoming name up through codeLookup and switches on the result. Long and status
 * values go through adapters obtained from gson, while the strings and the highlight flag are
 * passed to out.value directly. The shared gson.onConnected.RemoteActionCompatParcelizer flag is
 * checked per field: when it is set, write yields an empty object and read skips every value.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class ServiceItemAdapter extends TypeAdapter implements AdapterFactory {
	private Gson gson;
	
	private CodeLookup codeLookup;
	
	private FieldWriter fieldWriter;
	
	public ServiceItemAdapter(Gson gson, CodeLookup codeLookup, 
	FieldWriter fieldWriter) {
		this.gson = gson;
		this.codeLookup = codeLookup;
		this.fieldWriter = fieldWriter;
	}
	
	@Override
	public final void write(JsonOutput out, Object obj) {
		if (obj == null) {
			out.nullValue();
			return;
		}
		MembershipResponse.ServiceInfo value = 
			(MembershipResponse.ServiceInfo)obj;
		Gson gson = this.gson;
		FieldWriter fieldWriter = this.fieldWriter;
		
		out.beginObject();
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 62);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.count).read(out, value.count);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 85);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.id).read(out, value.id);
		}
		String field__imageUrl = value.imageUrl;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 50);
			out.value(value.imageUrl);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 51);
			// isHighlighted goes straight to out.value, with no adapter lookup, unlike the long
			// and status fields.
			out.value(value.isHighlighted);
		}
		String field__name = value.name;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 108);
			out.value(value.name);
		}
		MembershipResponse.ServiceInfo.ServiceStatus field__status = 
			value.status;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 92);
			TypeAdapterResolver.resolveAdapter(gson, MembershipResponse.ServiceInfo.ServiceStatus.class, 
				value.status)
				.read(out, value.status);
		}
		String field__subName = value.subName;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 24);
			out.value(value.subName);
		}
		out.endObject();
	}
	
	@Override
	public final Object read(JsonInput in) {
		// A JSON null is consumed and returns null instead of a ServiceInfo.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		MembershipResponse.ServiceInfo result = 
			new MembershipResponse.ServiceInfo();
		Gson gson = this.gson;
		CodeLookup codeLookup = this.codeLookup;
		
		in.beginObject();
		while(in.hasNext()) {
			// property names arrive as numeric codes
			int nameCode = codeLookup.lookup(in);
			boolean notNull = in.peek() != JsonToken.NULL;
			// When the flag is set, the switch is bypassed and control reaches skipValue below, so
			// each value is still consumed.
			if (!gson.onConnected.RemoteActionCompatParcelizer) {
				switch(nameCode) {
					case 29:
						if (notNull) {
							result.subName = 
								(in.peek() != JsonToken.BOOLEAN) ? in.nextString() : 
								Boolean.toString(in.nextBoolean());
						} else {
							result.subName = null;
							in.nextNull();
						}
						// continue inside the switch goes on to the next property of the while
						// loop, so matched cases never reach the skipValue below.
						continue;
					case 30:
						if (notNull) {
							result.imageUrl = 
								(in.peek() != JsonToken.BOOLEAN) ? in.nextString() : 
								Boolean.toString(in.nextBoolean());
						} else {
							result.imageUrl = null;
							in.nextNull();
						}
						continue;
					case 33:
						if (notNull) {
							result.isHighlighted = 
								(Boolean)gson.asBinder(TypeToken.get(Boolean.class)).read(in);
						} else {
							// A null isHighlighted is consumed without assignment, leaving the
							// field at its initial value.
							in.nextNull();
						}
						continue;
					case 46:
						if (notNull) {
							result.name = 
								(in.peek() != JsonToken.BOOLEAN) ? in.nextString() : 
								Boolean.toString(in.nextBoolean());
						} else {
							result.name = null;
							in.nextNull();
						}
						continue;
					case 52:
						if (notNull) {
							result.id = 
								((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
						} else {
							in.nextNull();
						}
						continue;
					case 54:
						if (notNull) {
							result.count = 
								((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
						} else {
							in.nextNull();
						}
						continue;
					case 69:
						if (notNull) {
							result.status = (MembershipResponse.ServiceInfo.ServiceStatus) gson.asBinder(TypeToken.get(MembershipResponse.ServiceInfo.ServiceStatus.class)).read(in);
						} else {
							result.status = null;
							in.nextNull();
						}
						continue;
					default:
						// break leaves only the switch, so an unknown code falls through to
						// skipValue.
						break;
				}
			}
			in.skipValue();
		}
		in.endObject();
		return result;
	}
}
