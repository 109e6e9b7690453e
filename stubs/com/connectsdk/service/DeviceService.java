// Stand-in for Connect SDK's com.connectsdk.service.DeviceService (a TV-casting library that cannot
// be fetched here). No TV is on this network: this class is the stand-in TV's one service. Like a
// TV, it fetches each media URL it is given over HTTP (HttpURLConnection, on a background thread)
// and answers on the main looper: onSuccess(MediaLaunchObject) for a 2xx answer, onError otherwise.
// It keeps what it last fetched for tests (getLastFetchedUrl, getLastFetchedContentType,
// getLastFetchedByteCount, getLastResponseCode), and play state, position (advancing with
// SystemClock.elapsedRealtime while playing) and a volume level in memory. It cannot decode media,
// so the duration it reports is 0 (unknown). Reach it with device.getService() or
// device.getCapability(MediaPlayer.class).
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DeviceService implements MediaPlayer, MediaControl, VolumeControl {

    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    private final String serviceName;

    private volatile String lastFetchedUrl;
    private volatile String lastFetchedContentType;
    private volatile long lastFetchedByteCount = -1;
    private volatile int lastResponseCode;

    private LaunchSession launchSession;
    private int sessionCount;
    private PlayStateStatus playState = PlayStateStatus.Unknown;
    private long position;
    private long playingSince;
    private int volume = 50;

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getLastFetchedUrl() {
        return lastFetchedUrl;
    }

    public String getLastFetchedContentType() {
        return lastFetchedContentType;
    }

    public long getLastFetchedByteCount() {
        return lastFetchedByteCount;
    }

    public int getLastResponseCode() {
        return lastResponseCode;
    }

    /** Volume level, 0..100. */
    public int getVolumeLevel() {
        return volume;
    }

    // region MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        fetch(mediaInfo.getUrl(), PlayStateStatus.Idle, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        // Only the URL in mediaInfo is used and shouldLoop is ignored, while the real library
        // sends the media's details to the TV along with the URL.
        fetch(mediaInfo.getUrl(), PlayStateStatus.Playing, listener);
    }

    @Override
    public void playMedia(String url, String mimeType, String title, String description,
                          String iconSrc, boolean shouldLoop, LaunchListener listener) {
        // mimeType, title, description, iconSrc and shouldLoop go unused here, while the real
        // library sends these details to the TV along with the URL.
        fetch(url, PlayStateStatus.Playing, listener);
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        // The launchSession argument is ignored and whatever is showing is closed, while the real
        // library closes the session it is given.
        Util.runOnUI(() -> {
            this.launchSession = null;
            setState(PlayStateStatus.Idle, 0);
            if (listener != null) listener.onSuccess(null);
        });
    }

    /** Fetches url as a TV would, then starts showing it in the given state. */
    private void fetch(final String url, final PlayStateStatus state, final LaunchListener listener) {
        new Thread(() -> {
            ServiceCommandError error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    long count = 0;
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) count += n;
                        in.close();
                    }
                    lastFetchedContentType = connection.getContentType();
                    lastFetchedByteCount = count;
                    lastResponseCode = code;
                    lastFetchedUrl = url;
                    if (code / 100 != 2) error = new ServiceCommandError(code, connection.getResponseMessage());
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                error = new ServiceCommandError(-1, "The TV could not fetch " + url + ": " + e);
            }
            final ServiceCommandError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) {
                    if (listener != null) listener.onError(failure);
                    return;
                }
                launchSession = new LaunchSession(serviceName + "-" + (++sessionCount));
                setState(state, 0);
                if (listener != null) listener.onSuccess(new MediaLaunchObject(launchSession, this));
            });
        }, "stand-in-tv").start();
    }

    // endregion

    // region MediaControl

    @Override
    public void play(ResponseListener<Object> listener) {
        if (launchSession == null) {
            answer(listener, new ServiceCommandError(-1, "Nothing to play"));
            return;
        }
        if (playState != PlayStateStatus.Playing) setState(PlayStateStatus.Playing, position);
        answer(listener, null);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        setState(PlayStateStatus.Paused, currentPosition());
        answer(listener, null);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        setState(PlayStateStatus.Idle, 0);
        answer(listener, null);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        setState(playState, Math.max(0, position));
        answer(listener, null);
    }

    @Override
    public void getPosition(PositionListener listener) {
        long now = currentPosition();
        Util.runOnUI(() -> listener.onSuccess(now));
    }

    @Override
    public void getDuration(DurationListener listener) {
        Util.runOnUI(() -> listener.onSuccess(0L));
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        PlayStateStatus state = playState;
        Util.runOnUI(() -> listener.onSuccess(state));
    }

    private void setState(PlayStateStatus state, long position) {
        this.playState = state;
        this.position = position;
        this.playingSince = SystemClock.elapsedRealtime();
    }

    private long currentPosition() {
        if (playState != PlayStateStatus.Playing) return position;
        return position + SystemClock.elapsedRealtime() - playingSince;
    }

    // endregion

    // region VolumeControl

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        volume = Math.min(100, volume + 1);
        answer(listener, null);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        volume = Math.max(0, volume - 1);
        answer(listener, null);
    }

    // endregion

    private void answer(ResponseListener<Object> listener, ServiceCommandError error) {
        if (listener == null) return;
        Util.runOnUI(() -> {
            if (error != null) listener.onError(error);
            else listener.onSuccess(null);
        });
    }
}
