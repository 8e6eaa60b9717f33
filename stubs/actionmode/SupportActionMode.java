// Stand-in for AppCompat's action mode, written for this project.
package actionmode;

public abstract class SupportActionMode {
    public abstract void finish();
}
