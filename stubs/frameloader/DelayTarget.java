// Stand-in for an animated-image frame target, written for this project.
package frameloader;

public class DelayTarget {
}
