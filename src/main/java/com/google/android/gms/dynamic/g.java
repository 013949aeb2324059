/*
 * Action object for a DeferredLifecycleHelper that forwards a start call when run.
 */
package com.google.android.gms.dynamic;

final class g implements DeferredLifecycleHelper.a {
    private final DeferredLifecycleHelper a;

    g(DeferredLifecycleHelper helper) {
        this.a = helper;
    }

    @Override
    public final void a(LifecycleDelegate delegate) {
        // Ignores the delegate argument and calls onStart on the helper's field a instead.
        this.a.a.onStart();
    }

    @Override
    public final int zaa() {
        return 4;
    }
}
