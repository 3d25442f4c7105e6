// Stand-in for the B4A runtime's RuntimePermissions: the app's own external files folder, which needs no permission.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Unlike B4A, this does not fall back to File.DirInternal when no external storage exists.
     */
    public String GetSafeDirDefaultExternal(String subFolder) {
        return BA.applicationContext.getExternalFilesDir(subFolder.length() == 0 ? null : subFolder).getPath();
    }
}
