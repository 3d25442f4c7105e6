// Stand-in for the B4A runtime's Msgbox: this app opens no modal message box, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /**
     * Does nothing in this stub; in the B4A runtime it closes any open message box, and also
     * dialogs when the flag is set.
     */
    public static void dismiss(boolean includeDialogs) {
    }
}
