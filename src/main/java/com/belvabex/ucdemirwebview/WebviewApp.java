/*
 * Keeps one process-wide Application object that records the latest activity to be created,
 * started or resumed, and opens a shared-preferences editor for it. It then serves theme colours,
 * drawables, loading indicators, messages and activity launches to the rest of the app. Colour and
 * drawable ids are found by reflecting on the generated R classes, using either the name held in
 * WebviewActivity.enumChosenColor or a name the caller passes. The preference reads and writes and
 * the activity helpers all go through the recorded activity, so they work only after some activity
 * has passed through the lifecycle callbacks that onCreate registers.
 */
package com.belvabex.ucdemirwebview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BaseActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.ChasingDots;
import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.FoldingCube;
import com.github.ybq.android.spinkit.style.Pulse;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.github.ybq.android.spinkit.style.RotatingPlane;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;
import java.util.HashMap;

public class WebviewApp extends Application {

    public static final String IS_FRESH_START = "IS_FRESH_START";
    public static final String AUTO_REVIEW_DATE_CHECK = "AUTO_REVIEW_DATE_CHECK";
    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static WebviewApp instance;
    /**
     * Replaced on every create, start or resume callback, so it holds whichever activity most
     * recently reached one of those states; pause, stop and destroy leave it unchanged.
     */
    private Activity currentActivity;
    /**
     * Editor over the default preferences, reopened by each initActivityAndPreferences call;
     * makeBoolOnSP and makeStringOnSP write through it.
     */
    private SharedPreferences.Editor sp;
    /**
     * Maps each gradient name to its first colour as hex text; filled once in onCreate and read by
     * both getSelectedGradientStartColor overloads.
     */
    public HashMap<String, String> gradientStartColor = new HashMap<String,String>();

    public static WebviewApp getInstance() {
        return instance;
    }


    /**
     * Fills gradientStartColor with 17 entries, keyed gradient_1 to gradient_17. It writes through
     * getInstance(), so onCreate must assign instance before calling it.
     */
    private void setupGradientStartColor() {
        WebviewApp.getInstance().gradientStartColor.put("gradient_1","#e6796c");
        WebviewApp.getInstance().gradientStartColor.put("gradient_2","#d865a9");
        WebviewApp.getInstance().gradientStartColor.put("gradient_3","#925880");
        WebviewApp.getInstance().gradientStartColor.put("gradient_4","#fd63bb");
        WebviewApp.getInstance().gradientStartColor.put("gradient_5","#f460aa");
        WebviewApp.getInstance().gradientStartColor.put("gradient_6","#1fb7c1");
        WebviewApp.getInstance().gradientStartColor.put("gradient_7","#72366a");
        WebviewApp.getInstance().gradientStartColor.put("gradient_8","#8334c4");
        WebviewApp.getInstance().gradientStartColor.put("gradient_9","#335cc4");
        WebviewApp.getInstance().gradientStartColor.put("gradient_10","#1992f6");
        WebviewApp.getInstance().gradientStartColor.put("gradient_11","#3973f9");
        WebviewApp.getInstance().gradientStartColor.put("gradient_12","#083092");
        WebviewApp.getInstance().gradientStartColor.put("gradient_13","#36b566");
        WebviewApp.getInstance().gradientStartColor.put("gradient_14","#a023bf");
        WebviewApp.getInstance().gradientStartColor.put("gradient_15","#5f5de4");
        WebviewApp.getInstance().gradientStartColor.put("gradient_16","#5453ae");
        WebviewApp.getInstance().gradientStartColor.put("gradient_17","#d05156");


    }
    /**
     * Needs an activity already recorded by initActivityAndPreferences, since that activity is the
     * context used to open the preferences.
     */
    public boolean getBoolOnSp(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getBoolean(key, defaultValue);
    }

