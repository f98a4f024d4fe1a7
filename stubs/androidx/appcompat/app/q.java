// Stands in for an R8-outlined androidx.appcompat.app.AppCompatDelegate call (m = setDefaultNightMode(MODE_NIGHT_NO)): hands on to the real one.
package androidx.appcompat.app;

public final class q {
  private q() {
  }

  public static void m() {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }
}
