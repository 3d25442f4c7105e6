// Stand-in for the B4A runtime's ServiceHelper: creates the starter service before any activity module runs.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
        // Nothing is shared between services in this stand-in.
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        /** True when the starter service already runs; else starts it and holds the activity's first layout until it is created. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean fromShell) {
            if (starterCreated)
                return true;
            addWaitForLayout(waitForLayout);
            activity.startService(new Intent().setClassName(activity, ba.packageName + ".starter"));
            return false;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called when the starter service has been created: releases the activities that waited for it. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (starterCreated)
                handleStart.run();
            return starterCreated;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
            return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
