// Stand-in for android.support.v4.app.Fragment (Android support library v4, not on Maven Central).
// It is the framework's android.app.Fragment, so the framework FragmentManager behind
// FragmentActivity.getSupportFragmentManager() can hold it. getActivity(), getResources(),
// setUserVisibleHint(), getUserVisibleHint(), onResume(), isHidden(), startActivityForResult(),
// onActivityResult() and onRequestPermissionsResult() all come from android.app.Fragment.
// android.app.Fragment.getChildFragmentManager() is final and returns the framework manager; wrap it
// with new FragmentManager(getChildFragmentManager()) where the support type is wanted.
package android.support.v4.app;

/**
 * 支持库 Fragment，即框架的 {@link android.app.Fragment}。
 */
public class Fragment extends android.app.Fragment {
}
