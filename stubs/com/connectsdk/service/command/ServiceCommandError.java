// Stand-in for Connect SDK's com.connectsdk.service.command.ServiceCommandError: the error a TV
// command answers with (an HTTP status or -1 when the TV could not reach the media).
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
