// Stand-in for the B4A runtime's B4XViewWrapper and XUI: a view of any kind, and new panels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    /**
     * The duration is ignored here and the layout changes at once, while B4X animates the change
     * over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public static class XUI {
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper p = new B4XViewWrapper();
            p.innerInitialize(ba, eventName, new BALayout(ba.context));
            return p;
        }
    }
}
