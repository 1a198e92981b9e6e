// Stand-in for androidx.viewbinding (made by the Android Gradle plugin, not served here):
// what every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
