package co.aldarix.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "co.aldarix.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "production";
}
