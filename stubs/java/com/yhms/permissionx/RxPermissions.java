package com.yhms.permissionx;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the permission library (served by no registry), on RxJava 2: requestEach asks the
 * activity for the permissions not yet granted and emits one Permission per name, in the order
 * given, then completes.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> all = new ArrayList<>();
            for (String name : permissions) {
                all.add(new Permission(name, true, false));
            }
            return Observable.fromIterable(all);
        }
        RequestFragment fragment = requestFragment();
        PublishSubject<Permission> results = PublishSubject.create();
        fragment.pending = results;
        fragment.names = permissions;
        // The request code is fixed here and is not checked when the answer comes back.
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return results;
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the activity's answer and emits it. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> pending;
        String[] names;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            PublishSubject<Permission> results = pending;
            if (results == null) {
                return;
            }
            pending = null;
            // Each name asked for is reported from a fresh permission check rather than from
            // grantResults, so names that were already granted come back granted too.
            for (String name : names) {
                boolean granted = ContextCompat.checkSelfPermission(requireActivity(), name)
                        == PackageManager.PERMISSION_GRANTED;
                results.onNext(new Permission(name, granted,
                        !granted && shouldShowRequestPermissionRationale(name)));
            }
            results.onComplete();
        }
    }
}
