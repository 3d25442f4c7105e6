/*
 * Plays the Android host for the tests: it resets the static state a fresh process would not have,
 * launches main, creates each service that was started and advances the main looper by simulated
 * time. Call order matters. newProcess comes before anything else, which each test's @Before does.
 * start comes before startPlayer writes files, because starter._externaldir is set by the starter
 * service. idle follows any action whose effects are posted to the looper.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's part, as Android does it: a new process, the launcher activity, the services it starts, the main looper. */
public class TestApp {
    /** Robolectric keeps app classes loaded between tests: clears the static state a new process would not have. */
    public static void newProcess() throws Exception {
        // Every static field of these classes is reset. A non-final field gets its type's default
        // value (null, 0 or false), read from a fresh one-element array of that type. A final
        // collection or map is emptied instead, since it cannot be reassigned. Final fields of any
        // other type keep their values.
        for (Class<?> c : new Class<?>[] {main.class, starter.class, act_ttplayer.class, ServiceHelper.StarterHelper.class, BA.class})
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                // The value is only used by the final-field branches; reading it first is harmless
                // for the others.
                Object value = f.get(null);
                if (!Modifier.isFinal(f.getModifiers()))
                    f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
                else if (value instanceof Collection)
                    ((Collection<?>) value).clear();
                else if (value instanceof Map)
                    ((Map<?, ?>) value).clear();
            }
    }

    /** Launches main, creates the services it asked for, and runs the main looper past the splash screen. */
    public static ActivityController<main> start() throws Exception {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        startServices();
        idle(2000);
        return controller;
    }

    @SuppressWarnings("unchecked")
    public static void startServices() throws Exception {
        Intent intent;
        // Drains the queue of started-service intents, giving each service create and then one
        // startCommand with flags 0 and start id 0. A service started while another is being
        // created joins the queue and is handled in the same loop.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            Robolectric.buildService((Class<Service>) Class.forName(intent.getComponent().getClassName()), intent).create().startCommand(0, 0);
    }

    /** Writes slides s-0..s-(count-1) + suffix into the storage folder, PNG images 10, 20, 30... pixels wide, and starts the slide player on them. */
    public static act_ttplayer startPlayer(int count, String suffix) throws Exception {
        // start must run first, because the slides are written to starter._externaldir, which the
        // starter service sets.
        start();
        for (int i = 0; i < count; i++)
            ImageIO.write(new BufferedImage(10 * (i + 1), 8, BufferedImage.TYPE_INT_RGB), "png", new File(starter._externaldir, "s-" + i + suffix));
        // These static fields are read by the player when it is built, so they must be set before
        // setup runs its creation.
        act_ttplayer.storyBaseName = "s";
        act_ttplayer.itemCount = count;
        act_ttplayer.fileSuffix = suffix;
        act_ttplayer player = Robolectric.buildActivity(act_ttplayer.class).setup().get();
        idle(100);
        return player;
    }

    public static void idle(long milliseconds) {
        // idleFor advances the looper's clock and runs every posted or delayed runnable that falls
        // due within that span; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }
}
