/*
 * Shows a series of story media files from starter._externaldir in an image slider and lets the
 * user save, share or open the ones they pick. Callers must set the static inputs storyBaseName,
 * itemCount and fileSuffix before the activity starts, because _activity_create builds the file
 * names from them. Android lifecycle callbacks are passed into the BA event system, which then
 * runs the static _activity_* subs against mostCurrent. The Save, Share and Open labels fill a
 * list panel through _populatestories, which tags the list with the chosen action, and
 * _cmd_downloadstory_click reads that tag for each checked item. Saving is a chain of resumable
 * subs: _savefileupdate waits on _saveas, which opens a create-document picker through
 * _startintentforresult and waits for the ion_event callback.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import karpuzoglu.enes.com.fastdialog.Animations;
import karpuzoglu.enes.com.fastdialog.FastDialog;
import karpuzoglu.enes.com.fastdialog.FastDialogBuilder;
import karpuzoglu.enes.com.fastdialog.PositiveClick;
import karpuzoglu.enes.com.fastdialog.Type;

public class act_ttplayer extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set.
	 */
	public static act_ttplayer mostCurrent;
	/**
	 * Static, so it is shared by every instance. onCreate resets it, and WaitForLayout sets it
	 * once the layout has a real width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime flag. It stays true only until the first
	 * afterFirstLayout in the process completes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process and created once, on the first onCreate. Every event in this
	 * class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Input set by callers. With storyBaseName "s", itemCount 3 and fileSuffix ".jpg",
     * _activity_create builds s-0.jpg, s-1.jpg and s-2.jpg.
     */
    public static String storyBaseName = "";

    /**
     * Number of files to build names for. A value of 0 or less produces no slider items, because
     * the loop limit becomes -1 or lower.
     */
    public static int itemCount;

    public static String fileSuffix = "";
    /**
     * Holds the proxy created in _startintentforresult. The static field keeps the proxy
     * referenced while the picker activity is open.
     */
    public static JavaObject activityResultHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale. A
		// later creation instead finishes a leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "vhst.album.photo.video.douyin.tiktokdownload", "vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_ttplayer).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView adds content, so this
        // line must stay above the layout setup.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
// Drops the activity BA reference until afterFirstLayout installs the BA for this instance.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once a width is measured, it
	 * runs afterFirstLayout exactly once for the current instance.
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
			// Pins the layout params to the measured size before any layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting. In that
        // case the stale one does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "vhst.album.photo.video.douyin.tiktokdownload", "vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Main's process globals run first, then this module's _globals
        // creates empty wrappers, and only then does activity_create use those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_ttplayer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current, so the resume step is
		// skipped when that happens.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_ttplayer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so that any menu items added during activity_create
				// are shown.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items, which onCreateOptionsMenu later turns into Android menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes over completely. Without any collected items the
        // method returns false, and Android then shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so a click raises "<name>_click" for the item's event
			// name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here. Every other item goes to the superclass,
    // because B4A items use their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_ttplayer.class;
	}
    /**
     * Both flags are looked up lazily on the first key event of their kind, then reused for later
     * events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and higher, Back is handled in a posted runnable, after onKeyDown has
			// already reported the key as consumed. Other keys are handled at once, and the result
			// decides whether the default handling runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
			    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back and lets other keys fall through. With this module's
		 * _activity_keypress, Back hides a visible download panel and otherwise closes the
		 * activity.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result from activity_keyup consumes the key. A false result falls
			// back to the default handling.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return this newer one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if creation has not reached afterFirstLayout, or if another instance is
        // now current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_ttplayer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_ttplayer) Pause event (activity is not paused). **");
        // isFinishing is passed as the userClosed argument of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so the next onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Posting the message makes activity_resume run after onResume has returned, and only
        	// for the instance that is still current.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the resuming activity and does nothing if another instance has
     * become current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_ttplayer current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_ttplayer) Resume **");
		    // Checked again after the log line, right before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results for requests started through processBA's startActivityForResult, as in
		// _startintentforresult, reach processBA from here.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // The flag is true only for granted entries. One event is raised per permission, and
            // both arrays are read with the same index.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals through reflection. Any failure is rethrown
            // unchecked, which aborts this activity's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * _globals creates each of these fields as an empty wrapper before _activity_create uses them. The
 * view wrappers are filled when the layouts are loaded.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Holds the single _slidercontainer that _activity_create builds.
 */
