/*
 * Action object for a DeferredLifecycleHelper that forwards a resume call when run.
 */
package com.google.android.gms.dynamic;

final class f implements DeferredLifecycleHelper.a {
    private final DeferredLifecycleHelper a;

    f(DeferredLifecycleHelper helper) {
        this.a = helper;
    }

    @Override
    public final void a(LifecycleDelegate delegate) {
        // Ignores the delegate argument and calls onResume on the helper's field a instead.
        this.a.a.onResume();
    }

    @Override
    public final int zaa() {
        return 5;
    }
}
