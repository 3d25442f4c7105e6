// Stand-in for the B4A runtime's BA (not served by any registry): module event dispatch, Wait For resumption and activity results, written from this project's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Resumable subs waiting for an event: event name to {sub, sender filter, ba}. */
    public static final HashMap<String, ArrayList<Object[]>> waitingSubs = new HashMap<String, ArrayList<Object[]>>();
    private static int lastRequestCode;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final Object eventsTarget;
    public final String packageName;
    private final BA processBA;
    public HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;
    public Service service;
    private boolean paused;
    private Exception lastException;
    private final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this(context, vg, processBA, packageName, null, processBA == null ? null : processBA.htSubs);
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(parent.context, null, parent, parent.packageName, eventsTarget, htSubs);
    }

    private BA(Context context, BALayout vg, BA parent, String packageName, Object eventsTarget, HashMap<String, Method> htSubs) {
        applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = parent == null ? this : parent.processBA;
        this.sharedProcessBA = parent == null ? new SharedProcessBA() : parent.sharedProcessBA;
        this.packageName = packageName;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** Resumes the first sub waiting for the event whose sender filter is empty or is this sender. */
    public static boolean resumeWaiting(String event, Object sender, Object... params) {
        ArrayList<Object[]> list = waitingSubs.get(event.toLowerCase(cul));
        if (list != null)
            for (Object[] w : list)
                if (w[1] == null || w[1] == sender) {
                    list.remove(w);
                    try {
                        ((ResumableSub) w[0]).resume((BA) w[2], params);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return true;
                }
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * throwErrorIfMissingSub is ignored here, so a missing sub always gives null; the B4A runtime
     * throws when that flag is true and the sub does not exist.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (resumeWaiting(event, sender, params))
            return null;
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null || (processBA.paused && !allowDuringPause))
            return null;
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** The module's visible activity when there is one, else this BA's own context. */
    public Context currentContext() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null ? a.context : context;
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        resultListeners.put(++lastRequestCode, listener);
        ((Activity) currentContext()).startActivityForResult(intent, lastRequestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult listener = resultListeners.remove(requestCode);
        if (listener != null)
            listener.ResultArrived(resultCode, data);
    }

    public static void LogInfo(String text) {
        android.util.Log.i("B4A", text);
    }

    public static void Log(String text) {
        LogInfo(text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o.getClass().getSimpleName();
    }
}
