/*
 * Registers one data-binding mapper per feature module with MergedDataBinderMapper, which asks
 * each registered mapper in turn when a binding or layout is looked up.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.valritor.rilibao.DataBinderMapperImpl());
    addMapper(new cn.valritor.home.DataBinderMapperImpl());
    addMapper(new cn.valritor.huangli.DataBinderMapperImpl());
    addMapper(new cn.valritor.weather.DataBinderMapperImpl());
    addMapper(new cn.valritor.find.DataBinderMapperImpl());
    addMapper(new cn.valritor.my.DataBinderMapperImpl());
  }
}
