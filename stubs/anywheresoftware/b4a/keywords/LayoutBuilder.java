// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, runs designerscripts.LS_<name>,
// then binds each named view to the module's _name field (custom views through _initialize and _designercreateview) and wires its events.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate * (d - 1), d being the screen's diagonal in dip over that of a 320 x 480 dip phone. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double d = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480);
        double f = 1 + scaleRate * (d - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.setLeft((int) Math.round(v.getLeft() * f));
            v.setTop((int) Math.round(v.getTop() * f));
            v.setWidth((int) Math.round(v.getWidth() * f));
            v.setHeight((int) Math.round(v.getHeight() * f));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }

    /**
     * This stub inflates an Android XML layout resource; the B4A runtime instead loads the
     * designer's .bal layout file from the app's assets.
     */
    public static void loadLayout(String file, BA ba, ViewGroup parent, int width, int height) throws Exception {
        Context c = parent.getContext();
        ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(file, "layout", c.getPackageName()), null);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        collect(root, views);
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + file)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, null, null, views, width, height, Common.Density);
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(ba, module, e.getKey(), e.getValue().vw.getObject());
    }

    private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
        if (v.getId() > 0 && !v.getResources().getResourcePackageName(v.getId()).equals("android")) {
            ConcreteViewWrapper w = new ConcreteViewWrapper();
            w.setObject(v);
            views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(w));
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), views);
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, Object module, String name, View v) throws Exception {
        setEvents(ba, name, v);
        Field f;
        try {
            f = module.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object o = f.getType().getDeclaredConstructor().newInstance();
        if (o instanceof AbsObjectWrapper) {
            ((AbsObjectWrapper<Object>) o).setObject(v);
        } else {
            o.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(o, ba, module, name);
            o.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class).invoke(o, v, null, null);
        }
        f.set(module, o);
    }

    /** A tap raises name_click, or name_checkedchange(checked) on a check box or radio button, where the module has that sub. */
    public static void setEvents(final BA ba, String name, View v) {
        final String event = name + (v instanceof CompoundButton ? "_checkedchange" : "_click");
        if (ba.subExists(event))
            v.setOnClickListener(x -> ba.raiseEvent(x, event, x instanceof CompoundButton ? new Object[] {((CompoundButton) x).isChecked()} : new Object[0]));
    }
}
