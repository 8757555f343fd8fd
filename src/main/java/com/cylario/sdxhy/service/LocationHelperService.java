/*
 * Keeps LocationService alive as its watchdog partner, the mirror of LocationService's own
 * watchdog on this helper. A background thread checks every 2000 ms whether Utils.isServiceWork
 * reports LocationService running; if not, it posts message 1 to the handler, which calls
 * keepService1 to start it through the binder. The shared static flag LocationService.isHandClose
 * decides everything: while it is false the loop and the handler keep restarting the partner, and
 * once true both stop.
 */
package com.cylario.sdxhy.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.cylario.sdxhy.Location;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.Utils;

public class LocationHelperService extends Service {
    /**
     * Class name of the partner service that the watchdog looks for.
     */
    private String myProgressName = "com.cylario.sdxhy.service.LocationService";
    /**
     * Binder returned from onBind; its methods start or stop LocationService, and keepService1
     * calls startService on it directly.
     */
    private Location startS1 = new Location.Stub() {
        @Override
        public void stopService() throws RemoteException {
            Intent i = new Intent(getBaseContext(), LocationService.class);
            getBaseContext().stopService(i);
        }

        @Override
        public void startService() throws RemoteException {
            Intent i = new Intent(getBaseContext(), LocationService.class);
            getBaseContext().startService(i);
        }
    };
    /**
     * Runs on the thread that created the service, so the restart requested by the watchdog thread
     * happens here; the flag is checked again because it may have changed after the message was
     * sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (LocationService.isHandClose == false) {
                        keepService1();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onTrimMemory(int level) {
        keepService1();
    }

    @Override
    public void onCreate() {
        keepService1();
        new Thread() {
            @Override
            public void run() {
                // Loops until isHandClose becomes true, which this service's onDestroy or
                // LocationService's stop paths set.
                while (LocationService.isHandClose == false) {
                    boolean isRun = Utils.isServiceWork(LocationHelperService.this, myProgressName);
                    if (!isRun) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    private void keepService1() {
        // Resetting the flag re-enables restarts on both sides, so onCreate or onTrimMemory undo
        // an earlier close.
        LocationService.isHandClose = false;
        boolean isRun = Utils.isServiceWork(this, myProgressName);
        if (!isRun) {
            try {
                startS1.startService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) startS1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also ends LocationService's own watchdog loop, which reads the same flag.
        LocationService.isHandClose = true;
        LogUtil.printE("后台2死掉了", "后台2死掉了:" + LocationService.isHandClose);
    }
}
