/*
 * Hosts a configurable web app inside a WebView and connects it to Android features such as file
 * pickers, downloads, location, notifications, printing and sharing. onCreate wires the view
 * binding, WebView settings, the two client classes, a download listener and the activity-result
 * launchers. MyWebViewClient sends matching links to other apps and serves image requests through
 * Glide. MyWebChromeClient drives the splash and loading indicators from page progress and passes
 * file-chooser and geolocation requests back to the activity. An upload callback moves from
 * filePathCallback into mUploadMessage when a picker opens, and is then answered by a result
 * launcher or, if still pending, by onResume. Bar and status colors come from the theme currently
 * selected in WebviewApp.
 */
package com.belvabex.ucdemirwebview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belvabex.ucdemirwebview.databinding.ActivityWebviewBinding;
import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;
import com.belvabex.ucdemirwebview.fragment.FragmentSplash;
import com.belvabex.ucdemirwebview.listeners.OurAlertDialogListeners;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManagerFactory;

/**
 * The static fields below are shared by every instance and outlive a single activity instance
 * within the process, while the remaining fields are per instance and are mostly filled in during
 * onCreate or by WebView callbacks.
 */
public class WebviewActivity extends WebviewSuperActivity {


    /**
     * Set by startDownloadFileOverUrl just before the storage permission request, and read by the
     * download-file launcher once the bytes are written: true opens the share sheet for the saved
     * file, false shows the saved-location dialog. Because it is static, a newer download choice
     * overwrites it for any save that has not finished yet.
     */
    private static Boolean shouldShareOverFile = false;

    /**
     * Used as the sub-directory name passed to getExternalFilesDir for captured photos and
     * document files, as the prefix of print job names and as the subject line when sharing the
     * app.
     */
    protected static String appName = "";


    /**
     * Permissions requested before picking or downloading files on devices below API 33;
     * storagePermissions chooses between this array and the next one.
     */
    public static String[] storage_permissions = {
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA};

    /**
     * Set used from API 33 on, where the broad storage permissions give way to separate read
     * permissions per media type; the camera permission is in both sets so the capture option
     * keeps working.
     */
    public static String[] storage_permissions_33 = {
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.READ_MEDIA_AUDIO,
                                            Manifest.permission.READ_MEDIA_VIDEO,
                                            Manifest.permission.CAMERA};

    public static EnumChosenColor enumChosenColor = EnumChosenColor.BlackText3;

    /**
     * Only the delayed task in the thread below writes this flag, and it writes true; nothing in
     * this class sets it to false.
     */
    public static boolean shouldShowInterstial = true;

