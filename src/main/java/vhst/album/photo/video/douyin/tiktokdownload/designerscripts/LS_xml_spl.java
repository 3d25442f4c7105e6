/*
 * Sets the scale rate to 0.3 but scales no views. It then centres the logo and the loading
 * indicator horizontally across the parent width, each one using its own current width.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_xml_spl {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
// Center the logo and the loading indicator horizontally
ViewWrapper<?> _vimg_logoapp = ViewWrappersAndAnchors.get("img_logoapp").vw;
_vimg_logoapp.setLeft((int) (_width*1/(double)2-_vimg_logoapp.getWidth()/2));
ViewWrapper<?> _vloading_circle = ViewWrappersAndAnchors.get("loading_circle").vw;
// This is the same centring as the logo, written as _width*0.5. A width of 720 and a 48-wide
// indicator give a left edge of 336.
_vloading_circle.setLeft((int) (_width*0.5-_vloading_circle.getWidth()/2));
return;
}
}
