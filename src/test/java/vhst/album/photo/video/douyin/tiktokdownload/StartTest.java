/*
 * Checks the app's start-up order under Robolectric. Main shows nothing until the starter service
 * has run. That service creates the database file, records the external files folder and starts
 * with an empty download list. A logo splash then appears, and about two seconds of looper time
 * later it gives way to the main form, whose tab strip has three tabs ending with Settings.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() throws Exception {
        TestApp.newProcess();
    }

    @Test
    public void starterComesFirstThenSplashThenMainFormWithThreeTabs() throws Exception {
        // setup runs create, start and resume, but Robolectric only queues the services main
        // starts and never creates them by itself, so the starter has not run yet here.
        main m = Robolectric.buildActivity(main.class).setup().get();
        // Idling 100 ms before startServices must still show no logo, because main cannot continue
        // until the starter service exists.
        TestApp.idle(100);
        assertNull("main waits for the starter service", m.findViewById(R.id.img_logoapp));
        TestApp.startServices();
        assertTrue(new File(m.getFilesDir(), "douyindownloader.db").exists());
        assertEquals(m.getExternalFilesDir(null).getPath(), starter._externaldir);
        assertEquals(0, starter._list_download.getSize());
        TestApp.idle(100);
        assertNotNull(m.findViewById(R.id.img_logoapp));
        // 2000 ms more of looper time takes the splash past its end, so its logo view is gone and
        // the form's views are in place.
        TestApp.idle(2000);
        assertNull(m.findViewById(R.id.img_logoapp));
        assertNotNull(m.findViewById(R.id.pnl_topnav));
        // The tab host's first child holds one view per tab, so its child count is the tab count,
        // and index 2 is the last tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) m.findViewById(R.id.tb_main)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Settings", ((TextView) tabs.getChildAt(2)).getText());
        assertNotNull(m.findViewById(R.id.imgemty));
        assertNotNull(m.findViewById(R.id.pnl_settings));
    }
}
