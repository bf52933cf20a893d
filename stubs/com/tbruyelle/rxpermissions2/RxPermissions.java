/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which no registry here
 * serves. Written from its caller (com.dc.sdk.Rx_YGSDK): request(...) checks the permissions, asks
 * for the missing ones through a headless fragment, and emits whether all are granted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once every permission is granted, false when any is denied, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final List<String> missing = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String p : permissions) {
                        if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                // A new fragment is added for each subscription and removed once it is answered,
                // whereas RxPermissions itself looks up one fragment under its tag and reuses it.
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                FragmentManager fm = activity.getFragmentManager();
                fm.beginTransaction().add(fragment, TAG).commit();
                fm.executePendingTransactions();
                fragment.requestPermissions(missing.toArray(new String[0]), 42);
            }
        });
    }

    /** Receives the answer to the system permission dialog. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length == permissions.length;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (emitter != null) {
                emitter.onNext(all);
                emitter.onComplete();
            }
        }
    }
}
