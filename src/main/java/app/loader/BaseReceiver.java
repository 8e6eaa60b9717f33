/*
 * Base type with two untyped slots whose meaning depends on which constructor and methods are
 * used. The slots can hold a context and data class for build, or a listener and receiver host for
 * register and unregister. They can also hold a context and wrapper map for wrapMenuItem, a camera
 * device and helper, or a list of slot entries for getSlot and clearSlots. Each method casts the
 * slots to the types it expects, so it only works on an instance built with matching contents.
 */
package app.loader;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import io.flutter.plugin.common.MethodChannel.Result;

import invocation.CallArgs;

import receiver.ReceiverListener;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;

import appcompat.ReceiverHost;

import java.io.File;
import java.util.ArrayList;

import menu.MenuItemWrapper;

import camera.ShadowHelper;

public abstract class BaseReceiver implements ModelLoaderFactory {
    public Object first;
    public Object second;

    public BaseReceiver(Context context) {
        first = context;
    }

    public BaseReceiver(Context context, Class cls) {
        first = context;
        second = cls;
    }

    public abstract void reset();

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Here second must be the data class. File and Uri loaders for that same class are
        // requested and combined into one loader.
        Class dataClass = (Class) second;
        return new UriModelLoader((Context) first,
                multiFactory.build(File.class, dataClass), multiFactory.build(Uri.class, dataClass),
                dataClass);
    }

    public abstract int getType();

    /**
     * Here first is the listener and second the host. An IllegalArgumentException for a listener
     * that is not registered is swallowed, so calling this twice is harmless.
     */
    public void unregister() {
        final ReceiverListener rr = (ReceiverListener) first;
        if (rr != null) {
            try {
                ((ReceiverHost) second).context.unregisterReceiver(rr);
            } catch (IllegalArgumentException e) {
                // a receiver that is not registered is ignored
            }
            first = null;
        }
    }

    /**
     * Unregistering first means the listener is never registered twice. An empty filter returns
     * without registering, which leaves first null.
     */
    public void register() {
        unregister();
        final IntentFilter filter = createFilter();
        if (filter.countActions() == 0) {
            return;
        }
        // unregister always leaves first null, so each registration creates a fresh listener.
        if (first == null) {
            first = new ReceiverListener(this, 3);
        }
        ((ReceiverHost) second).context.registerReceiver((ReceiverListener) first, filter);
    }

    public abstract IntentFilter createFilter();

    /**
     * Only MenuItemKey items are wrapped. Each distinct item gets one wrapper, cached in a map
     * created lazily in second, so repeated calls return the same wrapper. Any other item is
     * returned unchanged.
     */
    public MenuItem wrapMenuItem(final MenuItem item) {
        if (item instanceof menuitem.MenuItemKey) {
            final menuitem.MenuItemKey supportMenu = (menuitem.MenuItemKey) item;
            if (this.second == null) {
                this.second = new SimpleArrayMap(0);
            }
            MenuItem menuItem = (MenuItem) ((SimpleArrayMap) this.second).get(supportMenu);
            if (menuItem == null) {
                menuItem = new MenuItemWrapper((Context) this.first, supportMenu);
                ((SimpleArrayMap) this.second).put(supportMenu, menuItem);
            }
            return menuItem;
        }
        return item;
    }

    public BaseReceiver(CameraDevice cameraDevice, ShadowHelper helper) {
        // Calling getClass throws NullPointerException for a null camera device before anything is
        // stored.
        cameraDevice.getClass();
        first = cameraDevice;
        second = helper;
    }

    public BaseReceiver(ReceiverHost host) {
        second = host;
    }

    public slot.SlotEntry getSlot(final CallArgs call) {
        // A missing argument fails on unboxing. slotNo may equal the current size, in which case a
        // null placeholder is appended and null is returned. For example, with size 2, slot 2
        // appends null, while slot 3 or -1 throws.
        int slotNo = ((Integer) call.argument("slotNo")).intValue();
        ArrayList slots = (ArrayList) second;
        if (slotNo < 0 || slotNo > slots.size()) {
            throw new RuntimeException();
        }
        if (slotNo == slots.size()) {
            slots.add(slotNo, null);
        }
        return (slot.SlotEntry) slots.get(slotNo);
    }

    public void clearSlots(Result result, final CallArgs call) {
        ArrayList slots = (ArrayList) second;
        // Releases each non-null entry, then replaces the list with a new empty one and reports 0.
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i) != null) ((slot.SlotEntry) slots.get(i)).release();
        }
        second = new ArrayList<>();
        result.success(0);
    }

    public BaseReceiver() {
    }
}