public List _slidecontainers = null;
public ximagesliderigv2 _ximagesliderigv21 = null;
public LabelWrapper _lblpauseplay = null;
public LabelWrapper _lblmute = null;
public LabelWrapper _lbl_back = null;
public LabelWrapper _lbl_config_timer = null;
public PanelWrapper _pnl_storydownload = null;
public customlistview _clv_recyclerstory = null;
public ButtonWrapper _btn_cancelstory = null;
public ButtonWrapper _cmd_downloadstory = null;
public LabelWrapper _lbl_save = null;
public LabelWrapper _lbl_openwith = null;
public LabelWrapper _lbl_sharefile = null;
public adsutils _adsutils = null;
public AdViewWrapper _bannerad = null;
public myfile _myfile = null;
/**
 * File names in the same order as the slider items. The Save, Share and Open panels list these
 * names.
 */
public List _list_stories = null;
/**
 * This field and the two after it point at the views of the most recently loaded item layout,
 * because _populatestories loads layout_itemmultiimage once per item.
 */
public ImageViewWrapper _story_image = null;
public PanelWrapper _pnl_itemstory = null;
public LabelWrapper _lbl_title_action = null;
public CompoundButtonWrapper.RadioButtonWrapper _radio_select_media = null;
public PanelWrapper _pnl_header = null;
public dateutils _dateutils = null;
public main _main = null;
public act_viewmedia _act_viewmedia = null;
public saveservice _saveservice = null;
public saveservice_utils _saveservice_utils = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * The order matters: the layout loads first, then ads setup starts, then the slider gets its
 * folder and items, and autoplay starts last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._myfile._initialize(processBA);
mostCurrent._list_stories.Initialize();
// Clears any views left from an earlier creation before the layout is loaded again.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("layout_ttslideplayer",mostCurrent.activityBA);
// The ads setup runs until its first WaitFor and then returns. The banner is added later, once the
// ads runtime reports it is ready.
_setup_initmyads();
// The slider reads its files from starter._externaldir. This is set before the items are handed
// over.
mostCurrent._ximagesliderigv21._folder_public_base = starter._externaldir;
mostCurrent._slidecontainers.Initialize();
mostCurrent._slidecontainers.Clear();
// The container builds its own slider in Initialize. That slider is replaced by the one from the
// loaded layout.
_slidercontainer _slidecontainer = new _slidercontainer();
_slidecontainer.Initialize();
_slidecontainer.slider = mostCurrent._ximagesliderigv21;
// Auto start is turned off here because _enable_autoplay is called explicitly once the items are
// set.
_slidecontainer.slider._set_auto_start(anywheresoftware.b4a.keywords.Common.False);
_slidecontainer.items.Initialize();
{
// Loops from 0 to itemCount-1. Both the "data" and "image" keys hold the same file name, for
// example s-0.jpg.
final int limit18 = (int) (itemCount-1);
for (int i = 0; i <= limit18; i++) {
_slidecontainer.items.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {("data"),((Object)(storyBaseName+"-"+BA.NumberToString(i)+fileSuffix)),("image"),((Object)(storyBaseName+"-"+BA.NumberToString(i)+fileSuffix))}).getObject());
mostCurrent._list_stories.Add((Object)(storyBaseName+"-"+BA.NumberToString(i)+fileSuffix));
 }
};
_slidecontainer.slider._set_items(_slidecontainer.items);
// The slider's parent view is the activity's own root view.
_slidecontainer.slider._set_parent_view((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._slidecontainers.Add((Object)(_slidecontainer));
mostCurrent._ximagesliderigv21._enable_autoplay();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back while the download panel is showing hides the panel and returns True, which consumes the
// key. Any other case returns False, and for Back that makes runDirectly finish the activity.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._pnl_storydownload.getVisible()) { 
mostCurrent._pnl_storydownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Autoplay stops whenever the activity pauses. _activity_resume decides whether to start it again.
mostCurrent._ximagesliderigv21._pause_autoplay();
return "";
}
public static String  _activity_resume() throws Exception{
// _activity_pause stopped the slider; it starts again if the label still shows it running.
if ((mostCurrent._lblpauseplay.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57396))))) { 
mostCurrent._ximagesliderigv21._enable_autoplay();
 };
