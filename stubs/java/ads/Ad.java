/* Stand-in for the ad service (AdMob): an ad loads on a later turn of the main looper, as over the
 * network, and is ready from then until it is shown. */
package ads;

import android.os.Handler;
import android.os.Looper;

public class Ad {
    public interface Listener {
        void onLoaded(Ad ad);
        void onRewarded(Ad ad, String reward);
        void onClosed(Ad ad);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private final boolean rewarded;
    private final Listener listener;
    private boolean loaded;

    public Ad(String unitId, boolean rewarded, Listener listener) {
        this.unitId = unitId;
        this.rewarded = rewarded;
        this.listener = listener;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This load never fails, unlike a real ad network, which can fail to fill.
     */
    public void load() {
        handler.post(() -> {
            loaded = true;
            listener.onLoaded(this);
        });
    }

    // the viewer watches it to the end, then closes it
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (rewarded) {
                listener.onRewarded(this, "1");
            }
            listener.onClosed(this);
        });
    }
}
