/*
 * Parcelable description of a place's contact and location details: two Uri values, an address,
 * label, name and phone number, on top of DescriptorBase. Values are set through the nested
 * Builder, and its build call produces the descriptor.
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

public abstract class AddressDescriptor extends DescriptorBase implements Parcelable {

    public abstract Uri link();

    public abstract Uri url();

    public abstract String address();

    public abstract String label();

    public abstract String name();

    public abstract String phone();

    /**
     * Each setter returns the Builder so calls can be chained before build.
     */
    public abstract static class Builder {
        public abstract Builder address(String address);

        public abstract Builder url(Uri url);

        public abstract Builder name(String name);

        public abstract Builder phone(String phone);

        public abstract Builder label(String label);

        public abstract Builder link(Uri link);

        public abstract AddressDescriptor build();
    }
}
