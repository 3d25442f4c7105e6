/*
 * Checks the settings tab. Setup starts a new process, adds one video and taps the Settings tab,
 * so the history count starts at 1. The helpers read the settings list inside `pnl_settings`,
 * where label 0 of each row is the icon, 1 the title and 2 the subtitle.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private main m;

    @Before
    public void openSettingsTab() throws Exception {
        TestApp.newProcess();
        m = TestApp.start().get();
        starter._view_download_video("a.mp4");
        TestApp.idle(10);
        ((ViewGroup) ((ViewGroup) m.findViewById(R.id.tb_main)).getChildAt(0)).getChildAt(2).performClick();
        TestApp.idle(10);
    }

    private ViewGroup list() {
        return (ViewGroup) ((ViewGroup) m.findViewById(R.id.pnl_settings)).getChildAt(0);
    }

    private ViewGroup row(int i) {
        return (ViewGroup) list().getChildAt(i);
    }

    private String text(int row, int label) {
        return ((TextView) row(row).getChildAt(label)).getText().toString();
    }

    @Test
    public void settingsRowsShowFolderAndHistoryAndTapsAct() throws Exception {
        assertEquals(2, list().getChildCount());
        assertEquals("Download folder", text(0, 1));
        assertEquals(starter._externaldir, text(0, 2));
        assertEquals("Download history", text(1, 1));
        assertEquals("1", text(1, 2));
        // The icon character has to exist as a glyph in the label's font, or a blank box would be
        // drawn.
        assertTrue(((TextView) row(0).getChildAt(0)).getPaint().hasGlyph(text(0, 0)));
        row(0).performClick();
        TestApp.idle(10);
        assertEquals(starter._externaldir, ShadowToast.getTextOfLatestToast());
        // Tapping history must clear the stored list as well as the one in memory, set the count
        // to "0" and show the empty-state image again.
        row(1).performClick();
        TestApp.idle(10);
        assertEquals(Collections.emptyList(), starter._keyvaluestore._get("list_download"));
        assertEquals(0, starter._list_download.getSize());
        assertEquals("0", text(1, 2));
        assertEquals(View.VISIBLE, m.findViewById(R.id.imgemty).getVisibility());
    }
}
