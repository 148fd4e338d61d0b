// Stand-in for the QQ SDK's IUiListener (the vendor SDK can't be had here).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
