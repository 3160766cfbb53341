// Stand-in for AppCompat's WindowDecorActionBar: wraps the framework's window-decor bar.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {

    public final android.app.ActionBar decorBar;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        decorBar = bar;
    }
}
