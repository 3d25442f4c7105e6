/*
 * Starts the app under Robolectric and records what it shows. `main` runs the `show` test through
 * JUnitCore and exits with 0 on success or 1 on failure. `show` prints every visible view with its
 * id, text and on-screen rectangle, then draws the window into a PNG.
 */
package vhst.album.photo.video.douyin.tiktokdownload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Start command (mvn -q test-compile exec:exec@app): starts the app, prints the shown view tree and writes target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    public static void main(String[] args) {
        // Running through JUnitCore gives `show` the Robolectric runner, so the Android classes
        // work outside a device.
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "show"));
        for (Failure f : result.getFailures())
            System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        View root = TestApp.start().get().getWindow().getDecorView();
        print(root, "");
        // The bitmap matches the decor view's size. NATIVE graphics mode makes the drawing real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path comes from the "screenshot" system property.
        String path = System.getProperty("screenshot");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }

    private static void print(View v, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE)
            return;
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // Only views with a positive id print their resource name, giving lines such as `ImageView
        // #imgemty [0,0][…]`.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + " " + r.toShortString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
