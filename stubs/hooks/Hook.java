// Stand-in for a library hook type, written for this project.
package hooks;

public interface Hook {
}
