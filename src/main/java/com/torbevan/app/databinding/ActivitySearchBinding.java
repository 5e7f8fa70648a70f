/*
 * Binds the activity_search layout, which holds twelve required views: four TextViews, an image
 * button, three Material buttons plus their toggle group, a text input with its layout wrapper,
 * and a RecyclerView. inflate creates the tree and passes the root to bind. bind resolves every
 * view under that root and constructs the holder only if all twelve are present; otherwise it
 * throws, naming the first absent one. The resulting fields are final and non-null, so code
 * holding the binding can read them without null checks.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torbevan.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeConstituency;

  @NonNull
  public final TextView constituencyLabel;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ImageButton exitIcon;

  /**
   * modeEpic, modeHno and modeName are looked up as separate descendants of the root, not through
   * searchModeToggle, so each must carry its own id in the layout.
   */
  @NonNull
  public final MaterialButton modeEpic;

  @NonNull
  public final MaterialButton modeHno;

  @NonNull
  public final MaterialButton modeName;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final MaterialButtonToggleGroup searchModeToggle;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeConstituency, @NonNull TextView constituencyLabel,
      @NonNull TextView emptyState, @NonNull ImageButton exitIcon, @NonNull MaterialButton modeEpic,
      @NonNull MaterialButton modeHno, @NonNull MaterialButton modeName,
      @NonNull TextView resultsCount, @NonNull RecyclerView resultsList,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull MaterialButtonToggleGroup searchModeToggle) {
    this.rootView = rootView;
    this.changeConstituency = changeConstituency;
    this.constituencyLabel = constituencyLabel;
    this.emptyState = emptyState;
    this.exitIcon = exitIcon;
    this.modeEpic = modeEpic;
    this.modeHno = modeHno;
    this.modeName = modeName;
    this.resultsCount = resultsCount;
    this.resultsList = resultsList;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.searchModeToggle = searchModeToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the activity_search resource; a layout whose root is not a LinearLayout would still
    // inflate but would fail the cast in bind.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in field order from changeConstituency to searchModeToggle; for example, a
    // layout lacking both resultsList and searchInput stops at the ninth check, so the exception
    // names resultsList.
    missingId: {
      id = R.id.changeConstituency;
      TextView changeConstituency = ViewBindings.findChildViewById(rootView, id);
      if (changeConstituency == null) {
        break missingId;
      }

      id = R.id.constituencyLabel;
      TextView constituencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (constituencyLabel == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // exitIcon uses the same id constant as the constituency-select binding, but the search is
      // confined to this root's subtree, so a view with that id in another inflated layout is not
      // picked up.
      id = R.id.exitIcon;
      ImageButton exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.modeEpic;
      MaterialButton modeEpic = ViewBindings.findChildViewById(rootView, id);
      if (modeEpic == null) {
        break missingId;
      }

      id = R.id.modeHno;
      MaterialButton modeHno = ViewBindings.findChildViewById(rootView, id);
      if (modeHno == null) {
        break missingId;
      }

      id = R.id.modeName;
      MaterialButton modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.resultsCount;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // TextInputEditText and TextInputLayout are resolved by separate ids, and the declared
      // classes must match the layout, or the assignment throws ClassCastException before reaching
      // the null check.
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchModeToggle;
      MaterialButtonToggleGroup searchModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchModeToggle == null) {
        break missingId;
      }

      // The argument order here must match the private constructor's parameter list; several
      // parameters share the type TextView or MaterialButton, so swapping two of them would still
      // compile but bind the wrong views.
      return new ActivitySearchBinding((LinearLayout) rootView, changeConstituency,
          constituencyLabel, emptyState, exitIcon, modeEpic, modeHno, modeName, resultsCount,
          resultsList, searchInput, searchInputLayout, searchModeToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
