/*
 * Tests the slide player activity from `TestApp.startPlayer`, started with three .png slides.
 * `shownWidth` tells the slides apart by width. `pick` taps a label, sets that label's number
 * picker dialog to a value and presses OK. The tests cover auto-advance, pausing, a new interval,
 * the picker ranges, the banner's place, and back handling.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidePlayerTest {
    private act_ttplayer player;

    @Before
    public void startPlayer() throws Exception {
        TestApp.newProcess();
        player = TestApp.startPlayer(3, ".png");
    }

    /** The shown slide's width: slide i is 10 * (i + 1) pixels wide. */
    private int shownWidth() {
        ImageView image = (ImageView) ((ViewGroup) player.findViewById(R.id.ximagesliderigv21)).getChildAt(0);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    private String pausePlayText() {
        TextView label = player.findViewById(R.id.lblpauseplay);
        // The play or pause label must be a character its font can draw.
        assertTrue(label.getPaint().hasGlyph(label.getText().toString()));
        return label.getText().toString();
    }

    /** The number picker of the dialog that the label opened, after OK with the value. */
    private NumberPicker pick(int label, int value) {
        player.findViewById(label).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = (NumberPicker) shadowOf(dialog).getView();
        picker.setValue(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle(10);
        return picker;
    }

    @Test
    public void slidesTurnPauseAndTakeANewInterval() throws Exception {
        // Slide 0 is shown first, and the 3000 ms default interval moves to slide 1.
        assertEquals(10, shownWidth());
        TestApp.idle(3000);
        assertEquals(20, shownWidth());
        player.findViewById(R.id.lblpauseplay).performClick();
        // While paused the label shows the play glyph, and 9 s of idle time leave slide 1 in
        // place.
        assertEquals("\uE037", pausePlayText());
        TestApp.idle(9000);
        assertEquals(20, shownWidth());
        // Picking 5 sets a 5 s interval. After play resumes, 4 s are not enough to move on and the
        // fifth second shows slide 2.
        pick(R.id.lbl_config_timer, 5);
        player.findViewById(R.id.lblpauseplay).performClick();
        assertEquals("\uE034", pausePlayText());
        TestApp.idle(4000);
        assertEquals(20, shownWidth());
        TestApp.idle(1000);
        assertEquals(30, shownWidth());
        TestApp.idle(5000);
        assertEquals("after the last slide, the first again", 10, shownWidth());
    }

    @Test
    public void tapPickersBannerAndBack() throws Exception {
        ((ViewGroup) player.findViewById(R.id.ximagesliderigv21)).getChildAt(0).performClick();
        assertEquals("\uE037", pausePlayText());
        ((ViewGroup) player.findViewById(R.id.ximagesliderigv21)).getChildAt(0).performClick();
        assertEquals("\uE034", pausePlayText());

        // The timer picker runs from 1 to 10 and the volume picker from 0 to 10.
        NumberPicker timer = pick(R.id.lbl_config_timer, 1);
        assertEquals(1, timer.getMinValue());
        assertEquals(10, timer.getMaxValue());
        NumberPicker volume = pick(R.id.lblmute, 0);
        assertEquals(0, volume.getMinValue());
        assertEquals(10, volume.getMaxValue());

        View header = player.findViewById(R.id.pnl_header);
        ViewGroup root = (ViewGroup) header.getParent();
        // The banner is the last child of the header's parent, reads "Ad" and starts where the
        // header ends.
        View banner = root.getChildAt(root.getChildCount() - 1);
        assertEquals("Ad", ((TextView) banner).getText());
        assertEquals(header.getBottom(), banner.getTop());

        // Save opens the download panel. The first back press only hides it, and the second
        // finishes the activity.
        player.findViewById(R.id.lbl_save).performClick();
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.idle(10);
        assertEquals(View.GONE, player.findViewById(R.id.pnl_storydownload).getVisibility());
        assertFalse(player.isFinishing());
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.idle(10);
        assertTrue(player.isFinishing());
    }

    @Test
    public void backLabelFinishes() {
        // The back label finishes the activity at once, with no idle time needed.
        player.findViewById(R.id.lbl_back).performClick();
        assertTrue(player.isFinishing());
    }
}
