/*
 * Robolectric tests of the download list, driven through starter and checked on the main activity.
 * Before each test `TestApp.newProcess` resets the process, so stored data is the only thing
 * carried between two starts inside one test.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    @Before
    public void newProcess() throws Exception {
        TestApp.newProcess();
    }

    @Test
    public void resultsAreListedOnceAndComeBackOnTheNextStart() throws Exception {
        main m = TestApp.start().get();
        // A fresh process has an empty list, so the empty-state image is visible.
        assertEquals(View.VISIBLE, m.findViewById(R.id.imgemty).getVisibility());
        starter._view_download_video("a.mp4");
        // The repeated "a.mp4" must still be listed only once.
        starter._view_download_video("a.mp4");
        starter._view_download_video("b.mp4");
        // Lets the posted work run before the views are checked.
        TestApp.idle(10);
        assertEquals(View.GONE, m.findViewById(R.id.imgemty).getVisibility());
        // A new process must reload [a.mp4, b.mp4] from the store in the same order and keep the
        // image hidden.
        TestApp.newProcess();
        main next = TestApp.start().get();
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), starter._list_download.getObject());
        assertEquals(View.GONE, next.findViewById(R.id.imgemty).getVisibility());
    }

    @Test
    public void failedGetLinkToastsAnError() throws Exception {
        TestApp.start();
        httpjob other = new httpjob();
        other._jobname = "other";
        // A job with any other name is ignored, so no toast appears.
        starter._jobdone(other);
        TestApp.idle(10);
        assertNull(ShadowToast.getTextOfLatestToast());
        httpjob job = new httpjob();
        job._jobname = "getlinkfromstarter";
        // A get-link job whose `_success` is still false toasts the error.
        starter._jobdone(job);
        TestApp.idle(10);
        assertEquals("Can not get this link!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An "ERROR" result toasts the same message and adds nothing to the list.
        starter._view_download_video("ERROR");
        TestApp.idle(10);
        assertEquals("Can not get this link!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, starter._list_download.getSize());
    }

    @Test
    public void listAndTextRules() throws Exception {
        List list = new List();
        list.Initialize();
        for (String s : new String[] {"a", "b", "a"})
            list.Add(s);
        // Every copy of "a" is removed, not just the first.
        assertEquals(Arrays.asList("b"), starter._removefromlist("a", list).getObject());
        // Each character is moved forward 5 code points: a to f, b to g, c to h. The three shift
        // pairs must each undo one another.
        assertEquals("fgh", starter._shiftcharsforward5("abc"));
        assertEquals("Hi!", starter._shiftcharsback5(starter._shiftcharsforward5("Hi!")));
        assertEquals("Hi!", starter._shiftcharsback6(starter._shiftcharsforward6("Hi!")));
        assertEquals("Hi!", starter._shiftcharsback20(starter._shiftcharsforward20("Hi!")));
        // "abcd" with 2 and 2 gives the two characters starting at the second.
        assertEquals("bc", starter._substringat("abcd", 2, 2));
    }
}
