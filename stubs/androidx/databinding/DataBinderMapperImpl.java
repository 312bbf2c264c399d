// Stand-in for the AndroidX data-binding runtime: the app-level mapper that the data-binding
// compiler would generate. It merges the app module's mapper, which names the other modules'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The app module's mapper is loaded by name until its generated classes are part of the build.
        try {
            addMapper((DataBinderMapper) Class.forName("com.tordatix.coin.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not in the build yet
        }
    }
}
