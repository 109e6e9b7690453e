// Stand-in for Connect SDK's com.connectsdk.discovery.DiscoveryManager (a TV-casting library that
// cannot be fetched here). It scans no network: no TV is on it. Devices appear only when a test or
// the README's example hands one in:
//     DiscoveryManager.getInstance().addDevice(new ConnectableDevice(ip, friendlyName, modelName))
// which every listener hears as onDeviceAdded (a listener added later hears the devices already
// known, as with the library); removeDevice(device) is heard as onDeviceRemoved. Callbacks run on
// the main thread. init(context) makes a fresh manager (each Robolectric test's application
// starts with no devices and no listeners).
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {

    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ConnectableDevice> devices = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    public static synchronized void init(Context context) {
        // The context is ignored here, while the real DiscoveryManager uses it for network
        // discovery.
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    /** Nothing to register: there are no device types to scan for here. */
    public void registerDefaultDeviceTypes() {
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        Util.runOnUI(() -> {
            for (ConnectableDevice device : devices) listener.onDeviceAdded(this, device);
        });
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** No network scan: the devices are those handed in with addDevice. */
    public void start() {
    }

    public void addDevice(ConnectableDevice device) {
        if (!devices.contains(device)) devices.add(device);
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) listener.onDeviceAdded(this, device);
        });
    }

    public void removeDevice(ConnectableDevice device) {
        devices.remove(device);
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) listener.onDeviceRemoved(this, device);
        });
    }
}
