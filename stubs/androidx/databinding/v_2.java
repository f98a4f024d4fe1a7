// Stands in for androidx.databinding.ViewDataBinding.IncludedLayouts (R8-renamed v_2).
package androidx.databinding;

/**
 * Only passes the binding count on to IncludedLayouts.
 */
public class v_2 extends ViewDataBinding.IncludedLayouts {
  public v_2(int bindingCount) {
    super(bindingCount);
  }
}
