/*
 * Its constructor adds the app's mapper to the merged mapper, so DataBindingUtil resolves every
 * layout of the app through that one mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name, which the DataBinding compiler writes
 * into the app: it joins the app's own mapper (com.ralderel.mediaplayer.DataBinderMapperImpl),
 * which in turn brings in the library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralderel.mediaplayer.DataBinderMapperImpl());
  }
}
