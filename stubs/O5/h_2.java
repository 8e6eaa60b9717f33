// Stand-in for Flutter's EventChannel sink implementation, written for this project.
package O5;

public class h_2 implements g_2 {
}