    /**
     * Looks up a public static field with exactly this name on the generated R.color class and
     * reads its int value, which is the resource id. A name with no such field prints the stack
     * trace and returns 0 instead of throwing.
     */
    public int getColorByName(String name) {
        int id = 0;
        try {
            Field idField = R.color.class.getField(name);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    /**
     * The cast happens here, so a ClassCastException surfaces at this call, not when the activity
     * is recorded, if the recorded activity is not a BaseActivity.
     */
    public BaseActivity getCurrentActivity() {
        return (BaseActivity) currentActivity;
    }

    /**
     * Same reflective lookup as getColorByName, but on R.drawable; returns 0 when no field
     * matches.
     */
    public int getDrawableByName(String name) {
        int id = 0;
        try {
            Field idField = R.drawable.class.getField(name);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }

    public int getIntOnSp(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getInt(key, defaultValue);
    }

    /**
     * Casts the recorded activity, so it works only while the latest recorded activity is a
     * WebviewActivity.
     */
    public WebviewActivity getMainActivity() {
        return (WebviewActivity) currentActivity;
    }

    /**
     * Builds the field name from the chosen colour plus the suffix Bold, so a chosen value X
     * resolves R.color.XBold, and then turns that id into a colour int. If the field is missing,
     * the id stays 0 and that 0 is what reaches getColor.
     */
    public int getSelectedBoldColor() {
        int id = 0;
        String name = WebviewActivity.enumChosenColor.toString() + "Bold" ;
        try {
            Field idField = R.color.class.getField(name);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getResources().getColor(id);
    }

    /**
     * Resolves R.color by the chosen colour's exact name; unlike getColorByName, it returns the
     * colour value rather than the id.
     */
    public int getSelectedColor() {
        int id = 0;
        String name = WebviewActivity.enumChosenColor.toString() ;
        try {
            Field idField = R.color.class.getField(name);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getResources().getColor(id);
    }

    /**
     * Looks up R.drawable by the given name and loads the drawable itself; a missing name leaves
     * the id at 0 before getDrawable is called.
     */
    public Drawable getSelectedGradientFromDrawable(String name) {
        int id = 0;

        try {
            Field idField = R.drawable.class.getField(name);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getResources().getDrawable(id);
    }

    /**
     * Uses the chosen colour's name as the key into the start-colour table, so only the gradient_N
     * values filled in setupGradientStartColor have an entry.
     */
    public int getSelectedGradientStartColor() {
        String colorHex = gradientStartColor.get(WebviewActivity.enumChosenColor.toString());

        return Color.parseColor(colorHex);
    }

    public String getStringFromSP(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getString(key, defaultValue);
    }

    /**
     * Called from the lifecycle callbacks for each activity that is created, started or resumed.
     * The default preferences belong to the app's package, so every activity opens the same file
     * and the editor always writes to one store.
     */
    public void initActivityAndPreferences(Activity activity) {
        currentActivity = activity;
        sp = PreferenceManager.getDefaultSharedPreferences(currentActivity).edit();
    }

    /**
     * Treats a chosen value whose name contains gradient as not a plain colour: gradient_3 gives
     * false, and any name without that word gives true.
     */
    public Boolean isColor() {
        Boolean tampung = false;

        if (WebviewActivity.enumChosenColor.toString().contains("gradient")) {
            tampung = false;
        } else {
            tampung = true;
        }
        return tampung;
    }

    /**
     * True only when the chosen value's name contains BlackText.
     */
    public Boolean isColorBlackText() {
        Boolean tampung = false;

        if (WebviewActivity.enumChosenColor.toString().contains("BlackText")) {
            tampung = true;
        } else {
            tampung = false;
        }
        return tampung;
    }

    /**
     * commit writes synchronously, so the value is stored before this method returns.
     */
    public void makeBoolOnSP(String key, Boolean value) {
        sp.putBoolean(key, value).commit();
    }


    /**
     * Stores the value with the same synchronous commit as makeBoolOnSP.
     */
    public void makeStringOnSP(String key, String value) {
        sp.putString(key, value).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Published first, so any getInstance() call made during the rest of onCreate sees this
        // object.
        instance = this;

        setupGradientStartColor();

        // Create, start and resume all re-record the activity, so the latest activity to reach any
        // of these states wins; the other four callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                try {
                    initActivityAndPreferences(activity);
                } catch (ClassCastException ex) {
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                try {
                    initActivityAndPreferences(activity);
                } catch (ClassCastException ex) {
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                try {
                    initActivityAndPreferences(activity);
                } catch (ClassCastException ex) {
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });

    }

    /**
     * Hides both indicators first. For a SpinKit style, it then gives the spinner a drawable of
     * that style tinted with color; for ProggresBar, it shows the progress bar with a colour fill
     * instead. This method never makes spinKitView visible, so in the spinner cases the view stays
     * hidden until the caller shows it.
     */
    public void setSpinKit(WebviewActivity.EnumSpinKit enumSpinKit, int color, SpinKitView spinKitView, ProgressBar progressBar) {
        spinKitView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        switch (enumSpinKit) {
            case RotatingPlane: {
                Sprite drawable = new RotatingPlane();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case DoubleBounce: {
                SpriteContainer drawable = new DoubleBounce();
                drawable.setColor(color);

                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case Wave: {
                SpriteContainer drawable = new Wave();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case WanderingCubes: {
                SpriteContainer drawable = new WanderingCubes();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case Pulse: {
                Sprite drawable = new Pulse();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case ChasingDots: {
                SpriteContainer drawable = new ChasingDots();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case ThreeBounce: {
                SpriteContainer drawable = new ThreeBounce();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case Circle: {
                SpriteContainer drawable = new Circle();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case CubeGrid: {
                SpriteContainer drawable = new CubeGrid();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case FadingCircle: {
                SpriteContainer drawable = new FadingCircle();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case FoldingCube: {
                SpriteContainer drawable = new FoldingCube();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);

                break;
            }
            case RotatingCircle: {
                Sprite drawable = new RotatingCircle();
                drawable.setColor(color);
                spinKitView.setIndeterminateDrawable(drawable);


                break;
            }
            case ProggresBar: {
                progressBar.setVisibility(View.VISIBLE);
                // A horizontal ClipDrawable anchored at START reveals its colour from the leading
                // edge in proportion to its level. ProgressBar sets that level from the current
                // progress, so at half progress half the bar is filled.
                ClipDrawable clipDrawable = new  ClipDrawable( new ColorDrawable(color)  , Gravity.START, ClipDrawable.HORIZONTAL);
                progressBar.setProgressDrawable( clipDrawable);



                break;
            }
        }
    }


    /**
     * colorHexInString must be in a form Color.parseColor accepts, such as #RRGGBB. The cast
     * expects the snackbar view to have FrameLayout params, and TOP gravity moves the bar from the
     * bottom to the top of its parent.
     */
    public void showSnackBar(String txt, String colorHexInString, View view) {
        Snackbar snackbar = Snackbar.make(view, txt, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor(colorHexInString));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Posts to the main looper, so a toast can be requested from any thread. The application is
     * the toast's context, so this does not depend on the recorded activity.
     */
    public void showToastMsg(final String msg) {
        final Context instance = this;
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
    // start Activity
    @Override
    public void startActivity(Intent intent) {

            // Hands the launch to the recorded activity, so it starts from an activity context
            // rather than the application and needs no new-task flag.
            getCurrentActivity().startActivity(intent);

    }
    /**
     * Same as getSelectedColor(), but resolves the given name instead of the chosen colour.
     */
    public int getSelectedColor(String colorName) {
        int id = 0;
        try {
            Field idField = R.color.class.getField(colorName);
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getResources().getColor(id);
    }

    /**
     * Uses the chosen colour's name as the drawable name, so gradient_3 looks up
     * R.drawable.gradient_3.
     */
    public Drawable getSelectedGradientFromDrawable() {
        int id = 0;

        try {
            Field idField = R.drawable.class.getField(WebviewActivity.enumChosenColor.toString());
            id = idField.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getResources().getDrawable(id);
    }

    /**
     * Reads the start-colour table with an explicit key; only the keys gradient_1 to gradient_17
     * are present.
     */
    public int getSelectedGradientStartColor(String startColorName) {
        String colorHex = gradientStartColor.get(startColorName);

        return Color.parseColor(colorHex);
    }
    /**
     * Builds an explicit Intent for cls with the recorded activity as its context and starts it
     * from that activity.
     */
    public void startActivity(Class<?> cls) {

        getCurrentActivity().startActivity(new Intent(getCurrentActivity(), cls));

    }

    /**
     * Applies the same rule as isColor() to a name the caller passes.
     */
    public Boolean isColor(String enumChosenColorString) {
        Boolean tampung = false;

        if ((enumChosenColorString).contains("gradient")) {
            tampung = false;
        } else {
            tampung = true;
        }
        return tampung;
    }
    /**
     * Applies the same rule as isColorBlackText() to a name the caller passes.
     */
    public Boolean isColorBlackText(String enumChosenColorString) {
        Boolean tampung = false;

        if ((enumChosenColorString).contains("BlackText")) {
            tampung = true;
        } else {
            tampung = false;
        }
        return tampung;
    }


}
