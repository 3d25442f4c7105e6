// Stand-in for the AdMob library's AdViewWrapper and MobileAdsWrapper: a plain banner-size view, no ad network.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
    public static final String SIZE_BANNER = "BANNER";

    public void Initialize2(BA ba, String eventName, String adUnitId, String adSize) {
        TextView banner = new TextView(ba.context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        setObject(banner);
    }

    /**
     * This stub requests nothing and only greys the view; the AdMob library's LoadAd requests an
     * ad from the network.
     */
    public void LoadAd() {
        getObject().setBackgroundColor(0xFFDDDDDD);
    }

    public static class MobileAdsWrapper {
        /** Raises mobileads_ready on the module once the call has returned; the returned object is that event's sender. */
        public Object Initialize(final BA ba) {
            BA.handler.post(() -> ba.raiseEvent(this, "mobileads_ready"));
            return this;
        }
    }
}