return "";
}
public static String  _btn_cancelstory_click() throws Exception{
// Hides the panel with a 200 ms animation.
mostCurrent._pnl_storydownload.SetVisibleAnimated(200,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _change_time_value(int _value) throws Exception{
// Converts seconds to milliseconds, so the dialog value 3 becomes 3000.
mostCurrent._ximagesliderigv21._set_timer_interval((int) (_value*1000));
return "";
}
/**
 * These three empty subs are named after events that the resumable subs below wait for with
 * WaitFor.
 */
public static void  _complete(boolean _result) throws Exception{
}
public static void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
public static String  _update_story_download(int _done,int _total) throws Exception{
return "";
}
public static String  _chk_selectall_checkedchange(boolean _checked) throws Exception{
// The list is set to all checked or all unchecked, and then the download button is refreshed to
// match.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_select_all();
 }else {
_unselect_all();
 };
_updatedownloadbutton();
return "";
}
public static String  _chk_selectitem_checkedchange(boolean _checked) throws Exception{
_updatedownloadbutton();
return "";
}
/**
 * A click on a row toggles that row's radio button and then refreshes the download button.
 */
public static String  _clv_recyclerstory_itemclick(int _position,Object _value) throws Exception{
// each item panel holds the radio button at index 1 of its first child
CompoundButtonWrapper.RadioButtonWrapper _rce = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(_position).GetView(0).getObject())).GetView(1).getObject());
_rce.setChecked(anywheresoftware.b4a.keywords.Common.Not(_rce.getChecked()));
_updatedownloadbutton();
return "";
}
/**
 * Hides the panel and acts on each checked row. The list tag that _populatestories set to Save,
 * Share or Open chooses the action.
 */
public static String  _cmd_downloadstory_click() throws Exception{
mostCurrent._pnl_storydownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
final int limit = mostCurrent._clv_recyclerstory._getsize() - 1;
for (int i = 0; i <= limit; i++) {
CompoundButtonWrapper.RadioButtonWrapper _rce = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(i).GetView(0).getObject())).GetView(1).getObject());
if (_rce.getChecked()) { 
// The row value is the file name that _populatestories stored with _add.
String _medialink = BA.ObjectToString(mostCurrent._clv_recyclerstory._getvalue(i));
anywheresoftware.b4a.keywords.Common.LogImpl("69830416",_medialink,0);
anywheresoftware.b4a.keywords.Common.LogImpl("69830417",BA.ObjectToString(mostCurrent._clv_recyclerstory._asview().getTag()),0);
if (BA.ObjectToString(mostCurrent._clv_recyclerstory._asview().getTag()).equals("Save")) { 
// Starts a save without waiting for it to finish, then moves on to the next row.
_savefileupdate(_medialink);
 };
if (BA.ObjectToString(mostCurrent._clv_recyclerstory._asview().getTag()).equals("Share")) { 
// The Share and Open calls differ only in their first argument.
mostCurrent._myfile._openorshare(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_medialink,mostCurrent._myfile._getmimetype(_medialink));
 };
if (BA.ObjectToString(mostCurrent._clv_recyclerstory._asview().getTag()).equals("Open")) { 
mostCurrent._myfile._openorshare(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_medialink,mostCurrent._myfile._getmimetype(_medialink));
 };
 };
 }
