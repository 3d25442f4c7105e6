// Stand-in for the B4A runtime's CompoundButtonWrapper and its RadioButtonWrapper: the checked state.
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;

public class CompoundButtonWrapper extends LabelWrapper {
    public boolean getChecked() {
        return ((CompoundButton) getObject()).isChecked();
    }

    public void setChecked(boolean checked) {
        ((CompoundButton) getObject()).setChecked(checked);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper {
    }
}
