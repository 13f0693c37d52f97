package com.zenreno.caixianghui.base;

/**
 * Presenter base: holds the view and the model that the screen hands over through setVM.
 */
public abstract class BasePresenter<V, M> {
    public V mView;
    public M model;

    public void setVM(V v, M m) {
        this.mView = v;
        this.model = m;
    }
}
