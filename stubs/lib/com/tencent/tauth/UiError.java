// Stand-in for the QQ SDK's UiError (the vendor SDK can't be had here). The stand-in Tencent never
// answers with an error.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
