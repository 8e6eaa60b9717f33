// Stand-in for ExoPlayer's MatroskaExtractor, written for this project: the parse state the element
// handlers use, under the library's short names, and the helpers they call. Samples are not
// written anywhere: their bytes are skipped and their metadata dropped.
package P1;

import android.util.SparseArray;

import java.io.IOException;

import S0.K_2;
import V0.y_2;
import x1.q_2;
import x1.u_2;

public class f_2 {
    public final g_2 b = new g_2();
    public final SparseArray<e_2> c = new SparseArray<>();
    public boolean d;
    public final y_2 i = new y_2(4);
    public final y_2 k = new y_2(4);
    public final y_2 p = new y_2(0);
    public long r = -1;
    public long s = -1;
    /** The timecode scale in nanoseconds; Matroska's default is 1,000,000. */
    public long t = 1000000;
    public long u = -9223372036854775807L;
    public long v = -9223372036854775807L;
    public boolean w;
    public e_2 y;
    public boolean z;
    public int A = -1;
    public long B = -1;
    public boolean D;
    public long E = -9223372036854775807L;
    public int F = -1;
    public long G = -1;
    public long H = -1;
    public boolean J;
    public long K = -1;
    public long M;
    public int O;
    public long P;
    public long Q = -9223372036854775807L;
    public int R;
    public int S;
    public int[] T;
    public int U;
    public int V;
    public int W;
    public int X;
    public boolean Y;
    public long Z;
    public Output j0;

    /** Ensures the scratch array (i) holds required bytes, reading the missing ones. */
    public void k(q_2 input, int required) throws IOException {
        if (i.limit >= required) {
            return;
        }
        if (i.a.length < required) {
            byte[] grown = new byte[Math.max(i.a.length * 2, required)];
            System.arraycopy(i.a, 0, grown, 0, i.limit);
            i.a = grown;
        }
        input.readFully(i.a, i.limit, required - i.limit);
        i.limit = required;
    }

    /** A timecode in microseconds. */
    public long m(long timecode) {
        return timecode * t / 1000;
    }

    /** Takes a sample of size bytes for the track and returns how many bytes it used. */
    public int n(q_2 input, e_2 track, int size, boolean isBlockGroup) throws IOException {
        input.p(size);
        return size;
    }

    /** Commits a sample's metadata; there is no output to commit to here. */
    public void h(e_2 track, long timeUs, int flags, int size, int offset) {
    }

    /** Fails unless a track entry is being read. */
    public void g(int id) throws K_2 {
        if (y == null) {
            throw K_2.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Cue elements are not collected here, so there is nothing to check. */
    public void f(int id) {
    }

    /** The extractor output that receives the seek map. */
    public interface Output {
        void n(u_2 seekMap);
    }
}
