/*
 * Lays out one item cell after scaling all views. The panel becomes a full-width square, and the
 * image becomes a square inset below the selection radio. Both the image and the radio are then
 * centred horizontally. Each step reads sizes set by the earlier steps, so the order of the steps
 * matters.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_layout_itemmultiimage {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(ViewWrappersAndAnchors);
// Square item panel spanning the full width
ViewWrapper<?> _vpnl_itemstory = ViewWrappersAndAnchors.get("pnl_itemstory").vw;
_vpnl_itemstory.setWidth((int) (_width*1.0));
// The height copies the width set just above, so the width must be assigned first.
_vpnl_itemstory.setHeight(_vpnl_itemstory.getWidth());
ViewWrapper<?> _vstory_image = ViewWrappersAndAnchors.get("story_image").vw;
_vstory_image.setTop((int) (35.0*_scale));
_vstory_image.setHeight((int) (_vpnl_itemstory.getHeight()-40.0*_scale));
// Worked example: a 400-wide panel at scale 1 gives an image with top 35, height 400-40 = 360 and
// width 360.
_vstory_image.setWidth(_vstory_image.getHeight());
ViewWrapper<?> _vradio_select_media = ViewWrappersAndAnchors.get("radio_select_media").vw;
_vradio_select_media.setTop((int) (_scale*3.0));
// Center the image and the selection radio horizontally in the panel
_vstory_image.setLeft((int) ((_vpnl_itemstory.getWidth())/2.0-_vstory_image.getWidth()/2));
_vradio_select_media.setLeft((int) ((_vpnl_itemstory.getWidth())/2.0-_vradio_select_media.getWidth()/2));
return;
}
}
