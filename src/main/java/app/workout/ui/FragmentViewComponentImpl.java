/*
 * View-with-fragment component that FragmentViewComponentBuilder creates. Its public constructor
 * forwards every argument except the trailing int to a private constructor. That private
 * constructor has an empty body.
 */
package app.workout.ui;

import android.view.View;

public final class FragmentViewComponentImpl extends ViewWithFragmentEntryPoints {

  // The trailing int is not used.
  public FragmentViewComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
      View view, int ignored) {
    this(applicationComponent, activityRetainedComponent, activityComponent, fragmentComponent,
        view);
  }

  private FragmentViewComponentImpl(AppComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
      View view) {}
}
