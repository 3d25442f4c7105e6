/*
 * Designer script for one layout: after scaling every view at rate 0.3, it places tb_main under
 * pnl_topnav with a gap of 50 scaled units and stretches it to the bottom of the parent.
 */
package vhst.album.photo.video.douyin.tiktokdownload.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_layout_form_main {
    public static void LS_general(BA ba,View vi ,LayoutValues lv,Map desFiles, Map<String, LayoutBuilder.ViewWrapperAndAnchor> ViewWrappersAndAnchors,int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(ViewWrappersAndAnchors);
// Place tb_main below the top navigation panel and let it fill the remaining height
ViewWrapper<?> _vtb_main = ViewWrappersAndAnchors.get("tb_main").vw;
// The top is the bottom edge of pnl_topnav plus 50*_scale; a bar at top 0 and height 100 with
// scale 2 gives 200. A missing map key makes get return null, so .vw throws.
_vtb_main.setTop((int) ((ViewWrappersAndAnchors.get("pnl_topnav").vw.getTop()+ViewWrappersAndAnchors.get("pnl_topnav").vw.getHeight())+_scale*50.0));
// The same sum is subtracted from _height so tb_main ends exactly at the parent's bottom; with
// _height 1000 in that example the height is 800.
_vtb_main.setHeight((int) (_height*1.0-((ViewWrappersAndAnchors.get("pnl_topnav").vw.getTop()+ViewWrappersAndAnchors.get("pnl_topnav").vw.getHeight())+_scale*50.0)));
return;
}
}
