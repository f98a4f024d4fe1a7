/*
 * Gives the merged mapper exactly one delegate, added in the constructor, so every layout lookup
 * is answered by that one mapper.
 */
package androidx.databinding;

/**
 * The application's entry mapper that DataBindingUtil loads by name: it hands every layout on to
 * the app's own generated mapper (com.calrozo.app.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calrozo.app.DataBinderMapperImpl());
  }
}
