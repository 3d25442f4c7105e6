/*
 * Checks where the designer scripts place views, by loading each layout into a new panel of a
 * chosen pixel size under a screen-qualifier config. The first test uses a 320 x 480 dip xhdpi
 * screen, where one dip is 2 px and sizes are not scaled up. The second test uses a larger mdpi
 * screen, where the scripts scale sizes by 1.3.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    private main m;

    @Before
    public void start() throws Exception {
        TestApp.newProcess();
        m = TestApp.start().get();
    }

    /** Loads the layout through the loader into a new panel of the given size in pixels. */
    private ViewGroup load(String layout, int width, int height) throws Exception {
        BALayout panel = new BALayout(m);
        // Loads the layout at exactly this pixel size, so the scripts compute positions against
        // it.
        LayoutBuilder.loadLayout(layout, m.activityBA, panel, width, height);
        return panel;
    }

    private static AbsoluteLayout.LayoutParams place(ViewGroup panel, int id) {
        return (AbsoluteLayout.LayoutParams) panel.findViewById(id).getLayoutParams();
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void designerScriptsPlaceTheViews() throws Exception {
        // scale 2 on a 320 x 480 dip screen, where scaleAll keeps the design sizes
        ViewGroup form = load("layout_form_main", 640, 960);
        // The tab host starts 180 px down and reaches the bottom, so its height is 960 - 180 =
        // 780.
        assertEquals(80 + 100, place(form, R.id.tb_main).y);
        assertEquals(960 - 180, place(form, R.id.tb_main).height);

        // In a 600 px square item, the 520 px image is centred across: (600 - 520) / 2 = 40.
        ViewGroup item = load("layout_itemmultiimage", 600, 600);
        assertEquals(600, place(item, R.id.pnl_itemstory).width);
        assertEquals(600, place(item, R.id.pnl_itemstory).height);
        AbsoluteLayout.LayoutParams image = place(item, R.id.story_image);
        assertEquals(70, image.y);
        assertEquals(520, image.height);
        assertEquals(520, image.width);
        assertEquals(40, image.x);
        assertEquals(6, place(item, R.id.radio_select_media).y);
        // The radio button sits 200 px left of the 300 px middle.
        assertEquals(300 - 200, place(item, R.id.radio_select_media).x);

        ViewGroup downloaded = load("layout_mydownloaded", 640, 700);
        assertEquals(300, place(downloaded, R.id.imgemty).height);
        assertEquals(80 + 300 + 20, place(downloaded, R.id.btn_howtouse).y);
        // The button sits 160 px left of the 320 px middle, 20 px below the 300 px image that
        // starts at 80.
        assertEquals(320 - 160, place(downloaded, R.id.btn_howtouse).x);

        // The splash logo sits 100 px left of the middle in both splash layouts.
        assertEquals(320 - 100, place(load("layout_splashing", 640, 960), R.id.img_logoapp).x);
        ViewGroup splash = load("xml_spl", 640, 960);
        assertEquals(320 - 100, place(splash, R.id.img_logoapp).x);
        assertEquals(320 - 40, place(splash, R.id.loading_circle).x);

        // These layouts need only load without throwing.
        for (String name : new String[] {"layout_form_home", "layout_settings", "layout_ttslideplayer", "layout_video_offline_player", "searchtemplate"})
            load(name, 640, 960);
    }

    @Test
    @Config(qualifiers = "w640dp-h960dp-mdpi")
    public void scaleAllGrowsTheViewsWithTheScreen() throws Exception {
        // twice the diagonal of a 320 x 480 dip phone, at rate 0.3: 1 + 0.3 * (2 - 1) = 1.3
        ViewGroup settings = load("layout_settings", 640, 900);
        // The design sizes 320 and 330 grow by 1.3 to 416 and 429.
        assertEquals(416, place(settings, R.id.pnl_settings).width);
        assertEquals(429, place(settings, R.id.pnl_settings).height);
        ViewGroup player = load("layout_ttslideplayer", 640, 960);
        // An 18-point title grows to 23.4 within 0.01.
        assertEquals(18 * 1.3, ((TextView) player.findViewById(R.id.lbl_title_action)).getTextSize(), 0.01);
        assertEquals("the splash script does not scale", 100, place(load("layout_splashing", 640, 960), R.id.img_logoapp).width);
    }
}
