package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: the app's modules' mappers, each of which adds
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvalia.commonwidget.DataBinderMapperImpl());
        addMapper(new com.evvalia.push.DataBinderMapperImpl());
        addMapper(new com.evvalia.doctor.DataBinderMapperImpl());
    }
}
