package androidx.databinding;

/**
 * The process-wide binding mapper DataBindingUtil creates. It asks each module mapper in turn;
 * addMapper also adds the mappers each one lists in collectDependencies, once per class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selroria.myluban.DataBinderMapperImpl());
    addMapper(new com.selroria.lib_common.DataBinderMapperImpl());
    addMapper(new com.selroria.lib_person.DataBinderMapperImpl());
    addMapper(new com.selroria.lib_process_inspection.DataBinderMapperImpl());
    addMapper(new com.selroria.lib_monitor_player.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
