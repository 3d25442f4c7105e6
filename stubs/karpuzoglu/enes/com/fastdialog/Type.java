// Stand-in for the FastDialog library's dialog types: only the number picker.
package karpuzoglu.enes.com.fastdialog;

public enum Type {
    NUMBER_PICKER
}
