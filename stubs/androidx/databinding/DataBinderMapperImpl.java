// Stand-in for the AndroidX data-binding runtime: the app-level mapper that the data-binding
// compiler would generate. It merges the app module's mapper, which names the other modules'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.tordatix.coin.DataBinderMapperImpl());
    }
}