    /**
     * Picks the permission set by API level, so a device on API 33 or later gets the media-read
     * set and an older one gets the storage set. Both showCameraOrGaleryDialog and
     * startDownloadFileOverUrl request through this method.
     */
    public static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? storage_permissions_33 : storage_permissions;
    }



    /**
     * Static thread whose body schedules a one-shot task 120000 ms later that sets
     * shouldShowInterstial back to true. It does nothing until start is called on it, and any
     * exception raised while scheduling is printed and swallowed, so the flag is then never reset.
     */
    public static Thread thread = new Thread(new Runnable(){
        @Override
        public void run() {
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This method will be executed once the timer is over
                        Log.d("YHY","120 second pass");
                        shouldShowInterstial = true;
                    }
                }, 120000); // 120 seconds
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    });



    /**
     * PEM text of a certificate that initTrustStore parses into a one-entry key store.
     */
    private String ssl = "";
    /**
     * True until the first onPageFinished of this instance, so the notification permission prompt
     * is attempted once per activity and not on every page load.
     */
    private boolean isFreshstart = true;
    /**
     * Set when the user is sent to the location settings screen; onResume checks it on return, may
     * restart the app, and clears it.
     */
    private boolean isComeFromSettings = false;
    /**
     * Gate for the download listener: it is cleared when the download dialog opens and restored
     * two seconds later, so further download events inside that window are dropped instead of
     * stacking dialogs.
     */
    private Boolean shouldCallDownloadFunction = true;

    /**
     * Color choices; most names match the color and gradient resources that resourceFilesToKeepIt
     * reads.
     */
    public static enum EnumChosenColor {
        BlackTextWhite,
        Black,
        BlackTextRedLight1,
        BlackTextPinkLight1,
        BlackTextPurpleLight1,
        BlackTextBlueLight1,
        BlackTextGreenLight1,
        BlackTextYellowLight1,
        BlackTextOrangeLight1,
        BlackTextGrayLight1,
        BlackText1,
        BlackText2,
        BlackText3,
        BlackText4,
        BlackText5,
        BlackText6,
        BlackText7,
        BlackText8,
        Black1,
        Black2,
        Black3,
        Orange1,
        Orange2,
        Orange3,
        Orange4,
        Blue1,
        Blue2,
        Blue3,
        Blue4,
        Blue5,
        Blue6,
        Purple1,
        Purple2,
        Purple3,
        Purple4,
        Purple5,
        Yellow1,
        Yellow2,
        Yellow3,
        Yellow4,
        Yellow5,
        Yellow6,
        Green1,
        Green2,
        Green3,
        Green4,
        Green5,
        Green6,
        Green7,
        Green8,
        Red1,
        Red2,
        Red3,
        Red4,
        Red5,
        Gray1,
        Gray2,
        Gray3,
        Gray4,
        Pink1,
        Pink2,
        Pink3,
        Pink4,
        Pink5,
        gradient_1,
        gradient_2,
        gradient_3,
        gradient_4,
        gradient_5,
        gradient_6,
        gradient_7,
        gradient_8,
        gradient_9,
        gradient_10,
        gradient_11,
        gradient_12,
        gradient_13,
        gradient_14,
        gradient_15,
        gradient_16,
        gradient_17
    }

    /**
     * Loading indicator styles. ProggresBar selects the plain progress bar in showLoadingView and
     * hideLoadingView, and every other value selects the spin-kit overlay.
     */
    public static enum EnumSpinKit {
        RotatingPlane,
        DoubleBounce,
        Wave,
        WanderingCubes,
        Pulse,
        ChasingDots,
        ThreeBounce,
        Circle,
        CubeGrid,
        FadingCircle,
        FoldingCube,
        RotatingCircle,
        ProggresBar,
    }


    /**
     * Boxed flag read by onProgressChanged once progress passes 64 to decide between showActionBar
     * and hideActionBar; it starts as null, so it has to be assigned before the first page gets
     * that far.
     */
    protected Boolean shouldActionBarSeen;



    /**
     * Callback the WebView passes to onShowFileChooser. The WebView expects one answer per chooser
     * request, so every path that gives up on a pick sends an empty array and sets this field to
     * null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private FragmentSplash fragmentSplash;



    /**
     * Gallery, camera and notification launchers, all registered in setupActivityResultLauncher.
     * Registration has to happen before the activity is started, which is why onCreate calls that
     * method.
     */
    private ActivityResultLauncher galeryActivityResultLauncher;
    private ActivityResultLauncher cameraActivityResultLauncher;
    private ActivityResultLauncher pushNotificationActivityResultLauncher;



    /**
     * Start address of the web app. isInsideOfWebApp extracts the site name from it, and the retry
     * buttons of the no-internet dialogs reload it.
     */
    protected String url = "";

    /**
     * FileProvider URI of the file that a capture or a document pick targets; the camera launcher
     * hands it to the page as the upload result.
     */
    private Uri imageUri;

    /**
     * Written only by initTrustStore. It stays null when the certificate cannot be parsed.
     */
    private TrustManagerFactory tmf = null;

    /**
     * Upload callback that is waiting for a picker result. It is copied from filePathCallback when
     * a picker launches and set to null once answered, so a non-null value means a pick is still
     * outstanding.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    /**
     * Dismissed by openDocuments when it is set.
     */
    private AlertDialog optionDialog = null;

    /**
     * Origin of the page that asked for geolocation; it is stored together with callback and
     * passed back when the permission result arrives.
     */
    private String origin;

    /**
     * Inflated in onCreate; every view access goes through it, so no method that touches the views
     * may run before onCreate has inflated it.
     */
    public ActivityWebviewBinding binding;


    protected Menu menuRightTopMenu;
    /**
     * Recipient address that sendFeedback puts into the email intent.
     */
    protected String ownerEmail = "";
    /**
     * Prefix of the FileProvider authority, used as bundleId + ".provider"; it must match the
     * provider authority declared for the app, or getUriForFile throws.
     */
    protected String bundleId = "";


    /**
     * Current loading indicator style; isProgressBar switches it between ProggresBar and
     * ThreeBounce.
     */
    public EnumSpinKit enumSpinkit = EnumSpinKit.ThreeBounce;
    public OurAlertDialog.EnumChosenDialogStyle enumChosenDialogStyle = OurAlertDialog.EnumChosenDialogStyle.dialog_selected_color_three;

    /**
     * Geolocation callback from the chrome client, answered once by onLocationPermissionResult.
     */
    private GeolocationPermissions.Callback callback;


    /**
     * Launcher whose result URI receives JavaScriptInterface.dl.fileAsBytes. It is registered in
     * setupActivityResultLauncher and protected so that code outside this class can start a save.
     */
    protected ActivityResultLauncher downloadFileActivityResultLauncher;

    /**
     * Document picker launcher; its result handling mirrors the gallery launcher and is also used
     * by openDocuments.
     */
    private ActivityResultLauncher documentsActivityResultLauncher;

    /**
     * Firebase messaging token. It stays null until the token task succeeds, and onPageFinished
     * writes the token cookies only when it is non-null.
     */
    private String notificationToken = null;


    /**
     * Navigation and loading hooks for the WebView. It decides which addresses leave the app,
     * serves image requests from Glide's cache and runs page-finish scripts. Its constructor is
     * private, so only WebviewActivity can create it, which onCreate does.
     */
    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        }


        /**
         * This overload receives integer error codes. It passes each one to handleError, which
         * reacts only to host-lookup failures.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            handleError(errorCode, view);
        }

        /**
         * The WebView calls this on a background thread, so the blocking Glide calls below do not
         * stall the UI. Matching is a substring test on the lowercased address, so a query such as
         * "?f=a.png" also takes an image branch. Images are decoded to a Bitmap through Glide's
         * disk cache and re-encoded at quality 80, which means the page gets a re-compressed copy,
         * not the original bytes.
         */
        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {



            String url = request.getUrl().toString();
            Log.d("YHY","url :"+url);


            try {
                WebResourceResponse response = null;
                if (url == null) {
                    return super.shouldInterceptRequest(view, request);
                } else if (url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".jpeg")) {
                    // Both .jpg and .jpeg addresses are re-encoded as JPEG and labelled image/jpg.
                    FutureTarget<Bitmap> futureTarget = Glide.with(binding.webView).
                            asBitmap().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            load(url).
                            submit();
                    // get blocks until Glide has downloaded and decoded the image; a failed load
                    // throws into the catch below, which falls back to normal loading.
                    Bitmap bitmap = futureTarget.get();
                    response = new WebResourceResponse("image/jpg",
                            "UTF-8", getBitmapInputStream(bitmap, Bitmap.CompressFormat.JPEG));
                } else if (url.toLowerCase().contains(".png")) {
                    FutureTarget<Bitmap> futureTarget = Glide.with(binding.webView).
                            asBitmap().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            load(url).
                            submit();
                    Bitmap bitmap = futureTarget.get();
                    response = new WebResourceResponse("image/png",
                            "UTF-8", getBitmapInputStream(bitmap, Bitmap.CompressFormat.PNG));
                } else if (url.toLowerCase().contains(".webp")) {
                    FutureTarget<Bitmap> futureTarget = Glide.with(binding.webView).
                            asBitmap().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            load(url).
                            submit();
                    Bitmap bitmap = futureTarget.get();
                    // WEBP_LOSSY exists only from API 30. Older devices fall back to default
                    // loading, so the WebView fetches the original file even though Glide has
                    // already loaded it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        response = new WebResourceResponse("image/webp",
                                "UTF-8", getBitmapInputStream(bitmap, Bitmap.CompressFormat.WEBP_LOSSY));
                    } else {
                        response = super.shouldInterceptRequest(view, request);
                    }
                } else {
                    response = super.shouldInterceptRequest(view, request);
                }

                return response;


            } catch (Exception e) {
                // Any failure from Glide, from decoding or from compression falls back to the
                // WebView's own loading of the request.
                e.printStackTrace();
                return super.shouldInterceptRequest(view, request);
            }


        }


        /**
         * Branches are tested in order and the first match wins. Returning true keeps the WebView
         * from loading the address, and false lets it load inline. Because the tests are substring
         * checks, an address containing both "facebook" and "youtube" reaches the facebook branch.
         * A "platform=" marker in an address keeps it inside the WebView for the services that
         * check for one.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if(url.startsWith("tel:"))
            {
                // tel: addresses go through openApp with an empty key, which urlForSocialMedia
                // leaves unchanged, so the dialer gets the original address.
                openApp("",url);


                hideActionBar();
                return true;
            }

            else if (url.contains("play.google.com")) {
                // Opened straight away with ACTION_VIEW, without the installed-app check used by
                // the other branches and without a catch.
                openOtherAppOnPlayStoreFromLink(url);
                return true;
            }


            else if ( url.contains("https://wa.me/") |  url.contains("whatsapp") && !url.contains("platform=whatsapp")) {
                // In the condition above, | binds tighter than &&, so it reads as (wa.me or
                // whatsapp) and not platform=whatsapp. Every "web." in the string is replaced with
                // "api.", not only one in the host.
                String urlRemakedForWhatsappApp = url.replace("web.", "api.");
                directionDetermine(urlRemakedForWhatsappApp,"com.whatsapp","watsapp");
                return true;
            }



            else if (url.contains("facebook") && !url.contains("platform=facebook")) {

                // Sharer addresses are rebuilt by facebookSplitString; all others pass through
                // unchanged before routing.
                String urlFacebook = url;

                if (url.contains("sharer")){
                    urlFacebook = facebookSplitString(url);
                }


                directionDetermine(urlFacebook,"com.facebook.katana","facebook");


                return true;
            }



            else if (url.contains("twitter") && !url.contains("platform=twitter")) {

                // The share? path is rewritten to intent/tweet?, and then a single trailing slash
                // is dropped when the address has exactly four slashes.
                String urlForTwitter = url.replace("https://twitter.com/share?", "https://twitter.com/intent/tweet?");

                String urlFTestTwwet = checkLastCharIsSlashIfItIsRemoveWhereSlashCountIsFour(urlForTwitter);

                directionDetermine(urlFTestTwwet,"com.twitter.android","twitter");

                return true;
            }



            else if (url.contains("instagram")) {

                // No platform marker is checked here, so every matching address leaves the
                // WebView.
                directionDetermine(url,"com.instagram.android","instagram");

                return true;
            }



            else if (url.contains("youtube")) {

                // Same as above: every address containing this substring is routed out, including
                // embedded players that navigate the main frame.
                directionDetermine(url,"com.google.android.youtube","youtube");

                return true;
            }


            else if (url.contains("pinterest") && !url.contains("platform=pinterest")) {

                directionDetermine(url,"com.pinterest","pinterest");

                return true;
            }



            else if (url.contains("telegram") | url.contains("t.me") && !url.contains("platform=telegram")) {
                // Same precedence as the whatsapp branch: (telegram or t.me) and no
                // platform=telegram marker.
                directionDetermine(url,"org.telegram.messenger","telegram");

                return true;
            }


            else if (url.contains("linkedin") && !url.contains("platform=linkedin")) {

                String urlLinkedin = url;

                if (url.contains("shar")){
                    urlLinkedin = linkedinSplitString(url);
                }


                directionDetermine(urlLinkedin,"com.linkedin.android","linkedin");


                return true;
            }



            else if (url.contains("maps.google") | url.contains("google") && url.contains("maps")) {

                // The condition reads (maps.google or google) and maps. directionGoogle opens a
                // geo: intent built from the first two decimal numbers in the address.
                directionGoogle(url,"com.google.android.apps.maps","maps.google");

                return true;
            }





            else {
                // non-web schemes are handed to other apps
                if (!url.startsWith("http://") && !url.startsWith("https://")) {

                    // Any other non-http(s) scheme is offered to the system. If no app handles it,
                    // the exception is swallowed and the WebView still does not load it, because
                    // true is returned either way.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }


                    return true;
                } else {
                    return false; // Let webview handle the URL
                }
            }
        }

        /**
         * Runs on every history update, including reloads, and keeps the home icon in sync with
         * the site: the ic_nav icon while the current page is on the web app's site, and the back
         * arrow anywhere else.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);



            Log.d("ABC","current url " + url);

            Log.d("ABC","is inside of web" + isInsideOfWebApp().toString());
            if (isInsideOfWebApp()) {
                setActionBarHomeButton(true);
            } else {
                setActionBarHomeButton(false);
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {


            // The flag is cleared only after the first attempt, so later pages never prompt again
            // from here.
            if (isFreshstart) {
                askNotificationPermission();
                isFreshstart = false;
            }



            // The token arrives asynchronously, so pages that finish before the token task
            // completes get no cookies; the cookies are set for the address of the page that just
            // finished.
            if (notificationToken != null) {
                // Set the FCM token as a cookie
                CookieManager.getInstance().setAcceptCookie(true);
                String cookieValue = "FCMToken=" + notificationToken + ";";

                CookieManager.getInstance().setCookie(url, cookieValue);


                CookieManager.getInstance().setCookie(url, "Platform=Android;");

            }




            // Injected script: clicking the element with id lg-download shows its href in a
            // JavaScript alert. When the page has no such element, the script throws inside the
            // page and the Java side sees nothing.
            view.loadUrl("javascript:" +
                    "var x = document.getElementById('lg-download');" +
                    "x.onclick = function(){" +
                    "alert(x.getAttribute('href'));" +
                    "}");



            // Hooks the first element with class buttons-print to Android.printPage, the bridge
            // object that setupWebViewSettings adds under the name "Android".
            view.loadUrl("javascript:document.getElementsByClassName('buttons-print')[0].onclick = function showAndroidToast(toast) {Android.printPage();}");

            // Writes the cookies to persistent storage now instead of waiting for the WebView's
            // periodic sync.
            CookieManager.getInstance().flush();

            // Runs the login-check script from JavaScriptInterface after every page finish, not
            // only the first.
            binding.webView.loadUrl(JavaScriptInterface.jsForIsLoggin());

        }

    }




    /**
     * Reports installation by asking the package manager for the package: a NameNotFoundException
     * means false, and any other result means true.
     */
    private boolean appInstalledOrNot(String appName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private String checkLastCharIsSlashIfItIsRemoveWhereSlashCountIsFour(String urlForTwitter) {
        // Check if the URL ends with a '/' character
        if (urlForTwitter.endsWith("/")) {
            // Check if the URL contains four '/' characters
            if (slashCount(urlForTwitter) == 4) {
                // Remove the last character from the URL
                urlForTwitter = urlForTwitter.substring(0, urlForTwitter.length() - 1);
            }
        }
        return urlForTwitter;
    }





    /**
     * Metadata for inserting a PNG into the media store. DATE_ADDED is in seconds while
     * DATE_TAKEN, set only from API 29, is in milliseconds, matching the units of those columns.
     */
    private ContentValues contentValues(){

        ContentValues values = new ContentValues();



        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        }

        return values;

    }





    /**
     * Percent-decodes as UTF-8, and URLDecoder also turns '+' into a space. Malformed input such
     * as a lone '%' throws, and the original string is then returned unchanged.
     */
    private String decodeUrl(String url) {

        try {

            url= URLDecoder.decode(url, StandardCharsets.UTF_8.toString());

        } catch (Exception e) { }



        return url;

    }




    /**
     * The item indexes follow the order of the list: 0 downloads inside the app, 1 opens the
     * address in a browser chooser, and 2 downloads and then shares. The dialog cannot be
     * cancelled and is dismissed after any item.
     */
    private void dialogForDownloadFromWhere(String url) {
        ArrayList<String> items = new ArrayList<String>();
        items.add(getString(R.string.from_within_the_app));
        items.add(getString(R.string.from_default_browser));
        items.add(getString(R.string.download_and_share_over_apps));


        final OurAlertDialog listDialog = new OurAlertDialog(WebviewActivity.this);

        OurAlertDialogListeners listeners = new OurAlertDialogListeners() {
            @Override
            public void positiveButtonPressed() {

            }

            @Override
            public void negativeButtonPressed() {

            }

            @Override
            public void itemPressed(int who) {
                switch (who) {
                    case 0:

                        startDownloadFileOverUrl(url, false);

                        break;
                    case 1:

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Stripping "blob:" leaves the plain address that followed the prefix,
                        // which is what the browser receives.
                        i.setData(Uri.parse(url.replace("blob:","")));

                        try {
                            startActivity(Intent.createChooser(i, getString(R.string.select_browser)));
                        } catch (ActivityNotFoundException e1) {
                        }

                        break;
                    case 2:
                        startDownloadFileOverUrl(url,true);

                        break;
                }
                Log.d("YHY", "position :" + Integer.toString(who));
                listDialog.dismissAlertDialog();
            }
        };


        //Default icon is there
        listDialog.listDialogOne(getString(R.string.download_files), null, R.drawable.download_icon, items, listeners);
        listDialog.isCancelAble(false);
        listDialog.showAlertDialog();
    }

    /**
     * An installed package gets the address through openApp, keyed by appName so urlForSocialMedia
     * can rewrite it; otherwise a browser opens it. The action bar is hidden in both cases.
     */
    private void directionDetermine(String urlFinal,String appPackage,String appName) {
        if (appInstalledOrNot(appPackage)) {
            openApp(appName,urlFinal);
        } else {
            openDefaultBrowser(urlFinal);
        }
        hideActionBar();
    }

    /**
     * Same as directionDetermine, except that the installed case builds a geo: intent from
     * coordinates found in the address.
     */
    private void directionGoogle(String urlFinal,String appPackage,String appName) {
        if (appInstalledOrNot(appPackage)) {
            openGoogleMapWithCordinate(urlFinal);
        } else {
            openDefaultBrowser(urlFinal);
        }
        hideActionBar();
    }

    private void enableLocationService() {
        new OurAlertDialog(WebviewActivity.this).showCurrentDialogTheme(enumChosenDialogStyle,
                getString(R.string.location_service),
                getString(R.string.you_need_to_enable_location_service),
                getString(R.string.cancel), getString(R.string.enable_it)
        ).setAlertDialogListeners(new OurAlertDialogListeners() {
            @Override
            public void positiveButtonPressed() {
                // Setting the flag before leaving lets onResume know the user came back from
                // location settings.
                isComeFromSettings = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            @Override
            public void negativeButtonPressed() {

            }

            @Override
            public void itemPressed(int who) {

            }
        }).isCancelAble(false);
    }


    private String facebookSplitString(String url) {
        String[] parts = decodeUrl(url).split("https://"); // split by "https://"
        String facebookUrl = "https://www.facebook.com/sharer/sharer.php?u=" + parts[parts.length - 1]; // add "https://www.facebook.com/sharer/sharer.php?u=" before the last part
        return facebookUrl;
    }


    /**
     * Fetches the messaging token asynchronously. A failed task returns early and leaves
     * notificationToken null, so no token cookie is ever written in that case.
     */
    private void firebaseSetup(){


        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();


                        notificationToken = token;
                    }
                });



    }




    /**
     * Compresses the whole bitmap into memory and wraps the bytes in a stream for
     * WebResourceResponse. The quality of 80 affects JPEG and WEBP but is ignored for PNG, which
     * is lossless.
     */
    private InputStream getBitmapInputStream(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {

        final int quality = 80;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(); bitmap.compress(compressFormat, quality, outputStream);

        byte[] byteArray = outputStream.toByteArray();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);

        return
                inputStream;
    }


    private void getLocation() {
        // Requests fine and coarse location together. The result goes to a WebviewBooleanConsumer
        // tagged 1, while the camera-gallery request uses tag 0.
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new WebviewBooleanConsumer(this, 1));
    }



    /**
     * Only builds a path under the app's external files directory and does not create the file.
     * The name is "Documents_" plus a timestamp with one-second resolution, so two calls in the
     * same second give the same path. The format "text" maps to the extension txt, and any other
     * format is used as the extension as given.
     */
    @RequiresApi(api = Build.VERSION_CODES.DONUT)
    private File getOutputDocumentsFile(String docFormat) {

        File mediaStorageDir = this.getExternalFilesDir(appName);

        File mediaFile;


        // create the directory if it does not exist yet
        if (!mediaStorageDir.exists()) {
            // A directory that cannot be created makes the method return null instead of a path.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }




        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());


        if (docFormat.equals("text")) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "Documents_" + timeStamp + "." + "txt");

        } else {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "Documents_" + timeStamp + "." + docFormat);
        }


        return mediaFile;
    }




    /**
     * Same directory and timestamp scheme as getOutputDocumentsFile, with an "IMG_" prefix and a
     * .jpg extension; two captures within one second get the same name.
     */
    private File getOutputMediaFile() {

        File mediaStorageDir = this.getExternalFilesDir(appName);


        // create the directory if it does not exist yet
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());


        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }



    /**
     * Builds an empty key store, adds the certificate parsed from ssl under the alias "ca", and
     * initialises tmf with it. Any parse or key store error is swallowed.
     */
    private void initTrustStore() {
        // Create the keystore of application certificates and add it to the TrustManagerFactory
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            InputStream caInput = new BufferedInputStream(new ByteArrayInputStream(ssl.getBytes()));
            keyStore.setCertificateEntry("ca", cf.generateCertificate(caInput));

            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
        } catch (Exception e) { }
    }


    private Boolean isInsideOfWebApp() {



        String urlNow = binding.webView.getUrl();


        try {
            if (url.contains("www")) {

                Pattern p = Pattern.compile("\\.(.*)\\.");
                Matcher m = p.matcher(url);

                if(m.find()){
                    String websitename = m.group(1);
                    if (urlNow.contains(websitename)){
                        return true;
                    }else {
                        return false;
                    }

                }else{
                    return false;
                }
            }
            else {

                Pattern p = Pattern.compile("//(.*)\\.");
                Matcher m = p.matcher(url);

                if(m.find()){
                    String websitename = m.group(1);
                    if (urlNow.contains(websitename)){
                        return true;
                    }else {
                        return false;
                    }

                }else{
                    return false;
                }
            }


        } catch (Exception e) {
            return false;
        }

    }




    /**
     * Reads whether the review flow task succeeded; the value is only kept in a local.
     */
    private static void checkReviewTaskSuccessful(@NonNull Task task) {

        boolean isSuccess = task.isSuccessful();
    }


    /**
     * Static entry point that forwards a location permission result to the instance handler.
     */
    public static void runGetLocationCallback(WebviewActivity activity, Boolean granted) {
        activity.onLocationPermissionResult(granted);
    }

    /**
     * Static entry point that forwards a camera and storage permission result to the instance
     * handler.
     */
    public static void runShowCameraOrGaleryDialogCallback(WebviewActivity activity, Boolean granted) {
        activity.onCameraGalleryPermissionResult(granted);
    }

    /**
     * The third argument, retain, is false in both cases, so the WebView will ask again on the
     * next geolocation request from that origin.
     */
    private void onLocationPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            callback.invoke(origin, true, false);
        } else {
            callback.invoke(origin, false, false);
            WebviewApp.getInstance().showToastMsg(getResources().getString(R.string.permission_not_granted));
        }
    }


    /**
     * The review flow is launched only when the ReviewInfo request succeeded; its completion goes
     * to checkReviewTaskSuccessful.
     */
    private void onReviewTaskComplete(@NonNull ReviewManager reviewManager ,@NonNull Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();


            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(WebviewActivity::checkReviewTaskSuccessful);

        }
    }






    /**
     * When granted, a non-cancellable list offers camera, gallery and documents; each pick moves
     * the pending callback into mUploadMessage and launches the matching launcher. When denied,
     * the WebView gets an empty array at once so it can open another chooser later.
     */
    private void onCameraGalleryPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            ArrayList<String> items = new ArrayList<String>();
            items.add(getString(R.string.camera));
            items.add(getString(R.string.galery));
            items.add(getString(R.string.documents));


            final OurAlertDialog listDialog = new OurAlertDialog(WebviewActivity.this);

            OurAlertDialogListeners listeners = new OurAlertDialogListeners() {
                @Override
                public void positiveButtonPressed() {

                }

                @Override
                public void negativeButtonPressed() {

                    // The negative button answers an empty array, or does nothing when the
                    // callback is already gone.
                    if (filePathCallback == null) {
                        return;
                    }

                    filePathCallback.onReceiveValue(new Uri[]{});
                    filePathCallback = null;

                }

                @Override
                public void itemPressed(int who) {
                    switch (who) {
                        case 0:


                            // Installs an empty VM policy, which switches off every StrictMode VM
                            // check for the whole process from this point on.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                            }


                            mUploadMessage = filePathCallback;
                            File file = getOutputMediaFile();
                            // The authority must equal the one declared for the app's
                            // FileProvider. A null file, when the directory cannot be created,
                            // makes this call fail.
                            imageUri = FileProvider.getUriForFile(WebviewActivity.this, bundleId + ".provider", file);
                            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            Intent selectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            selectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            selectionIntent.setType("image/*");

                            Intent chooserIntent = Intent.createChooser(selectionIntent, "Image Chooser");
                            // The chooser shows the image picker and adds the camera capture as an
                            // extra option. Whichever is chosen, the result comes back through
                            // cameraActivityResultLauncher, which on RESULT_OK returns imageUri.
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
                            cameraActivityResultLauncher.launch(chooserIntent);

                            break;

                        case 1:

                            // A callback left over from an earlier pick is answered with null
                            // before it is replaced, so it is never left without an answer.
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(null);
                            }

                            mUploadMessage = filePathCallback;

                            Intent mediaIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            mediaIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            mediaIntent.setType("image/*");

                            galeryActivityResultLauncher.launch(mediaIntent);

                            break;

                        case 2:


                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(null);
                            }

                            mUploadMessage = filePathCallback;


                            String[] supportedDocsMime = new String[]{
                                    "application/msword",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.ms-powerpoint",
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                    "application/vnd.ms-excel",
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                    "text/plain",
                                    "application/pdf",
                                    "application/zip",
                                    "application/vnd.android.package-archive",
                                    "application/json",
                                    "image/svg+xml",
                                    "text/html",
                                    "application/xhtml+xml",
                                    "text/csv",
                                    "image/webp",
                                    "text/xml",
                                    "text/comma-separated-values"
                            };

                            Intent documentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            documentIntent.setType("*/*");
                            documentIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedDocsMime);
                            documentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            // Limits the pick to content already on the device and allows several
                            // files in one pick.
                            documentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                            documentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);


                            documentsActivityResultLauncher.launch(documentIntent);

                            break;
                    }
                    Log.d("YHY", "position :" + Integer.toString(who));
                    listDialog.dismissAlertDialog();
                }
            };


            //Default icon is there
            listDialog.listDialogOne(getString(R.string.upload_files), null, R.drawable.upload_icon, items, listeners);
            listDialog.isCancelAble(false);
            listDialog.showAlertDialog();
        } else {
            // Denied: the chooser is answered with an empty array and cleared, then a toast
            // explains why.
            filePathCallback.onReceiveValue(new Uri[]{});
            filePathCallback = null;
            WebviewApp.getInstance().showToastMsg(getResources().getString(R.string.permission_not_granted));
        }
    }





    /**
     * Chooses the download path by address scheme: blob addresses are read inside the page by an
     * injected script, data: addresses are decoded directly, and any other address is fetched and
     * converted by JavaScriptInterface.
     */
    private void onDownloadPermissionResult(String urlDownload,Boolean aBoolean) {
        if (aBoolean) {

            if(urlDownload.startsWith("blob:")){
                binding.webView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(urlDownload));
            }
            else if(urlDownload.startsWith("data:")){

                JavaScriptInterface javaScriptInterface = new JavaScriptInterface(WebviewActivity.this,binding.webView);
                javaScriptInterface.convertBase64StringToPdfAndStoreIt(urlDownload);

            }
            else {
                JavaScriptInterface javaScriptInterface = new JavaScriptInterface(WebviewActivity.this);
                javaScriptInterface.convertUrlToBase64(urlDownload);
            }


        } else {
            WebviewApp.getInstance().showToastMsg(getResources().getString(R.string.permission_not_granted));
        }
    }

    private String linkedinSplitString(String url) {
        String[] parts = decodeUrl(url).split("https://"); // split by "https://"
        String linkedinUrl = "http://www.linkedin.com/shareArticle?mini=true&url=" + parts[parts.length - 1]; // add the LinkedIn share prefix before the last part
        return linkedinUrl;
    }

    private void listenerBottomBar() {
        // Each tab loads a fixed page of the web app. Returning true marks the tapped item as
        // selected, and ids not listed still return true.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_main_page:
                        Log.d("YHY", "1");

                        binding.webView.loadUrl("https://webapp.example");


                        break;

                    case R.id.action_apps:


                        binding.webView.loadUrl("https://webapp.example/app");

                        Log.d("YHY", "2");
                        break;


                    case R.id.action_dictionary:


                        binding.webView.loadUrl("https://webapp.example/terms-glossary/");

                        Log.d("YHY", "2");
                        break;
                    case R.id.action_jieshuo_indir:

                        binding.webView.loadUrl("https://webapp.example/jieshuo");


                        Log.d("YHY", "2");
                        break;

                    case R.id.action_question_bank:

                        binding.webView.loadUrl("https://webapp.example/soru-cevap-bankasi/");


                        Log.d("YHY", "2");
                        break;



                }

                return true;
            }
        });
    }


    private void listenerLeftNavBar() {
        // Every drawer item only closes the drawer.
        binding.leftNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                binding.mDrawerLayout.closeDrawers();
                return true;
            }
        });
    }

    /**
     * When true the action bar gets the plain selected color, otherwise the selected gradient
     * drawable.
     */
    private void makeActionBarColor(boolean shouldGradient) {

        if (shouldGradient) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(WebviewApp.getInstance().getSelectedColor()));
        } else {
            getSupportActionBar().setBackgroundDrawable(WebviewApp.getInstance().getSelectedGradientFromDrawable());
        }
    }


    /**
     * When true the navigation bar gets the bold variant of the selected color. When false the
     * navigation bar is left alone and the action bar background is set to the gradient instead.
     */
    private void makeNavigationBarColor(boolean shouldGradient) {
        if (shouldGradient) {
            getWindow().setNavigationBarColor(WebviewApp.getInstance().getSelectedBoldColor());
        } else {
            getSupportActionBar().setBackgroundDrawable(WebviewApp.getInstance().getSelectedGradientFromDrawable());
        }
    }



    //check net connectivity
    private void netIsAvailable() {
        // Opens a connection on a background thread; any IOException shows the no-internet dialog.
        // A malformed address also shows the dialog and is then rethrown as a RuntimeException on
        // that thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("https://www.google.com");
                    URLConnection urlc = url.openConnection();
                    urlc.connect();
                    urlc.getInputStream().close();
                } catch (MalformedURLException e) {
                    showNoInternetDialog();

                    throw new RuntimeException(e);
                } catch (IOException e) {
                    showNoInternetDialog();
                }
            }
        });
    }






    /**
     * The first parameter is the key for urlForSocialMedia, not a package name.
     * FLAG_ACTIVITY_NEW_TASK starts the target in its own task, and any failure, including no
     * handler, is swallowed.
     */
    private void openApp(String packageName,String url) {

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlForSocialMedia(packageName,url)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){
            e.getMessage();
        }
    }



    /**
     * No app to handle the address is swallowed silently.
     */
    private void openDefaultBrowser(String url){


        try {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            startActivity(browserIntent);
        }catch (Exception e){

        }
    }



    private void openGoogleMapWithCordinate(String url){

        Pattern pattern = Pattern.compile("(-?(\\d|%)+\\.\\d*)");
        Matcher matcher = pattern.matcher(url);

        String lat="";
        String longt="";
        int count = 0;

        while(matcher.find()) {
            if (count==0){
                lat = matcher.group(1);
                count ++;
            }else if (count==1){
                longt = matcher.group(1);
                count ++;
            }

            Log.d("YHY", "Found value: " + matcher.group(1) );
        }


        String StringUri = "geo:"+lat+","+longt+"?q="+lat+","+longt+"( Mevki )";


        final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(StringUri));
        startActivity(intent);

    }





    private void openOtherAppOnPlayStoreFromLink(String url) {
        // No catch here, so a device with no handler throws out of shouldOverrideUrlLoading.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }



    /**
     * Two asynchronous steps: request a ReviewInfo, and if that succeeds, launch the flow in
     * onReviewTaskComplete.
     */
    private void requestInAppReview(){
        ReviewManager reviewManager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewTaskComplete(reviewManager,task));
    }




    /**
     * Loads every gradient drawable and every plain and Bold color and throws the results away.
     * The direct R references count as code uses of these resources when resources are shrunk.
     */
    private void resourceFilesToKeepIt(){

        //Gradients
        getDrawable(R.drawable.gradient_1);
        getDrawable(R.drawable.gradient_2);
        getDrawable(R.drawable.gradient_3);
        getDrawable(R.drawable.gradient_4);
        getDrawable(R.drawable.gradient_5);
        getDrawable(R.drawable.gradient_6);
        getDrawable(R.drawable.gradient_7);
        getDrawable(R.drawable.gradient_8);
        getDrawable(R.drawable.gradient_9);
        getDrawable(R.drawable.gradient_10);
        getDrawable(R.drawable.gradient_11);
        getDrawable(R.drawable.gradient_12);
        getDrawable(R.drawable.gradient_13);
        getDrawable(R.drawable.gradient_14);
        getDrawable(R.drawable.gradient_15);
        getDrawable(R.drawable.gradient_16);
        getDrawable(R.drawable.gradient_17);


        //Colors
        getResources().getColor(R.color.black);
        getResources().getColor(R.color.white);
        getResources().getColor(R.color.Black1);
        getResources().getColor(R.color.Black1Bold);
        getResources().getColor(R.color.Black2);
        getResources().getColor(R.color.Black2Bold);
        getResources().getColor(R.color.Black3);
        getResources().getColor(R.color.Black3Bold);
        getResources().getColor(R.color.Red1);
        getResources().getColor(R.color.Red1Bold);
        getResources().getColor(R.color.Red2);
        getResources().getColor(R.color.Red2Bold);
        getResources().getColor(R.color.Red3);
        getResources().getColor(R.color.Red3Bold);
        getResources().getColor(R.color.Red4);
        getResources().getColor(R.color.Red4Bold);
        getResources().getColor(R.color.Red5);
        getResources().getColor(R.color.Red5Bold);
        getResources().getColor(R.color.Pink1);
        getResources().getColor(R.color.Pink1Bold);
        getResources().getColor(R.color.Pink2);
        getResources().getColor(R.color.Pink2Bold);
        getResources().getColor(R.color.Pink3);
        getResources().getColor(R.color.Pink3Bold);
        getResources().getColor(R.color.Pink4);
        getResources().getColor(R.color.Pink4Bold);
        getResources().getColor(R.color.Pink5);
        getResources().getColor(R.color.Pink5Bold);
        getResources().getColor(R.color.Purple1);
        getResources().getColor(R.color.Purple1Bold);
        getResources().getColor(R.color.Purple2);
        getResources().getColor(R.color.Purple2Bold);
        getResources().getColor(R.color.Purple3);
        getResources().getColor(R.color.Purple3Bold);
        getResources().getColor(R.color.Purple4);
        getResources().getColor(R.color.Purple4Bold);
        getResources().getColor(R.color.Purple5);
        getResources().getColor(R.color.Purple5Bold);
        getResources().getColor(R.color.Blue1);
        getResources().getColor(R.color.Blue1Bold);
        getResources().getColor(R.color.Blue2);
        getResources().getColor(R.color.Blue2Bold);
        getResources().getColor(R.color.Blue3);
        getResources().getColor(R.color.Blue3Bold);
        getResources().getColor(R.color.Blue4);
        getResources().getColor(R.color.Blue4Bold);
        getResources().getColor(R.color.Blue5);
        getResources().getColor(R.color.Blue5Bold);
        getResources().getColor(R.color.Blue6);
        getResources().getColor(R.color.Blue6Bold);
        getResources().getColor(R.color.Green1);
        getResources().getColor(R.color.Green1Bold);
        getResources().getColor(R.color.Green2);
        getResources().getColor(R.color.Green2Bold);
        getResources().getColor(R.color.Green3);
        getResources().getColor(R.color.Green3Bold);
        getResources().getColor(R.color.Green4);
        getResources().getColor(R.color.Green4Bold);
        getResources().getColor(R.color.Green5);
        getResources().getColor(R.color.Green5Bold);
        getResources().getColor(R.color.Green6);
        getResources().getColor(R.color.Green6Bold);
        getResources().getColor(R.color.Green7);
        getResources().getColor(R.color.Green7Bold);
        getResources().getColor(R.color.Green8);
        getResources().getColor(R.color.Green8Bold);
        getResources().getColor(R.color.Yellow1);
        getResources().getColor(R.color.Yellow1Bold);
        getResources().getColor(R.color.Yellow2);
        getResources().getColor(R.color.Yellow2Bold);
        getResources().getColor(R.color.Yellow3);
        getResources().getColor(R.color.Yellow3Bold);
        getResources().getColor(R.color.Yellow4);
        getResources().getColor(R.color.Yellow4Bold);
        getResources().getColor(R.color.Yellow5);
        getResources().getColor(R.color.Yellow5Bold);
        getResources().getColor(R.color.Yellow6);
        getResources().getColor(R.color.Yellow6Bold);
        getResources().getColor(R.color.Orange1);
        getResources().getColor(R.color.Orange1Bold);
        getResources().getColor(R.color.Orange2);
        getResources().getColor(R.color.Orange2Bold);
        getResources().getColor(R.color.Orange3);
        getResources().getColor(R.color.Orange3Bold);
        getResources().getColor(R.color.Orange4);
        getResources().getColor(R.color.Orange4Bold);
        getResources().getColor(R.color.Gray1);
        getResources().getColor(R.color.Gray1Bold);
        getResources().getColor(R.color.Gray2);
        getResources().getColor(R.color.Gray2Bold);
        getResources().getColor(R.color.Gray3);
        getResources().getColor(R.color.Gray3Bold);
        getResources().getColor(R.color.Gray4);
        getResources().getColor(R.color.Gray4Bold);
        getResources().getColor(R.color.BlackTextRedLight1);
        getResources().getColor(R.color.BlackTextRedLight1Bold);
        getResources().getColor(R.color.BlackTextPinkLight1);
        getResources().getColor(R.color.BlackTextPinkLight1Bold);
        getResources().getColor(R.color.BlackTextPurpleLight1);
        getResources().getColor(R.color.BlackTextPurpleLight1Bold);
        getResources().getColor(R.color.BlackTextBlueLight1);
        getResources().getColor(R.color.BlackTextBlueLight1Bold);
        getResources().getColor(R.color.BlackTextGreenLight1);
        getResources().getColor(R.color.BlackTextGreenLight1Bold);
        getResources().getColor(R.color.BlackTextYellowLight1);
        getResources().getColor(R.color.BlackTextYellowLight1Bold);
        getResources().getColor(R.color.BlackTextOrangeLight1);
        getResources().getColor(R.color.BlackTextOrangeLight1Bold);
        getResources().getColor(R.color.BlackTextGrayLight1);
        getResources().getColor(R.color.BlackTextGrayLight1Bold);
        getResources().getColor(R.color.BlackText1);
        getResources().getColor(R.color.BlackText1Bold);
        getResources().getColor(R.color.BlackText2);
        getResources().getColor(R.color.BlackText2Bold);
        getResources().getColor(R.color.BlackText3);
        getResources().getColor(R.color.BlackText3Bold);
        getResources().getColor(R.color.BlackText4);
        getResources().getColor(R.color.BlackText4Bold);
        getResources().getColor(R.color.BlackText5);
        getResources().getColor(R.color.BlackText5Bold);
        getResources().getColor(R.color.BlackText6);
        getResources().getColor(R.color.BlackText6Bold);
        getResources().getColor(R.color.BlackText7);
        getResources().getColor(R.color.BlackText7Bold);
        getResources().getColor(R.color.BlackText8);
        getResources().getColor(R.color.BlackText8Bold);



    }




    /**
     * Writes a lossless PNG and closes the stream; a null stream is skipped, and errors are
     * printed and swallowed.
     */
    private void saveImageToStream(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * true sets the ic_nav icon and false the back icon, each in the black or white variant to
     * match the theme's text color.
     */
    private void setActionBarHomeButton(boolean shouldHomeButton) {
        WebviewApp webviewApp = WebviewApp.getInstance();
        if (shouldHomeButton) {
            if(webviewApp.isColorBlackText()) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_black);
            }else{
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_white);
            }
        } else {
            if (webviewApp.isColorBlackText()) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_black);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
            }
        }
    }





    private void setActionbarTitleColor() {
        // Recolors the whole current title by wrapping it in a span: black on themes with black
        // text, white otherwise.
        SpannableString s = new SpannableString(getSupportActionBar().getTitle());

        if (WebviewApp.getInstance().isColorBlackText()) {

            s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, s.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        } else {

            s.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, s.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        getSupportActionBar().setTitle(s);
    }


    /**
     * The pattern has no zero padding and uses a 12-hour clock with no AM/PM marker, so a time of
     * 9:05:07 ends in "9:5:7". The month name comes from the default locale.
     */
    private String setMediaFileName() {
        Date date = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat fmt = new SimpleDateFormat("dd-MMM-yyyy-h:m:s");
        String date_text = fmt.format(date);
        return date_text;
    }


    /**
     * true sets the status bar to the bold color. false sets the gradient start color, a
     * transparent navigation bar and the gradient as the window background. Both paths then set
     * the status bar icon shade.
     */
    private void setStatusBarColor(boolean shouldGradient) {
        if (shouldGradient) {
            getWindow().setStatusBarColor(WebviewApp.getInstance().getSelectedBoldColor());
        } else {
            Window window = getWindow();
            getWindow().setStatusBarColor(WebviewApp.getInstance().getSelectedGradientStartColor());
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(WebviewApp.getInstance().getSelectedGradientFromDrawable());
        }

        setStatusBarTextColor();
    }



    private void setStatusBarTextColor() {
        if (WebviewApp.getInstance().isColorBlackText()) {
            // Set the status bar text to dark when using a light background
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            // A light status bar appearance means dark icons, which suits black-text themes with
            // light backgrounds.
            windowInsetsController.setAppearanceLightStatusBars(true);
        } else {
            // Set the status bar text to light when using a dark background
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false);
        }
    }






    /**
     * Called from onResume, after any pending result callback has run. A pick that was cancelled
     * without a result is answered here with an empty array, so the WebView can open a new
     * chooser.
     */
    private void setUpGaleryForWork() {
        if (mUploadMessage == null) {
            return;
        }

        mUploadMessage.onReceiveValue(new Uri[]{});
        mUploadMessage = null;

    }

    private void setupActinBar() {

        ActionBar actionBar = getSupportActionBar();

        //actionBar is showing or hiding by onProcessChanged funciton in mychromeclient
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The action bar itself is shown or hidden later by onProgressChanged.
        actionBar.setHomeButtonEnabled(true);
    }


    private void setupActivityResultLauncher() {


        // The result code is not checked. A cancelled pick usually returns no intent and is
        // skipped here, leaving mUploadMessage for setUpGaleryForWork to answer in onResume.
        galeryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                int resultCode = result.getResultCode();

                Intent intent = result.getData();


                if (mUploadMessage == null || intent == null) {
                } else {
                    ClipData clipData = intent.getClipData();
                    // Multiple selection arrives as ClipData. The index is incremented before
                    // storing, hence currentItem - 1; with three items the slots 0, 1 and 2 are
                    // filled in order.
                    if (clipData != null) {
                        int count = intent.getClipData().getItemCount();
                        int currentItem = 0;
                        Uri[] results = new Uri[count];
                        while (currentItem < count) {
                            Uri fileUri = intent.getClipData().getItemAt(currentItem).getUri();
                            currentItem = currentItem + 1;

                            results[currentItem - 1] = fileUri;
                        }
                        mUploadMessage.onReceiveValue(results);
                        mUploadMessage = null;
                    } else {
                        // A single pick arrives as data. An intent with neither ClipData nor data
                        // is not answered here and is left to onResume.
                        if (intent.getData() != null) {
                            String u = intent.getDataString();
                            Uri[] result1;
                            if (u != null) {
                                result1 = new Uri[]{Uri.parse(u)};
                            } else {
                                result1 = null;
                            }
                            mUploadMessage.onReceiveValue(result1);
                            mUploadMessage=null;
                        }
                    }
                }
            }
        });


        cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK delivers imageUri. A cancelled capture keeps the callback pending
                // until onResume answers it with an empty array.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (mUploadMessage == null) {
                    } else {
                        Uri[] results = new Uri[]{imageUri};
                        mUploadMessage.onReceiveValue(results);
                        mUploadMessage = null;
                    }
                }
            }
        });


        downloadFileActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    showLoadingView();

                    // The URI of the file the user picked as the save target.
                    Uri uri = result.getData().getData();
                    OutputStream output;

                    try {
                        // The file bytes must already be in JavaScriptInterface.dl before this
                        // result arrives. The loader is hidden again on success and on
                        // IOException.
                        output = WebviewActivity.this.getContentResolver().openOutputStream(uri);
                        output.write(JavaScriptInterface.dl.fileAsBytes);
                        output.flush();


                        hideLoadingView();


                        // Reads the static flag that startDownloadFileOverUrl set for this
                        // download.
                        if (shouldShareOverFile){
                            shareFileOverApps(uri);
                        }else{
                            showFileSavedLocation();
                        }



                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoadingView();
                    }



                }
            }
        });


        // The notification permission outcome is not acted on either way.
        pushNotificationActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result) {
                } else {
                }
            }
        });


        // Same handling as the gallery launcher: ClipData for several files, data for one, and
        // nothing when the intent is null.
        documentsActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                int resultCode = result.getResultCode();

                Intent intent = result.getData();


                if (mUploadMessage == null || intent == null) {
                } else {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        int count = intent.getClipData().getItemCount();
                        int currentItem = 0;
                        Uri[] results = new Uri[count];
                        while (currentItem < count) {
                            Uri fileUri = intent.getClipData().getItemAt(currentItem).getUri();
                            currentItem = currentItem + 1;

                            results[currentItem - 1] = fileUri;
                        }
                        mUploadMessage.onReceiveValue(results);
                        mUploadMessage = null;
                    } else {
                        if (intent.getData() != null) {
                            String u = intent.getDataString();
                            Uri[] result1;
                            if (u != null) {
                                result1 = new Uri[]{Uri.parse(u)};
                            } else {
                                result1 = null;
                            }
                            mUploadMessage.onReceiveValue(result1);
                            mUploadMessage=null;
                        }
                    }
                }
            }
        });

    }




    private void setupSwipeRefleshLayout() {
        // A refresh reloads the current address and stops the spinner at once; page progress is
        // then shown by the loading indicators instead.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webView.loadUrl(binding.webView.getUrl());
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });


        // Set the OnScrollChangeListener for the WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Swipe-to-refresh is enabled only when the page is scrolled to the top, so pulling
            // down in the middle of a page scrolls it rather than reloading; this listener needs
            // API 23.
            binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY == 0) {

                        // Enable swipe-to-refresh
                        binding.swipeRefreshLayout.setEnabled(true);

                    } else {

                        // Disable swipe-to-refresh
                        binding.swipeRefreshLayout.setEnabled(false);
                    }
                }
            });
        }
    }




    /**
     * Must run before the first load, since these settings and the "Android" JavaScript bridge
     * apply to pages loaded afterwards.
     */
    private void setupWebViewSettings() {

        //JavaScripts Settings
        binding.webView.getSettings().setJavaScriptEnabled(true);


        //DatabaseSettings
        binding.webView.getSettings().setDatabaseEnabled(true);
        // DOM storage is needed by pages that use localStorage or sessionStorage.
        binding.webView.getSettings().setDomStorageEnabled(true);


        //Geo Location service
        binding.webView.getSettings().setGeolocationEnabled(true);


        //Zoom Settings
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);

        // A fixed mobile browser user agent replaces the WebView default, so the server sees the
        // same agent string on every device.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.5414.117 Mobile Safari/537.36");

        binding.webView.getSettings().setUseWideViewPort(true);
        // Together these lay the page out at its declared viewport width and zoom out to fit the
        // screen at first.
        binding.webView.getSettings().setLoadWithOverviewMode(true);


        // Geolocation database path inside the app's private files directory.
        binding.webView.getSettings().setGeolocationDatabasePath( this.getFilesDir().getPath() );


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http subresources.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The bridge object is exposed to page scripts as "Android", the name used by the print
        // hook in onPageFinished.
        binding.webView.addJavascriptInterface(new JavaScriptInterface(this,binding.webView), "Android");





        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.setSoundEffectsEnabled(true);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The WebView bypasses its HTTP cache, but JPEG, PNG and WEBP images still come from
            // Glide's disk cache through shouldInterceptRequest.
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }




    /**
     * Offers the saved file to any app through the system share sheet.
     */
    private void shareFileOverApps(Uri uri) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share File"));
    }







    /**
     * Result reaches the camera-gallery handling through a WebviewBooleanConsumer tagged 0.
     */
    private void showCameraOrGaleryDialog() {
        rxPermissions
                .request(storagePermissions())
                .subscribe(new WebviewBooleanConsumer(this, 0));
    }

    /**
     * Informational only; both buttons do nothing beyond closing the dialog.
     */
    private void showFileSavedLocation(){

        new OurAlertDialog(WebviewActivity.this).showCurrentDialogTheme(enumChosenDialogStyle,
                getString(R.string.file),
                getString(R.string.file_saved_on_your_selected_path),
                getString(R.string.cancel), getString(R.string.okey)
        ).setAlertDialogListeners(new OurAlertDialogListeners() {
            @Override
            public void positiveButtonPressed() {

            }

            @Override
            public void negativeButtonPressed() {

            }

            @Override
            public void itemPressed(int who) {

            }
        }).isCancelAble(false);
    }


    /**
     * Only the positive button asks again, through askNotificationPermission.
     */
    private void showInformAndAskPermissionNotificationDialog() {



        new OurAlertDialog(WebviewActivity.this).showCurrentDialogTheme(enumChosenDialogStyle,
                        getString(R.string.permission),
                        getString(R.string.ask_permission_notification_message),
                        getString(R.string.no_thanks), getString(R.string.okey)
                ).setAlertDialogListeners(new OurAlertDialogListeners() {
                    @Override
                    public void positiveButtonPressed() {

                        askNotificationPermission();
                    }

                    @Override
                    public void negativeButtonPressed() {


                    }

                    @Override
                    public void itemPressed(int who) {

                    }
                }).isCancelAble(false);
    }



    /**
     * Try again reloads the start address, not the page that failed.
     */
    private void showNoInternetDialog() {


        new OurAlertDialog(this)
                .showCurrentDialogTheme(enumChosenDialogStyle, getString(R.string.internet), getString(R.string.no_connection), getString(R.string.close), getString(R.string.try_again))
                .setAlertDialogListeners(new OurAlertDialogListeners() {
                    @Override
                    public void itemPressed(int item) {

                    }

                    @Override
                    public void positiveButtonPressed() {
                        binding.webView.loadUrl(url);
                    }

                    @Override
                    public void negativeButtonPressed() {

                    }
                }).isCancelAble(false);
    }


    private void showSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        // Focus is requested first so the keyboard toggled here is attached to the given view.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }



    /**
     * Counts slashes by deleting every other character: "a/b//c" becomes "///", giving 3.
     */
    private int slashCount(String str) {
        return str.replaceAll("[^/]", "").length();
    }


    /**
     * The share choice is stored before the permission request because the save result arrives
     * later in a different callback.
     */
    private void startDownloadFileOverUrl(String url,Boolean shouldShare) {

        shouldShareOverFile = shouldShare;

        rxPermissions
                .request(storagePermissions())
                .subscribe(mGranted -> onDownloadPermissionResult(url,mGranted));

    }


    /**
     * Informational only; both buttons just close it.
     */
    private void youDontGetNotificationDialog() {
        new OurAlertDialog(WebviewActivity.this).showCurrentDialogTheme(enumChosenDialogStyle,
                getString(R.string.permission),
                getString(R.string.you_dont_get_notification),
                getString(R.string.cancel), getString(R.string.okey)
        ).setAlertDialogListeners(new OurAlertDialogListeners() {
            @Override
            public void positiveButtonPressed() {

            }

            @Override
            public void negativeButtonPressed() {

            }

            @Override
            public void itemPressed(int who) {

            }
        }).isCancelAble(false);
    }






    // applies the black or white text style on top of the base theme
    @Override
    public Resources.Theme getTheme() {
        // The text-color style is applied with force=true on top of the base theme every time the
        // theme is read.
        Resources.Theme theme = super.getTheme();

        if (WebviewApp.getInstance().isColorBlackText()) {
            theme.applyStyle(R.style.BaseBlack, true);
        } else {
            theme.applyStyle(R.style.BaseWhite, true);
        }


        return theme;

    }



    /**
     * The light status bar appearance set first is replaced by setStatusBarColor, which ends with
     * setStatusBarTextColor. The spin-kit color follows the same plain-or-gradient choice as the
     * bars.
     */
    public void applyColorTheme() {

        //Make header text color sth else dark
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);


        Boolean isColor = WebviewApp.getInstance().isColor();


        makeActionBarColor(isColor);
        makeNavigationBarColor(isColor);
        setStatusBarColor(isColor);
        setActionbarTitleColor();


        int spinKitColor = isColor ? WebviewApp.getInstance().getSelectedColor() :
                WebviewApp.getInstance().getSelectedGradientStartColor();


        WebviewApp.getInstance().setSpinKit(enumSpinkit,spinKitColor,binding.spinKit,binding.progressBar);

    }


    /**
     * The permission only exists from API 33. Nothing happens when it is already granted or when a
     * rationale should be shown; only the remaining case launches the system request.
     */
    public void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            } else {
                pushNotificationActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }



    /**
     * Reads the system location mode, not the app's location permission.
     */
    public boolean canGetLocation() {
        return isLocationEnabled(getApplicationContext());
    }



    /**
     * The first run stores today's date. Afterwards the review is requested once the stored date
     * plus seven days lies in the past, and the date is then reset to today. Example: stored on
     * day D, the check parses D+7 as midnight, so any call on day D+7 after midnight triggers the
     * review.
     */
    public void checkRateUsDialog() {

        String loadedAutoReviewDateCheckFromStorage = getOurApplication().getStringFromSP("AUTO_REVIEW_DATE_CHECK", null);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String myAutoReviewDateCheck = dateFormat.format(new Date());

        if (loadedAutoReviewDateCheckFromStorage == null) {
            getOurApplication().makeStringOnSP("AUTO_REVIEW_DATE_CHECK", myAutoReviewDateCheck);
        } else {
            try {
                // subtractDate with -7 subtracts minus seven days, which adds seven.
                if (shouldShowRateUsDialog(subtractDate(loadedAutoReviewDateCheckFromStorage, -7))) {
                    requestInAppReview();

                    getOurApplication().makeStringOnSP("AUTO_REVIEW_DATE_CHECK", myAutoReviewDateCheck);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * The context must be a WebviewActivity because it is cast to one. The print adapter is
     * created on the UI thread, and the job name is appName followed by " Document".
     */
    public void createWebPrintJob(WebView webView, Context context) {

        ((WebviewActivity) context).runOnUiThread(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void run() {


                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                String jobName = appName + " Document";
                printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
            }
        });
    }





    public void executeJS(String js){
        // Runs the script asynchronously and ignores its result, since no callback is passed.
        binding.webView.evaluateJavascript(js,null);
    }






    public View getViewOfWebviewActivity(){
        return binding.getRoot();
    }



    public void handleError(int errorCode, WebView view) {
        // Only host-lookup failures are handled: the page is replaced with a blank one and the
        // no-internet dialog is shown. Every other error code is ignored.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            // WebView couldn't resolve the host name, so show an error message
            binding.webView.loadUrl("about:blank");
            showNoInternetDialog();
        }
    }


    public void hideActionBar() {
        // Hides the action bar and passes View.GONE as a system UI visibility value to the drawer
        // layout.
        getSupportActionBar().hide();
        binding.mDrawerLayout.setSystemUiVisibility(View.GONE);
    }



    public void hideLoadingView() {

        // Both branches hide the progress bar and the overlay. The spin-kit branch also clears
        // FLAG_NOT_TOUCHABLE, which showLoadingView sets to block touches while it is visible.
        if (enumSpinkit.toString().equals("ProggresBar")) {
            binding.progressBar.setVisibility(View.GONE);
            binding.containerSpinKit.setVisibility(View.GONE);

            binding.containerSpinKit.setBackground(new ColorDrawable(Color.TRANSPARENT));

        } else {


            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.containerSpinKit.setVisibility(View.GONE);

            binding.containerSpinKit.setBackground(new ColorDrawable(Color.TRANSPARENT));

        }
    }







    public boolean isLocationEnabled(Context mContext) {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            // A missing setting leaves the mode at OFF, so location counts as disabled.
            locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }



    /**
     * Switches the style and returns what it was before: ProggresBar returns true and becomes
     * ThreeBounce, and any other style returns false and becomes ProggresBar.
     */
    public boolean isProgressBar() {

        if (enumSpinkit.toString().equals("ProggresBar")) {

            enumSpinkit = EnumSpinKit.ThreeBounce;
            return true;
        } else {
            enumSpinkit = EnumSpinKit.ProggresBar;
            return false;
        }
    }



    public void makeTopRightIconColor(Menu menu) {

        if (!WebviewApp.getInstance().isColorBlackText()) {
            // Recolors only the first menu item's icon, white on themes with white text and black
            // otherwise.
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_settings_white));

        } else {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_settings_black));

        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding has to exist before any call below that reads views.
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        setupActinBar();
        hideLoadingView();

        // This runs before any page has loaded, so getUrl is still null and both calls end in one
        // of the false branches; the first result is unused.
        isInsideOfWebApp();


        Log.d("ABC","is inside of web" + isInsideOfWebApp().toString());


        try {
            // Token retrieval is asynchronous; only exceptions thrown while starting it are caught
            // here.
            firebaseSetup();
        } catch (Exception ex) {

        }


        //Left Navigation Locking
        binding.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);



        //fragmens
        fragmentSplash = new FragmentSplash();
        // The splash fragment stays until onProgressChanged sees progress above 64.
        startFragmentWithAnimation(fragmentSplash);



        // webview settings
        setupWebViewSettings();


        // The two client classes are installed after setupWebViewSettings so the bridge and
        // settings are in place first.
        binding.webView.setWebChromeClient(new WebviewActivity.MyWebChromeClient());
        binding.webView.setWebViewClient(new WebviewActivity.MyWebViewClient());
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Only the first download event in a two-second window opens the dialog. The reset
                // is posted to the main looper, so it runs on the UI thread.
                if (shouldCallDownloadFunction) {
                    shouldCallDownloadFunction = false;
                    dialogForDownloadFromWhere(url);

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shouldCallDownloadFunction = true;
                        }
                    }, 2000); // 2 seconds in milliseconds
                }

            }
        });



        setupSwipeRefleshLayout();
        listenerBottomBar();
        listenerLeftNavBar();


        // Launchers must be registered during onCreate, before the activity reaches STARTED.
        setupActivityResultLauncher();



        // The weekly review check runs once per activity creation.
        checkRateUsDialog();

    }








    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated first because makeTopRightIconColor reads item 0 of it.
        getMenuInflater().inflate(R.menu.menu_right_top_settings, menu);

        makeTopRightIconColor(menu);

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back goes through the WebView history first and asks before leaving only when there is
        // no history left. The event is always consumed, so the activity is never finished from
        // here directly.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)){

            binding.mDrawerLayout.closeDrawers();


            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                showWannaExitsApp();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Inside the web app the home button does nothing; elsewhere it goes one history
                // step back when possible.
                if (isInsideOfWebApp()){




                } else {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    }
                }
                return true;
            case R.id.action_feedback:
                sendFeedback();

                return true;
            case R.id.action_share_our_app:
                shareOurApp();
                return true;
            case R.id.action_rate_our_app:
                openAppStorePage();
                return true;
            default:
                // Unknown items are also reported as handled.
                return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // After returning from location settings, the app restarts if GPS or network location is
        // now on, and the flag is cleared either way.
        if (isComeFromSettings) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gps_enabled || network_enabled) {
                //RESTART APP
                restartApp();
            }

            isComeFromSettings = false;
        }
        // Runs on every resume, after any activity result has already been delivered, so only an
        // unanswered pick is answered empty.
        setUpGaleryForWork();
    }



    public void openAppStorePage() {
        String my_play_app_id = getPackageName();
        try {
            // Tries the store app's market scheme first and falls back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + my_play_app_id)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + my_play_app_id)));
        }
    }



    public void openDocuments(View v) {

        File file;

        // The view's tag picks the file extension. An unknown tag leaves file null, which makes
        // the getUriForFile call below fail.
        String id = v.getTag().toString();

        switch (id) {
            case "doc":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("doc");
                break;
            case "xls":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("xls");
                break;
            case "ppt":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("ppt");
                break;
            case "pdf":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("pdf");
                break;
            case "text":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("text");

                break;
            case "docx":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("docx");

                break;
            case "xlsx":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("xlsx");

                break;
            case "pptx":
                Log.d("YHY", "id:" + id);
                file = getOutputDocumentsFile("pptx");
                break;
            default:
                file = null;
        }


        // The upload callback waits for documentsActivityResultLauncher, the same path the
        // chooser's document option uses.
        mUploadMessage = filePathCallback;




        imageUri = FileProvider.getUriForFile(this, bundleId+".provider", file);


        String[] supportedDocsMime = new String[]{
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf",
                "application/zip",
                "application/vnd.android.package-archive"
        };

        Intent documentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        documentIntent.setType("*/*");
        documentIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedDocsMime);
        documentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        documentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // Passes the FileProvider URI as EXTRA_INITIAL_URI, where the picker may open first.
        documentIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, imageUri);

        documentsActivityResultLauncher.launch(documentIntent);


        if (optionDialog != null) {
            optionDialog.dismiss();
        }
    }




    /**
     * Forces the drawer's root view to redraw and lay out again.
     */
    public void reDrawLeftBar(){

        binding.leftNavigationView.getRootView().invalidate();
        binding.leftNavigationView.getRootView().requestLayout();

    }


    public void restartApp() {

        Intent mStartActivity = new Intent(WebviewActivity.this, getClass());
        int mPendingIntentId = 123456;
        // The PendingIntent relaunches this activity class; FLAG_CANCEL_CURRENT replaces any
        // earlier one with the same request code.
        PendingIntent mPendingIntent = PendingIntent.getActivity(WebviewActivity.this, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) WebviewActivity.this.getSystemService(Context.ALARM_SERVICE);
        // The alarm fires 4000 ms from now, after the process has been ended at the 1500 ms mark.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 4000, mPendingIntent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the whole process, so the alarm scheduled above is what brings the app
                // back.
                System.exit(0);
            }
        }, 1500);

    }




    public void sendFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("message/rfc822");
        intent.setData(Uri.parse("mailto:"));
        // ACTION_SENDTO with a bare mailto: address, and the recipient passed as EXTRA_EMAIL.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ownerEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()) + " - " + getString(R.string.feedback_with_caps));
        intent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
        } catch (android.content.ActivityNotFoundException ex) {
            WebviewApp.getInstance().showToastMsg(getString(R.string.activity_not_found));
        }
    }



    public void shareOurApp() {
        final String myPackageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            // The share text is a string resource formatted with this app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_for_sharing_our_app, myPackageName));
            startActivity(Intent.createChooser(intent, getString(R.string.choose_application_for_sharing)));
        } catch (ActivityNotFoundException e) {
            WebviewApp.getInstance().showToastMsg(getString(R.string.activity_not_found));
        }
    }



    public void shouldMenuLoginItemSeen(final Boolean shouldMenuLoginItemSeen) {
        // Posted to the view's message queue, so this is safe to call from threads other than the
        // UI thread. Showing takes one more post than hiding, and the options menu is rebuilt
        // after either.
        binding.leftNavigationView.getRootView().post(new Runnable() {
            @Override
            public void run() {
                if (shouldMenuLoginItemSeen) {

                    binding.leftNavigationView.getRootView().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.leftNavigationView.getMenu().findItem(R.id.action_login).setVisible(true);
                        }
                    });

                } else {
                    binding.leftNavigationView.getMenu().findItem(R.id.action_login).setVisible(false);
                }
                invalidateOptionsMenu();
            }
        });
    }



    public boolean shouldShowRateUsDialog(String expDate) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The date string is parsed as local midnight, so it counts as past as soon as that day
        // has begun.
        Date myExpDate = dateFormat.parse(expDate);

        return myExpDate.before(new Date());
    }

    public void showActionBar() {
        getSupportActionBar().show();
    }


    public void showLoadingView() {

        if (enumSpinkit.toString().equals("ProggresBar")) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.containerSpinKit.setVisibility(View.GONE);
            binding.spinKit.setVisibility(View.GONE);
            binding.containerSpinKit.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // The spin-kit style blocks touches on the whole window and shows a translucent dark
            // overlay; the progress-bar style leaves the page touchable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.containerSpinKit.setVisibility(View.VISIBLE);
            binding.spinKit.setVisibility(View.VISIBLE);
            binding.containerSpinKit.setBackgroundColor(Color.parseColor("#86000000"));
        }
    }






    public void showWannaExitsApp() {

        new OurAlertDialog(this)
                .showCurrentDialogTheme(enumChosenDialogStyle,
                        getString(R.string.exit), getString(R.string.do_you_want_to_close_application),
                        getString(R.string.no), getString(R.string.yes)
                ).setAlertDialogListeners(new OurAlertDialogListeners() {
                    @Override
                    public void itemPressed(int item) {

                    }

                    @Override
                    public void positiveButtonPressed() {

                        // Yes finishes this activity only.
                        finish();
                    }

                    @Override
                    public void negativeButtonPressed() {

                    }
                }).isCancelAble(false);

    }





    public String subtractDate(String date, int day) throws ParseException {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date myDate = sdf.parse(date);
        cal.setTime(myDate);

        // The argument is negated, so a positive day moves back and a negative one moves forward:
        // subtractDate(D, -7) returns D plus seven days, crossing month ends correctly.
        cal.add(Calendar.DAY_OF_MONTH, -day);

        Date newDate = cal.getTime();

        return sdf.format(newDate);
    }






    public void showNoInternetDialogFromApp() {
        // Same dialog as showNoInternetDialog, except that the texts come from the application
        // instance.
        new OurAlertDialog(this)
                .showCurrentDialogTheme(enumChosenDialogStyle,
                        WebviewApp.getInstance().getString(R.string.internet),
                        WebviewApp.getInstance().getString(R.string.no_connection),
                        WebviewApp.getInstance().getString(R.string.close), WebviewApp.getInstance().getString(R.string.try_again))
                .setAlertDialogListeners(new OurAlertDialogListeners() {
                    @Override
                    public void itemPressed(int item) {

                    }

                    @Override
                    public void positiveButtonPressed() {
                        binding.webView.loadUrl(url);
                    }

                    @Override
                    public void negativeButtonPressed() {

                    }
                }).isCancelAble(false);

    }


    /**
     * Rewrites addresses only for two keys: "facebook" prefixes the fb facewebmodal scheme, and
     * "twitter" replaces "share?url" with "intent/tweet?text". Every other key, including an empty
     * one, gets the address back unchanged.
     */
    public String urlForSocialMedia(String socialMedia,String url){

        String urlFinal = url;

        switch(socialMedia){
            case "facebook":
                urlFinal = "fb://facewebmodal/f?href=" + url;
                break;
            case "twitter":

                if (url.contains("share?url")) {
                    String urlFTestTwwet = url.replace("share?url", "intent/tweet?text");
                    urlFinal = urlFTestTwwet;
                }
                break;
        }

        return urlFinal;

    }


    /**
     * Handles progress, full-screen video, console logging, geolocation prompts and file choosers.
     * The fields hold the full-screen video view together with the orientation and system UI flags
     * to restore when it is closed.
     */
    public class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        private MyWebChromeClient() {
        }


        /**
         * Returns no poster unless a full-screen view is showing; otherwise it decodes a resource
         * by its numeric id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Writes each console message to the log with its line number and source.
         */
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(consoleMessage.message());
            stringBuilder.append(" -- From line ");
            stringBuilder.append(consoleMessage.lineNumber());
            stringBuilder.append(" of ");
            stringBuilder.append(consoleMessage.sourceId());
            Log.d("CONSOLE", stringBuilder.toString());
            return super.onConsoleMessage(consoleMessage);
        }


        /**
         * Stores origin and callback on the activity because the answer arrives later from the
         * permission or settings flow. With location mode off, the user is sent to settings, and
         * the callback is not answered at that point.
         */
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

            WebviewActivity.this.origin = origin;
            WebviewActivity.this.callback = callback;

            if (canGetLocation()) {
                getLocation();
            } else {
                enableLocationService();
            }

        }


        /**
         * Undoes onShowCustomView in reverse: removes the view, restores the flags and
         * orientation, then tells the WebView the view is hidden.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }


        /**
         * Example: at progress 50 with the splash gone the loader is shown; above 64 the splash is
         * dismissed and the action bar state is applied; above 95 the loader is hidden. While the
         * splash is visible the loader stays hidden so the two never overlap.
         */
        public void onProgressChanged(WebView webView, int newProgress) {

            Log.d("YHY", Integer.toString(newProgress));
            binding.progressBar.setProgress(newProgress);

            if (fragmentSplash != null && fragmentSplash.isVisible()) {
                hideLoadingView();
            } else {
                showLoadingView();
            }


            if (newProgress > 64) {

                // Called on every progress update above 64, not only the first, so
                // dismissFragmentSplash runs repeatedly.
                fragmentSplash.dismissFragmentSplash();

                if (shouldActionBarSeen) {
                    showActionBar();
                } else {
                    hideActionBar();
                }

            }
            if (newProgress > 95) {
                hideLoadingView();
            }
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second request while one view is already showing closes the current one and
            // ignores the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Orientation and system UI flags are saved before the full-screen view is added so
            // onHideCustomView can restore them.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = customViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Immersive full-screen flags hide the status and navigation bars while the video view
            // covers the window.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }


        /**
         * Returning true promises the WebView an answer on valueCallback; every path started by
         * showCameraOrGaleryDialog ends in one.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

            filePathCallback = valueCallback;

            showCameraOrGaleryDialog();

            return true;
        }
    }


}
