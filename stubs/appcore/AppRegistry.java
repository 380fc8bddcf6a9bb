// Stand-in for Firebase's FirebaseApp under the name RemoteConfigLoader's inlined Remote Config
// code uses: AppRegistry.getInstance() is the default FirebaseApp.
package appcore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class AppRegistry extends FirebaseApp {

    protected AppRegistry(Context context) {
        super(context);
    }
}
