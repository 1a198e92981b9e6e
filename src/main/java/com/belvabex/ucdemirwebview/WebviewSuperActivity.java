/*
 * Base activity for the web-view screens: onCreate creates the RxPermissions helper that
 * subclasses read, and startFragmentWithAnimation swaps a fragment into llSplashContainer with a
 * slide-in animation.
 */
package com.belvabex.ucdemirwebview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class WebviewSuperActivity extends BaseActivity {

    protected RxPermissions rxPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
    }

    public void startFragmentWithAnimation(Fragment fragment) {
        // replace removes any fragment already in the container; the outgoing side has no
        // animation.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.animation_fragmet_left_to_right, R.anim.no_animation)
                .replace(R.id.llSplashContainer, fragment)
                .commit();
    }
}
