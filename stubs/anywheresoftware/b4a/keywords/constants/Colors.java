// Stand-in for the B4A runtime's Colors constants used by this project.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int Gray = 0xFF888888;
    public static final int Magenta = 0xFFFF00FF;
}
