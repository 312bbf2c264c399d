/*
 * Creates one shared DeviceServices, on first access to the holder's static field, holding one of
 * two device-identity objects. On SDK 31 or 32 only the notification manager is built; elsewhere
 * the id provider is tried first, and the notification manager is built only if that constructor
 * throws. A field whose construction fails stays null.
 */
package app.deviceid;

import android.app.OplusNotificationManager;
import android.os.Build;

import com.android.id.impl.IdProviderImpl;

import app.ouid.Log2;

public class DeviceServices {

    public static class SingletonHolder {
        public static final DeviceServices instance = new DeviceServices();
    }

    public IdProviderImpl idProvider = null;
    public OplusNotificationManager notificationManager = null;

    public DeviceServices() {
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            createNotificationManager();
        } else {
            try {
                idProvider = new IdProviderImpl();
            } catch (Error | Exception e) {
                Log2.debug("1084: " + (e.getMessage() != null ? e.getMessage() : e.getLocalizedMessage()));
                createNotificationManager();
            }
        }
    }

    public final void createNotificationManager() {
        try {
            notificationManager = new OplusNotificationManager();
        } catch (Error | Exception e) {
            String message = "1085: " + (e.getMessage() != null ? e.getMessage() : e.getLocalizedMessage());
        }
    }
}
