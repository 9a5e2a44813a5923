/*
 * Loads the user's games once and exposes the parsed result as LiveData.
 */
package com.ralvavex.app.frontpage.activity;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.frontpage.bean.Games;
import com.google.gson.Gson;

public class MyGamesViewModel extends ViewModel {

    private static final String TAG = "Ralvavex-MyGamesViewModel";

    private MutableLiveData<Games> liveData;

    /**
     * The request is sent only when the LiveData is first created, so later calls, e.g. after a
     * configuration change, return the cached result without refetching. After a failure the
     * LiveData stays empty, and this getter never sends the request again.
     */
    public LiveData<Games> getGames() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            RemoteData.myGames(new RequestCallback() {
                @Override
                public void onSuccess(String requestPath, Object modelData) {
                    Log.d(TAG, "getGames onSuccess: " + modelData);
                    Games data = new Gson().fromJson(modelData.toString(), Games.class);
                    if (data != null) {
                        liveData.setValue(data);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.d(TAG, "getGames onFail: " + errorMsg);
                }
            });
        }
        return liveData;
    }
}
