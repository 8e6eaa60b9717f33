package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolutionInfoTest {

    @Test
    public void allThreeFieldsDecideEqualityAndEqualValuesHashAlike() {
        ResolutionInfo info = new ResolutionInfo(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        ResolutionInfo same = new ResolutionInfo(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new ResolutionInfo(new Size(480, 640), new Rect(0, 0, 640, 480), 90));
        assertNotEquals(info, new ResolutionInfo(new Size(640, 480), new Rect(0, 0, 320, 240), 90));
        assertNotEquals(info, new ResolutionInfo(new Size(640, 480), new Rect(0, 0, 640, 480), 180));
    }
}
