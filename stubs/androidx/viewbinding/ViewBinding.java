// Stand-in for androidx.viewbinding's ViewBinding (not served by any registry here): the one
// member the app's databinding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
