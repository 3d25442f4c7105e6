// Stand-in for the FastDialog library's number-picker dialog: an AlertDialog holding a NumberPicker.
package karpuzoglu.enes.com.fastdialog;

import android.app.AlertDialog;
import android.widget.NumberPicker;

public class FastDialog {
    private final AlertDialog dialog;
    private final NumberPicker picker;
    private PositiveClick positiveClick;

    FastDialog(FastDialogBuilder b) {
        picker = new NumberPicker(b.context);
        picker.setMinValue(b.minValue);
        picker.setMaxValue(b.maxValue);
        picker.setValue(b.defaultValue);
        picker.setWrapSelectorWheel(b.wrapSelectorWheel);
        AlertDialog.Builder a = new AlertDialog.Builder(b.context).setView(picker).setCancelable(b.cancelable)
                .setPositiveButton(b.positiveText, (d, which) -> positiveClick.onClick(picker))
                .setNegativeButton(b.negativeText, null);
        // Without a title the text is shown as the dialog's message.
        dialog = (b.showTitle ? a.setTitle(b.text) : a.setMessage(b.text)).create();
    }

    public void positiveClickListener(PositiveClick click) {
        positiveClick = click;
    }

    public int getNumberValue() {
        return picker.getValue();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
