// Stands in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory: Hilt view models come from the view-model component.
package qb;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

public class f_2 implements ViewModelProvider.Factory {
  /** Entry point of the view-model component. */
  public interface a {
    Map<Class<?>, vb.a_2> getHiltViewModelMap();
  }

  private final Map<Class<?>, Boolean> hiltViewModelKeys;
  private final ViewModelProvider.Factory delegateFactory;
  private final pb.c_2 viewModelComponentBuilder;

  public f_2(Map<Class<?>, Boolean> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory, pb.c_2 viewModelComponentBuilder) {
    this.hiltViewModelKeys = hiltViewModelKeys;
    this.delegateFactory = delegateFactory;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    if (!hiltViewModelKeys.containsKey(modelClass)) {
      return delegateFactory.create(modelClass, extras);
    }
    g_2 lifecycle = new g_2();
    Object component = viewModelComponentBuilder
        .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
        .viewModelLifecycle(lifecycle)
        .build();
    // Unlike Hilt's HiltViewModelFactory, this stub looks only in the plain view-model map: it has
    // no assisted-injection map and ignores any creation callback passed in the extras.
    vb.a_2 provider = ((a) component).getHiltViewModelMap().get(modelClass);
    if (provider == null) {
      throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    T viewModel = (T) provider.get();
    viewModel.addCloseable(lifecycle::dispatchOnCleared);
    return viewModel;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return create(modelClass, CreationExtras.Empty.INSTANCE);
  }
}
