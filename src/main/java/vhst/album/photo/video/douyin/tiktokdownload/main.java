/*
 * Hosts the app's main screen. `onCreate` builds the process-wide `BA` once, starts the starter
 * service and then polls until the layout has a size. Only after that are the activity `BA`, the
 * globals and the `activity_create` event set up. `activity_create` shows a splash for 1.5 s and
 * then the tabbed form. Static subs reach the views through `mostCurrent`, and they read or change
 * `starter._list_download`, which is stored under the key "list_download". New get-link results
 * and a cleared history both update that list, the empty-state image and the settings rows.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The most recently created instance. `WaitForLayout` and every static sub reach views through
	 * it, so only the newest activity is updated.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first `activity_create` of the process has been raised, so a recreated
	 * activity receives false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Created once per process. A recreated activity reuses this `BA` and its loaded sub
		// table.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "vhst.album.photo.video.douyin.tiktokdownload", "vhst.album.photo.video.douyin.tiktokdownload.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // The activity counts as paused from here until `afterFirstLayout` clears the flag, after
        // the create event.
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the polling below runs again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service is created first; the layout wait starts once it has been.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout still has width 0. It stops if the work is
	 * already done or no activity is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout's parameters at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being waited for, and
        // only the current one goes on.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "vhst.album.photo.video.douyin.tiktokdownload", "vhst.album.photo.video.douyin.tiktokdownload.main");
        // A weak reference, so the process-wide `BA` does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals come first and run once. `_globals` then makes the fresh view wrappers
        // that the create event uses.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    // Sets the process globals of every module once per process.
    public static void initializeProcessGlobals() {
        // The flag is set before the calls are made. If one of them throws, the exception is
        // rethrown unchecked and the globals are not run again later.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                act_ttplayer._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
// Hidden strings are not decoded in this build.
public static String decodeString(byte[] _data,int _key) {
return "";
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reset to empty by `_process_globals` each time process globals run.
 */
public static String _banner_unit_id = "";
public anywheresoftware.b4a.objects.TabHostWrapper _tb_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemty = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_settings = null;
public com.aghajari.rv.Amir_RecyclerView _rv_settings = null;
public vhst.album.photo.video.douyin.tiktokdownload.settingadap _settingadapter = null;

/**
 * Shows the splash layout for 1.5 s, then the main form whose tabs hold the home, downloaded and
 * settings layouts.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
// The parent is null, so the resumable sub reaches the views only through `mostCurrent`.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine driven by `resume`. State 0 loads the splash, sets state 1 and returns while
 * `Sleep` waits 1500 ms. `Sleep` then calls `resume` again, and state 1 builds the main form.
 * State -1 ends the loop.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(vhst.album.photo.video.douyin.tiktokdownload.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
vhst.album.photo.video.douyin.tiktokdownload.main parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
// Set before `Sleep` so that the next `resume` goes to case 1 rather than repeating the splash.
this.state = 1;
mostCurrent._activity.LoadLayout("layout_splashing",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1500));
return;
case 1:
// After the `break` the loop comes round to case -1 and returns.
this.state = -1;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("layout_form_main",mostCurrent.activityBA);
mostCurrent._tb_main.AddTab(mostCurrent.activityBA,"Home","layout_form_home");
mostCurrent._tb_main.AddTab(mostCurrent.activityBA,"Downloaded","layout_mydownloaded");
mostCurrent._tb_main.AddTab(mostCurrent.activityBA,"Settings","layout_settings");
// The empty-state image shows only while the download list is empty.
mostCurrent._imgemty.setVisible(starter._list_download.getSize()==0);
mostCurrent._rv_settings.Initialize(mostCurrent.activityBA,"rv_settings");
// The recycler view is sized to the panel's width and height at this moment.
mostCurrent._pnl_settings.AddView((android.view.View)(mostCurrent._rv_settings.getObject()),(int) (0),(int) (0),mostCurrent._pnl_settings.getWidth(),mostCurrent._pnl_settings.getHeight());
_loadsettings();
break;
default:
break;
}
}

}
}
/**
 * A settings row was tapped: 0 shows the download folder, 1 clears the download history.
 */
public static String  _configitem_click(int _position) throws Exception{
// Positions other than 0 and 1 do nothing.
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(starter._externaldir),anywheresoftware.b4a.keywords.Common.False);
 }else if (_position==1) { 
// Cleared in memory and then stored, so a new process also starts with an empty history.
// Afterwards the image is shown and the history row reads "0".
starter._list_download.Clear();
starter._storelist(starter._list_download,"list_download");
mostCurrent._imgemty.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadsettings();
 };
return "";
}
public static String  _globals() throws Exception{
// Each activity instance gets new wrappers. The static subs use them through `mostCurrent`.
mostCurrent._tb_main = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._imgemty = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rv_settings = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._settingadapter = new vhst.album.photo.video.douyin.tiktokdownload.settingadap();
return "";
}
/**
 * Fills the settings list: the download folder, and the number of entries in the download list.
 */
public static String  _loadsettings() throws Exception{
// Rebuilds both rows on every call and hands the new list to the adapter. It runs after create,
// after the history is cleared and after each new result, so the count stays current.
anywheresoftware.b4a.objects.collections.List _items = null;
vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem _folder = null;
vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem _history = null;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_folder = new vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem();
_folder.Initialize();
_folder.Icon = anywheresoftware.b4a.keywords.Common.Chr((int) (0xe2c7));
_folder.IconColor = (int) (0xff2196f3);
_folder.Title = "Download folder";
_folder.Subtitle = starter._externaldir;
_items.Add((Object)(_folder));
_history = new vhst.album.photo.video.douyin.tiktokdownload.settingadap._settingsitem();
_history.Initialize();
_history.Icon = anywheresoftware.b4a.keywords.Common.Chr((int) (0xe889));
_history.IconColor = (int) (0xffff9800);
_history.Title = "Download history";
// The subtitle is the list size as text, e.g. "1" after one video has been added.
_history.Subtitle = BA.NumberToString(starter._list_download.getSize());
_items.Add((Object)(_history));
mostCurrent._settingadapter._initialize(mostCurrent.activityBA,_items);
mostCurrent._settingadapter._attachtorecyclerview(mostCurrent._rv_settings);
return "";
}
public static String  _process_globals() throws Exception{
_banner_unit_id = "";
return "";
}
/**
 * Result of a get-link request from the starter service: "ERROR", or "||video||" followed by the
 * video, which is added once to the download list and stored.
 */
public static String  _return_resultgetlink(String _result) throws Exception{
String _video = "";
// "ERROR" toasts and returns, so the list, the store and the image stay as they were.
if ((_result).equals("ERROR")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can not get this link!"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// Drops the first 9 characters, e.g. "||video||a.mp4" gives "a.mp4".
_video = _result.substring("||video||".length());
// Every copy is removed first and the video is then appended. Adding "a", "a", "b" therefore
// leaves [a, b], and a repeated video moves to the end.
starter._list_download = starter._removefromlist(_video,starter._list_download);
starter._list_download.Add((Object)(_video));
// Saved under "list_download" so that the next process reloads the same list.
starter._storelist(starter._list_download,"list_download");
mostCurrent._imgemty.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadsettings();
return "";
}
}
