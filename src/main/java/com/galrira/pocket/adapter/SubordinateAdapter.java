/*
 * Feeds a RecyclerView with a mixed list holding a header summary, subordinate rows, or an
 * empty-state row, and picks each layout from the item's base type. getItemViewType maps base type
 * 0, 1 and anything else to the HEAD_VIEW, CONTENT_VIEW and NOTHING ordinals, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Each subordinate row can expand a
 * statistics panel. The first expansion of a row without cached statistics calls reqestData, which
 * fetches them and stores them on the item so later binds reuse them. setData replaces the shared
 * list reference wholesale.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.BaesCustomBean;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.bean.MyCusTongJiBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.inherit.NothingViewHolder;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 功能描述：我的下级adapter
 */

public class SubordinateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, load images and show toasts.
     */
    private Context context;
    /**
     * Mixed list: items of base type 0 must be MyCusTongJiBean and items of base type 1 must be
     * CustomerBean, because onBindViewHolder casts them by holder type. The list must not be null,
     * since the count and type lookups read it directly.
     */
    private List<BaesCustomBean> data;

    /**
     * Only the ordinals are used, as the view type ints 0, 1 and 2. getItemViewType and
     * onCreateViewHolder both go through ordinal(), so the two stay in step.
     */
    private enum BASE_TYPE {
        HEAD_VIEW,
        CONTENT_VIEW,
        NOTHING
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row. Later changes to that
     * list also need a notify call.
     */
    public void setData(List<BaesCustomBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public SubordinateAdapter(Context context, List<BaesCustomBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item with base type 0 gives the HEAD_VIEW ordinal 0, while base type 2 or -1
        // both fall through to NOTHING, ordinal 2.
        if (data.get(position).getBaseTYype() == 0) {
            return BASE_TYPE.HEAD_VIEW.ordinal();
        } else if (data.get(position).getBaseTYype() == 1) {
            return BASE_TYPE.CONTENT_VIEW.ordinal(); // 返回了内容的viewType
        } else {
            return BASE_TYPE.NOTHING.ordinal();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the header and content ordinals gets the empty-state layout,
        // matching the fallback in getItemViewType.
        if (viewType == BASE_TYPE.HEAD_VIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subordinate_head, parent, false);
            return new SubordinateHDViewHolder(view);
        } else if (viewType == BASE_TYPE.CONTENT_VIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_subordinate_list, parent, false);
            return new SubordinateViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.nothing_list, parent, false);
            return new NothingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubordinateViewHolder) {
            final SubordinateViewHolder viewHolder = (SubordinateViewHolder) holder;

            // Content rows are bound from a CustomerBean; an item of any other class here raises
            // ClassCastException.
            final CustomerBean item = (CustomerBean) data.get(position);
            GlideUtils.displayImageRound(context, viewHolder.headImg, item.getIMAGE(), R.drawable.head_mr);

            // Shows the real name when present, otherwise the user name; TextUtils.isEmpty treats
            // null and "" alike.
            if (TextUtils.isEmpty(item.getRealName())){
                viewHolder.name.setText(item.getUSER_NAME());
            }else {
                viewHolder.name.setText(item.getRealName());
            }
            // The masking below keeps the first three characters and everything from index 7, so
            // "13812345678" becomes "138****5678". The phone must be non-null and at least seven
            // characters long, or substring throws.
            String phone = item.getPHONE();

            // 隐藏手机号第4到第7位
            viewHolder.phone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            viewHolder.time.setText("注册时间：" + item.getCreateTime_Text());
            // The panel's open state is set from the item on every bind, so a recycled holder does
            // not keep another row's expansion.
            if (item.isShow()) {
                viewHolder.showLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.showLl.setVisibility(View.GONE);
            }
            // Cached statistics fill the four counts. Without them the texts are blanked, so a
            // recycled holder never shows another subordinate's numbers.
            if (item.getTongJiBean() != null) {
                MyCusTongJiBean tongJiBean = item.getTongJiBean();
                viewHolder.allPerson.setText("" + tongJiBean.getNumberUsers());
                viewHolder.oneCount.setText("" + tongJiBean.getSelfIssue());
                viewHolder.tuijianCount.setText("" + tongJiBean.getTjIssue());
                viewHolder.shouru.setText("" + tongJiBean.getMonthIssue());
            } else {
                viewHolder.allPerson.setText("");
                viewHolder.oneCount.setText("");
                viewHolder.tuijianCount.setText("");
                viewHolder.shouru.setText("");
            }

            // Rebinding replaces this listener, so it always acts on the item bound last.
            // Collapsing only hides the panel. Expanding fetches statistics only when none are
            // cached, then shows the panel at once with whatever text it holds until the response
            // arrives.
            viewHolder.zhanjiLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.showLl.getVisibility() == View.VISIBLE) {
                        viewHolder.showLl.setVisibility(View.GONE);
                    } else {
                        if (item.getTongJiBean() == null) {
                            reqestData(viewHolder, item);
                        }
                        viewHolder.showLl.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // Header row: the texts show totals, with yesterday's increments prefixed by "+". For
        // example, a getYesterDayTjUsers of 3 shows "+3".
        if (holder instanceof SubordinateHDViewHolder) {
            SubordinateHDViewHolder viewHolder = (SubordinateHDViewHolder) holder;
            // The header item must be a MyCusTongJiBean, the same type that reqestData parses for
            // one subordinate.
            MyCusTongJiBean bean = (MyCusTongJiBean) data.get(position);

            viewHolder.ztCount.setText("" + bean.getZhiTuiTjUsers());
            viewHolder.ztAdd.setText("+" + bean.getYesterDayTjUsers());
            viewHolder.allCount.setText("" + bean.getNumberUsers());
            viewHolder.addCountAll.setText("+" + bean.getYesterDayUsers());
            viewHolder.cdCount.setText("" + bean.getMonthIssue());
            viewHolder.cdAdd.setText("+" + bean.getYesterDayIssue());
            viewHolder.allShouRu.setText("" + bean.getMonthTdIncome());
            viewHolder.ztShouRu.setText("+" + bean.getYesterDayTdIncome());

        }
        if (holder instanceof NothingViewHolder) {
            NothingViewHolder viewHolder = (NothingViewHolder) holder;
            // The empty-state row always shows this fixed message saying there are no directly
            // referred coaches yet.
            viewHolder.nothingInfo.setText("亲！您还没有直推教练员哟~");
        }
    }

    /**
     * Counts every item, including header and empty-state entries, since they live in the same
     * list.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for one subordinate row. ButterKnife fills the annotated fields inside the
     * constructor, so they are usable as soon as construction returns.
     */
    class SubordinateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id_card)
        TextView idCard;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.zhanji_ll)
        LinearLayout zhanjiLl;
        @BindView(R.id.all_person)
        TextView allPerson;
        @BindView(R.id.one_count)
        TextView oneCount;
        @BindView(R.id.tuijian_count)
        TextView tuijianCount;
        @BindView(R.id.shouru)
        TextView shouru;
        @BindView(R.id.show_ll)
        LinearLayout showLl;
        @BindView(R.id.page_exma_analysis_ll)
        CardView pageExmaAnalysisLl;

        public SubordinateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the summary header row, bound the same way.
     */
    class SubordinateHDViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zt_count)
        TextView ztCount;
        @BindView(R.id.zt_add)
        TextView ztAdd;
        @BindView(R.id.all_count)
        TextView allCount;
        @BindView(R.id.add_count_all)
        TextView addCountAll;
        @BindView(R.id.cd_count)
        TextView cdCount;
        @BindView(R.id.cd_add)
        TextView cdAdd;
        @BindView(R.id.all_shou_ru)
        TextView allShouRu;
        @BindView(R.id.zt_shou_ru)
        TextView ztShouRu;

        public SubordinateHDViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 请求该下级的统计数据
     */
    private void reqestData(final SubordinateViewHolder viewHolder, final CustomerBean customerBean) {
        // Builds the signed request for one subordinate's statistics and posts it. The result is
        // written back to both the holder and the CustomerBean.
        LogUtils.e("tttttsssssssssss" + customerBean.getMemberId());
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("MemberId", customerBean.getMemberId());
        // The sign is computed from the map after userKey and MemberId are added, so it must stay
        // the last entry put.
        map.put("sign", RequestUtils.getsign(map));
        // The response arrives as a raw JSON string with Success, Data and Msg fields, which
        // onNext handles.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetZhiZhuiClientTj(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                LogUtils.e("ddddddddddds" + response);
                try {
                    JSONObject json = new JSONObject(response);
                    boolean isSucc = json.optBoolean("Success");
                    if (isSucc) {
                        Gson gson = new Gson();
                        // Data is read as a string and parsed by Gson into the statistics bean.
                        MyCusTongJiBean bean = gson.fromJson(json.optString("Data"), MyCusTongJiBean.class);
                        int pos = viewHolder.getAdapterPosition();
                        // The holder may have been recycled for another row while the request ran.
                        // The texts are written only if the holder still has a valid position that
                        // shows this same CustomerBean, compared by reference.
                        if (pos != RecyclerView.NO_POSITION && pos < data.size() && data.get(pos) == customerBean) {
                            viewHolder.allPerson.setText("" + bean.getNumberUsers());
                            viewHolder.oneCount.setText("" + bean.getSelfIssue());
                            viewHolder.tuijianCount.setText("" + bean.getTjIssue());
                            viewHolder.shouru.setText("" + bean.getMonthIssue());
                        }

                        // Cached on the item even when the texts were skipped, so a later bind
                        // shows the numbers and the next expansion skips the request.
                        customerBean.setTongJiBean(bean);
                    } else {
                        // When Success is false, the server's Msg is shown as a toast and nothing
                        // is cached, so the next expansion asks again.
                        String errMsg = json.optString("Msg");
                        ViewUtils.showToast(context, errMsg);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and nothing is cached.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors are only logged and nothing is cached, so a later expansion sends
                // the request again.
                LogUtils.e("err");
            }
        }));
    }
}