return "";
}
public static String  _finish_storydownload() throws Exception{
// Hides the panel without an animation.
mostCurrent._pnl_storydownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Returns this module's static processBA field wrapped in a JavaObject.
public static JavaObject  getProcessBAObject() throws Exception{
JavaObject _jo = new JavaObject();
// The string form of a Class is "class " followed by its name, so substring(6) leaves only the
// full class name.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetFieldJO("processBA");
}


/**
 * Runs on every creation, so each new instance starts with fresh, uninitialized wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._slidecontainers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ximagesliderigv21 = new ximagesliderigv2();
mostCurrent._lblpauseplay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmute = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_config_timer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_storydownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._clv_recyclerstory = new customlistview();
mostCurrent._btn_cancelstory = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmd_downloadstory = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_save = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_openwith = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sharefile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adsutils = new vhst.album.photo.video.douyin.tiktokdownload.adsutils();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._myfile = new vhst.album.photo.video.douyin.tiktokdownload.myfile();
// These fields are assigned a second time here. The later objects are the ones that stay.
mostCurrent._pnl_storydownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_cancelstory = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmd_downloadstory = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clv_recyclerstory = new customlistview();
mostCurrent._list_stories = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._story_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_itemstory = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_title_action = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radio_select_media = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lbl_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _lbl_config_timer_click() throws Exception{
// JavaObject with the activity context calls this class's public opendialogtimer method by name.
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("opendialogtimer", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _lbl_openwith_click() throws Exception{
// All three action labels first pause a playing slider, then show the panel and fill it with
// _list_stories tagged with their action.
_pausesliderifplaying();
mostCurrent._pnl_storydownload.SetVisibleAnimated(200,anywheresoftware.b4a.keywords.Common.True);
_populatestories(mostCurrent._list_stories,"Open");
return "";
}
public static String  _lbl_save_click() throws Exception{
_pausesliderifplaying();
mostCurrent._pnl_storydownload.SetVisibleAnimated(200,anywheresoftware.b4a.keywords.Common.True);
_populatestories(mostCurrent._list_stories,"Save");
return "";
}
public static String  _lbl_sharefile_click() throws Exception{
_pausesliderifplaying();
mostCurrent._pnl_storydownload.SetVisibleAnimated(200,anywheresoftware.b4a.keywords.Common.True);
_populatestories(mostCurrent._list_stories,"Share");
return "";
}
/**
 * Opens the volume picker dialog through the same by-name call used for the timer dialog.
 */
public static String  _lblmute_click() throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("opendialogvolume", (Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _lblpauseplay_click() throws Exception{
// The label text records the slider state. When it shows Chr(57396), a click pauses the slider and
// switches to Chr(57399). Any other text resumes the slider and switches back.
if ((mostCurrent._lblpauseplay.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57396))))) { 
mostCurrent._ximagesliderigv21._pause_autoplay();
mostCurrent._lblpauseplay.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (57399)))));
 }else {
mostCurrent._ximagesliderigv21._enable_autoplay();
mostCurrent._lblpauseplay.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (57396)))));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the static inputs to empty strings and zero, and creates a new handler holder.
storyBaseName = "";
itemCount = (int) (0);
activityResultHandler = new anywheresoftware.b4j.object.JavaObject();
fileSuffix = "";
return "";
}
public static String  _radio_select_media_checkedchange(boolean _checked) throws Exception{
// Sender is the radio button whose state changed. Every other row whose tag differs from it is
// unchecked, so rows with the same file name keep their state.
CompoundButtonWrapper.RadioButtonWrapper _rce = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
final int limit = mostCurrent._clv_recyclerstory._getsize() - 1;
for (int i = 0; i <= limit; i++) {
CompoundButtonWrapper.RadioButtonWrapper _v = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(i).GetView(0).getObject())).GetView(1).getObject());
if (!_v.getTag().equals(_rce.getTag())) { 
_v.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }
_updatedownloadbutton();
return "";
}
public static Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _in,String _mimetype,String _title) throws Exception{
// Runs the save sub up to its first wait, then returns a wrapper that callers wait on with the
// "complete" event.
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_in,_mimetype,_title);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Works as a state machine. State 0 opens the create-document picker and waits for ion_event.
 * State 5 stores the callback's arguments. State 1 tests the result code. State 3 copies the
 * source into the chosen document and returns true. State 4 returns false.
 */
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_intent = new IntentWrapper();
// CREATE_DOCUMENT with the OPENABLE category asks the system picker for a new document that can be
// opened as a stream.
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
anywheresoftware.b4a.keywords.Common.LogImpl("69699332","Can phai test voi api moi",0);
_intent.PutExtra("android.content.extra.SHOW_ADVANCED",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.FANCY",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.SHOW_FILESIZE",(Object)(anywheresoftware.b4a.keywords.Common.True));
// The title extra becomes the suggested file name in the picker.
_intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_intent.SetType(_mimetype);
_startintentforresult(_intent);
// The wait is registered before this call returns. The callback then resumes this sub in state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;
case 1:
this.state = 4;
// args[0] holds the result code and args[1] holds the returned Intent.
if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent) _args[1]);
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
_ctxt = new JavaObject();
// Opens an output stream through the content resolver for the URI the picker returned.
_out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream) _ctxt.InitializeContext(processBA).RunMethodJO("getContentResolver", (Object[]) Common.Null).RunMethod("openOutputStream", new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
File.Copy2(_source.getObject(), _out.getObject());
// Closes the document stream before reporting success.
_out.Close();
Common.ReturnFromResumableSub(this, true);
return;
case 4:
this.state = -1;
// Any result code other than RESULT_OK, including a cancel, ends here with false. Nothing was copied,
// so the source opened before the picker is closed here.
_source.Close();
Common.ReturnFromResumableSub(this, false);
return;
default:
break;
}
}

}
}
/**
 * Asks the user where to save a file from starter._externaldir and toasts the outcome. The caller
 * does not wait for it.
 */
