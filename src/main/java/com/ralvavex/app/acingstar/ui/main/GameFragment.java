/*
 * Fragment that only inflates a fixed game-page layout; it holds no state and adds no behaviour
 * beyond supplying its view.
 */
package com.ralvavex.app.acingstar.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvavex.app.acingstar.R;

public class GameFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework, and the container
        // only supplies layout parameters.
        return inflater.inflate(R.layout.ralvavex_fragment_game, container, false);
    }
}
