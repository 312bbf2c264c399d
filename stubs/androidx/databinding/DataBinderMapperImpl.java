// Stand-in for the AndroidX data-binding runtime: the app-level mapper that the data-binding
// compiler would generate. It merges the app module's mapper, which names the other modules'.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The modules that com.tordatix.coin.DataBinderMapperImpl.collectDependencies names; they are
     * added one by one only while the app module's mapper is not yet part of the build.
     */
    private static final String[] MODULE_MAPPERS = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.drake.brv.DataBinderMapperImpl",
            "com.luck.picture.lib.DataBinderMapperImpl",
            "com.rainy.base.DataBinderMapperImpl",
            "com.rainy.base.base.china.DataBinderMapperImpl",
            "com.rainy.base.basic.DataBinderMapperImpl",
            "com.rainy.check.DataBinderMapperImpl",
            "com.rainy.http.plugin.DataBinderMapperImpl",
            "com.rainy.login.DataBinderMapperImpl",
            "com.rainy.pay_alibaba.DataBinderMapperImpl",
            "com.rainy.qq.DataBinderMapperImpl",
            "com.rainy.topon.china.DataBinderMapperImpl",
            "com.rainy.ui.dialog.DataBinderMapperImpl",
            "com.rainy.ui.mvvm.DataBinderMapperImpl",
            "com.rainy.ui.view.DataBinderMapperImpl",
            "com.rainy.wechat_login.DataBinderMapperImpl",
            "com.tordatix.huawei.asr.DataBinderMapperImpl",
            "com.tordatix.model.change.voice.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        if (!addMapper("com.tordatix.coin.DataBinderMapperImpl")) {
            for (String name : MODULE_MAPPERS) {
                addMapper(name);
            }
        }
    }

    /** Adds the mapper class of that name; false when it is not in the build. */
    private boolean addMapper(String className) {
        try {
            addMapper((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
