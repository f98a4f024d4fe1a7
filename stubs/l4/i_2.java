// Stands in for androidx.lifecycle.ViewModelProvider (e = get(key, KClass)): hands on to the real one.
package l4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class i_2 extends ViewModelProvider {
  public i_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
    super(store, factory, extras);
  }

  public <T extends ViewModel> T e(String key, KClass<T> modelClass) {
    return get(key, modelClass);
  }
}
