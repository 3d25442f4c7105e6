// Stand-in for the FastDialog library's Animations: the stand-in dialog shows without animation.
package karpuzoglu.enes.com.fastdialog;

public enum Animations {
    SLIDE_TOP
}
