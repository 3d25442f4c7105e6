/*
 * Supplies rows to a RecyclerView through Amir_RVAdapter, each row showing a Material Icons glyph
 * beside a title and a gray subtitle taken from a _settingsitem. _initialize must run first: it
 * creates the BA context, resets the fields through class_globals, fills itemList from the
 * caller's list and initializes the adapter with the event prefix "Amir", which is how its count,
 * create, bind and click events reach the _amir_ subs. _attachtorecyclerview then hands the native
 * adapter to a view. Row clicks are passed on to main's configitem_click as the row position.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Sub calls are resolved by BA through reflection over htSubs, because callSub below reports every
 * name as not found.
 */
public class settingadap extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance: the first instance to initialize loads the sub table, and later ones
 * reuse it.
 */
private static HashMap<String, Method> htSubs;
/**
 * The BA is created only once per instance, but class_globals runs on every call, so a repeated
 * _initialize replaces itemList, adapter and rootView with new objects.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "vhst.album.photo.video.douyin.tiktokdownload.settingadap");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", settingadap.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
/**
 * Row data: Icon is one character drawn in the Material Icons typeface set on the row's first
 * label, and IconColor is the ARGB color applied to it; Initialize gives a zero char, color 0 and
 * empty strings.
 */
public static class _settingsitem {
public boolean IsInitialized;
public char Icon;
public int IconColor;
public String Title;
public String Subtitle;
public void Initialize() {
IsInitialized = true;
Icon = (char) (0);
IconColor = 0;
Title = "";
Subtitle = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public Common __c = null;
public List itemList = null;
public Amir_RVAdapter adapter = null;
public ConcreteViewWrapper rootView = null;
public b4a.example.dateutils _dateutils = null;
public vhst.album.photo.video.douyin.tiktokdownload.main _main = null;
public vhst.album.photo.video.douyin.tiktokdownload.act_viewmedia _act_viewmedia = null;
public vhst.album.photo.video.douyin.tiktokdownload.saveservice _saveservice = null;
public vhst.album.photo.video.douyin.tiktokdownload.saveservice_utils _saveservice_utils = null;
public vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer _act_ttplayer = null;
public vhst.album.photo.video.douyin.tiktokdownload.starter _starter = null;
public vhst.album.photo.video.douyin.tiktokdownload.httputils2service _httputils2service = null;
public vhst.album.photo.video.douyin.tiktokdownload.xuiviewsutils _xuiviewsutils = null;
/**
 * The count is read from itemList on each call, so it follows the list's current size; itemList
 * must already hold a list, which _initialize ensures.
 */
public int  _amir_getitemcount() throws Exception{
return _getitemlist().getSize();
}
/**
 * Children are looked up by index 0, 1 and 2, the order in which _amir_oncreateviewholder adds
 * icon, title and subtitle, so reordering those AddView calls would put text in the wrong labels.
 * Every entry of itemList must be a _settingsitem or the cast fails.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtitle = null;
_item = (vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem)(_getitemlist().Get(_position));
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_lblsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubtitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(_item.Icon)));
_lblicon.setTextColor(_item.IconColor);
_lbltitle.setText(BA.ObjectToCharSequence(_item.Title));
_lblsubtitle.setText(BA.ObjectToCharSequence(_item.Subtitle));
// 67dip matches the icon label's height, so the row is exactly as tall as its tallest child.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)));
return "";
}
/**
 * The icon fills a 76 by 67dip square; title and subtitle start at x=76dip, at y=14 (22dip tall)
 * and y=36 (18dip tall). Their width is the full screen width minus 94dip, leaving an 18dip right
 * margin: on a 360dip-wide screen each is 266dip wide and ends at 342dip.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _subtitle = null;
// icon label on the left, title and subtitle stacked to its right
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(ba, "");
_holder.AddView((android.view.View)(_icon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)));
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_icon.setTextSize((float) (30));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba, "");
_holder.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_title.setEllipsize("END");
_title.setTextSize((float) (14));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitle.Initialize(ba, "");
_holder.AddView((android.view.View)(_subtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_subtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_subtitle.setTextSize((float) (13));
_subtitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_subtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_subtitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_subtitle.setEllipsize("END");
return "";
}
/**
 * CallSubDelayed2 queues the call, so configitem_click in main runs after this event returns and
 * receives the 0-based position.
 */
public String  _amir_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,main.getObject(),"configitem_click",(Object)(_position));
return "";
}
/**
 * Run from innerInitialize; it creates fresh, uninitialized wrappers that _initialize then fills.
 */
public String  _class_globals() throws Exception{
itemList = new List();
adapter = new Amir_RVAdapter();
rootView = new ConcreteViewWrapper();
return "";
}
public Amir_RVAdapter  _getadapter() throws Exception{
return adapter;
}
public anywheresoftware.b4a.objects.collections.List  _getitemlist() throws Exception{
return itemList;
}
/**
 * innerInitialize must come first: it sets ba and creates itemList and adapter, which the next two
 * lines initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _items) throws Exception{
innerInitialize(_ba);
itemList.Initialize2(_items);
// The "Amir" prefix ties the adapter's events to the _amir_ subs in this class; LOOP_NEVER is
// passed as the adapter's loop mode.
adapter.Initialize(ba,"Amir",adapter.LOOP_NEVER);
return "";
}
/**
 * Only valid after _initialize, since _getadapter returns the adapter created there.
 */
public String  _attachtorecyclerview(Amir_RecyclerView _rv) throws Exception{
_rv.setAdapter((RecyclerView.Adapter)(_getadapter().getObject()));
return "";
}
/**
 * Records the sender for the called sub and returns SubNotFound, leaving BA to invoke the sub by
 * reflection.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
