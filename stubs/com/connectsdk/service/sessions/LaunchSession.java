// Stand-in for Connect SDK's com.connectsdk.service.sessions.LaunchSession: the handle of what a
// TV is showing, passed back to closeMedia.
package com.connectsdk.service.sessions;

public class LaunchSession {
    private final String sessionId;

    public LaunchSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
