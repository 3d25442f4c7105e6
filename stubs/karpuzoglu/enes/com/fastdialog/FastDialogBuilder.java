// Stand-in for the FastDialog library's builder: keeps the settings that FastDialog's number picker uses.
package karpuzoglu.enes.com.fastdialog;

import android.content.Context;

public class FastDialogBuilder {
    final Context context;
    String text = "";
    String positiveText = "";
    String negativeText = "";
    int minValue;
    int maxValue;
    int defaultValue;
    boolean wrapSelectorWheel = true;
    boolean showTitle = true;
    boolean cancelable = true;

    /**
     * The type argument is ignored, so create always builds a number picker, whereas the library's
     * builder builds whichever dialog kind the type names.
     */
    public FastDialogBuilder(Context context, Type type) {
        this.context = context;
    }

    public FastDialogBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public FastDialogBuilder setAnimation(Animations animation) {
        return this;
    }

    public FastDialogBuilder positiveText(String text) {
        positiveText = text;
        return this;
    }

    public FastDialogBuilder negativeText(String text) {
        negativeText = text;
        return this;
    }

    public FastDialogBuilder setMaxValue(int value) {
        maxValue = value;
        return this;
    }

    public FastDialogBuilder setMinValue(int value) {
        minValue = value;
        return this;
    }

    public FastDialogBuilder hideTitle() {
        showTitle = false;
        return this;
    }

    public FastDialogBuilder setDefaultValue(int value) {
        defaultValue = value;
        return this;
    }

    public FastDialogBuilder setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        return this;
    }

    public FastDialogBuilder cancelable(boolean value) {
        cancelable = value;
        return this;
    }

    public FastDialog create() {
        return new FastDialog(this);
    }
}