public static void  _savefileupdate(String _filename) throws Exception{
ResumableSub_SaveFileUpdate rsub = new ResumableSub_SaveFileUpdate(null,_filename);
rsub.resume(processBA, null);
}
/**
 * State 0 shows a toast and waits on _saveas, which reads starter._externaldir/_filename with the
 * generic octet-stream type. State 7 reads the boolean result. State 1 picks the success toast
 * (state 3) or the cancel toast (state 5). State 6 ends the sub.
 */
public static class ResumableSub_SaveFileUpdate extends BA.ResumableSub {
public ResumableSub_SaveFileUpdate(vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}
vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent;
String _filename;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select where to save file!!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("69764866","tien hanh them vao trong thu muc cua ung dung nhe"+_filename,0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _saveas(File.OpenInput(starter._externaldir,_filename),"application/octet-stream",_filename));
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("69764870","File saved successfully? "+BA.ObjectToString(_success),0);
break;
case 1:
this.state = 6;
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}
break;
case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Successfull save!!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("69764875","Show xin rating o day",0);
break;
case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Canceled saving!!"),anywheresoftware.b4a.keywords.Common.True);
break;
case 6:
this.state = -1;
break;
default:
break;
}
}

}
}
/**
 * Checks the radio button in every row and leaves the download button for the caller to refresh.
 */
public static String  _select_all() throws Exception{
final int limit = mostCurrent._clv_recyclerstory._getsize() - 1;
for (int i = 0; i <= limit; i++) {
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(i).GetView(0).getObject())).GetView(1).getObject())).setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
public static void  _setup_initmyads() throws Exception{
ResumableSub_Setup_InitMyAds rsub = new ResumableSub_Setup_InitMyAds(null);
rsub.resume(processBA, null);
}
/**
 * States 0 and 8 start adsutils and MobileAds and wait until they are ready. Consent info is
 * requested only when the status is UNKNOWN or REQUIRED. The form is shown only when the status is
 * REQUIRED and a form is available. State 7 then adds and loads the banner.
 */
