/*
 * Same shape as ViewModelClassHolder4: a static field typed as the store home view model and a
 * className, built from literal pieces, that names that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel;

public final class ViewModelClassRegistry {
    static SomeStoreHomeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.storehome.p" +
            "res" + "ent" + "atio" + "n.Some" + "Sto" + "reHo" + "meV" + "ie" + "wMo" + "del";
}
