/*
 * Opens or shares a file named in `starter._externaldir` through another app. `_openorshare` gets
 * a content URI from `starter._fileprovider` and builds either a VIEW intent with the URI as its
 * data or a SEND intent with the URI as its stream extra. It sets the given type and a read grant,
 * and starts the intent directly or inside a chooser. `_getmimetype` can supply the type argument.
 * `_initialize` must run first because `StartActivity` uses this instance's `ba`.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Hands a file from the storage folder to another app: ACTION_VIEW to open it or ACTION_SEND to
 * share it, with a content URI and a read grant.
 */
public class myfile extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "vhst.album.photo.video.douyin.tiktokdownload.myfile");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// The MIME type from the file name's extension, or */* when it is unknown.
public String  _getmimetype(String _filename) throws Exception{
String _mime = java.net.URLConnection.guessContentTypeFromName(_filename);
if (_mime == null) { 
return "*/*";
 };
return _mime;
}
public String  _openorshare(boolean _open,boolean _chooser,String _filename,String _mimetype) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
Object _uri = null;
// The file must lie under `starter._externaldir`, and the provider must share that folder, or the
// URI cannot be built.
_uri = starter._fileprovider._getfileuri(starter._externaldir,_filename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (_open) { 
// VIEW carries the URI as its data. The SEND branch below leaves the data empty and passes the URI
// as `EXTRA_STREAM`.
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_uri));
 }else {
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.STREAM",_uri);
 };
_in.SetType(_mimetype);
// Replaces any flags with the read grant, so the receiving app can read the content URI without
// storage permission.
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
if (_chooser) { 
// The chooser is given an empty title.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(android.content.Intent.createChooser(_in.getObject(),"")));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
