package app;

import androidx.appcompat.app.AppCompatActivity;

import com.belvabex.ucdemirwebview.WebviewApp;

/**
 * The AppCompatActivity that the app's activities extend; WebviewApp hands the current one out.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Casts without a check, so the manifest's application class must be WebviewApp.
     */
    public WebviewApp getOurApplication() {
        return (WebviewApp) getApplication();
    }
}
