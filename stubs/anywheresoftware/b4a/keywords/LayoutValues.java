// Stand-in for the B4A runtime's LayoutValues: the designer-variant type that designer scripts receive.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
