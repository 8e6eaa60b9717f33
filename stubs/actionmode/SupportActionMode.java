// Stand-in for AppCompat's action mode, written for this project.
package actionmode;

public class SupportActionMode {
}
