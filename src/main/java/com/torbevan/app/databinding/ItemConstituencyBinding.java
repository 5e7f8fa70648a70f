/*
 * Binds the item_constituency layout, a LinearLayout root holding one TextView, for use wherever
 * that row layout is inflated. inflate creates the row and hands it to bind, which finds the text
 * view among the root's descendants. bind then returns a holder, or throws NullPointerException
 * naming the id if the view is absent.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbevan.app.R;

public final class ItemConstituencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constituencyName;

  private ItemConstituencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constituencyName) {
    this.rootView = rootView;
    this.constituencyName = constituencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstituencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstituencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the row with that container's layout parameters,
    // while attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.item_constituency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstituencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constituencyName;
      TextView constituencyName = ViewBindings.findChildViewById(rootView, id);
      if (constituencyName == null) {
        break missingId;
      }

      // The lookup searches only the root's children and their descendants and never matches the
      // root itself, so the TextView must sit inside the LinearLayout rather than be the root.
      return new ItemConstituencyBinding((LinearLayout) rootView, constituencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
