/*
 * Keeps the presenter's view and model in public fields. attachView stores the view and, while no
 * model exists yet, calls initModel so the subclass can create one with setModel.
 */
package com.ct.rantu.libraries.mvp.base;

import com.ct.rantu.libraries.mvp.core.PresenterView;
import com.ct.rantu.sns.home.pk.Presenter;

/**
 * Base of the MVP presenters. It keeps the attached view and the model; the first attach asks the
 * subclass for its model through initModel.
 */
public abstract class BasePresenter<V extends PresenterView, M extends BaseModel> implements Presenter<V> {

    public V view;
    public M model;

    @Override
    public void attachView(V view) {
        this.view = view;
        // The model outlives detachView, so attaching again keeps it and skips initModel.
        if (model == null) {
            initModel();
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void setModel(M model) {
        this.model = model;
    }

    /**
     * Creates the model with setModel. Runs on attach while no model is set.
     */
    protected void initModel() {
    }
}
