// Stands in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (a = view-model owner, b = factory owner).
package rb;

public final class f_2 implements tb.b_2 {
  /** Entry point of the application component that builds the activity-retained component. */
  public interface a {
    pb.b_2 retainedComponentBuilder();
  }

  public final W4.a_2 a;
  public final W4.a_2 b;

  public f_2(W4.a_2 activity) {
    this.a = activity;
    this.b = activity;
  }

  @Override
  public Object generatedComponent() {
    l4.i_2 provider = new l4.i_2(a.getViewModelStore(), new i2.d_2(b, 2), a.getDefaultViewModelCreationExtras());
    return provider.e("androidx.lifecycle.ViewModelProvider.DefaultKey:" + d_2.class.getCanonicalName(),
        kotlin.jvm.JvmClassMappingKt.getKotlinClass(d_2.class)).a;
  }
}
