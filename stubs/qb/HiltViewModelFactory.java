// Stands in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (another spelling of it).
package qb;

import androidx.lifecycle.ViewModelProvider;
import java.util.Map;

public class HiltViewModelFactory extends f_2 {
  public HiltViewModelFactory(Map<Class<?>, Boolean> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory, pb.c_2 viewModelComponentBuilder) {
    super(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
  }
}
