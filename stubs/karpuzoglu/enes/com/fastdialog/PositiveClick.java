// Stand-in for the FastDialog library's positive-button listener.
package karpuzoglu.enes.com.fastdialog;

import android.view.View;

public interface PositiveClick {
    void onClick(View view);
}
