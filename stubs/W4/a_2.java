// Stands in for a localization library's activity base (LocalizationActivity over AppCompatActivity, no registry here serves it): keeps the chosen language and applies it to the activity.
package W4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Locale;

/**
 * No onResume check is made here, unlike the library's activity, which recreates itself on resume
 * when the stored language was changed on another screen.
 */
public class a_2 extends AppCompatActivity {
  private static final String PREFERENCES = "localization";
  private static final String KEY_LANGUAGE = "language";

  public a_2() {
    super();
  }

  public a_2(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
    configuration.setLocale(languageOf(newBase));
    super.attachBaseContext(newBase.createConfigurationContext(configuration));
  }

  public Locale getCurrentLanguage() {
    return languageOf(this);
  }

  public void setLanguage(String language) {
    setLanguage(Locale.forLanguageTag(language));
  }

  public void setLanguage(Locale locale) {
    if (!locale.equals(getCurrentLanguage())) {
      preferences(this).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
      recreate();
    }
  }

  private static Locale languageOf(Context context) {
    String tag = preferences(context).getString(KEY_LANGUAGE, null);
    if (tag != null) {
      return Locale.forLanguageTag(tag);
    }
    Context app = context.getApplicationContext();
    return app instanceof b_2 ? ((b_2) app).getDefaultLanguage(context) : Locale.getDefault();
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
