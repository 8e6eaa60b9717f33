// Stand-in for a library's frame sink interface, written for this project.
package compat;

import java.io.IOException;

public interface Sink {
    void writeFrame(int first, int second, byte[] data) throws IOException;
}
