package androidx.databinding;

/**
 * Generated per app by data binding: DataBindingUtil looks this class up and finds the app's bindings
 * through the mapper registered here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own generated mapper, so its layouts resolve to their bindings.
        addMapper(new com.evnero.dark_mode.DataBinderMapperImpl());
    }
}
