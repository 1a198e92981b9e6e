package com.belvabex.ucdemirwebview.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belvabex.ucdemirwebview.R;

/**
 * The splash shown over the web view while the first page loads.
 */
public class FragmentSplash extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    // called on every progress step past 64, so it does nothing once the splash is gone
    public void dismissFragmentSplash() {
        if (isAdded()) {
            // Removes the splash at once, even after state was saved, so later progress calls see
            // isAdded false and do nothing.
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
    }
}
