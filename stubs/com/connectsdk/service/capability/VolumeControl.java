// Stand-in for Connect SDK's com.connectsdk.service.capability.VolumeControl: a TV's volume
// buttons. The stand-in TV's implementation is com.connectsdk.service.DeviceService.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);
}
