/*
 * Tests BaseReceiver through a minimal subclass whose intent filter can be swapped between calls.
 * register adds the receiver to the application at most once, and registering with an empty filter
 * removes it again and leaves first null. The slot list in second is indexed by a call's slotNo
 * argument. getSlot grows the list by a null at its end and rejects other out-of-range indexes.
 * clearSlots invokes each non-null entry, reports success and installs a new empty list.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import appcompat.ReceiverHost;
import io.flutter.plugin.common.MethodChannel;
import invocation.CallArgs;
import slot.SlotEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseReceiverTest {
    private static final class Manager extends BaseReceiver {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);

        Manager(ReceiverHost host) {
            super(host);
        }

        @Override
        public void reset() {
        }

        @Override
        public int getType() {
            return 0;
        }

        @Override
        public IntentFilter createFilter() {
            return filter;
        }
    }

    private static CallArgs slotNo(int slotNo) {
        return new CallArgs(Map.of("slotNo", slotNo));
    }

    @Test
    public void registerRegistersOnceAndAnEmptyFilterNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Counting the receivers already present keeps the check independent of others the
        // application holds.
        int before = shadowOf(app).getRegisteredReceivers().size();
        Manager manager = new Manager(new ReceiverHost(app));
        manager.register();
        manager.register();
        assertEquals(before + 1, shadowOf(app).getRegisteredReceivers().size());

        manager.filter = new IntentFilter();
        manager.register();
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());
        assertNull(manager.first);
    }

    @Test
    public void getSlotTakesIndexesUpToSizeAndAppendsANullSlotAtSize() {
        SlotEntry slot = () -> { };
        // The slot operations work with no host.
        Manager manager = new Manager(null);
        ArrayList<Object> slots = new ArrayList<>(List.of(slot));
        manager.second = slots;
        assertSame(slot, manager.getSlot(slotNo(0)));
        // Index 1 equals the list size, so a null slot is appended and returned; indexes 3 and -1
        // throw.
        assertNull(manager.getSlot(slotNo(1)));
        assertThrows(RuntimeException.class, () -> manager.getSlot(slotNo(3)));
        assertThrows(RuntimeException.class, () -> manager.getSlot(slotNo(-1)));
        assertEquals(Arrays.asList(slot, null), slots);
    }

    @Test
    public void clearSlotsReleasesEachSlotAndReplacesTheList() {
        List<Object> calls = new ArrayList<>();
        Manager manager = new Manager(null);
        ArrayList<Object> slots = new ArrayList<>(Arrays.asList(
                (SlotEntry) () -> calls.add("a"), null, (SlotEntry) () -> calls.add("b")));
        manager.second = slots;
        manager.clearSlots(new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                calls.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                calls.add(errorCode);
            }

            @Override
            public void notImplemented() {
                calls.add("notImplemented");
            }
        }, slotNo(0));
        // Entries run in list order with the null skipped, and success is then reported with 0.
        assertEquals(List.of("a", "b", 0), calls);
        // The old list keeps its three entries, while second is replaced by a new empty list.
        assertEquals(3, slots.size());
        assertEquals(List.of(), manager.second);
    }
}
