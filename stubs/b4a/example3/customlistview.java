// Stand-in for the B4X library CustomListView: row panels stacked in a ScrollView; a row tap raises <event>_itemclick(index, value).
package b4a.example3;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview {
    private BA ba;
    private Object callback;
    private String eventName;
    private B4XViewWrapper base;
    private ScrollView scroll;
    private LinearLayout rows;
    private final ArrayList<Object> values = new ArrayList<Object>();

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
    }

    /**
     * The label and props are ignored here, while CustomListView reads its designer properties,
     * such as the divider color, from props.
     */
    public void _designercreateview(Object base, LabelWrapper label, Map props) {
        this.base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        scroll = new ScrollView(ba.context);
        rows = new LinearLayout(ba.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        this.base.AddView(scroll, 0, 0, this.base.getWidth(), this.base.getHeight());
    }

    public void _add(B4XViewWrapper panel, final Object value) {
        final int index = values.size();
        values.add(value);
        panel.getObject().setOnClickListener(v -> {
            try {
                Common.CallSubNew3(ba, callback, eventName + "_itemclick", index, value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        rows.addView(panel.getObject(), new LinearLayout.LayoutParams(panel.getWidth(), panel.getHeight()));
    }

    public void _clear() {
        rows.removeAllViews();
        values.clear();
    }

    public int _getsize() {
        return values.size();
    }

    public B4XViewWrapper _getpanel(int index) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), rows.getChildAt(index));
    }

    public Object _getvalue(int index) {
        return values.get(index);
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public void _jumptoitem(int index) {
        if (index < values.size())
            scroll.scrollTo(0, rows.getChildAt(index).getTop());
    }
}
