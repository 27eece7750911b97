/*
 * Base presenter for home modules that turns a load failure into an error code and message and
 * hands them to the module view's reportError.
 */
package com.ct.rantu.sns.home;

import android.text.TextUtils;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.exception.BusinessException;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.base.BasePresenter;

public abstract class ModulePresenter<V extends ModuleContract.ModuleViewContract, M extends BaseModel> extends BasePresenter<V, M>
        implements ModuleContract.ModulePresenterContract<V> {

    @Override
    public void attachView(V viewContract) {
        super.attachView(viewContract);
    }

    public void handleError(Throwable exception) {
        // Any other Throwable keeps code 1 and a null message, so it is still reported with the
        // default text. An ApiException or BusinessException whose code is zero or less is not
        // reported at all.
        int errorCode = 1;
        String errorMessage = null;
        if (exception instanceof ApiException) {
            ApiException apiException = (ApiException) exception;
            errorCode = apiException.getCode();
            errorMessage = apiException.getMessage();
        } else if (exception instanceof BusinessException) {
            BusinessException baseException = (BusinessException) exception;
            errorCode = baseException.getCode();
            errorMessage = baseException.getMessage();
        }

        if (errorCode > 0) {
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = "服务异常，请稍后再试";
            }
            view.reportError(errorCode, errorMessage);
        }
    }
}
