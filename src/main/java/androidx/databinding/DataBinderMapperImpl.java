package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up by this name (written by the data-binding
 * compiler in a Gradle build): it registers the app's mapper, which brings in the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration DataBindingUtil finds no binding classes for the app's
        // layouts.
        addMapper(new com.calteren.chatgpt.DataBinderMapperImpl());
    }
}
