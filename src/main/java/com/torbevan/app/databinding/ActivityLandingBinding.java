/*
 * Binds the activity_landing layout into typed references to its scroll area, button, web view,
 * link container, progress bar and image. inflate and bind share one path: inflate produces the
 * root, and bind resolves all six children under it in a fixed order. bind either returns a filled
 * holder or throws before any holder exists, so no partly bound instance is ever visible. getRoot
 * returns the root view that bind was given.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbevan.app.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView defaultPageScroll;

  @NonNull
  public final Button enterAppButton;

  @NonNull
  public final WebView landingWebView;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView posterImage;

  private ActivityLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView defaultPageScroll, @NonNull Button enterAppButton,
      @NonNull WebView landingWebView, @NonNull LinearLayout linksContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull ImageView posterImage) {
    this.rootView = rootView;
    this.defaultPageScroll = defaultPageScroll;
    this.enterAppButton = enterAppButton;
    this.landingWebView = landingWebView;
    this.linksContainer = linksContainer;
    this.loadingSpinner = loadingSpinner;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attachToParent false, and the optional addView afterwards gives the
    // same tree while keeping one return path through bind.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in sequence and stop at the first miss; for example, if the web view and the
    // image were both absent, id still holds R.id.landingWebView when the break happens, so only
    // the web view is named in the exception.
    missingId: {
      id = R.id.defaultPageScroll;
      ScrollView defaultPageScroll = ViewBindings.findChildViewById(rootView, id);
      if (defaultPageScroll == null) {
        break missingId;
      }

      id = R.id.enterAppButton;
      Button enterAppButton = ViewBindings.findChildViewById(rootView, id);
      if (enterAppButton == null) {
        break missingId;
      }

      id = R.id.landingWebView;
      WebView landingWebView = ViewBindings.findChildViewById(rootView, id);
      if (landingWebView == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      return new ActivityLandingBinding((LinearLayout) rootView, defaultPageScroll, enterAppButton,
          landingWebView, linksContainer, loadingSpinner, posterImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, which reads more
    // clearly in the message than the integer; it can itself throw if the id is not found in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
