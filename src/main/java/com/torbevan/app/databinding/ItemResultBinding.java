/*
 * Binds the item_result layout to final fields, so a caller can fill in and wire up one result
 * entry without looking views up itself. The layout has a LinearLayout root and sixteen child
 * views: text fields, two buttons and a nested statusRow layout. inflate builds the tree from the
 * layout and delegates to bind. bind looks up every child by id in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws, naming the first id it could not
 * find. The binding holds nothing but these references, so each instance belongs to the one view
 * tree it was bound from.
 */
package com.torbevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbevan.app.R;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageGenderValue;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView discrepancyValue;

  @NonNull
  public final TextView documentsValue;

  @NonNull
  public final TextView epicBadge;

  @NonNull
  public final TextView houseValue;

  @NonNull
  public final TextView relationLabel;

  @NonNull
  public final TextView relationValue;

  @NonNull
  public final TextView scheduledValue;

  @NonNull
  public final TextView sectionValue;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView statusBadge;

  /**
   * This is the only child field typed as a container rather than a TextView or Button.
   */
  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView uncollectableValue;

  @NonNull
  public final TextView viewDocumentsLink;

  @NonNull
  public final TextView voterName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor itself checks nothing.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull TextView ageGenderValue,
      @NonNull Button copyButton, @NonNull TextView discrepancyValue,
      @NonNull TextView documentsValue, @NonNull TextView epicBadge, @NonNull TextView houseValue,
      @NonNull TextView relationLabel, @NonNull TextView relationValue,
      @NonNull TextView scheduledValue, @NonNull TextView sectionValue,
      @NonNull Button shareButton, @NonNull TextView statusBadge, @NonNull LinearLayout statusRow,
      @NonNull TextView uncollectableValue, @NonNull TextView viewDocumentsLink,
      @NonNull TextView voterName) {
    this.rootView = rootView;
    this.ageGenderValue = ageGenderValue;
    this.copyButton = copyButton;
    this.discrepancyValue = discrepancyValue;
    this.documentsValue = documentsValue;
    this.epicBadge = epicBadge;
    this.houseValue = houseValue;
    this.relationLabel = relationLabel;
    this.relationValue = relationValue;
    this.scheduledValue = scheduledValue;
    this.sectionValue = sectionValue;
    this.shareButton = shareButton;
    this.statusBadge = statusBadge;
    this.statusRow = statusRow;
    this.uncollectableValue = uncollectableValue;
    this.viewDocumentsLink = viewDocumentsLink;
    this.voterName = voterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the explicit addView below;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the same order as the fields are declared. id always holds the id just tried,
    // so after a break it names the first view not found. For example, if ageGenderValue is found
    // and copyButton is not, id equals R.id.copyButton when the block exits.
    missingId: {
      id = R.id.ageGenderValue;
      TextView ageGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderValue == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.discrepancyValue;
      TextView discrepancyValue = ViewBindings.findChildViewById(rootView, id);
      if (discrepancyValue == null) {
        break missingId;
      }

      id = R.id.documentsValue;
      TextView documentsValue = ViewBindings.findChildViewById(rootView, id);
      if (documentsValue == null) {
        break missingId;
      }

      id = R.id.epicBadge;
      TextView epicBadge = ViewBindings.findChildViewById(rootView, id);
      if (epicBadge == null) {
        break missingId;
      }

      id = R.id.houseValue;
      TextView houseValue = ViewBindings.findChildViewById(rootView, id);
      if (houseValue == null) {
        break missingId;
      }

      id = R.id.relationLabel;
      TextView relationLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationLabel == null) {
        break missingId;
      }

      id = R.id.relationValue;
      TextView relationValue = ViewBindings.findChildViewById(rootView, id);
      if (relationValue == null) {
        break missingId;
      }

      id = R.id.scheduledValue;
      TextView scheduledValue = ViewBindings.findChildViewById(rootView, id);
      if (scheduledValue == null) {
        break missingId;
      }

      id = R.id.sectionValue;
      TextView sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.statusRow;
      // The generic lookup result is assigned as a LinearLayout, so a view of another type at this
      // id fails with a ClassCastException rather than the missing-view message.
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.uncollectableValue;
      TextView uncollectableValue = ViewBindings.findChildViewById(rootView, id);
      if (uncollectableValue == null) {
        break missingId;
      }

      id = R.id.viewDocumentsLink;
      TextView viewDocumentsLink = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentsLink == null) {
        break missingId;
      }

      id = R.id.voterName;
      TextView voterName = ViewBindings.findChildViewById(rootView, id);
      if (voterName == null) {
        break missingId;
      }

      // This return is reached only when all sixteen lookups succeeded; the cast also requires
      // item_result to have a LinearLayout as its root.
      return new ItemResultBinding((LinearLayout) rootView, ageGenderValue, copyButton,
          discrepancyValue, documentsValue, epicBadge, houseValue, relationLabel, relationValue,
          scheduledValue, sectionValue, shareButton, statusBadge, statusRow, uncollectableValue,
          viewDocumentsLink, voterName);
    }
    // getResourceName returns the full package:type/name form, for example
    // com.torbevan.app:id/voterName, which identifies the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a binding that has
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
