/*
 * Tests the slide player's story panel, the list that opens from the save, share and open-with
 * labels. Each test gets a fresh process and a player on generated slides through
 * TestApp.startPlayer. It then opens the panel, checks rows, presses the action button and
 * inspects the intent started or the toast shown. The helpers reach into each row by child index:
 * the row's first child holds the thumbnail at index 0 and the radio button at index 1. A change
 * to the row layout breaks them.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryPanelTest {
    @Before
    public void newProcess() throws Exception {
        TestApp.newProcess();
    }

    /**
     * Row i is the panel view that the story list keeps for that item. Clicking it toggles the
     * row's selection.
     */
    private static ViewGroup row(act_ttplayer player, int i) {
        return (ViewGroup) player._clv_recyclerstory._getpanel(i).getObject();
    }

    private static CompoundButton radio(act_ttplayer player, int i) {
        return (CompoundButton) ((ViewGroup) row(player, i).getChildAt(0)).getChildAt(1);
    }

    private static Button action(act_ttplayer player) {
        return (Button) player.findViewById(R.id.cmd_downloadstory);
    }

    /**
     * Builds the view's rectangle in screen coordinates from its on-screen origin and size, so
     * that overlaps can be tested with Rect.intersects.
     */
    private static Rect onScreen(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }

    /** Opens the panel with the label, checks row i and presses the action button. */
    private static void act(act_ttplayer player, int label, int i) {
        player.findViewById(label).performClick();
        row(player, i).performClick();
        action(player).performClick();
    }

    /**
     * Save must open a create-document picker titled with the slide's file name. The test answers
     * with a content URI backed by a cache file and expects that file to end up byte-identical to
     * the stored slide, followed by the success toast.
     */
    @Test
    public void saveCopiesTheSelectedSlideToTheChosenDocument() throws Exception {
        act_ttplayer player = TestApp.startPlayer(3, ".png");
        act(player, R.id.lbl_save, 1);
        Intent picker = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("s-1.png", picker.getStringExtra(Intent.EXTRA_TITLE));

        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.png");
        Uri uri = Uri.parse("content://documents/chosen.png");
        // The shadow content resolver has no document provider behind the URI, so the output
        // stream is supplied here; without it the copy would have nowhere to write.
        shadowOf(player.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(target);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        shadowOf(player).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The looper is idled so that any work posted after the result arrives has run before the
        // file and the toast are read.
        TestApp.idle(10);
        // The source is read from starter._externaldir, the folder startPlayer wrote the slides
        // to.
        assertArrayEquals(Files.readAllBytes(new File(starter._externaldir, "s-1.png").toPath()), Files.readAllBytes(target.toPath()));
        assertEquals("Successfull save!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledSaveIsToasted() throws Exception {
        act_ttplayer player = TestApp.startPlayer(1, ".png");
        act(player, R.id.lbl_save, 0);
        // peek leaves the picker intent in the queue, unlike get. A cancelled result carries no
        // data intent, so null is passed.
        shadowOf(player).receiveResult(shadowOf(player).peekNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestApp.idle(10);
        assertEquals("Canceled saving!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opening the panel must also switch the play label's glyph and list all three slides. The
     * action button stays hidden while no row is checked. Single rows, select-all and radio
     * buttons must each keep the button in step with the selection.
     */
    @Test
    public void selectionDecidesTheActionButton() throws Exception {
        act_ttplayer player = TestApp.startPlayer(3, ".png");
        player.findViewById(R.id.lbl_sharefile).performClick();
        // The label must show this exact glyph once the panel is open; the string is compared as
        // given.
        assertEquals("\uE037", ((android.widget.TextView) player.findViewById(R.id.lblpauseplay)).getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.pnl_storydownload).getVisibility());
        assertEquals(3, player._clv_recyclerstory._getsize());
        TestApp.idle(10);
        // The view added last to the root that holds pnl_header draws above its siblings. Neither
        // the select-all box nor the first row's radio may lie under it, or taps there would not
        // reach them.
        ViewGroup root = (ViewGroup) player.findViewById(R.id.pnl_header).getParent();
        Rect banner = onScreen(root.getChildAt(root.getChildCount() - 1));
        assertFalse(Rect.intersects(banner, onScreen(player.findViewById(R.id.chk_selectall))));
        assertFalse(Rect.intersects(banner, onScreen(radio(player, 0))));
        assertEquals(View.GONE, action(player).getVisibility());
        // Tapping a row checks it and shows the button labelled for the panel that was opened.
        // Tapping the same row again unchecks it.
        row(player, 1).performClick();
        assertEquals("Share", action(player).getText());
        row(player, 1).performClick();
        assertEquals(View.GONE, action(player).getVisibility());
        // The first select-all tap checks every row; the second clears them all and hides the
        // button again.
        player.findViewById(R.id.chk_selectall).performClick();
        for (int i = 0; i < 3; i++)
            assertTrue(radio(player, i).isChecked());
        assertEquals("Share", action(player).getText());
        player.findViewById(R.id.chk_selectall).performClick();
        assertEquals(View.GONE, action(player).getVisibility());
        // Row 0 is checked by tapping its panel, and row 2 by tapping its radio directly. The
        // radio route must then leave only row 2 checked.
        row(player, 0).performClick();
        radio(player, 2).performClick();
        assertEquals("a radio check unchecks the rows of other paths", false, radio(player, 0).isChecked());
        assertTrue(radio(player, 2).isChecked());
        player.findViewById(R.id.btn_cancelstory).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.pnl_storydownload).getVisibility());
    }

    /**
     * Share must send ACTION_SEND with the slide as a content URI stream. Open-with must send
     * ACTION_VIEW on a content URI for the chosen slide. Both flag checks use equality, so no flag
     * other than the read grant may be set.
     */
    @Test
    public void shareAndOpenHandAContentUriToTheSystem() throws Exception {
        act_ttplayer player = TestApp.startPlayer(2, ".png");
        act(player, R.id.lbl_sharefile, 0);
        // getNextStartedActivity removes the intent from the queue, so the next call below returns
        // the open-with intent rather than this one.
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.toString().endsWith("s-0.png"));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags());
        act(player, R.id.lbl_openwith, 1);
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertTrue(open.getData().toString().endsWith("s-1.png"));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags());
    }

    /**
     * A slide row starts with the 64-pixel-wide wait.png and must later hold a TransitionDrawable
     * whose second layer is the slide's thumbnail.
     */
    @Test
    public void slideRowsShowTheirThumbnail() throws Exception {
        act_ttplayer player = TestApp.startPlayer(2, ".png");
        player.findViewById(R.id.lbl_openwith).performClick();
        ImageView image = (ImageView) ((ViewGroup) row(player, 1).getChildAt(0)).getChildAt(0);
        assertEquals("wait.png while loading", 64, image.getDrawable().getIntrinsicWidth());
        // The loop runs at most 200 rounds of 10 ms looper time plus 10 ms real sleep. The real
        // sleep gives any work off the main thread time to finish, while the looper delivers what
        // it posts.
        for (int i = 0; i < 200 && !(image.getDrawable() instanceof TransitionDrawable); i++) {
            TestApp.idle(10);
            Thread.sleep(10);
        }
        // startPlayer makes slide i 10*(i+1) pixels wide and 8 high, so slide 1 is 20/8 = 2.5. The
        // ratio must survive any scaling to within 0.05.
        Drawable thumbnail = ((TransitionDrawable) image.getDrawable()).getDrawable(1);
        assertEquals("slide 1 is 20 x 8", 2.5, thumbnail.getIntrinsicWidth() / (double) thumbnail.getIntrinsicHeight(), 0.05);
    }

    @Test
    public void audioRowsShowTheMusicNote() throws Exception {
        // The file holds PNG data; only its .mp3 name marks it as audio.
        act_ttplayer player = TestApp.startPlayer(1, ".mp3");
        player.findViewById(R.id.lbl_openwith).performClick();
        ImageView image = (ImageView) ((ViewGroup) row(player, 0).getChildAt(0)).getChildAt(0);
        // The 64-pixel-wide bitmap must be there right after the panel opens, with no idling or
        // waiting loop.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
