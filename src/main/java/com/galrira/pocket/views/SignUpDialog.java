/*
 * Collects a name and phone number and submits a registration for a school detail id and class id.
 * init sizes the container and wires the button to requestData. requestData checks both fields,
 * builds a signed parameter map, and sends it through the SelfToSchool request. The response's Msg
 * is shown as a toast, and the dialog closes only when Success is true.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galrira.pocket.R;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpDialog extends Dialog{

    private Button bt;
    private EditText name,phone;
    private Context context;
    private LinearLayout parentLl;
    private int width;
    private int scid,classid;

    /**
     * With this constructor, scid and classid stay 0 and are sent as such.
     */
    public SignUpDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SignUpDialog(Context context, int themeResId, int scid,int classid) {
        super(context, themeResId);
        this.context = context;
        this.scid = scid;
        this.classid = classid;
        init();
    }

    private void init(){
        width = ScreenUtils.getScreenWidth(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sign_up,null);
        setContentView(v);

        name = v.findViewById(R.id.name);
        phone = v.findViewById(R.id.phone);
        bt = v.findViewById(R.id.bt);
        parentLl = v.findViewById(R.id.parent_ll);

        ViewGroup.LayoutParams gl = parentLl.getLayoutParams();
        // Five sixths of the screen width, so a 1080-pixel screen gives a 900-pixel container.
        gl.width = width * 5 / 6;
        parentLl.setLayoutParams(gl);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public void requestData(){
        String nameStr = name.getText().toString();
        String phoneStr = phone.getText().toString();
        // isEmpty rejects only empty text; input made of spaces still passes.
        if(TextUtils.isEmpty(nameStr)){
            ViewUtils.showToast(context,"请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(phoneStr)){
            ViewUtils.showToast(context,"请输入联系方式");
            return;
        }

        // The request below reads this map's timestamp entry, so getMap must supply one or
        // toString will throw.
        Map params = RequestUtils.getMap();
        params.put("Name", nameStr);
        params.put("Phone", phoneStr);
        params.put("BmSchoolDetilId", scid);
        params.put("BmClassId", classid);
        // The signature is computed after all four fields are added, so it covers them together
        // with whatever getMap put in.
        String sign = RequestUtils.getsign(params);


        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance()
                .SelfToSchool(nameStr,phoneStr,scid,classid,sign, "koudai",params.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String body) {
                LogUtils.e("==========sss" + body);
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A body that is not JSON ends here silently, with no toast, and the dialog stays
                // open.
                if (jsonObj == null) {
                    return;
                }
                ViewUtils.showToast(context,jsonObj.optString("Msg"));
                // On failure the dialog stays open so the user can correct the input and resubmit.
                if(jsonObj.optBoolean("Success")){
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only logged; the user gets no toast.
                LogUtils.e("==========sss" + e.getMessage());
            }
        }));

    }



}
