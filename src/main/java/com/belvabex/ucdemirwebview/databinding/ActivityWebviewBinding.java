/*
 * Binds the views of the activity_webview layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the layout and passes it to bind, which finds each required
 * child by id. bind throws a NullPointerException that names the first id it cannot find, and it
 * uses the root view itself as the drawer layout.
 */
package com.belvabex.ucdemirwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.belvabex.ucdemirwebview.R;

public final class ActivityWebviewBinding implements ViewBinding
{
    public  final  BottomNavigationView bottomNavigationView;

    public  final FrameLayout containerSpinKit;

    public  final NavigationView leftNavigationView;

    public  final LinearLayout llSplashContainer;

    public final DrawerLayout mDrawerLayout;

    /**
     * The same object as mDrawerLayout, since bind passes the root for both.
     */
    private final DrawerLayout rootView;

    public final ProgressBar progressBar;

    public final SpinKitView spinKit;

    public  final SwipeRefreshLayout swipeRefreshLayout;

    public  final WebView webView;

    private ActivityWebviewBinding(DrawerLayout rootView, BottomNavigationView bottomNavigationView, FrameLayout containerSpinKit, NavigationView leftNavigationView, LinearLayout llSplashContainer, DrawerLayout mDrawerLayout, ProgressBar progressBar, SpinKitView spinKit, SwipeRefreshLayout swipeRefreshLayout, WebView webView)
    {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.containerSpinKit = containerSpinKit;
        this.leftNavigationView = leftNavigationView;
        this.llSplashContainer = llSplashContainer;
        this.mDrawerLayout = mDrawerLayout;
        this.progressBar = progressBar;
        this.spinKit = spinKit;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    /**
     * The root must itself be a DrawerLayout, because it is cast directly rather than looked up; a
     * root of any other type throws ClassCastException at that cast.
     */
    public static ActivityWebviewBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            // id is set before each search, so after a failed search the code following the block
            // reports the id that was missing. For example, a layout without webView reports that
            // resource's name.
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView)ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }
            id = R.id.containerSpinKit;
            FrameLayout containerSpinKit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerSpinKit == null) {
                break missingId;
            }
            id = R.id.leftNavigationView;
            NavigationView leftNavigationView = (NavigationView)ViewBindings.findChildViewById(rootView, id);
            if (leftNavigationView == null) {
                break missingId;
            }
            id = R.id.llSplashContainer;
            LinearLayout llSplashContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llSplashContainer == null) {
                break missingId;
            }
            DrawerLayout mDrawerLayout = (DrawerLayout)rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.spinKit;
            SpinKitView spinKitView = (SpinKitView)ViewBindings.findChildViewById(rootView, id);
            if (spinKitView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root is passed twice: once as rootView for getRoot and once as the public
            // mDrawerLayout.
            return new ActivityWebviewBinding(mDrawerLayout, bottomNavigationView, containerSpinKit, leftNavigationView, llSplashContainer, mDrawerLayout, progressBar, spinKitView, swipeRefreshLayout, webView);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters generated by a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view by hand only when asked. parent must be
     * non-null when attachToParent is true; when a parent is given, it still supplies the inflated
     * root's layout parameters.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
