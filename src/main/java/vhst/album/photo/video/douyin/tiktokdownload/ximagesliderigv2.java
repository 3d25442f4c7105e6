/*
 * Image slider backed by a list of maps. Each map has an "image" key naming a file in
 * `_folder_public_base` and a "data" key returned on tap. The needed order is `_initialize`, which
 * resets the fields and creates the 3000 ms timer, then `_designercreateview`, which adds the
 * image view. `_set_auto_start` must come before `_set_items` for play to begin at once. `_index`
 * is shared by `_showitem`, `_timer_tick` and `_imageview_click`, and `_set_items` resets it to 0.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Image slider custom view: shows the current item's image from _folder_public_base, moves to the
 * next item every timer interval while autoplay runs (after the last, the first again) and raises
 * <event>_singletap(index, data) when the image is tapped.
 */
public class ximagesliderigv2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance: the first one fills it, and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "vhst.album.photo.video.douyin.tiktokdownload.ximagesliderigv2");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // Raised on every `_initialize`, so each call first resets every field to its default before
    // the callback and event name are set.
    ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _folder_public_base = "";
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
public anywheresoftware.b4a.objects.Timer _timer = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parent_view = null;
/**
 * Position of the shown item. While items exist, it stays between 0 and size - 1.
 */
public int _index = 0;
public boolean _auto_start = false;
public String  _class_globals() throws Exception{
_folder_public_base = "";
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timer = new anywheresoftware.b4a.objects.Timer();
_items = new anywheresoftware.b4a.objects.collections.List();
_parent_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_index = (int) (0);
_auto_start = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
// The timer stays off until `_enable_autoplay`, and `_pause_autoplay` turns it off again. Its
// ticks go to `_timer_tick`.
_timer.Initialize(ba,"timer",(long) (3000));
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_imageview.Initialize(ba,"imageview");
// The image view fills the base at its size when the view is created.
_mbase.AddView((android.view.View)(_imageview.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _set_items(anywheresoftware.b4a.objects.collections.List _newitems) throws Exception{
// Keeps the caller's list reference and restarts at the first item.
_items = _newitems;
_index = (int) (0);
_showitem();
// Play starts here only if `_set_auto_start(true)` came earlier. Otherwise `_enable_autoplay` has
// to be called.
if (_auto_start) { 
_enable_autoplay();
 };
return "";
}
public String  _set_auto_start(boolean _value) throws Exception{
_auto_start = _value;
return "";
}
public String  _set_parent_view(anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception{
_parent_view = _parent;
return "";
}
public String  _set_timer_interval(int _milliseconds) throws Exception{
// The interval is in milliseconds. For example, 5000 moves the slider on every 5 s.
_timer.setInterval((long) (_milliseconds));
return "";
}
public String  _enable_autoplay() throws Exception{
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _pause_autoplay() throws Exception{
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _timer_tick() throws Exception{
// An empty list leaves the index and the image unchanged.
if (_items.getSize()==0) { 
return "";
 };
// Wraps to the start. With 3 items, index 2 becomes (2 + 1) % 3 = 0.
_index = (int) ((_index+1)%_items.getSize());
_showitem();
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _currentitem() throws Exception{
return (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_index)));
}
public String  _showitem() throws Exception{
if (_items.getSize()==0) { 
return "";
 };
// The file named by the item's "image" value is loaded from `_folder_public_base` and shown.
_imageview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_folder_public_base,BA.ObjectToString(_currentitem().Get((Object)("image")))).getObject()));
return "";
}
public String  _imageview_click() throws Exception{
// Calls `<event>_singletap` on the callback with the current index and the item's "data" value.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_singletap",(Object)(_index),_currentitem().Get((Object)("data")));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
