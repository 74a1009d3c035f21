/*
 * Maps the ServiceStatus enum to numeric codes: write emits one code for each of the five known
 * constants through fieldWriter.writeValue, and read turns the code from codeLookup.lookupValue
 * back into a constant. Writing and reading use separate code tables; ACTIVE, for example, is
 * written as 16 and read from 92.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class ServiceStatusAdapter extends TypeAdapter implements AdapterFactory {
	private Gson gson;
	
	private CodeLookup codeLookup;
	
	private FieldWriter fieldWriter;
	
	public ServiceStatusAdapter(Gson gson, CodeLookup codeLookup, 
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
		// enum constants are written as numeric codes
		fieldWriter.writeValue(out,
			(obj == MembershipResponse.ServiceInfo.ServiceStatus.ACTIVE)	? 16 : 
			(obj == MembershipResponse.ServiceInfo.ServiceStatus.INACTIVE)	? 63 : 
			(obj == MembershipResponse.ServiceInfo.ServiceStatus.PAID_PLAN_ONLY)	? 77 : 
			(obj == MembershipResponse.ServiceInfo.ServiceStatus.S_DELIVERY_ONLY)	? 59 : 
			(obj == MembershipResponse.ServiceInfo.ServiceStatus.UPPER_PLAN_ONLY) ? 48 : -1);
	}
	
	@Override
	public final Object read(JsonInput in) {
		switch(codeLookup.lookupValue(in)) {
			case 51:
				return MembershipResponse.ServiceInfo.ServiceStatus.PAID_PLAN_ONLY;
			case 101:
				return MembershipResponse.ServiceInfo.ServiceStatus.INACTIVE;
			case 104:
				return MembershipResponse.ServiceInfo.ServiceStatus.S_DELIVERY_ONLY;
			case 91:
				return MembershipResponse.ServiceInfo.ServiceStatus.UPPER_PLAN_ONLY;
			case 92:
				return MembershipResponse.ServiceInfo.ServiceStatus.ACTIVE;
			// Unmatched codes, including -1, yield null rather than an exception.
			default:
				return null;
		}
	}
}
