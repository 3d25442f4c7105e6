// Stand-in for the Amir_Glide library: its chained calls hand on to com.github.bumptech.glide:glide 3.7.0.
package ir.aghajari.retrofitglide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
    private Context context;
    private java.io.File file;
    private Drawable placeholder;

    public Amir_Glide Initializer(BA ba) {
        context = ba.context;
        return this;
    }

    public Amir_Glide Default() {
        return this;
    }

    public Amir_Glide LoadWith() {
        return this;
    }

    public Amir_Glide File(String dir, String fileName) {
        file = new java.io.File(dir, fileName);
        return this;
    }

    /** The request options: here the same object, which keeps the placeholder. */
    public Amir_Glide getRO() {
        return this;
    }

    public Amir_Glide Placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /**
     * The options argument is ignored here, unlike the library, which applies it; the placeholder
     * still works because getRO returns this same object.
     */
    public Amir_Glide Apply(Amir_Glide options) {
        return this;
    }

    public void Into(ImageView view) {
        Glide.with(context).load(file).placeholder(placeholder).into(view);
    }
}
