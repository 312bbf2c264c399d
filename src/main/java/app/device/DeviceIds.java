/*
 * Static gate in front of a shared device-ID provider. init runs the provider's setup and records
 * the result in Flags. Every getter throws until init has run. Each getter then passes the
 * application context and a fixed key (AUID, OUID, GUID or DUID) to the provider's getId.
 */
package app.device;

import app.flags.DeviceIdHolder;
import app.flags.Flags;

import android.content.Context;

public class DeviceIds {
  public static String getAuid(Context context) {
    if (!Flags.initCalled) {
      throw new RuntimeException("SDK Need Init First!");
    }
    return DeviceIdHolder.provider.instance.getId(context.getApplicationContext(), "AUID");
  }

  /**
   * Throws before init instead of returning false; after init it reports whether the provider's
   * setup returned true.
   */
  public static boolean isInitialized() {
    if (Flags.initCalled) {
      return Flags.initSucceeded;
    }
    throw new RuntimeException("SDK Need Init First!");
  }

  public static String getOuid(Context context) {
    if (!Flags.initCalled) {
      throw new RuntimeException("SDK Need Init First!");
    }
    return DeviceIdHolder.provider.instance.getId(context.getApplicationContext(), "OUID");
  }

  public static String getGuid(Context context) {
    if (!Flags.initCalled) {
      throw new RuntimeException("SDK Need Init First!");
    }
    return DeviceIdHolder.provider.instance.getId(context.getApplicationContext(), "GUID");
  }

  /**
   * initCalled is set only after the provider returns, so if its init throws, the getters keep
   * throwing; a false result still unlocks them.
   */
  public static void init(Context context) {
    Flags.initSucceeded = DeviceIdHolder.provider.instance.init(context.getApplicationContext());
    Flags.initCalled = true;
  }

  public static String getDuid(Context context) {
    if (!Flags.initCalled) {
      throw new RuntimeException("SDK Need Init First!");
    }
    return DeviceIdHolder.provider.instance.getId(context.getApplicationContext(), "DUID");
  }
}
