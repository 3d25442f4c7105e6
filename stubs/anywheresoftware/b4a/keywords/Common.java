// Stand-in for the B4A runtime's Common keywords: the members this project calls, written from those calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final android.view.Gravity Gravity = null;

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface getMATERIALICONS() {
            return BA.applicationContext.getResources().getFont(BA.applicationContext.getResources().getIdentifier("materialicons", "font", BA.applicationContext.getPackageName()));
        }

        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density + 0.5f);
    }

    public static float PerXToCurrent(float percent, BA ba) {
        return ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String line, String text, int color) {
        BA.Log(text);
    }

    public static void ProgressDialogHide() {
        // This app shows no progress dialog, so there is none to hide.
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.currentContext().startActivity((Intent) intent);
    }

    /** The BA of a module given as its class or instance: the static processBA field of that class. */
    private static BA targetBA(Object component) throws Exception {
        Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
        return (BA) c.getField("processBA").get(null);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
        return targetBA(component).raiseEvent(null, sub, arg1, arg2);
    }

    /**
     * This stub posts the call straight to the module's processBA and starts nothing; in the B4A
     * runtime, a call aimed at a service that is not running starts that service first.
     */
    public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
        BA.handler.post(() -> {
            try {
                targetBA(component).raiseEvent(null, sub, arg);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper)
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObject();
        String key = event.toLowerCase(BA.cul);
        if (!BA.waitingSubs.containsKey(key))
            BA.waitingSubs.put(key, new ArrayList<Object[]>());
        BA.waitingSubs.get(key).add(new Object[] {rs, senderFilter, ba});
    }

    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(() -> BA.resumeWaiting("complete", rs, value));
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }
}
