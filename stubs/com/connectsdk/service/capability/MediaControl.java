// Stand-in for Connect SDK's com.connectsdk.service.capability.MediaControl: play/pause/stop/seek
// and the position, duration and play state of what a TV plays. The stand-in TV's implementation
// is com.connectsdk.service.DeviceService.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);

    void getPlayState(PlayStateListener listener);

    interface PositionListener extends ResponseListener<Long> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }
}
