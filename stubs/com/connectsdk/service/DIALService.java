// Stand-in for Connect SDK's com.connectsdk.service.DIALService: only the app-id registration the
// app makes before discovery. There is no DIAL (or any) network discovery here.
package com.connectsdk.service;

import java.util.ArrayList;
import java.util.List;

public class DIALService {
    private static final List<String> registeredApps = new ArrayList<>();

    public static void registerApp(String appId) {
        if (!registeredApps.contains(appId)) registeredApps.add(appId);
    }
}
