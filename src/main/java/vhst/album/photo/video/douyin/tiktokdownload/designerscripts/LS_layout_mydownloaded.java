/*
 * After scaling all views, gives the empty-state image a height that is six-eighths of its width.
 * The how-to-use button is placed 10 scaled units below the image and centred across the full
 * width.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_layout_mydownloaded {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(ViewWrappersAndAnchors);
// Empty-state image keeps an 8:6 aspect ratio
ViewWrapper<?> _vimgemty = ViewWrappersAndAnchors.get("imgemty").vw;
// A width of 320 gives a height of 240; the int cast drops any fraction.
_vimgemty.setHeight((int) (_vimgemty.getWidth()*6.0/8.0));
ViewWrapper<?> _vbtn_howtouse = ViewWrappersAndAnchors.get("btn_howtouse").vw;
// This reads the height set above, so the image must be resized before the button is placed.
_vbtn_howtouse.setTop((int) (_vimgemty.getTop()+_vimgemty.getHeight()+_scale*10.0));
_vbtn_howtouse.setLeft((int) (_width*0.5-_vbtn_howtouse.getWidth()/2));
return;
}
}
