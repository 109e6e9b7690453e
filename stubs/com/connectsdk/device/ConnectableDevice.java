// Stand-in for Connect SDK's com.connectsdk.device.ConnectableDevice (a TV-casting library that
// cannot be fetched here). A stand-in TV is simply
//     new ConnectableDevice(ipAddress, friendlyName, modelName)
// handed to discovery with DiscoveryManager.getInstance().addDevice(device). It has one service,
// "DLNA" (com.connectsdk.service.DeviceService), which is its MediaPlayer, MediaControl and
// VolumeControl and records what the TV fetched (device.getService().getLastFetchedUrl() ...).
// connect() answers onDeviceReady and disconnect() onDeviceDisconnected to every listener, on the
// main thread.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final DeviceService service = new DeviceService("DLNA");
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getServiceId() {
        return service.getServiceName();
    }

    public String getConnectedServiceNames() {
        return service.getServiceName();
    }

    /** The TV's one service; tests read what it fetched from it. */
    public DeviceService getService() {
        return service;
    }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        // Connection here succeeds at once and never needs pairing, so onConnectionFailed and
        // onPairingRequired are never called, while the real library calls them when a TV cannot
        // be reached or asks to be paired.
        connected = true;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceReady(this);
        });
    }

    public void disconnect() {
        connected = false;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) listener.onDeviceDisconnected(this);
        });
    }

    @Override
    public String toString() {
        return friendlyName + " (" + modelName + ", " + ipAddress + ")";
    }
}
