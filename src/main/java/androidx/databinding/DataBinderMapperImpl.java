/*
 * Root mapper whose constructor registers the app mapper; the merged base answers lookups from
 * every mapper registered this way.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates: the app's mapper, and through its
 * collectDependencies() the mappers of the base module and of the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordaria.guohuibao.DataBinderMapperImpl());
  }
}
