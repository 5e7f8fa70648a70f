/*
 * Binds the activity_constituency_select layout: inflate builds the view tree and hands its root
 * to bind, which finds the dropdown text field, the image, the chip container and the image button
 * among that root's descendants and wraps them in one holder. Callers reach each view through the
 * public fields and the whole tree through getRoot. Every field is final, so a fresh binding is
 * needed whenever the layout is inflated again.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbevan.app.R;

public final class ActivityConstituencySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView constituencyDropdown;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final LinearLayout downloadChip;

  @NonNull
  public final ImageButton exitIcon;

  private ActivityConstituencySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView constituencyDropdown, @NonNull ImageView creditImage,
      @NonNull LinearLayout downloadChip, @NonNull ImageButton exitIcon) {
    this.rootView = rootView;
    this.constituencyDropdown = constituencyDropdown;
    this.creditImage = creditImage;
    this.downloadChip = downloadChip;
    this.exitIcon = exitIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstituencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstituencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_constituency_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstituencySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constituencyDropdown;
      // The search runs only below rootView, so the same exitIcon id used in another layout does
      // not interfere; a view found under this id but of a class other than AutoCompleteTextView
      // fails with ClassCastException at this assignment.
      AutoCompleteTextView constituencyDropdown = ViewBindings.findChildViewById(rootView, id);
      if (constituencyDropdown == null) {
        break missingId;
      }

      id = R.id.creditImage;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.downloadChip;
      LinearLayout downloadChip = ViewBindings.findChildViewById(rootView, id);
      if (downloadChip == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageButton exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all four children were found.
      return new ActivityConstituencySelectBinding((LinearLayout) rootView, constituencyDropdown,
          creditImage, downloadChip, exitIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
