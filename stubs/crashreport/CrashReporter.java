// Stand-in for Firebase Crashlytics (not served), under the name adload/AppUtils.kt uses: made by
// FirebaseApp.get(CrashReporter.class); its custom keys go to logcat.
package crashreport;

import android.content.Context;

import crash.KeysMap;

public class CrashReporter {
    public final Core core;

    public CrashReporter(Context context) {
        this.core = new Core(new Controller(context));
    }

    public static final class Core {
        public final Controller controller;

        Core(Controller controller) {
            this.controller = controller;
        }
    }

    public static final class Controller {
        public final Context context;
        public final UserMetadata userMetadata = new UserMetadata();

        Controller(Context context) {
            this.context = context;
        }
    }

    public static final class UserMetadata {
        public final Object customKeys = new KeysMap();
    }
}
