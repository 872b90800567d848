/*
 * Keeps the running Application in a static field set in onCreate, where LitePal is also started.
 * Both getters return its application context and need onCreate to have run first.
 */
package quaranix.com.palmaccount.app;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public static Context getAppContext() {
        return app.getApplicationContext();
    }
}
