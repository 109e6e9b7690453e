// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.observer.MySubject: the
// message bus through which billing tells screens about purchases. With no store here, nothing
// sends; a test sends "purchase_success" with MySubject.getInstance().notify("purchase_success").
// Observers hear each message on the main thread.
package com.google.android.gms.ads.ez.observer;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MySubject {
    public interface Observer {
        void update(String data);
    }

    private static MySubject instance;

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public static synchronized MySubject getInstance() {
        if (instance == null) instance = new MySubject();
        return instance;
    }

    public void attach(Observer observer) {
        observers.add(observer);
    }

    public void detach(Observer observer) {
        observers.remove(observer);
    }

    public void notify(String data) {
        Runnable send = () -> {
            for (Observer observer : observers) observer.update(data);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) send.run();
        else new Handler(Looper.getMainLooper()).post(send);
    }
}
