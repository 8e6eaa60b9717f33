// Stand-in for the launcher-badge library's failure, written for this project.
package M6;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
