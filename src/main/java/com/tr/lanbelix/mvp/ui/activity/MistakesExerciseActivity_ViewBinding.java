/*
 * Binds MistakesExerciseActivity's views: the constructor looks up five required views in source,
 * stores them in the activity, and routes taps on the counter and the failure image to onClick.
 * unbind clears the fields and both listeners.
 */
package com.tr.lanbelix.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hanick.carshcoolmeasurement.R;

public class MistakesExerciseActivity_ViewBinding implements Unbinder {
  private MistakesExerciseActivity target;

  private View viewToolbarTitleSub;

  private View viewTvFail;

  public MistakesExerciseActivity_ViewBinding(final MistakesExerciseActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseline = Utils.findRequiredView(source, R.id.baseline, "field 'baseline'");
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView, and a wrong type in the layout fails here with a message that names the
    // field.
    view = Utils.findRequiredView(source, R.id.toolbar_title_sub, "field 'toolbarTitleSub' and method 'onClick'");
    target.toolbarTitleSub = Utils.castView(view, R.id.toolbar_title_sub, "field 'toolbarTitleSub'", TextView.class);
    viewToolbarTitleSub = view;
    // Debounced, so a tap that comes right after another is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tvFail, "field 'tvFail' and method 'onClick'");
    target.tvFail = Utils.castView(view, R.id.tvFail, "field 'tvFail'", ImageView.class);
    viewTvFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.ivPass, "field 'ivPass'", ImageView.class);
  }

  @Override
  public void unbind() {
    MistakesExerciseActivity target = this.target;
    // Binding works once: after unbind the target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseline = null;
    target.toolbarTitleSub = null;
    target.rvExam = null;
    target.tvFail = null;
    target.ivPass = null;

    // Removing the listeners drops their references to the activity, which the listeners held
    // through target.
    viewToolbarTitleSub.setOnClickListener(null);
    viewToolbarTitleSub = null;
    viewTvFail.setOnClickListener(null);
    viewTvFail = null;
  }
}
