// Stand-in for kotlinx.coroutines' FlowCollector, written for this project.
package G6;

public interface e_2 {
}
