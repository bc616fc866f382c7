package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name; it hands each layout on to the
 * app's own mapper, which in turn brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The one mapper added here; every layout lookup goes on to it.
    addMapper(new com.valrarix.shengqi.DataBinderMapperImpl());
  }
}
