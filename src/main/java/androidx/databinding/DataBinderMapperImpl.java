package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the data binding compiler generates it for each app.
 * It hands on to the app module's mapper, which lists the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new net.dravonix.ssmarket.DataBinderMapperImpl());
    }
}
