/*
 * Exposes the views of activity_help_video, including a YouTubePlayerView, a RecyclerView and a
 * TextInputEditText search bar, as typed final fields. Static factories create the binding either
 * by inflating R.layout.activity_help_video through ViewDataBinding.inflateInternal or by binding
 * an existing view. Each factory yields the concrete subclass, which supplies the views to the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.youtube.player.YouTubePlayerView;
import com.mitavel.mdabali.R;

/**
 * Abstract; instances come only from the factories below, which build the subclass. The fields are
 * final, so each reference is fixed once the binding exists.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHelpVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final YouTubePlayerView helpVideoVv;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final MaterialCardView materialCardView19;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final TextInputEditText videoSearchBar;

  @NonNull
  public final TextView videoTitle;

  /**
   * The subclass must pass views in exactly this order. Each argument here has a distinct type, so
   * a swap would surface as a ClassCastException at the subclass casts rather than silently.
   */
  protected ActivityHelpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backView, Guideline guideline9, YouTubePlayerView helpVideoVv,
      ImageView imageView42, MaterialCardView materialCardView19, RecyclerView videoRv,
      TextInputEditText videoSearchBar, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.guideline9 = guideline9;
    this.helpVideoVv = helpVideoVv;
    this.imageView42 = imageView42;
    this.materialCardView19 = materialCardView19;
    this.videoRv = videoRv;
    this.videoSearchBar = videoSearchBar;
    this.videoTitle = videoTitle;
  }

  /**
   * Default-component inflate; with attachToRoot true the tree is added to root, otherwise root
   * only contributes layout parameters.
   */
  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root, for example by passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, null, false, component);
  }

  public static ActivityHelpVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component bind. The cast assumes the view was inflated from
   * activity_help_video.
   */
  @Deprecated
  public static ActivityHelpVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpVideoBinding)bind(component, view, R.layout.activity_help_video);
  }
}
