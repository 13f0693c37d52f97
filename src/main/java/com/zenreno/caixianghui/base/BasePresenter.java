package com.zenreno.caixianghui.base;

import rx.Subscription;

/**
 * Presenter base: holds the view and the model that the screen hands over through setVM.
 */
public abstract class BasePresenter<V, M> {
    public V mView;
    public M model;
    /**
     * The list request under way. A new one cancels it, so an older reply can't take the list.
     */
    protected Subscription listRequest;

    public void setVM(V v, M m) {
        this.mView = v;
        this.model = m;
    }
}
