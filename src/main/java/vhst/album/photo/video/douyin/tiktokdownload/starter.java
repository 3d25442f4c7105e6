/*
 * Runs as an Android service that sets up the process: on its first creation it builds the
 * process-wide BA, calls main's initializeProcessGlobals and loads its own subs, then raises
 * service_create, which opens a key-value store, reloads the saved download list, initializes the
 * file provider and picks the download directory. Start requests either run handleStart at once or
 * wait until layouts are ready, and a broadcast receiver can restart the service with the
 * triggering intent attached. Static helpers shift each character code of a string by a fixed
 * amount, take 1-based substrings, filter and persist lists, and report results to main through
 * return_Resultgetlink using mostCurrent.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service{
	/**
	 * Restarts the service from a broadcast, attaching the received intent under
	 * "b4a_internal_intent" when there is one.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Set in onCreate; static subs such as _jobdone and _service_start read its fields, so they
     * need the service to have been created.
     */
    static starter mostCurrent;
	/**
	 * One per process: built by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	 @Override

	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process sets up the BA, and the order matters: main's
        // initializeProcessGlobals runs before this class's subs are loaded and before any service
        // event is raised. A failure there is rethrown as a RuntimeException, so creation fails.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "vhst.album.photo.video.douyin.tiktokdownload", "vhst.album.photo.video.douyin.tiktokdownload.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// A new ServiceHelper and service reference are set on every creation, even when processBA
		// already existed.
		_service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "vhst.album.photo.video.douyin.tiktokdownload.starter", processBA, _service, Common.Density);
        }
        processBA.setActivityPaused(false);BA.LogInfo("*** Service (starter) Create ***");
        // Dispatched to _service_create below.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			 // The legacy start callback goes through the same path, with zero flags and start id.
			 onStartCommand(intent, 0, 0);
		}
	    @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {

            // When StarterHelper cannot run the start now and returns false, the start is queued
            // until layouts are ready; the queued runnable raises service_create again before
            // handleStart and then removes itself from the wait list.
            if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            }) == false) {
                ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
			processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		    // START_NOT_STICKY: the system does not recreate the service after killing it unless a
		    // new start arrives.
		    return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
			super.onTaskRemoved(rootIntent);
            processBA.raiseEvent(null, "service_taskremoved");
        }
        /**
         * Raises service_start only if that sub exists; a sub taking a parameter gets the intent
         * wrapped by StarterHelper, and otherwise it is raised with no arguments.
         */
        private void handleStart(android.content.Intent intent) {
            BA.LogInfo("** Service (starter) Start **");
            java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
            if (startEvent != null) {
                    if (startEvent.getParameterTypes().length > 0) {anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                    processBA.raiseEvent(null, "service_start", iw);
                } else {
                    processBA.raiseEvent(null, "service_start");
                }
            }
            
        }
	
	@Override
	public void onDestroy() {
        // No service_destroy event is raised here, so _service_destroy is not reached from this
        // callback.
        super.onDestroy();
        
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
public static String _downloadfoldername = "";
public static vhst.album.photo.video.douyin.tiktokdownload.fileprovider _fileprovider = null;
public static String _externaldir = "";
/**
 * Download entries kept in memory; _loaddownloadlist fills it from the store and _storelist writes
 * a list back.
 */
public static anywheresoftware.b4a.objects.collections.List _list_download = null;
public b4a.example.dateutils _dateutils = null;
public static b4a.example3.keyvaluestore _keyvaluestore = null;
public static String _linksv_1 = "";
public static String _linksv_2 = "";
public static String _linksv_3 = "";
public vhst.album.photo.video.douyin.tiktokdownload.main _main = null;
public vhst.album.photo.video.douyin.tiktokdownload.act_viewmedia _act_viewmedia = null;
public vhst.album.photo.video.douyin.tiktokdownload.saveservice _saveservice = null;
public vhst.album.photo.video.douyin.tiktokdownload.saveservice_utils _saveservice_utils = null;
public vhst.album.photo.video.douyin.tiktokdownload.act_ttplayer _act_ttplayer = null;
public vhst.album.photo.video.douyin.tiktokdownload.httputils2service _httputils2service = null;
public vhst.album.photo.video.douyin.tiktokdownload.xuiviewsutils _xuiviewsutils = null;
/**
 * On success the job is only released. On failure, only the job named "getlinkfromstarter" is
 * reported, by sending "ERROR" to main's return_Resultgetlink; an exception while posting is
 * stored as the last exception instead of propagating. The release runs in every case.
 */
public static String  _jobdone(vhst.album.photo.video.douyin.tiktokdownload.httpjob _job) throws Exception{
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
try { if ((_job._jobname).equals("getlinkfromstarter")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._main.getObject(),"return_Resultgetlink",(Object)("ERROR"));
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
 };
_job._release();
return "";
}
/**
 * Creates the static objects; the folder name and the three _linksv strings come from
 * main.decodeString, and _externaldir stays empty until _service_create sets it.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_downloadfoldername = main.decodeString(new byte[]{},(int) (210285));
_fileprovider = new vhst.album.photo.video.douyin.tiktokdownload.fileprovider();
_externaldir = "";
_list_download = new anywheresoftware.b4a.objects.collections.List();
_keyvaluestore = new b4a.example3.keyvaluestore();
_linksv_1 = main.decodeString(new byte[]{},(int) (559886));
_linksv_2 = main.decodeString(new byte[]{},(int) (714804));
_linksv_3 = main.decodeString(new byte[]{},(int) (700029));
return "";
}
// Returns a new list holding every entry of the given list except those equal to the given value.
public static anywheresoftware.b4a.objects.collections.List  _removefromlist(String _videoarray,anywheresoftware.b4a.objects.collections.List _list_download1) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _len = 0;
int _i = 0;
String _cline = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_len = _list_download1.getSize();
{
final int step5 = 1;
// With an empty list the limit is -1, so the loop is skipped and an empty list is returned.
// Entries are compared as strings: removing "a" from ["a","b","a"] yields ["b"], and the input
// list is left unchanged.
final int limit5 = (int) (_len-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_cline = BA.ObjectToString(_list_download1.Get(_i));
if ((_cline.equals(_videoarray)==anywheresoftware.b4a.keywords.Common.False)) { 
_l.Add((Object)(_cline));
 };
 }
};
return _l;
}
// Saves the list in the key-value store under the given key.
public static boolean  _storelist(anywheresoftware.b4a.objects.collections.List _list,String _key) throws Exception{
// The underlying Java list is stored rather than the wrapper; the method returns false on every
// call.
_keyvaluestore._put(_key,(Object)(_list.getObject()));
return false;
}
public static String  _service_create() throws Exception{
// The store must be open before _loaddownloadlist, which reads from it.
_keyvaluestore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"douyindownloader.db");
_loaddownloadlist();
_fileprovider._initialize(processBA);
// From SDK 29 on, an app-specific external folder from RuntimePermissions is used; older versions
// use a folder named _downloadfoldername under the external storage root.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=29) { 
_externaldir = _runtimepermissions.GetSafeDirDefaultExternal("");
 }else {
_externaldir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_downloadfoldername;
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Uses the helper of the instance in mostCurrent to stop the automatic foreground mode.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
// Lowers every character code by 20.
public static String  _shiftcharsback20(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
// i runs from 1 to the length because _substringat takes a 1-based start, and an empty string
// returns empty. Example: "x" (code 120) becomes "d" (code 100).
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))-20)));
 }
};
return _l1;
}
// Lowers every character code by 5.
public static String  _shiftcharsback5(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Same loop with a shift of 5: "f" (102) becomes "a" (97), and _shiftcharsforward5 undoes it.
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))-5)));
 }
};
return _l1;
}
public static String  _loaddownloadlist() throws Exception{
_list_download.Initialize();
// The first Initialize is replaced by a wrapper around whatever the store holds under
// "list_download".
_list_download = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_keyvaluestore._get("list_download")));
// When no list is stored the wrapper is uninitialized, so an empty list is started instead.
if ((_list_download.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
_list_download.Initialize();
 };
return "";
}
// Raises every character code by 5.
public static String  _shiftcharsforward5(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Example: "a" (97) becomes "f" (102), the inverse of _shiftcharsback5.
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))+5)));
 }
};
return _l1;
}
// Substring with a 1-based start index.
public static String  _substringat(String _string,int _start,int _length) throws Exception{
// Converts to Java's 0-based, end-exclusive form: ("hello", 2, 3) calls substring(1, 4) and
// returns "ell". A start below 1 or a range past the end throws.
return _string.substring((int) (_start-1),(int) (_start+_length-1));
}
/**
 * Any value other than "ERROR" is sent prefixed with "||video||", so "abc" arrives in main as
 * "||video||abc"; "ERROR" is passed on unchanged.
 */
public static String  _view_download_video(String _videoarray) throws Exception{
if (_videoarray.equals("ERROR")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._main.getObject(),"return_Resultgetlink",(Object)("||video||"+_videoarray));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._main.getObject(),"return_Resultgetlink",(Object)("ERROR"));
 };
return "";
}
// Raises every character code by 20.
public static String  _shiftcharsforward20(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Example: "A" (65) becomes "U" (85), and _shiftcharsback20 reverses it.
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))+20)));
 }
};
return _l1;
}
// Lowers every character code by 6.
public static String  _shiftcharsback6(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Example: "g" (103) becomes "a" (97), and _shiftcharsforward6 reverses it.
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))-6)));
 }
};
return _l1;
}
// Raises every character code by 6.
public static String  _shiftcharsforward6(String _str) throws Exception{
String _l1 = "";
int _len = 0;
int _i = 0;
_l1 = "";
_len = _str.length();
{
final int step2 = 1;
final int limit2 = _len;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Example: "a" (97) becomes "g" (103).
_l1 = _l1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_substringat(_str,_i,(int) (1))))+6)));
 }
};
return _l1;
}
/**
 * Returning True lets the default error handling run for uncaught exceptions.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
}
