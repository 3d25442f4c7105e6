// Stand-in for the app's ads consent module (adsutils), which is not part of this source: no consent service is asked,
// consent counts as not required, and the consent calls complete at once with false.
package vhst.album.photo.video.douyin.tiktokdownload;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class adsutils {
    public String _initialize(BA ba) {
        return "";
    }

    public String _getconsentstatus() {
        return "NOT_REQUIRED";
    }

    public boolean _isformavailable() {
        return false;
    }

    private static Common.ResumableSubWrapper completed() {
        BA.ResumableSub sub = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        Common.ReturnFromResumableSub(sub, false);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
    }

    public Common.ResumableSubWrapper _requestconsentinfo(boolean testMode) {
        return completed();
    }

    public Common.ResumableSubWrapper _showconsentform() {
        return completed();
    }
}
