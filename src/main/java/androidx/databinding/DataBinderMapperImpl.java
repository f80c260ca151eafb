/*
 * Registers this app's layout mapper with the merged data-binding mapper lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jbhl.pmtp.sncz.DataBinderMapperImpl());
  }
}