public static class ResumableSub_Setup_InitMyAds extends BA.ResumableSub {
public ResumableSub_Setup_InitMyAds(vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent) {
this.parent = parent;
}
vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
mostCurrent._adsutils._initialize(processBA);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
this.state = 8;
return;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("67995396","After MobileAds_Ready",Colors.Magenta);
break;

case 1:
this.state = 4;
if (mostCurrent._adsutils._getconsentstatus().equals("UNKNOWN") || mostCurrent._adsutils._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The argument False is passed straight to _requestconsentinfo, and the sub waits for its
// "complete" event.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._adsutils._requestconsentinfo(anywheresoftware.b4a.keywords.Common.False));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
if (mostCurrent._adsutils._getconsentstatus().equals("REQUIRED") && mostCurrent._adsutils._isformavailable()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._adsutils._showconsentform());
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("67995403","Consent: "+mostCurrent._adsutils._getconsentstatus(),0);
// The banner is created whatever the consent outcome was. MyBannerAds is the prefix for its
// events.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"MyBannerAds",main._banner_unit_id,AdViewWrapper.SIZE_BANNER);
// 320x50dip banner, centered horizontally just below the header
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)(2)),(int) (mostCurrent._pnl_header.getTop()+mostCurrent._pnl_header.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerad.LoadAd();
break;
default:
break;
}
}

}
}
/**
 * CreateEvent builds a proxy that implements IOnActivityResult with the prefix "ion", so the
 * result callback raises ion_event(methodName, args). ResumableSub_SaveAs waits for that event.
 */
public static String  _startintentforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = getProcessBAObject();
activityResultHandler = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null));
// The activity is launched through processBA, with the proxy as the object that receives the
// result.
_jo.RunMethod("startActivityForResult",new Object[]{activityResultHandler.getObject(),_intent.getObject()});
return "";
}
public static String  _pausesliderifplaying() throws Exception{
// Runs only the pausing branch of _lblpauseplay_click, so a paused slider stays paused.
if ((mostCurrent._lblpauseplay.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57396))))) { 
mostCurrent._ximagesliderigv21._pause_autoplay();
mostCurrent._lblpauseplay.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (57399)))));
 };
return "";
}
/**
 * Rebuilds the list panel from _list1. Each row is a square panel as wide as the list, its value
 * is the file name, and its image and radio button are filled from the layout just loaded.
 */
public static String  _populatestories(anywheresoftware.b4a.objects.collections.List _list1,String _action) throws Exception{
String _storypath = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
mostCurrent._pnl_storydownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Any progress dialog still showing is hidden before the list is rebuilt.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._clv_recyclerstory._clear();
final int limit40 = (int) (_list1.getSize()-1);
for (int i = 0; i <= limit40; i++) {
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clv_recyclerstory._asview().getWidth(),mostCurrent._clv_recyclerstory._asview().getWidth());
_p.LoadLayout("layout_itemmultiimage",mostCurrent.activityBA);
_storypath = BA.ObjectToString(_list1.Get(i));
mostCurrent._clv_recyclerstory._add(_p,(Object)(_storypath));
// _story_image and _radio_select_media now refer to the views of the row just added.
mostCurrent._story_image.setTag(anywheresoftware.b4a.keywords.Common.Null);
Amir_Glide _glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _bd = new BitmapDrawable();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait.png");
_bd.Initialize(_b.getObject());
mostCurrent._radio_select_media.setText(BA.ObjectToCharSequence(_storypath));
// The radio tag holds the file name. _radio_select_media_checkedchange compares these tags, and
// _updatedownloadbutton copies a tag onto the download button.
mostCurrent._radio_select_media.setTag((Object)(_storypath));
// The .mp3 check ignores case, and such files get a bundled icon. All other files are loaded by
// Glide from starter._externaldir, with wait.png as the placeholder.
if (_storypath.toLowerCase().endsWith(".mp3")) { 
mostCurrent._story_image.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music-note.png").getObject());}
else {
_glide.LoadWith().File(starter._externaldir,_storypath).Apply(_glide.getRO().Placeholder(_bd.getObject())).Into(mostCurrent._story_image.getObject());
 };
 }
// The action tag set here supplies the download button text and chooses the work that
// _cmd_downloadstory_click does.
mostCurrent._clv_recyclerstory._asview().setTag((Object)(_action));
mostCurrent._clv_recyclerstory._jumptoitem((int) (0));
// Rows start unchecked, so the download button is normally hidden after a rebuild.
_updatedownloadbutton();
return "";
}
/**
 * Unchecks the radio button in every row and leaves the button refresh to the caller.
 */
