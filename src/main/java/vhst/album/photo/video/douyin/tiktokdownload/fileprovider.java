/*
 * Turns a folder and file name into a content URI that other apps can be granted read access to.
 * `_initialize` must run before `_getfileuri`, because the URI is built from the context held by
 * the `ba` that `_initialize` creates. `callSub` answers every named call as not found, so nothing
 * can be dispatched to this class by name.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Content URIs for the app's files, through androidx.core's FileProvider declared in the manifest
 * with the authority <package>.provider.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance: the first instance fills it from this class's methods, and later
 * instances reuse that table.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    // A second `_initialize` on the same instance keeps the first `BA` and does nothing more.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "vhst.album.photo.video.douyin.tiktokdownload.fileprovider");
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
public Object  _getfileuri(String _dir,String _filename) throws Exception{
// The authority is the app's package name followed by ".provider", and it has to match the
// provider's manifest entry. FileProvider throws IllegalArgumentException for a file outside the
// paths that provider is configured to share.
return androidx.core.content.FileProvider.getUriForFile(ba.context, ba.context.getPackageName() + ".provider", new java.io.File(_dir, _filename));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
