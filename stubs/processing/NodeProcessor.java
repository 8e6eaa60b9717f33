// Stand-in for a CameraX node processor, written for this project: it processes one output entry
// of a node.
package processing;

import java.util.Map;

import video.session.ProcessingNode;

public interface NodeProcessor {
    void process(ProcessingNode node, Map.Entry entry);
}
