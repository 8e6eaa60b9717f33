// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags, written for this project. The flags
// hold four groups of four bits, each the results a comparison may give for a match: 1 greater,
// 2 equal, 4 less. Bits 0-3 compare childStart with rvStart, bits 4-7 childStart with rvEnd,
// bits 8-11 childEnd with rvStart and bits 12-15 childEnd with rvEnd. A group without bits
// accepts any result.
package bounds;

public final class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    public boolean boundsMatch() {
        return groupMatches(0, childStart, rvStart) && groupMatches(4, childStart, rvEnd)
                && groupMatches(8, childEnd, rvStart) && groupMatches(12, childEnd, rvEnd);
    }

    private boolean groupMatches(int shift, int value, int bound) {
        int group = (flags >> shift) & 0xF;
        int result = value > bound ? 1 : value == bound ? 2 : 4;
        return group == 0 || (group & result) != 0;
    }
}
