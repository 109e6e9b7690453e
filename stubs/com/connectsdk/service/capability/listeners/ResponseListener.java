// Stand-in for Connect SDK's com.connectsdk.service.capability.listeners.ResponseListener: the
// answer of a TV command, called on the main thread.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
