// Stands in for a localization library's application base (LocalizationApplication, no registry here serves it): the app names its default language.
package W4;

import android.content.Context;
import java.util.Locale;

public abstract class b_2 extends android.app.Application {
  public abstract Locale getDefaultLanguage(Context context);
}
