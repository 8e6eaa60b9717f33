// Stand-in for AppCompat's MenuBuilder, written for this project.
package menu;

public class MenuBuilder {
}
