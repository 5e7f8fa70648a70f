/*
 * Binds the activity_consent layout to typed fields, either by inflating the layout and passing
 * its root to bind, or by calling bind on a view that is already inflated. bind looks up the two
 * buttons, the title text and the checkbox under that root. Only when all four are found does it
 * build a holder whose final fields and getRoot give direct access without further lookups.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbevan.app.R;

public final class ActivityConsentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final CheckBox consentCheckbox;

  @NonNull
  public final Button exitButton;

  private ActivityConsentBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView appTitle, @NonNull CheckBox consentCheckbox, @NonNull Button exitButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.appTitle = appTitle;
    this.consentCheckbox = consentCheckbox;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id holding the first absent view in the
    // order acceptButton, appTitle, consentCheckbox, exitButton, and the message below names that
    // one.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.consentCheckbox;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new ActivityConsentBinding((LinearLayout) rootView, acceptButton, appTitle,
          consentCheckbox, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
