// Stand-in for android.support.v4.app.FragmentTransaction (Android support library v4, not on Maven Central).
// A thin wrapper over a framework android.app.FragmentTransaction.
package android.support.v4.app;

/**
 * 一组 Fragment 操作，commit 后执行。
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Only add, hide, show and commit are wrapped.
     */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
