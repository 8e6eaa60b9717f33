package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CameraStateTest {

    @Test
    public void statesAreEqualByTypeAndErrorAndHashAlike() {
        StateError error = new StateError(1, null);
        assertEquals(new CameraState(3, null), new CameraState(3, null));
        assertEquals(new CameraState(3, null).hashCode(), new CameraState(3, null).hashCode());
        assertEquals(new CameraState(2, error), new CameraState(2, error));
        assertEquals(new CameraState(2, error).hashCode(), new CameraState(2, error).hashCode());
        assertNotEquals(new CameraState(3, null), new CameraState(4, null));
        assertNotEquals(new CameraState(2, error), new CameraState(2, null));
        assertNotEquals(new CameraState(2, null), new CameraState(2, error));
    }

    @Test
    public void typeZeroIsRefusedAsNull() {
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> new CameraState(0, null));
        assertEquals("Null type", thrown.getMessage());
    }
}
