/*
 * Shows a credit-card screen with a banner, a three-column grid of banks and a vertical list of
 * card types, filled from one signed request. onCreate binds the views and sets the title bar.
 * initView then gives both RecyclerViews adapters over empty lists before requestData runs, so the
 * adapters already exist when the response arrives. A successful response decrypts two payloads
 * into those adapters, stores a progress-query link and hides the cover layout. Tapping the
 * right-hand title text opens that link in WebViewActivity.
 */
package com.galrira.pocket.activity_Credit_Card;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.adapter.BankTypeAdapter;
import com.galrira.pocket.adapter.CardTypeAdapter;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CardTypeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardActivity extends BaseActivity {

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.banke)
    RecyclerView banke;
    @BindView(R.id.card_type)
    RecyclerView cardType;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    /**
     * Both adapters are created once in initView and later receive replacement lists through their
     * setters rather than being rebuilt.
     */
    private BankTypeAdapter bankTypeAdapter;
    private CardTypeAdapter cardTypeAdapter;
    private List<CardTypeBean> dataBank = new ArrayList<>();
    private List<CardTypeBean> dataCard = new ArrayList<>();
    /**
     * Set only by a successful response; until then it is null and onViewClicked passes a null url
     * extra.
     */
    private String link;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gredit_card);
        // Binding must come before the next lines, which use rightText; without it that field
        // would still be null.
        ButterKnife.bind(this);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("进度查询");
        TitleUtil.setTitle(this, "信用卡");
        initView();
    }

    private void initView() {
        // The third argument is half of ScreenUtils.getScreenWidth using integer division, e.g.
        // 1080 gives 540 and 1081 also gives 540.
        RequestUtils.requestGuangGaoList(8, banner, ScreenUtils.getScreenWidth(getApplicationContext()) / 2);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        banke.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on both lists, so neither takes part in nested scrolling
        // with its parent.
        banke.setNestedScrollingEnabled(false);
        bankTypeAdapter = new BankTypeAdapter(this, dataBank);
        banke.setAdapter(bankTypeAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        cardType.setLayoutManager(linearLayoutManager);
        cardType.setNestedScrollingEnabled(false);
        cardType.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        cardTypeAdapter = new CardTypeAdapter(this, dataCard);
        cardType.setAdapter(cardTypeAdapter);

        requestData();
    }


    @OnClick(R.id.right_text)
    public void onViewClicked() {
        // Opens the progress page with whatever link holds at tap time; the title goes into the
        // extra keyed "tilte".
        startActivity(new Intent(getApplicationContext(), WebViewActivity.class).putExtra("url", link).putExtra("tilte", "进度查询"));
    }

    private void requestData() {
        Map<String, Object> map = RequestUtils.getMap();
        // The sign is computed over the map before it is added, so it covers only the entries from
        // RequestUtils.getMap; any field put after this line would fall outside the sign.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGreditCardData(map),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // When Success is false or missing, nothing changes: the lists stay
                            // empty and the cover stays visible. onError behaves the same way and
                            // only logs.
                            if (jsonObject.optBoolean("Success")) {
                                // xData feeds the bank grid and yData the card-type list; each is
                                // passed through Secret.decrypt and then parsed as a JSON array of
                                // CardTypeBean.
                                String jsonBank = Secret.decrypt(jsonObject.optString("xData"));
                                // The TypeToken keeps the generic element type, so Gson builds
                                // CardTypeBean objects and not plain maps.
                                Type typeBank = new TypeToken<List<CardTypeBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                dataBank = gson.fromJson(jsonBank, typeBank);
                                bankTypeAdapter.setDataBan(dataBank);
                                String jsonCard = Secret.decrypt(jsonObject.optString("yData"));
                                Type typeCard = new TypeToken<List<CardTypeBean>>() {
                                }.getType();
                                dataCard = gson.fromJson(jsonCard, typeCard);
                                cardTypeAdapter.setDataCard(dataCard);
                                link = jsonObject.optString("scheduleUrl");
                                // Hiding the cover is the last step, so it happens only after both
                                // lists and the link have been set.
                                uiCover.setVisibility(View.GONE);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                    }
                }));
    }
}
