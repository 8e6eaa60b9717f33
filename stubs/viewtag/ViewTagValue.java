// Stand-in for a library's value kept in a view's keyed tag, written for this project.
package viewtag;

public class ViewTagValue {
}
