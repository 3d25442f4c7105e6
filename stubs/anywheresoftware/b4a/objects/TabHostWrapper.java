// Stand-in for the B4A runtime's TabHostWrapper, built on a plain panel (Robolectric's shadow of android.widget.TabHost shows no tabs):
// a strip of tab labels on top, and under it one page per tab holding a loaded layout, only the selected page shown.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabHostWrapper extends ViewWrapper<ViewGroup> {
    private static final int TABS_HEIGHT = 48;
    private int currentTab;

    public void AddTab(BA ba, String title, String layoutFile) throws Exception {
        ViewGroup host = getObject();
        int tabsHeight = Common.DipToCurrent(TABS_HEIGHT);
        if (host.getChildCount() == 0) {
            LinearLayout strip = new LinearLayout(ba.context);
            host.addView(strip, new AbsoluteLayout.LayoutParams(getWidth(), tabsHeight, 0, 0));
        }
        final int index = host.getChildCount() - 1;
        BALayout page = new BALayout(ba.context);
        host.addView(page, new AbsoluteLayout.LayoutParams(getWidth(), getHeight() - tabsHeight, 0, tabsHeight));
        LayoutBuilder.loadLayout(layoutFile, ba, page, getWidth(), getHeight() - tabsHeight);
        TextView tab = new TextView(ba.context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> select(index));
        ((LinearLayout) host.getChildAt(0)).addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        select(currentTab);
    }

    /** Shows the page of the tab and marks its label: white on pink, the others dark on light pink. */
    private void select(int index) {
        currentTab = index;
        ViewGroup strip = (ViewGroup) getObject().getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setBackgroundColor(i == index ? 0xFFE91E63 : 0xFFF8BBD0);
            tab.setTextColor(i == index ? 0xFFFFFFFF : 0xFF212121);
            getObject().getChildAt(i + 1).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
