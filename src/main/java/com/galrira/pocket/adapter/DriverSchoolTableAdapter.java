/*
 * Fills a RecyclerView for one school's detail page with one of three row kinds, picked by the
 * type value: type 1 lists training classes, type 2 lists training grounds with their distance
 * from a start point, and type 3 shows one row of HTML introduction text. getItemViewType maps
 * type to a BASE_TYPE ordinal, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder checks the holder's class to pick the list in the shared SchoolDetailBean.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.SchoolDetailBean;
import com.galrira.pocket.gaode.MapActivity;
import com.galrira.pocket.views.SignUpDialog;

import java.text.DecimalFormat;

public class DriverSchoolTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Row kind for every row: 1 classes, 2 training grounds, 3 introduction; the constructor and
     * setType overwrite this default.
     */
    private int type = 1;
    private SchoolDetailBean data;
    /**
     * Point that distances in type 2 rows are measured from; only updata sets it, so it is null
     * until updata is called.
     */
    private LatLng start;

    public DriverSchoolTableAdapter(Context context, int type, SchoolDetailBean data) {
        this.context = context;
        this.type = type;
        this.data = data;
    }

    /**
     * Every row gets the same view type, since type applies to the whole list; any value other
     * than 1, 2 or 3 gives 0, which equals CLASS_VIEW's ordinal.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == 1) {
            return BASE_TYPE.CLASS_VIEW.ordinal();
        } else if (type == 2) {
            return BASE_TYPE.ADDRESS_VIEW.ordinal();
        } else if (type == 3) return BASE_TYPE.REDUCE_VIEW.ordinal();
        return 0;
    }

    /**
     * Changes the bean and the row kind together, then redraws every row, because getItemCount and
     * the list read in binding both depend on type.
     */
    public void setType(int type, SchoolDetailBean data) {
        this.data = data;
        this.type = type;
        notifyDataSetChanged();

    }

    /**
     * Keeps the row kind but replaces the bean and the start point used by address rows, then
     * redraws them all.
     */
    public void updata(SchoolDetailBean data, LatLng start) {
        this.start = start;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == BASE_TYPE.CLASS_VIEW.ordinal()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_school_detail_class, parent, false);
            return new DriverSchoolClassHolder(view);
        } else if (viewType == BASE_TYPE.ADDRESS_VIEW.ordinal()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_school_detail_address, parent, false);
            return new DriverSchoolAddressHolder(view);

        } else if (viewType == BASE_TYPE.REDUCE_VIEW.ordinal()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_school_detail_reduce, parent, false);
            return new DriverSchoolReduceHolder(view);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DriverSchoolClassHolder) {
            DriverSchoolClassHolder classHolder = ((DriverSchoolClassHolder) holder);
            // position indexes the class list directly, matching getItemCount, which returns that
            // list's size when type is 1.
            SchoolDetailBean.BmClassListBean item = data.getBmClassList().get(position);
            classHolder.type.setText(item.getClassName());
            classHolder.price.setText("￥" + item.getClassCost());
            classHolder.license_type.setText(item.getLicenseType() + "");
            // Commas in the subtitle become two spaces, so "A,B" shows as "A  B"; adding an empty
            // string makes a null subtitle print as null instead of throwing.
            classHolder.label.setText((item.getSubtitle() + "").replace(",", "  "));
            classHolder.signUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a sign-up dialog carrying the school's id and the clicked class's id.
                    new SignUpDialog(context, R.style.MyDialog, data.getId(), item.getId()).show();
                }
            });
        }


        if (holder instanceof DriverSchoolAddressHolder) {
            DriverSchoolAddressHolder addressHolder = ((DriverSchoolAddressHolder) holder);
            SchoolDetailBean.BmSchoolTrainingFieldListBean item = data.getBmSchoolTrainingFieldList().get(position);
            addressHolder.addName.setText(item.getName());
            addressHolder.addAddress.setText(item.getAddress());
            Glide.with(context).load(item.getLogoImg()).thumbnail(0.3f).into(addressHolder.addImg);
            // AMap's line distance is in metres, so dividing by 1000 gives kilometres; py is
            // passed as latitude and px as longitude.
            float distance = AMapUtils.calculateLineDistance(start, new LatLng(item.getPy(), item.getPx())) / 1000;
            // One decimal place with at least one integer digit: 12340 m gives 12.34, shown as
            // 12.3, and 500 m gives 0.5.
            String result = new DecimalFormat("##0.0").format(distance);
            addressHolder.addDistance.setText("距离    " + result + "公里");
            addressHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a ground opens MapActivity with its address under ADD_NAME and its
                    // coordinates, in the same latitude and longitude order, under LATLNG.
                    context.startActivity(new Intent(context, MapActivity.class).putExtra("ADD_NAME", item.getAddress()).putExtra("LATLNG", new LatLng(item.getPy(), item.getPx())));
                }
            });
        }


        if (holder instanceof DriverSchoolReduceHolder) {
            DriverSchoolReduceHolder reduceHolder = ((DriverSchoolReduceHolder) holder);
            String introduce = data.getIntroduce();
            // An empty or null introduction hides the text view; setting visibility in both
            // branches also resets a recycled holder.
            if (introduce != null && !TextUtils.isEmpty(introduce)) {
                reduceHolder.reduce.setVisibility(View.VISIBLE);
                reduceHolder.reduce.setText(Html.fromHtml(introduce));
            } else
                reduceHolder.reduce.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // Without a bean there are no rows, so no list is read before data arrives.
        if (data == null)
            return 0;

        if (type == 1)
            return data.getBmClassList().size();
        else if (type == 2) return data.getBmSchoolTrainingFieldList().size();
        // Type 3, and any other type, shows a single introduction row.
        return 1;

    }

    class DriverSchoolClassHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.sign_up)
        TextView signUp;
        @BindView(R.id.license_type)
        TextView license_type;

        public DriverSchoolClassHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class DriverSchoolAddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_img)
        ImageView addImg;
        @BindView(R.id.add_name)
        TextView addName;
        @BindView(R.id.add_address)
        TextView addAddress;
        @BindView(R.id.add_distance)
        TextView addDistance;
        @BindView(R.id.add_sub)
        TextView addSub;

        public DriverSchoolAddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class DriverSchoolReduceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reduce)
        TextView reduce;


        public DriverSchoolReduceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Only the ordinals are used, as the view type ids returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    private enum BASE_TYPE {
        CLASS_VIEW, ADDRESS_VIEW, REDUCE_VIEW

    }
}