public static String  _unselect_all() throws Exception{
final int limit = mostCurrent._clv_recyclerstory._getsize() - 1;
for (int i = 0; i <= limit; i++) {
((CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(i).GetView(0).getObject())).GetView(1).getObject())).setChecked(anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
/**
 * Counts the checked rows, and the button's tag ends up as the tag of the last checked row. With
 * no rows checked the button is hidden. With two rows checked under Save, the button shows "Save".
 */
public static String  _updatedownloadbutton() throws Exception{
int _selectnum = 0;
final int limit = mostCurrent._clv_recyclerstory._getsize() - 1;
for (int i = 0; i <= limit; i++) {
CompoundButtonWrapper.RadioButtonWrapper _rce = (CompoundButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.RadioButtonWrapper(), (RadioButton) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._clv_recyclerstory._getpanel(i).GetView(0).getObject())).GetView(1).getObject());
if (_rce.getChecked()) { 
mostCurrent._cmd_downloadstory.setTag(_rce.getTag());
_selectnum = (int) (_selectnum+1);
 };
 }
if (_selectnum==0) { 
mostCurrent._cmd_downloadstory.setVisible(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._cmd_downloadstory.setText(BA.ObjectToCharSequence(mostCurrent._clv_recyclerstory._asview().getTag()));
mostCurrent._cmd_downloadstory.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _ximagesliderigv21_singletap(int _index,Object _data) throws Exception{
// Logs the tapped item's data, then toggles playback the same way a click on the pause/play label
// does.
anywheresoftware.b4a.keywords.Common.LogImpl("68257538",BA.ObjectToString(_data),0);
_lblpauseplay_click();
return "";
}
/**
 * Number picker from 1 to 10 with a default of 3, and no wrap-around. OK raises change_time_value
 * on the main thread, which _change_time_value turns into milliseconds. No listener is attached
 * for Cancel here.
 */
public void opendialogtimer() {
    final FastDialog dialog = new FastDialogBuilder(this, Type.NUMBER_PICKER).setText("Time to change photo (s)")
            .setAnimation(Animations.SLIDE_TOP).positiveText("Ok").negativeText("Cancel").setMaxValue(10)
            .setMinValue(1).hideTitle().setDefaultValue(3).setWrapSelectorWheel(false).cancelable(false).create();
    dialog.positiveClickListener(new PositiveClick() {
        @Override
        public void onClick(View view) {
            BA.Log("OK" + dialog.getNumberValue());
            processBA.raiseEventFromDifferentThread(this, null, 0, "change_time_value", false,
                    new Object[]{dialog.getNumberValue()});
            dialog.dismiss();
        }
    });
    dialog.show();
}
/**
 * Number picker from 0 to 10 with a default of 10. OK raises change_volume_value with the picked
 * number.
 */
public void opendialogvolume() {
    final FastDialog dialog = new FastDialogBuilder(this, Type.NUMBER_PICKER).setText("Set Volume")
            .setAnimation(Animations.SLIDE_TOP).positiveText("Ok").negativeText("Cancel").setMaxValue(10)
            .setMinValue(0).hideTitle().setDefaultValue(10).setWrapSelectorWheel(false).cancelable(false).create();
    dialog.positiveClickListener(new PositiveClick() {
        @Override
        public void onClick(View view) {
            BA.Log("OK" + dialog.getNumberValue());
            processBA.raiseEventFromDifferentThread(this, null, 0, "change_volume_value", false,
                    new Object[]{dialog.getNumberValue()});
            dialog.dismiss();
        }
    });
    dialog.show();
}
/**
 * Pairs a slider with its list of item maps. Initialize must be called before use, because both
 * fields start as null.
 */
public static class _slidercontainer{
public boolean IsInitialized;
public vhst.album.photo.video.douyin.tiktokdownload.ximagesliderigv2 slider;
public anywheresoftware.b4a.objects.collections.List items;
public void Initialize() {
IsInitialized = true;
slider = new vhst.album.photo.video.douyin.tiktokdownload.ximagesliderigv2();
items = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			// Returns a text form of the fields for logging, produced by BA.TypeToString.
			return BA.TypeToString(this, false);
		}}
}
