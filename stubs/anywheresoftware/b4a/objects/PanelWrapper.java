// Stand-in for the B4A runtime's PanelWrapper: a ViewWrapper of a view group.
package anywheresoftware.b4a.objects;

public class PanelWrapper extends ViewWrapper<android.view.ViewGroup> {
}
