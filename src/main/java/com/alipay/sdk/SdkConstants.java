/*
 * Compile-time build and version constants for the SDK package, with the debug flag off, release
 * build type, a protocol version and a key name.
 */
package com.alipay.sdk;

public final class SdkConstants {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int MODE = 1;

  public static final String PACKAGE_NAME = "com.alipay.sdk";

  public static final String PROTOCOL_VERSION = "1.0";

  public static final String BUILD_ID = "ed1a367-clean";

  public static final String SDK_VERSION = "15.6.8";

  public static final String UTDID_KEY = "utdidSec";

  public static final String VERSION_TAG = "h.a.3.6.8";
}
