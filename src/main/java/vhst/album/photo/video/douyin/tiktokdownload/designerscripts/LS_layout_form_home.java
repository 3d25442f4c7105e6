/*
 * Designer script for one layout: it sets the scale rate to 0.3 and then rescales every view in
 * the map. No view is positioned or resized by hand afterwards.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layout_form_home {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(ViewWrappersAndAnchors);
return;
}
}
