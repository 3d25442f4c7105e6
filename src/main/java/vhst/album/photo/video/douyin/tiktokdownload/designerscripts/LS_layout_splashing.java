/*
 * Splash-style layout. It sets the scale rate to 0.3 but does not call scaleAll, so views keep
 * their designer sizes. The only change is to centre the logo horizontally across the parent
 * width.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_layout_splashing {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
// Center the logo horizontally
ViewWrapper<?> _vimg_logoapp = ViewWrappersAndAnchors.get("img_logoapp").vw;
// Worked example: a width of 720 and a 200-wide logo give 360-100, so the left edge is 260.
_vimg_logoapp.setLeft((int) (_width*1/(double)2-_vimg_logoapp.getWidth()/2));
return;
}
}
