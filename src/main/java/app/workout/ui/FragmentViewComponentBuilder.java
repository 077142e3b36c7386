/*
 * Builder that receives the app, retained, activity and fragment components at construction, and
 * the view through view(). The view must be set with a non-null View before build(). build()
 * passes all five to FragmentViewComponentImpl. Each builder keeps the last view given, so calling
 * build() twice yields two components for the same view.
 */
package app.workout.ui;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentViewComponentBuilder
    implements ViewWithFragmentComponentBuilder {

  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final FragmentComponentImpl fragmentComponent;

  /**
   * Null until view() is called; build() refuses to run while it is still null.
   */
  public View view;

  // The trailing int is not used.
  public FragmentViewComponentBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
      int ignored) {
    this(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponent);
  }

  private FragmentViewComponentBuilder(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // checkNotNull throws NullPointerException, so a null view fails here rather than in build().
    this.view = Preconditions.checkNotNull(view);
    // Returning this lets callers chain view(v).build().
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws IllegalStateException when view() was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    // The trailing 0 only picks the public constructor.
    return new FragmentViewComponentImpl(applicationComponent, activityRetainedComponent,
        activityComponent, fragmentComponent, view, 0);
  }
}
